/*
 * Suspend lambda with an empty body. invoke builds a fresh instance through create, runs
 * invokeSuspend once with Unit, and ignores what it returns.
 */
package app.signage;

/**
 * Coroutine that takes Unit as its receiver and does no work. It never suspends and always returns
 * Unit.
 */
public final class NoopCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        // Copies keep arity 2.
        return new NoopCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // The receiver is cast to Unit, so a receiver of any other type throws ClassCastException.
        NoopCoroutine coroutine = (NoopCoroutine) create((kotlin.Unit) receiver, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result carries a failure, it is rethrown here. Otherwise the body ends at once.
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the two-argument invoke.
     */
    public NoopCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
