// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8 name).
package i5;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected j_2(int arity, Continuation completion) { super(arity, completion); }
}
