// Stand-in for supabase-kt RpcRequest(method, urlParams, body), handed to p4.c_2
package C1

import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

class z_2(@JvmField val method: HttpMethod, @JvmField val urlParams: Map<*, *>, @JvmField val body: JsonElement)
