/*
 * Removes a realtime channel from the client; a failure is logged at debug level and not rethrown.
 */
package app.signage

import android.util.Log
import app.remote.RemoteClient
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.realtime

suspend fun runRemoveChannel(source: RemoteClient, target: RealtimeChannel) {
    runCatching {
        source.client.realtime.removeChannel(target)
    }.onFailure { error ->
        Log.d("PlaybackRealtime", "removeChannel", error)
    }
}
