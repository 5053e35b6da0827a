// Stand-in for the Ktor HttpTimeout plugin (PlaybackState.key = its key)
package timeout

typealias PlaybackState = io.ktor.client.plugins.HttpTimeout
