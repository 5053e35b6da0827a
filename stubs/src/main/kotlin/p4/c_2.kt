// Stand-in for supabase-kt RestRequestExecutor (a = INSTANCE, a(...) = execute), posting through the real Postgrest.rpc
package p4

import io.github.jan.supabase.annotations.SupabaseExperimental
import io.github.jan.supabase.postgrest.RpcMethod
import io.github.jan.supabase.postgrest.rpc

class c_2 {
    @OptIn(SupabaseExperimental::class)
    suspend fun a(postgrest: o4.h_2, path: String, request: C1.z_2): s4.a_2 {
        val method = RpcMethod.entries.first { it.httpMethod == request.method }
        val result = postgrest.real.rpc(path.removePrefix("rpc/"), request.body, method) {
            request.urlParams.forEach { (k, v) -> params["$k"] = listOf("$v") }
        }
        return s4.a_2(result, postgrest)
    }

    companion object { @JvmField val a = c_2() }
}
