package app.signage;

import android.util.Log;

/**
 * Coroutine step that logs a playlist items change and calls onChange. The change value it
 * receives is ignored.
 */
public final class PlaylistItemsRefresher extends i5.j_2 implements p5.n_2 {
    public final p5.a_2 onChange;

    public PlaylistItemsRefresher(p5.a_2 onChange, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.onChange = onChange;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each run gets a fresh instance that shares the same onChange.
        return new PlaylistItemsRefresher(this.onChange, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaylistItemsRefresher) create((io.github.jan.supabase.realtime.PostgresAction) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(c5.F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = h5.a_2.COROUTINE_SUSPENDED;
        a4.a_2.K(obj);
        Log.d("PlaybackRealtime", "playlist_items change → refresh hint");
        this.onChange.invoke();
        return c5.F_2.a;
    }
}
