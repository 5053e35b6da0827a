// Shared stand-in (R8 merged class): member v belongs to supabase-kt.
package b0

object a_2 {
    /** supabase-kt client.auth. */
    @JvmStatic fun v(client: io.github.jan.supabase.SupabaseClient) = client.pluginManager.getPlugin(io.github.jan.supabase.gotrue.Auth)
}
