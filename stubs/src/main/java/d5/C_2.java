// Shared R8 class: kotlin CoroutineContext.plus (y) and a Compose composable (a).
package d5;

import kotlin.coroutines.CoroutineContext;

public final class C_2 {
    public static CoroutineContext y(CoroutineContext a, CoroutineContext b) { return a.plus(b); }
}
