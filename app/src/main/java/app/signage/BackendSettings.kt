package app.signage

import java.util.Properties

/** Backend addresses: a system property "signage.<name>", else backend.properties on the class path, else the address the code names (Supabase: the stand-in on this machine). */
object BackendSettings {
    private val file = Properties().apply { BackendSettings::class.java.classLoader?.getResourceAsStream("backend.properties")?.use(::load) }
    private fun get(name: String, default: String): String = System.getProperty("signage.$name") ?: file.getProperty(name) ?: default

    val supabaseUrl get() = get("supabaseUrl", "http://127.0.0.1:54321")
    val supabaseAnonKey get() = get("supabaseAnonKey", "anon-key")
    val mediaBaseUrl get() = get("mediaBaseUrl", "https://cdn.example/media-files")
    val webApiBaseUrl get() = get("webApiBaseUrl", "https://app.screens.example")
    val publicIpUrl get() = get("publicIpUrl", "https://api64.ipify.org?format=text")
}
