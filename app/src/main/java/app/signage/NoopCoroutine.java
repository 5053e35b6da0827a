package app.signage;

/**
 * Coroutine that takes Unit as its receiver and does no work. It never suspends and always returns
 * Unit.
 */
public final class NoopCoroutine extends i5.j_2 implements p5.n_2 {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies keep arity 2.
        return new NoopCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoopCoroutine coroutine = (NoopCoroutine) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = c5.F_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = h5.a_2.COROUTINE_SUSPENDED;
        a4.a_2.K(obj);
        return c5.F_2.a;
    }

    public NoopCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
