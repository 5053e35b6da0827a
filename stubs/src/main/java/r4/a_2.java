// Stand-in for supabase-kt PostgrestRequest (compile-only)
package r4;

public interface a_2 {
    L4.w_2 f();
    L4.o_2 a();
    java.util.List<String> u();
    java.util.Map<?, ?> p();
    kotlinx.serialization.json.JsonElement m();
    String k();
}
