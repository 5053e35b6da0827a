// Stand-in for supabase-kt RpcMethod; p = its Ktor HttpMethod
package o4

import io.github.jan.supabase.postgrest.RpcMethod
import io.ktor.http.HttpMethod

class j_2 private constructor(@JvmField val p: HttpMethod) {
    companion object { @JvmField val POST = j_2(RpcMethod.POST.httpMethod) }
}
