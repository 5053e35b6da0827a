/*
 * A suspend lambda that edits MutablePreferences. create binds the preferences to a fresh instance
 * in L$0, and invoke chains create with invokeSuspend. invokeSuspend does all of its removals
 * synchronously, so the edit finishes within one call.
 */
package app.signage;

// Preferences edit block: applies MutablePreferences.remove to five of the stored keys.
public final class ConfigRegistrar extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create, and read by invokeSuspend. Running invokeSuspend on an instance that did
     * not come from create would cast null.
     */
    public Object L$0;

    public ConfigRegistrar(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object preferences, kotlin.coroutines.Continuation completion) {
        // Each call makes its own instance with arity 2, so concurrent edits never share L$0.
        ConfigRegistrar configRegistrar = new ConfigRegistrar(2, completion);
        configRegistrar.L$0 = preferences;
        return configRegistrar;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Throws ClassCastException if the argument is not MutablePreferences.
        return ((ConfigRegistrar) create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Applies remove to the ID, TOKEN, URL, NAME and CODE keys in that order and returns without
     * suspending.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED.getClass();
        // A failed result is rethrown here. Through invoke the result is always Unit, so execution
        // carries on.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
        preferences.remove(ScreenComposables.ID_KEY);
        preferences.remove(ScreenComposables.TOKEN_KEY);
        preferences.remove(ScreenComposables.URL_KEY);
        preferences.remove(ScreenComposables.NAME_KEY);
        preferences.remove(ScreenComposables.CODE_KEY);
        return kotlin.Unit.INSTANCE;
    }
}
