/*
 * A no-argument callback that runs one shell action against the activity's view model, chosen by
 * the integer id fixed at construction. Ids 0 to 4 select specific branches, and any other id
 * takes the default branch, which launches a ViewModelTask. Every branch returns Unit without
 * waiting for the work it starts.
 */
package app.signage;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import dev.signage.tv.MainActivity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShellActionCallback implements Function0 {
    public final int actionId;
    public final MainActivity activity;

    public ShellActionCallback(MainActivity activity, int id) {
        actionId = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (actionId) {
            case 0:
                {
                    MainViewModel viewModel = activity.getViewModel();
                    // Both flags are set before emitting, so whatever reacts to the event already
                    // sees them set. tryEmit does not suspend; it returns false and emits nothing
                    // if the flow cannot take the value.
                    viewModel.showRationale.set(true);
                    viewModel.requestPending.set(true);
                    viewModel.events.tryEmit(unit);
                    return unit;
                }
            case 1:
                {
                    activity.getViewModel().updater.install(activity);
                    return unit;
                }
            case 2:
                {
                    MainViewModel viewModel = activity.getViewModel();
                    // ReadinessWaiter runs in the view model's scope, so it is cancelled when the
                    // view model is cleared rather than with this callback.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadinessWaiter(viewModel, null));
                    return unit;
                }
            case 3:
                {
                    MainViewModel viewModel = activity.getViewModel();
                    // The failure flag is reset to false first, so an earlier failure does not
                    // linger after a later attempt succeeds.
                    Boolean value = Boolean.FALSE;
                    MutableStateFlow state = viewModel.unknownSourcesState;
                    state.getClass();
                    state.setValue(value);
                    // Open the unknown-sources settings; flag the state if the screen cannot be opened.
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Object result;
                    // Any throwable from startActivity is captured as a Result failure instead of
                    // escaping the callback. This includes the case where no activity handles the
                    // settings action.
                    try {
                        activity.startActivity(intent);
                        result = unit;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        state.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 4:
                {
                    // Refreshing happens directly on the calling thread's call path, unlike cases
                    // 2 and default, which launch coroutines.
                    activity.getViewModel().refresh();
                    return unit;
                }
            default:
                {
                    MainViewModel viewModel = activity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(viewModel, null));
                    return unit;
                }
        }
    }
}
