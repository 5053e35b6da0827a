/*
 * Picks one of three suspend bodies by variant and casts the untyped target to the type that body
 * needs.
 */
package app.signage

import kotlinx.coroutines.flow.first

internal suspend fun deviceStartupTask(
    variant: Int,
    target: Any?,
): Any? {
    when (variant) {
        0 -> {
            val viewModel = target as MainViewModel
            val client = viewModel.client()
            val realtime = b0.a_2.v(client)
            // Suspends until sessionStatus emits a value that passes the given filter, then
            // returns Unit.
            realtime.sessionStatus.first(i4.d_2(2, null))
            return Unit
        }
        1 -> {
            (target as io.ktor.utils.io.jvm.javaio.b_2).a()
            return Unit
        }
        else -> {
            return (target as PlaybackRpcCall).invoke()
        }
    }
}
