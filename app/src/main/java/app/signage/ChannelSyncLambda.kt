package app.signage

import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.PostgresJoinConfig
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun runChannelSync(
    scope: ProducerScope<PostgresAction>,
    channel: RealtimeChannel,
    filter: PostgresJoinConfig,
) {
    // trySend never suspends the callback. An action is dropped when the flow cannot accept it.
    val callbackId = channel.callbackManager.addPostgresCallback(filter) { action ->
        scope.trySend(action)
    }
    // Keep the flow open until the collector goes away, then drop the callback
    scope.awaitClose {
        channel.callbackManager.removeCallbackById(callbackId)
    }
}
