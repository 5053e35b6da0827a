// Stands for an R8-merged Function1 lambda class; kind 1 is supabase-realtime's removeCallbackById predicate
// (callbacks.removeAll { it.id == id }), which only library code constructs.
package I;

import io.github.jan.supabase.realtime.RealtimeCallback;

public final class d_2 implements kotlin.jvm.functions.Function1<Object, Boolean> {
    private final long id;

    public d_2(long id, int kind) { this.id = id; }

    @Override public Boolean invoke(Object callback) { return ((RealtimeCallback<?>) callback).getId() == id; }
}
