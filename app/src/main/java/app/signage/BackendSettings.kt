package app.signage

import java.util.Properties

/** Backend addresses: a system property "signage.<name>", else backend.properties on the class path, else a local default. */
object BackendSettings {
    private val file = Properties().apply { BackendSettings::class.java.classLoader?.getResourceAsStream("backend.properties")?.use(::load) }
    private fun get(name: String, default: String): String = System.getProperty("signage.$name") ?: file.getProperty(name) ?: default

    val supabaseUrl get() = get("supabaseUrl", "http://127.0.0.1:54321")
    val supabaseAnonKey get() = get("supabaseAnonKey", "anon-key")
    val mediaBaseUrl get() = get("mediaBaseUrl", "http://127.0.0.1:54321/media-files")
    val webApiBaseUrl get() = get("webApiBaseUrl", "http://127.0.0.1:54321")
    val publicIpUrl get() = get("publicIpUrl", "http://127.0.0.1:54321/ip")
}
