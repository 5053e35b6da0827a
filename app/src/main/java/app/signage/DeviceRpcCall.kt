/*
 * Either loads the device through the repository or calls the register_or_restore_device RPC with
 * the token, depending on the case index. Indexes 0, 1 and 2 go to loadDevice. Any other index
 * builds the request by hand. The params are turned into a string and parsed into a JsonElement
 * body, then sent by POST with an empty parameter map. The response body is decoded as
 * RegisterOrRestoreDeviceResult and returned untyped as Any?.
 */
package app.signage

import dev.signage.tv.RegisterOrRestoreDeviceParams
import dev.signage.tv.RegisterOrRestoreDeviceResult
import io.github.jan.supabase.postgrest.RpcMethod
import io.ktor.http.HeadersBuilder
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class DeviceRpcCall(
    private val caseIndex: Int,
    private val repository: MainViewModel,
    private val token: String
) {
    suspend fun run(): Any? {
        return when (caseIndex) {
            // These three indexes share one path, and the token is passed to loadDevice unchanged.
            0, 1, 2 -> repository.loadDevice(token)
            else -> {
                // Registers or restores the device through the backend RPC endpoint
                val rpcClient = a4.a_2.A(repository.client())
                val request = RegisterOrRestoreDeviceParams(token)
                val method = RpcMethod.POST
                val postgrest = rpcClient as o4.h_2
                val json = Json.Default
                val requestType = typeOf<RegisterOrRestoreDeviceParams>()
                val encoded = postgrest.f.b(requestType, request)
                // The encoded string is parsed back into a JsonElement so it can serve as the
                // request body; text that is not valid JSON makes this throw.
                val body = json.decodeFromString(JsonElement.serializer(), encoded)
                // Nothing is ever added to this map, so the parameter set is built from an empty
                // map.
                val params = LinkedHashMap<String, String>()
                HeadersBuilder()
                val paramsBuilder = e5.e_2()
                paramsBuilder.putAll(o4.k_2.a(params.toMap()))
                val builtParams = paramsBuilder.b()
                val rpcRequest = C1.z_2(method.httpMethod, builtParams, body)
                // The casts throw ClassCastException if the client or response is another type.
                // The body is decoded as RegisterOrRestoreDeviceResult.
                val response = p4.c_2.a.a(rpcClient, "rpc/register_or_restore_device", rpcRequest) as s4.a_2
                (response.b as o4.h_2).f.a(typeOf<RegisterOrRestoreDeviceResult>(), response.a)
            }
        }
    }
}
