// Stands for ComposableLambdaKt: c = rememberComposableLambda(key, tracked = true, block).
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import compose.bridge.Adapter;

public final class f_2 {
    public static e_2 c(int key, Object block, Composer composer) {
        return e_2.of(ComposableLambdaKt.rememberComposableLambda(key, true, Adapter.of(block), composer, 0));
    }
}
