// Shared R8 class: kotlin.ResultKt throwOnFailure (K) and createFailure (u); supabase, Coil and Compose members too.
package a4;

public final class a_2 {
    public static void K(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    /** Compose RoundRect.isSimple (only in library code merged into a project class; compile shape). */
    public static boolean E(c0.d_2 roundRect) { throw new UnsupportedOperationException(); }
    public static Object u(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
    /** Coil toImmutableList. */
    public static <T> java.util.List<T> M(java.util.List<T> list) { return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(list)); }
    public static o4.h_2 A(io.github.jan.supabase.SupabaseClient client) { return new o4.h_2(io.github.jan.supabase.postgrest.PostgrestKt.getPostgrest(client)); }
}
