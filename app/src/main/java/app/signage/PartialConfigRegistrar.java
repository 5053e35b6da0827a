/*
 * A suspend lambda over MutablePreferences. create puts the preferences into L$0 on a fresh
 * instance, and invoke passes Unit to invokeSuspend, which removes four keys synchronously and
 * returns Unit without suspending.
 */
package app.signage;

// Preferences edit block: applies MutablePreferences.remove to the same keys as ConfigRegistrar,
// except CODE_KEY.
public final class PartialConfigRegistrar extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create and read once in invokeSuspend.
     */
    public Object L$0;

    public PartialConfigRegistrar(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object preferences, kotlin.coroutines.Continuation completion) {
        // A new instance is made on every call, so each edit has its own L$0.
        PartialConfigRegistrar partialConfigRegistrar = new PartialConfigRegistrar(2, completion);
        partialConfigRegistrar.L$0 = preferences;
        return partialConfigRegistrar;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((PartialConfigRegistrar) create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED.getClass();
        // Rethrows a failed result. The Unit passed from invoke lets execution continue.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
        preferences.remove(ScreenComposables.ID_KEY);
        preferences.remove(ScreenComposables.TOKEN_KEY);
        preferences.remove(ScreenComposables.URL_KEY);
        preferences.remove(ScreenComposables.NAME_KEY);
        // CODE_KEY is not removed, so its stored value survives this edit.
        return kotlin.Unit.INSTANCE;
    }
}
