// Stands for kotlinx.coroutines.internal.ContextScope (R8 name); wraps the real scope.
package P6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements CoroutineScope {
    private final CoroutineScope scope;

    public c_2(CoroutineScope scope) { this.scope = scope; }

    public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
}
