/*
 * A coroutine body takes a playback config and the current slide index state, runs the view
 * model's load steps, and then warms the playlist cache from that slide. create copies the three
 * captured values into a new instance, and invoke starts it with Unit. invokeSuspend completes in
 * one pass without suspending.
 */
package app.signage;

import java.util.List;

public final class PlaylistWarmStartJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableIntState index;
    public final PlaybackConfig state;
    public final MainViewModel viewModel;

    public PlaylistWarmStartJob(MainViewModel mainViewModel, PlaybackConfig playbackConfig, androidx.compose.runtime.MutableIntState index, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.state = playbackConfig;
        this.index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        PlaybackConfig playbackConfig = this.state;
        androidx.compose.runtime.MutableIntState index = this.index;
        return new PlaylistWarmStartJob(this.viewModel, playbackConfig, index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaylistWarmStartJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The index is read once when the job runs, so later changes to the state do not affect
        // this run.
        int currentIndex = this.index.getIntValue();
        List slides = this.state.slides;
        String cacheKey = this.state.cacheKey;
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.getClass();
        // A null slide list throws here, before any load step runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slides, "slides");
        // beginLoad and finishLoad run back to back, and both finish before the cache is touched.
        mainViewModel.beginLoad();
        mainViewModel.finishLoad();
        PlaylistCache playlistCache = mainViewModel.playlistCache;
        // Without a cache the load calls still run but nothing is warmed. For example, with index
        // 2 the cache gets the slides, the cacheKey and 2.
        if (playlistCache != null) {
            playlistCache.warmStart(slides, cacheKey, currentIndex);
        }
        return kotlin.Unit.INSTANCE;
    }
}
