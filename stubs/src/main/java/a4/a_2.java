// Shared R8 class: supabase, Coil and Compose members.
package a4;

public final class a_2 {
    /** Compose RoundRect.isSimple (only in library code merged into a project class; compile shape). */
    public static boolean E(c0.d_2 roundRect) { throw new UnsupportedOperationException(); }
    /** Coil toImmutableList. */
    public static <T> java.util.List<T> M(java.util.List<T> list) { return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(list)); }
    public static o4.h_2 A(io.github.jan.supabase.SupabaseClient client) { return new o4.h_2(io.github.jan.supabase.postgrest.PostgrestKt.getPostgrest(client)); }
}
