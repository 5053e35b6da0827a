/*
 * Coroutine body that handles a realtime PostgresAction by logging a playlist_items change and
 * calling onChange, so the change acts only as a refresh hint. It never suspends, and invoke
 * builds a fresh instance through create and runs it at once.
 */
package app.signage;

import android.util.Log;

public final class PlaylistItemsRefresher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onChange;

    public PlaylistItemsRefresher(kotlin.jvm.functions.Function0 onChange, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.onChange = onChange;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object action, kotlin.coroutines.Continuation completion) {
        return new PlaylistItemsRefresher(this.onChange, completion);
    }

    @Override
    public final Object invoke(Object action, Object completion) {
        return ((PlaylistItemsRefresher) create((io.github.jan.supabase.realtime.PostgresAction) action, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume result before the log and callback run. When
        // started through invoke, the result is always Unit.
        kotlin.ResultKt.throwOnFailure(result);
        Log.d("PlaybackRealtime", "playlist_items change → refresh hint");
        this.onChange.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
