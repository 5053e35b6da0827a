// Stands for ComposableLambdaImpl: wraps the real composable lambda, whose block runs the project lambda with wrapped arguments.
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import compose.bridge.Adapter;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e_2 extends compose.bridge.Wrap implements Function2, Function3 {
    private static final WeakHashMap<ComposableLambda, WeakReference<e_2>> CACHE = new WeakHashMap<>();

    /** composableLambdaInstance(key, tracked, block). */
    public e_2(int key, boolean tracked, Object block) { super(ComposableLambdaKt.composableLambdaInstance(key, tracked, Adapter.of(block))); }

    private e_2(ComposableLambda real) { super(real); }

    /** The one stand-in for a real lambda. */
    public static e_2 of(ComposableLambda real) {
        synchronized (CACHE) {
            WeakReference<e_2> ref = CACHE.get(real);
            e_2 w = ref == null ? null : ref.get();
            if (w == null) CACHE.put(real, new WeakReference<>(w = new e_2(real)));
            return w;
        }
    }

    public ComposableLambda lambda() { return (ComposableLambda) real; }

    @Override public Object invoke(Object c, Object changed) {
        return lambda().invoke((Composer) c, (Integer) changed);
    }

    @Override public Object invoke(Object p1, Object c, Object changed) {
        return lambda().invoke(p1, (Composer) c, (Integer) changed);
    }
}
