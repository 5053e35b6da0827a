/*
 * A suspend lambda bound to a MainViewModel. create copies the view model into a fresh instance,
 * and invoke runs that instance with Unit. invokeSuspend never suspends and returns Unit on both
 * branches. The permission branch and the installUpdate call are exclusive, so exactly one of them
 * happens per run.
 */
package app.signage;

import android.content.Context;
import android.os.Build;

// On API 26+ without permission to request package installs, publishes
// InstallPermissionNeeded to the view model's install state; otherwise
// calls installUpdate().
public final class InstallPermissionCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel player;

    public InstallPermissionCheck(MainViewModel mainViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.player = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new InstallPermissionCheck(this.player, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InstallPermissionCheck) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED.getClass();
        kotlin.ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.player;
        Context context = mainViewModel.getAppContext();
        // canRequestPackageInstalls exists only from API 26. Below that level the check is skipped
        // and the update is installed directly.
        boolean permissionApplies = Build.VERSION.SDK_INT >= 26;
        InstallPermissionNeeded permissionNeeded = InstallPermissionNeeded.INSTANCE;
        // The && short-circuits, so the package manager is queried only on API 26 and above.
        if (permissionApplies && !context.getPackageManager().canRequestPackageInstalls()) {
            kotlinx.coroutines.flow.MutableStateFlow installState = mainViewModel.installState;
            installState.getClass();
            // Observers of installState see InstallPermissionNeeded here. installUpdate is not
            // called on this path.
            installState.setValue(permissionNeeded);
        } else {
            mainViewModel.installUpdate();
        }
        return kotlin.Unit.INSTANCE;
    }
}
