// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (R8 name).
package i5;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected c_2(Continuation completion) { super(completion); }
}
