package app.remote

import io.github.jan.supabase.SupabaseClient

// Holds the app's backend client for the realtime channel code.
class RemoteClient(val client: SupabaseClient)
