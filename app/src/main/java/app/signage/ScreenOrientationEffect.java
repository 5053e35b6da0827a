/*
 * Coroutine that applies config.orientation as the requested screen orientation of the hosting
 * activity. invoke builds a new instance via create, carrying the same context and config, and
 * runs invokeSuspend straight away. The body never suspends and returns Unit.
 */
package app.signage;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

public final class ScreenOrientationEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Context context;

    public final PlaybackConfig config;

    public ScreenOrientationEffect(Context context, PlaybackConfig config, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.config = config;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new ScreenOrientationEffect(this.context, this.config, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenOrientationEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.context;
        // Only a ComponentActivity can take the request; any other Context yields null, and the
        // method returns without a change.
        Activity activity = context instanceof androidx.activity.ComponentActivity ? (androidx.activity.ComponentActivity) context : null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (activity == null) {
            return unit;
        }
        // Lowercasing with Locale.ROOT lets a value such as "PORTRAIT" match the same way on every
        // device locale.
        String lowerCase = this.config.orientation.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Requested orientation: 0 landscape, 1 portrait, 8 reverse landscape, 9 reverse portrait.
        int orientation;
        // Each case label is compared with the string's hashCode and then confirmed with equals. A
        // string with a matching hash but different text, or any unlisted value such as
        // "landscape", ends up as 0. For example, "Reverse_Portrait" lowercases to
        // "reverse_portrait" and gives 9.
        switch (lowerCase.hashCode()) {
            case -675508834:
                if (lowerCase.equals("reverse_landscape")) {
                    orientation = 8;
                    break;
                }
                orientation = 0;
                break;
            case -31410088:
                if (lowerCase.equals("reverse_portrait")) {
                    orientation = 9;
                    break;
                }
                orientation = 0;
                break;
            case 729267099:
                if (lowerCase.equals("portrait")) {
                    orientation = 1;
                    break;
                }
                orientation = 0;
                break;
            default:
                orientation = 0;
                break;
        }
        activity.setRequestedOrientation(orientation);
        return unit;
    }
}
