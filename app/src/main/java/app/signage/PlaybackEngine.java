/*
 * Drives one long-lived media player and fills a shared disk cache ahead of playback. The
 * constructor wires a cache-backed OkHttp data source and fixed buffer limits into the player.
 * play() binds one URL as a BoundVideo, swaps the playlist to that single item, and attaches fresh
 * listeners; it also posts a hard-end deadline and a stall watchdog on the main-thread handler.
 * Prefetch coroutines run on the IO dispatcher under one supervisor job and are tracked per URL;
 * they skip the URL being played and anything already fully cached. stop() fires the bound video's
 * end callback once per play, clearPlayback() detaches everything, and release() cancels all
 * background work before tearing the player down.
 */
package app.signage;

import android.app.Application;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public final class PlaybackEngine {

    /* ---------- infrastructure (constructed eagerly) ---------- */

    public final Application application;
    /**
     * Every runnable posted here (deadline, stall watchdog, deferred handoff) runs on the main
     * thread, and play(), stop() and clearPlayback() wipe all of them at once with
     * removeCallbacksAndMessages(null).
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A supervisor job, so one failing prefetch coroutine does not cancel its siblings; cancelling
     * it in release() ends every coroutine started in mainScope, because mainScope's context
     * contains it.
     */
    public final kotlinx.coroutines.CompletableJob scope = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final kotlinx.coroutines.CoroutineScope mainScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scope.plus(kotlinx.coroutines.Dispatchers.getIO()));

    /**
     * Starts true, so stop() does nothing before the first play(); play() sets it false, and
     * stop() or clearPlayback() set it back.
     */
    public final AtomicBoolean released = new AtomicBoolean(true);
    /**
     * Bumped only by release(), so a value read earlier no longer matches once the engine has been
     * released.
     */
    public final AtomicInteger warmGeneration = new AtomicInteger(0);

    public final CacheDataSource.Factory cacheDataSourceFactory;
    /**
     * Built once in the constructor and kept for the engine's life; play() reuses it for every
     * item rather than creating a new player.
     */
    public final X1.B_2 player;

    public kotlin.jvm.functions.Function2 composeState;
    public X1.B_2 activeSlot;
    public X1.B_2 standbySlot;

    /* ---------- bound-video state ---------- */

    public BoundVideo boundVideo;
    public PlayerErrorListener playerListener;
    public PlayerReleaseCallback videoListener;
    /**
     * stallCount, bufferingCount and errorCount are zeroed at the start of each play().
     */
    public int stallCount;
    public int bufferingCount;
    public int errorCount;
    /**
     * Not reset by play(), so it keeps counting across the soft replays done by onStallDetected
     * until it reaches 3.
     */
    public int stallRetries;
    /**
     * Set to four seconds after the moment each play() call runs.
     */
    public long hideDeadlineMs;
    /**
     * -1 means no checkpoint; every play() resets it to that.
     */
    public long silenceCheckpoint = -1L;

    /** Active prefetch job owned by this engine (cancelled on release). */
    public kotlinx.coroutines.Job warmJob;
    public kotlin.jvm.functions.Function0 prepareListener, errorListener;

    /* ---------- pool engine state ---------- */

    public final ConcurrentHashMap<String, kotlinx.coroutines.Job> prefetchJobs = new ConcurrentHashMap<>();
    /**
     * Keyed by URL like prefetchJobs; retainPrefetches drops an entry here only when its URL also
     * has a job in prefetchJobs.
     */
    public final ConcurrentHashMap<String, Integer> prefetchState = new ConcurrentHashMap<>();
    public List<String> warmUrls = kotlin.collections.CollectionsKt.emptyList();
    public final T6.i poolSemaphore = new T6.i(3, 0);

    /**
     * Assembles the player in a fixed order: cache-backed data source, buffer limits, then a
     * one-shot builder; the cache factory must exist before the media source factory that takes
     * it.
     */
    public PlaybackEngine(Application application) {
        this.application = application;
        // The watchdog is bound to this engine once and is reposted, not recreated, on each
        // play().
        stallCheckRunnable = new StallWatchdog(7, this);

        // Cached data source: cache reads backed by the shared upstream factory
        OkHttpDataSource.Factory upstreamFactory = new OkHttpDataSource.Factory((OkHttpClient) LazyDependencies.dependencies.getValue());
        // Network reads go through the shared client from LazyDependencies, cached spans are read
        // from local files, and both use the cache returned by DataStoreHolder.
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
        cacheFactory.setCacheReadDataSourceFactory(new FileDataSource.Factory());
        cacheFactory.setCache(DataStoreHolder.INSTANCE.getCache(application));
        cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
        // FLAG_BLOCK_ON_CACHE makes a read wait while another reader or writer holds the span
        // instead of bypassing the cache; FLAG_IGNORE_CACHE_ON_ERROR switches to the network after
        // a cache read error, so a damaged entry does not stop playback.
        cacheFactory.setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        cacheDataSourceFactory = cacheFactory;

        // Buffer duration sanity checks
        X1.k_2.a(400, 0, "bufferForPlaybackMs", "0");
        X1.k_2.a(1000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        X1.k_2.a(20000, 400, "minBufferMs", "bufferForPlaybackMs");
        X1.k_2.a(20000, 1000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        X1.k_2.a(90000, 20000, "maxBufferMs", "minBufferMs");
        h2.f_2 allocator = new h2.f_2();
        // Per the names in the checks above: 20000 ms minimum and 90000 ms maximum buffer, 400 ms
        // needed to start, and 1000 ms after a rebuffer.
        X1.k_2 lc = new X1.k_2(allocator, 20000, 90000, 400, 1000);

        X1.o_2 builder = new X1.o_2(application, new B4.b_2(application, 27));
        // Every setter is guarded by the check that builder.u is still false; setting u to true
        // last means any later change to this builder throws IllegalStateException.
        Assertions.checkState(!builder.u);
        builder.f = new X1.n_2(0, lc);
        // Media sources read through the cache factory built above, so every played item goes
        // through the shared cache.
        e2.n_2 mediaSourceFactory = new e2.n_2(cacheDataSourceFactory, new l2.l_2());
        Assertions.checkState(!builder.u);
        builder.d = new X1.n_2(1, mediaSourceFactory);
        Assertions.checkState(!builder.u);
        builder.n = 5000L;
        Assertions.checkState(!builder.u);
        builder.o = 5000L;
        X1.d0_2 seekParameters = X1.d0_2.c;
        Assertions.checkState(!builder.u);
        // getClass() here only forces a NullPointerException if the seek parameters were null.
        seekParameters.getClass();
        builder.m = seekParameters;
        Assertions.checkState(!builder.u);
        builder.u = true;

        X1.B_2 exoPlayer = new X1.B_2(builder);
        exoPlayer.K1();
        exoPlayer.k0 = 2;
        exoPlayer.x1(2, 4, 2);
        player = exoPlayer;
    }

    /** Stall watchdog posted after playback starts. */
    public final StallWatchdog stallCheckRunnable;
    public boolean stallCheckPending;

    /**
     * Suspending form of the full prefetch. It skips a blank URL, the URL currently bound for
     * playback, or a resource whose whole known length is already cached; otherwise it runs
     * FullPrefetchTask on the IO dispatcher. It returns COROUTINE_SUSPENDED when withContext
     * suspends, so the caller resumes later, and Unit in every other case, including when the task
     * finished without suspending.
     */
    public static final Object prefetchFully(PlaybackEngine engine, String url, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        boolean blank = kotlin.text.StringsKt.isBlank(url);
        Object result = kotlin.Unit.INSTANCE;
        if (!blank) {
            BoundVideo current = engine.boundVideo;
            // Exact string comparison with the bound URL; with nothing bound the comparison is
            // against null, which a non-null url never equals.
            if (url.equals(current != null ? current.url : null)) {
                Log.d("SignageExo", "Skip full prefetch; url is actively playing: ".concat(url));
            } else {
                Application application = engine.application;
                if (!kotlin.text.StringsKt.isBlank(url)) {
                    // Skip when the whole resource is already cached
                    SimpleCache cache = DataStoreHolder.INSTANCE.getCache(application);
                    String key = Uri.parse(url).toString();
                    // The cache key is the parsed URI's string form; the length comes from
                    // metadata stored under that key and is -1 when none was recorded.
                    long contentLength = ContentMetadata.getContentLength(cache.getContentMetadata(key));
                    // Whole-file test: for a 5,000,000-byte resource, 5,000,000 cached bytes from
                    // offset 0 skips the fetch, while 4,999,000 (a gap or missing tail) falls
                    // through to a full prefetch; an unknown length always fetches.
                    if (contentLength > 0L && contentLength != -1L && cache.getCachedBytes(key, 0L, contentLength) >= contentLength) {
                        return result;
                    }
                }
                Object outcome = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new FullPrefetchTask(engine, null, url), continuation);
                if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }

    /**
     * Soft recovery for a stall on the bound video: each call counts one retry and replays the
     * same URL with its original duration, callbacks and loop flag. On the third call it resets
     * the count and hands off to DeferredCallbackRunner on the main thread instead. Trace: stalls
     * one and two replay, stall three posts the handoff; with nothing bound the call does nothing.
     */
    public static final void onStallDetected(PlaybackEngine engine) {
        BoundVideo current = engine.boundVideo;
        if (current != null) {
            Log.w("SignageExo",
                    new StringBuilder().append("Video stall detected; soft recover (").append(++engine.stallRetries).append("/3) url=").append(current.url).toString());
            if (engine.stallRetries >= 3) {
                engine.stallRetries = 0;
                // The watchdog is cancelled before the handoff so it does not fire again on this
                // item.
                engine.cancelStallCheck();
                engine.mainHandler.post(new DeferredCallbackRunner(engine, 0));
            } else {
                DialogDismissLambda onFirstFrame = current.onFirstFrameRendered;
                DialogDismissLambda onFinished = current.onEnded;
                engine.play(current.url, current.maxDurationSeconds, onFinished, onFirstFrame, current.loopSingleItem);
            }
        }
    }

    /* =======================================================
     *  PLAY
     * ======================================================= */

    public final void play(
            String url,
            Integer durationSecondsOrNull,
            DialogDismissLambda onFinished,
            DialogDismissLambda onRendered,
            boolean loop
    ) {
        // Marking the engine live first lets the stall check at the end be posted and lets a later
        // stop() fire the end callback.
        released.set(false);
        cancelStallCheck();
        // Clears every pending deadline, stall check or deferred handoff left by the previous item
        // so none of them acts on the new one.
        mainHandler.removeCallbacksAndMessages(null);

        boundVideo = new BoundVideo(url, durationSecondsOrNull,
                onFinished, onRendered, loop);
        hideDeadlineMs = SystemClock.elapsedRealtime() + 4000L;
        silenceCheckpoint = -1L;
        stallCount = 0;
        bufferingCount = 0;
        errorCount = 0;

        Uri uri = Uri.parse(url);

        // Remove old listeners
        if (videoListener != null) {
            // Both previous listeners are detached here and their replacements are attached
            // further down, so two sets are never registered at once.
            player.t1(videoListener);
        }
        videoListener = null;

        if (playerListener != null) {
            player.u1(playerListener);
        }

        player.A1(loop ? 1 : 0);

        N1.s_2 clipping = new N1.s_2();
        List list = Collections.emptyList();
        U3.Z_2 emptyImmutableList = U3.Z_2.t;
        N1.v_2 liveConfiguration = new N1.v_2();
        N1.y_2 requestMetadata = N1.y_2.a;
        N1.x_2 localConfiguration = uri != null
                ? new N1.x_2(uri, null, null, list, emptyImmutableList, -9223372036854775807L)
                : null;
        N1.A_2 item = new N1.A_2("", new N1.u_2(clipping), localConfiguration,
                new N1.w_2(liveConfiguration), N1.D.z, requestMetadata);

        // Replace the playlist with the single item
        U3.Z_2 items = U3.G_2.y(item);
        player.K1();
        // One media source is created per item; with the single item built above, the list holds
        // one entry.
        ArrayList sources = new ArrayList<>();
        for (int index = 0; index < items.s; index++) {
            N1.A_2 mediaItem = (N1.A_2) items.get(index);
            sources.add(player.F.b(mediaItem));
        }
        player.K1();
        player.i1(player.v0);
        player.e1();
        player.W++;
        ArrayList holders = player.D_2;
        // Holders from the previous item are removed before the new ones are inserted, so the
        // playlist ends up holding only the new item.
        if (!holders.isEmpty()) {
            player.v1(holders.size());
        }
        ArrayList added = new ArrayList<>();
        for (int index = 0; index < sources.size(); index++) {
            X1.V_2 holder = new X1.V_2((e2.a_2) sources.get(index), player.E);
            added.add(holder);
            holders.add(index, new X1.A_2(holder.b, holder.a));
        }
        player.a0 = player.a0.a(added.size());
        X1.b0_2 timeline = new X1.b0_2(holders, player.a0);
        boolean timelineEmpty = timeline.p();
        int windowCount = timeline.d;
        // A non-empty timeline reporting a window count of -1 or less fails here.
        if (!timelineEmpty && -1 >= windowCount) {
            throw new D4.Y_2();
        }
        int firstWindow = timeline.a(player.V);
        X1.W_2 playbackInfo = player.p1(player.v0, timeline, player.q1(timeline, firstWindow, -9223372036854775807L));
        int state = playbackInfo.e;
        // The state is kept as is when firstWindow is -1 or the state is 1; otherwise it becomes 2
        // when the timeline is non-empty and firstWindow is below the count, else 4. Example:
        // windowCount 1 and firstWindow 0 give 2.
        if (firstWindow != -1 && state != 1) {
            if (!timeline.p() && firstWindow < windowCount) {
                state = 2;
            } else {
                state = 4;
            }
        }
        X1.W_2 newPlaybackInfo = playbackInfo.g(state);
        long startPositionUs = Util.msToUs(-9223372036854775807L);
        e2.Y_2 shuffleOrder = player.a0;
        player.z.x.a(17, new X1.D(added, shuffleOrder, firstWindow, startPositionUs)).b();
        player.I1(newPlaybackInfo, 0,
                !player.v0.b.a.equals(newPlaybackInfo.b.a) && !player.v0.a.p(),
                4, player.f1(newPlaybackInfo), -1, false);
        player.P0(player.c1(), 0L, false);

        // The new listeners capture this call's url, duration, callbacks and loop flag, so each
        // play() gets its own pair.
        PlayerErrorListener errorListener = playerListener =
                new PlayerErrorListener(loop, this, url, durationSecondsOrNull, onFinished, onRendered);
        player.A.a(errorListener);

        PlayerReleaseCallback videoSizeListener = this.videoListener = new PlayerReleaseCallback(this, onRendered);
        Y1.f_2 analyticsCollector = player.G;
        analyticsCollector.u.a(videoSizeListener);

        player.s1();
        player.z1(true);
        // D1 receives 1.0 here and 0.0 in clearPlayback().
        player.D1(1.0F);

        /* ---------- hard-deadline watchdog ----------
         * Only for non-looping items with a positive duration. */
        Long durationMs = (durationSecondsOrNull != null
                && durationSecondsOrNull > 0)
                ? durationSecondsOrNull * 1000L
                : null;

        // Multiplying by 1000L makes the product a long, so a large Integer does not overflow. For
        // example, 30 s gives a 30000 ms deadline, while anything above 7200 s (7,200,000 ms) gets
        // no deadline at all.
        if (!loop && durationMs != null) {
            long deadline = durationMs;
            if (1L <= deadline && deadline <= 7200000L) {
                mainHandler.postDelayed(
                        new VideoDeadline(this, 8, url),
                        durationMs.longValue()
                );
            }
        }

        // Cancelled again so exactly one watchdog is pending after this call, running 2000 ms
        // after playback is started.
        cancelStallCheck();
        if (boundVideo != null && !released.get()) {
            stallCheckPending = true;
            mainHandler.postDelayed(stallCheckRunnable, 2000L);
        }
    }

    /* =======================================================
     *  POOL ENGINE
     * ======================================================= */

    public final void retainPrefetches(Collection urls) {
        // Keeps only the prefetches whose URL is in urls; the others are cancelled and forgotten.
        // Keys are copied first so removing from the map cannot disturb the iteration, and
        // prefetchState entries without a job stay untouched.
        Set retained = kotlin.collections.CollectionsKt.toSet((Iterable) urls);
        for (String stale : new ArrayList<String>(prefetchJobs.keySet())) {
            if (!retained.contains(stale)) {
                kotlinx.coroutines.Job job = prefetchJobs.remove(stale);
                if (job != null) job.cancel(null);
                prefetchState.remove(stale);
            }
        }
    }

    /**
     * Fire-and-forget version of prefetchFully with the same three skips, plus one more: a URL
     * whose job is still active is not started again. A finished or cancelled job is replaced by a
     * fresh FullPrefetchTask launched in mainScope on the IO dispatcher, and the map then points
     * at the newest job.
     */
    public final void prefetch(String url) {
        if (kotlin.text.StringsKt.isBlank(url)) {
            return;
        }
        BoundVideo current = boundVideo;
        if (url.equals(current != null ? current.url : null)) {
            Log.d("SignageExo", "Skip full prefetch; url is actively playing: ".concat(url));
            return;
        }
        Application app = application;
        if (!kotlin.text.StringsKt.isBlank(url)) {
            // Skip when the whole resource is already cached
            SimpleCache cache = DataStoreHolder.INSTANCE.getCache(app);
            String key = Uri.parse(url).toString();
            long contentLength = ContentMetadata.getContentLength(cache.getContentMetadata(key));
            if (contentLength > 0L && contentLength != -1L && cache.getCachedBytes(key, 0L, contentLength) >= contentLength) {
                return;
            }
        }
        kotlinx.coroutines.Job running = prefetchJobs.get(url);
        if (running != null && running.isActive()) {
            return;
        }
        kotlinx.coroutines.Job previous = prefetchJobs.get(url);
        if (previous != null) {
            previous.cancel(null);
        }
        FullPrefetchTask block = new FullPrefetchTask(this, null, url);
        prefetchJobs.put(url, kotlinx.coroutines.BuildersKt.launch(mainScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block));
    }

    /* =======================================================
     *  STOP / RELEASE
     * ======================================================= */

    public final void stop() {
        // Only the call that flips released from false to true goes on, so the end callback fires
        // at most once per play(), and never after clearPlayback() or before the first play(). The
        // bound video is kept, so rebind() still works after stop().
        if (!released.compareAndSet(false, true)) return;
        cancelStallCheck();
        mainHandler.removeCallbacksAndMessages(null);
        BoundVideo current = boundVideo;
        if (current != null) {
            current.onEnded.invoke();
        }
    }

    /**
     * A player still reporting state 2 or 3 counts as inactive once clearPlayback() has dropped
     * the bound video.
     */
    public final boolean isPlaybackActive() {
        if (boundVideo == null) return false;
        X1.B_2 p = player;
        int state = p.l1();
        return (state == 2 || state == 3)
                && p.k1();
    }

    /**
     * Detaches playback without ending it through callbacks: unlike stop(), onEnded is not
     * invoked. Since released is set to true, a later stop() is a no-op, and with boundVideo null,
     * rebind() and onStallDetected() do nothing until the next play().
     */
    public final void clearPlayback() {
        cancelStallCheck();
        boundVideo = null;
        mainHandler.removeCallbacksAndMessages(null);
        released.set(true);

        X1.B_2 p = player;
        // Listener references are nulled after removal so a later play() or clearPlayback() does
        // not try to remove them twice.
        if (videoListener != null) {
            p.t1(videoListener);
        }
        videoListener = null;
        if (playerListener != null) {
            p.u1(playerListener);
        }
        playerListener = null;

        p.D1(0.0F);
        p.E1();
        p.z1(false);
        p.G0();
        p.K1();
        p.w1();
        p.C1(null);
        p.r1(0, 0);
        p.X0();
    }

    /**
     * Restarts the bound video from scratch with its stored arguments, which resets the hide
     * deadline and per-item counters but not stallRetries; reason is only logged.
     */
    public final void rebind(String reason) {
        BoundVideo v = boundVideo;
        if (v == null) return;

        Log.i("SignageExo",
                new StringBuilder().append("Rebinding bound video (").append(reason).append(") url=").append(v.url).toString());

        play(v.url,
                v.maxDurationSeconds,
                v.onEnded,
                v.onFirstFrameRendered,
                v.loopSingleItem);
    }

    /**
     * Full shutdown in a fixed order: background work first (generation bump, warm job, warm URLs,
     * every prefetch job, then the coroutine scope), then clearPlayback(), then the player's own
     * teardown, so no prefetch or callback runs against a released player.
     */
    public final void release() {
        warmGeneration.incrementAndGet();
        kotlinx.coroutines.Job prefetchJob = this.warmJob;
        if (prefetchJob != null) {
            prefetchJob.cancel(null);
        }
        this.warmJob = null;
        warmUrls = kotlin.collections.CollectionsKt.emptyList();
        Collection jobs = prefetchJobs.values();
        for (kotlinx.coroutines.Job job : (Collection<kotlinx.coroutines.Job>) jobs) {
            job.cancel(null);
        }
        prefetchJobs.clear();
        // Cancelling the parent job also cancels anything still running in mainScope, including
        // coroutines not tracked in prefetchJobs.
        scope.cancel(null);
        clearPlayback();

        // Player release
        X1.B_2 exo = this.player;
        // Logs the player's identity hash, device info and registered modules before teardown.
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(exo)))
                .append(" [AndroidXMedia3/1.5.0] [").append(Util.DEVICE_DEBUG_INFO).append("] [");
        String registeredModules;
        synchronized (MediaLibraryInfo.class) {
            registeredModules = MediaLibraryInfo.registeredModules();
        }
        androidx.media3.common.util.Log.i("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
        exo.K1();
        exo.P.c();
        exo.R.getClass();
        exo.S.getClass();
        X1.e_2 audioFocus = exo.Q;
        audioFocus.c = null;
        audioFocus.a();
        audioFocus.b(0);
        X1.G_2 internalPlayer = exo.z;
        boolean internalReleased;
        // The released flag and thread liveness are checked under the internal player's lock; if
        // it is already released or its thread is dead, it counts as released and no release
        // message is sent.
        synchronized (internalPlayer) {
            if (!internalPlayer.R && internalPlayer.z.getThread().isAlive()) {
                internalPlayer.x.e(7);
                internalPlayer.n0(new X1.n_2(3, internalPlayer), internalPlayer.K);
                internalReleased = internalPlayer.R;
            } else {
                internalReleased = true;
            }
        }
        if (!internalReleased) {
            exo.A.f(10, new E2.d_2(17));
        }
        exo.A.d();
        exo.x.a.removeCallbacksAndMessages(null);
        h2.e_2 bandwidthMeter = exo.I;
        Y1.f_2 analyticsCollector = exo.G;
        CopyOnWriteArrayList bandwidthListeners = ((h2.i) bandwidthMeter).b.a;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing matching entries inside
        // the loop does not throw.
        for (h2.c_2 entry : (CopyOnWriteArrayList<h2.c_2>) bandwidthListeners) {
            if (entry.b == analyticsCollector) {
                entry.c = true;
                bandwidthListeners.remove(entry);
            }
        }
        X1.W_2 playbackInfo = exo.v0;
        if (playbackInfo.p) {
            exo.v0 = playbackInfo.a();
        }
        X1.W_2 idleInfo = exo.v0.g(1);
        exo.v0 = idleInfo;
        X1.W_2 resetInfo = idleInfo.b(idleInfo.b);
        exo.v0 = resetInfo;
        resetInfo.q = resetInfo.s;
        exo.v0.r = 0L;
        Y1.f_2 collector = exo.G;
        Q1.x_2 collectorHandler = collector.w;
        Assertions.checkStateNotNull(collectorHandler);
        collectorHandler.c(new C1.v_2(15, collector));
        g2.o_2 trackSelector = (g2.o_2) exo.w;
        Object lock = trackSelector.c;
        synchronized (lock) {
            // The Spatializer API exists only from API level 32, so older devices skip this block;
            // the listener and handler are removed only when both are present, and both references
            // are then cleared.
            if (Util.SDK_INT >= 32) {
                I.Z_2 spatializerWrapper = trackSelector.h;
                if (spatializerWrapper != null) {
                    g2.j_2 stateListener = (g2.j_2) spatializerWrapper.d;
                    if (stateListener != null && (Handler) spatializerWrapper.c != null) {
                        ((Spatializer) spatializerWrapper.b).removeOnSpatializerStateChangedListener(stateListener);
                        ((Handler) spatializerWrapper.c).removeCallbacksAndMessages(null);
                        spatializerWrapper.c = null;
                        spatializerWrapper.d = null;
                    }
                }
            }
        }
        trackSelector.a = null;
        trackSelector.b = null;
        exo.w1();
        Surface surface = exo.f0;
        // The output surface is released and dropped only if one was set.
        if (surface != null) {
            surface.release();
            exo.f0 = null;
        }
        exo.p0 = P1.c_2.b;
    }

    /**
     * Removes just the watchdog runnable; other posted work, such as the deadline, stays queued.
     */
    public final void cancelStallCheck() {
        stallCheckPending = false;
        mainHandler.removeCallbacks(stallCheckRunnable);
    }

    public final void logEvent(String event) {
        Log.i("SignageExo", event);
    }

}
