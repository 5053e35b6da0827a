// Stand-in for gotrue's awaitInitialization predicate { it !is SessionStatus.LoadingFromStorage } (kind 2)
package i4

import io.github.jan.supabase.gotrue.SessionStatus

class d_2(@Suppress("unused") private val kind: Int, @Suppress("unused") private val capture: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(status: Any?) = status !is SessionStatus.LoadingFromStorage
}
