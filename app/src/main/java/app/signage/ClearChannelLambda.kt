/*
 * Forwards a channel name to the view model's clearChannel.
 */
package app.signage

suspend fun runClearChannel(device: MainViewModel, channel: String) {
    device.clearChannel(channel)
}
