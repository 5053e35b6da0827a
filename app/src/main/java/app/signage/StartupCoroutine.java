package app.signage;

// Suspend lambda with an empty body: it completes immediately.
public final class StartupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public StartupCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * Each call makes a new instance with arity 1 and runs it at once with Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object completion) {
        return new StartupCoroutine(1, (kotlin.coroutines.Continuation) completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED.getClass();
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
