/*
 * A coroutine body keeps the screen of a ComponentActivity on and then runs a window controller
 * that it picks by SDK level. create copies the context into a fresh instance for each run, and
 * invoke starts that instance with Unit. invokeSuspend finishes in one pass without suspending.
 * With any other kind of context the job returns Unit and touches no window.
 */
package app.signage;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class KeepScreenOnJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public KeepScreenOnJob(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new KeepScreenOnJob(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((KeepScreenOnJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.activity.ComponentActivity componentActivity;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, it is rethrown before any window work.
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.context;
        // A context that is not a ComponentActivity, such as an application context, leaves
        // componentActivity null and ends the job early.
        if (context instanceof androidx.activity.ComponentActivity) {
            componentActivity = (androidx.activity.ComponentActivity) context;
        } else {
            componentActivity = null;
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (componentActivity == null) {
            return unit;
        }
        // Keep the screen awake while the activity's window is shown.
        componentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = componentActivity.getWindow();
        View decorView = componentActivity.getWindow().getDecorView();
        // The decor view is wrapped once and the same wrapper is passed to whichever controller is
        // built.
        j7.d_2 keyboardController = new j7.d_2(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        Z6.s_2 controller;
        // SDK 35 and up uses o1.r0 with 1, 30 to 34 uses o1.p0_2 with 1, 26 to 29 uses o1.q0 with
        // 0, and anything lower uses o1.p0_2 with 0. For example, SDK 33 takes the second case.
        if (sdkInt >= 35) {
            controller = new o1.r0(window, keyboardController, 1);
        } else if (sdkInt >= 30) {
            controller = new o1.p0_2(window, keyboardController, 1);
        } else if (sdkInt >= 26) {
            controller = new o1.q0(window, keyboardController, 0);
        } else {
            controller = new o1.p0_2(window, keyboardController, 0);
        }
        // Both calls run in this order on the chosen controller, whatever the SDK level.
        controller.A();
        controller.K();
        return unit;
    }
}
