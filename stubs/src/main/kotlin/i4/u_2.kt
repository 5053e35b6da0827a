// Stand-in for supabase-kt AuthImpl (client.auth): g = sessionStatus, h() = currentSessionOrNull (a = accessToken)
package i4

import io.github.jan.supabase.gotrue.Auth
import io.github.jan.supabase.gotrue.user.UserSession

class u_2(@JvmField val real: Auth) {
    @JvmField val g = real.sessionStatus
    fun h() = real.currentSessionOrNull()?.let(::Session)

    class Session(@JvmField val real: UserSession) {
        @JvmField val a: String = real.accessToken
    }
}
