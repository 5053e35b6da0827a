package app.signage

import app.codec.SwitchingDecoder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

// The Ktor client over the shared OkHttpClient, with the engine and timeouts of SwitchingDecoder kinds 20-22;
// AppStateHolder.state holds it.
val sharedHttpClient: HttpClient get() = AppStateHolder.state.value as HttpClient

internal fun createSharedHttpClient(): HttpClient = HttpClient(OkHttp) { SwitchingDecoder(20)(client.HttpClientConfig(this)) }
