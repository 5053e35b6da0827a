/*
 * Coroutine that writes a whole URL into the engine's media cache through a CacheWriter, then
 * records 100 in prefetchState and reports it to composeState. Progress during the load goes to a
 * PrefetchProgressListener. On failure the URL's entry is removed; an IOException is logged and
 * swallowed, and any other throwable is rethrown.
 */
package app.signage;

import android.net.Uri;
import android.util.Log;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class FullPrefetchTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final String $url;
    public final PlaybackEngine this$0;

    public FullPrefetchTask(PlaybackEngine playerEngine, kotlin.coroutines.Continuation completion, String url) {
        super(2, completion);
        this.$url = url;
        this.this$0 = playerEngine;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        String tag = this.$url;
        FullPrefetchTask task = new FullPrefetchTask(this.this$0, completion, tag);
        // The scope given by the coroutine builder is kept in L$0 so invokeSuspend can check
        // whether its job is still active before loading.
        task.L$0 = scope;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FullPrefetchTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        Uri uri = Uri.parse(this.$url);
        CacheDataSource dataSource = this.this$0.cacheDataSourceFactory.createDataSource();
        Map headers = Collections.emptyMap();
        Assertions.checkStateNotNull(uri, "The uri must be set.");
        // Requests the full resource: position 0 with length -1 (C.LENGTH_UNSET) reads to the end
        // of the stream, and HTTP method 1 is GET. No custom cache key or flags are set.
        DataSpec dataSpec = new DataSpec.Builder().setUri(uri).setUriPositionOffset(0L).setHttpMethod(1).setHttpBody(null)
                .setHttpRequestHeaders(headers).setPosition(0L).setLength(-1L).setKey(null).setFlags(0).build();
        PrefetchProgressListener listener = new PrefetchProgressListener(this.this$0, 3, this.$url);
        CacheWriter loader = new CacheWriter(dataSource, dataSpec, null, listener);
        // An inactive scope only cancels the loader. The load never runs and no progress is
        // recorded.
        boolean active = kotlinx.coroutines.JobKt.isActive(scope.getCoroutineContext());
        kotlin.Unit emit = kotlin.Unit.INSTANCE;
        if (!active) {
            loader.cancel();
            return emit;
        }
        Log.i("SignageExo", "Full prefetch started url=" + this.$url);
        Object outcome;
        try {
            // cache() blocks until the whole resource is written, and throws on a read or write
            // error or on cancellation. The catch turns the throw into a Result failure, so both
            // outcomes pass through the checks below.
            loader.cache();
            outcome = emit;
        } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        if (!(outcome instanceof kotlin.Result.Failure)) {
            // Success records 100 for the URL and, when composeState is set, forwards the same URL
            // and value to it.
            this.this$0.prefetchState.put(this.$url, new Integer(100));
            kotlin.jvm.functions.Function2 progressCallback = this.this$0.composeState;
            if (progressCallback != null) {
                progressCallback.invoke(this.$url, new Integer(100));
            }
            Log.i("SignageExo", "Full prefetch complete url=" + this.$url);
        }
        Throwable error = c5.n_2.a(outcome);
        // A failure removes any progress entry for the URL. An IOException, which includes the
        // InterruptedIOException thrown when the read is cancelled, is only logged; anything else
        // propagates out of the coroutine.
        if (error != null) {
            this.this$0.prefetchState.remove(this.$url);
            if (!(error instanceof IOException)) {
                throw sneakyThrow(error);
            }
            Log.d("SignageExo", "Full prefetch ended url=" + this.$url + ": " + error);
        }
        return emit;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
