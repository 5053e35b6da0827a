package app.signage;

// Suspend lambda with an empty body: it completes immediately.
public final class StartupCoroutine extends i5.j_2 implements p5.k_2 {

    public StartupCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * Each call makes a new instance with arity 1 and runs it at once with c5.F_2.a.
     */
    @Override
    public final Object b(Object completion) {
        return new StartupCoroutine(1, (kotlin.coroutines.Continuation) completion).invokeSuspend(c5.F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h5.a_2.COROUTINE_SUSPENDED.getClass();
        a4.a_2.K(result);
        return c5.F_2.a;
    }
}
