package app.signage;

/**
 * Coroutine body whose only work is viewModel.refresh(). A fresh instance is built for each call.
 */
public final class RefreshCoroutine extends i5.j_2 implements p5.n_2 {

    public final MainViewModel viewModel;

    public RefreshCoroutine(MainViewModel viewModel, g5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final g5.c_2 create(Object obj, g5.c_2 continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This runs to completion without suspending and always returns Unit, whatever
        // invokeSuspend yields.
        RefreshCoroutine coroutine = (RefreshCoroutine) create((K6.z_2) obj, (g5.c_2) obj2);
        c5.F_2 unit = c5.F_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h5.a_2 suspended = h5.a_2.COROUTINE_SUSPENDED;
        a4.a_2.K(obj);
        this.viewModel.refresh();
        return c5.F_2.a;
    }
}
