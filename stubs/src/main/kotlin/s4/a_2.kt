// Stand-in for supabase-kt PostgrestResult: a = data, b = the Postgrest it came from
package s4

import io.github.jan.supabase.postgrest.result.PostgrestResult

class a_2(@JvmField val real: PostgrestResult, @JvmField val b: Any?) {
    @JvmField val a: String = real.data
}
