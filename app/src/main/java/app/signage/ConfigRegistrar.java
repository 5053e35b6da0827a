package app.signage;

// Preferences edit block: applies B1.c_2.d to five of the stored keys.
public final class ConfigRegistrar extends i5.j_2 implements p5.n_2 {
    public Object L$0;

    public ConfigRegistrar(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object preferences, kotlin.coroutines.Continuation completion) {
        ConfigRegistrar configRegistrar = new ConfigRegistrar(2, completion);
        configRegistrar.L$0 = preferences;
        return configRegistrar;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Every invoke builds a new instance through create, so each call keeps its own L$0.
        return ((ConfigRegistrar) create((B1.c_2) preferences, (kotlin.coroutines.Continuation) completion)).invokeSuspend(c5.F_2.a);
    }

    /**
     * Applies d to the ID, TOKEN, URL, NAME and CODE keys in that order and returns without
     * suspending.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        h5.a_2.COROUTINE_SUSPENDED.getClass();
        a4.a_2.K(result);
        B1.c_2 preferences = (B1.c_2) this.L$0;
        preferences.d(ScreenComposables.ID_KEY);
        preferences.d(ScreenComposables.TOKEN_KEY);
        preferences.d(ScreenComposables.URL_KEY);
        preferences.d(ScreenComposables.NAME_KEY);
        preferences.d(ScreenComposables.CODE_KEY);
        return c5.F_2.a;
    }
}
