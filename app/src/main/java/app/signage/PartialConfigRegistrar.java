package app.signage;

// Preferences edit block: applies MutablePreferences.remove to the same keys as ConfigRegistrar,
// except CODE_KEY.
public final class PartialConfigRegistrar extends i5.j_2 implements p5.n_2 {
    public Object L$0;

    public PartialConfigRegistrar(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object preferences, kotlin.coroutines.Continuation completion) {
        PartialConfigRegistrar partialConfigRegistrar = new PartialConfigRegistrar(2, completion);
        partialConfigRegistrar.L$0 = preferences;
        return partialConfigRegistrar;
    }

    /**
     * Every invoke builds a new instance holding only the preferences object passed to that call.
     */
    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((PartialConfigRegistrar) create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) completion)).invokeSuspend(c5.F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h5.a_2.COROUTINE_SUSPENDED.getClass();
        a4.a_2.K(result);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
        // Keep this list the same as ConfigRegistrar's, minus CODE_KEY, which is left untouched
        // here.
        preferences.remove(ScreenComposables.ID_KEY);
        preferences.remove(ScreenComposables.TOKEN_KEY);
        preferences.remove(ScreenComposables.URL_KEY);
        preferences.remove(ScreenComposables.NAME_KEY);
        return c5.F_2.a;
    }
}
