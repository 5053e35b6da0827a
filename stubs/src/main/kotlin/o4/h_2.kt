// Stand-in for supabase-kt PostgrestImpl (client.postgrest); f = its SupabaseSerializer
package o4

import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.postgrest.Postgrest
import kotlin.reflect.KType

class h_2(@JvmField val real: Postgrest) {
    @JvmField val f = S(real.serializer)

    class S(@JvmField val real: SupabaseSerializer) {
        fun b(type: KType, value: Any): String = real.encode(type, value)
        fun a(type: KType, value: String): Any = real.decode(type, value)
    }
}
