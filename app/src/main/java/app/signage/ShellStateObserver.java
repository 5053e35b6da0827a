/*
 * A coroutine body that reads the update state once and starts installation through the activity's
 * view model when that state is ready to install. It never suspends: invokeSuspend runs straight
 * through and returns Unit. invoke first uses create to copy the activity and state into a fresh
 * instance bound to the given completion.
 */
package app.signage;

import androidx.compose.runtime.State;

import dev.signage.tv.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShellStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final State stateFlow;

    public ShellStateObserver(MainActivity activity, State stateFlow, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        State stateFlow = this.stateFlow;
        return new ShellStateObserver(activity, stateFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShellStateObserver observer = (ShellStateObserver) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        // Install as soon as the update is ready.
        if ((UpdateState) stateFlow.getValue() instanceof ReadyToInstallState) {
            MainActivity activity = this.activity;
            activity.getViewModel().updater.install(activity);
        }
        return Unit.INSTANCE;
    }
}
