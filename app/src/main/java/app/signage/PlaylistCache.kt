/*
 * Tracks how much of a playlist's media is already on disk and warms the caches ahead of playback:
 * images through Coil's disk cache, and videos through the cache from DataStoreHolder. warmStart
 * is the entry point: it builds a rotated, de-duplicated window of URLs from the play position and
 * trims the engine's prefetches to that window. On a new revision it launches bulk warm-ups; on a
 * mere index change it fetches only the current and next slide. notifyState recounts cached items
 * from disk each time and hands a MediaCacheProgressState to the dispatcher on the main thread.
 * The fields are shared between warmStart, reset and the engine's composeState callback, and a
 * generation counter on the engine stops stale video batches.
 */
package app.signage

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.datasource.cache.ContentMetadata
import app.iteration.SwitchLambda
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit

class PlaylistCache(
    @JvmField val application: Application,
    private val scope: CoroutineScope,
    private val store: MainViewModel,
    private val dispatcher: SwitchLambda,
) {
    /**
     * Image warm-up launched on the IO dispatcher; it is cancelled by reset and by each new
     * revision, and isBusy watches it.
     */
    private var warmJob: Job? = null
    /**
     * Key of the last warmed playlist; null makes the next non-empty warmStart count as a new
     * revision.
     */
    private var revision: String? = null
    /**
     * Raw index from the previous warmStart call, stored unwrapped and compared only to detect a
     * moved play position.
     */
    private var startIndex: Int = 0
    /**
     * Label of the slide the engine last reported through composeState; it is cleared after a bulk
     * image pass.
     */
    var lastSlideUrl: String? = null
    var pendingIndex: Int? = null
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Slides that notifyState counts; only warmStart replaces them.
     */
    private var slides: List<PlaybackSlide> = emptyList()

    /**
     * Stops both image and video warm-ups; slides and startIndex are left untouched, so the
     * published counts still cover the last playlist.
     */
    fun reset() {
        warmJob?.cancel()
        warmJob = null
        revision = null
        lastSlideUrl = null
        pendingIndex = null
        val repository = store
        val engine = repository.playbackEngine
        engine?.standbySlot = null
        if (engine != null) {
            // Invalidate any running video warm-up
            engine.warmGeneration.incrementAndGet()
            engine.warmJob?.cancel()
            engine.warmJob = null
            engine.warmUrls = emptyList()
        }
        repository.playbackEngine?.retainPrefetches(emptySet<String>())
        notifyState(true)
    }

    /**
     * Feeds the busy flag in notifyState; with no engine, only the image warm-up counts.
     */
    fun isBusy(): Boolean {
        if (warmJob?.isActive == true) return true
        val engine = store.playbackEngine ?: return false
        if (engine.warmJob?.isActive == true) return true
        return engine.prefetchJobs.values.any { it.isActive }
    }

    fun warmStart(
        playlistSlides: List<PlaybackSlide>,
        cacheRevision: String?,
        startIndex: Int,
    ) {
        // Nothing to cache: everything is cleared, so notifyState publishes 0 of 0, which reports
        // 100 percent.
        if (playlistSlides.isEmpty()) {
            reset()
            revision = null
            this.startIndex = 0
            slides = emptyList()
            notifyState(true)
            return
        }

        // Without a revision the key is built from the content, e.g. an image a.jpg then a video
        // b.mp4 gives "image:a.jpg|video:b.mp4", so a change of type, URL or order counts as new.
        val revisionKey = if (!cacheRevision.isNullOrBlank()) {
            cacheRevision
        } else {
            playlistSlides.joinToString(separator = "|") {
                "${it.fileType}:${it.url}"
            }
        }
        // With no engine it returns before storing anything, so slides and revision keep their old
        // values.
        val engine = store.playbackEngine ?: return
        slides = playlistSlides
        // The engine reports progress here: the first argument becomes the slide label and the
        // second is stored as pendingIndex before publishing.
        engine.composeState = { url: Any?, percent: Any? -> lastSlideUrl = PlaylistChecks.slideLabel(url as String); pendingIndex = percent as Int?; notifyState(false) }

        // Walk the whole playlist starting at the (wrapped) start index
        val size = playlistSlides.size
        // Wraps any index into range, e.g. -1 with 4 slides gives (-1+4)%4 = 3, and 9 gives
        // (1+4)%4 = 1.
        val rotation = (startIndex % size + size) % size
        // Insertion order keeps the play order from the rotation, and repeated URLs are kept once;
        // types other than video and image are ignored.
        val videoWindow = LinkedHashSet<String>()
        val imageWindow = LinkedHashSet<String>()
        for (offset in 0 until size) {
            val slide = playlistSlides[(rotation + offset) % size]
            if (slide.fileType == "video") {
                if (slide.url.isNotBlank()) {
                    videoWindow.add(slide.url)
                }
            } else if (slide.fileType == "image" && slide.url.isNotBlank()) {
                imageWindow.add(slide.url)
            }
        }
        val windowVideos = videoWindow.toList()
        val windowImages = imageWindow.toList()

        val currentUrl = engine.boundVideo?.url
        val current = playlistSlides[rotation]
        val following = playlistSlides[(rotation + 1) % size]
        // Current and next videos, skipping the one already bound to the player; e.g. if the
        // current video A is bound and the next is B, the plan is just [B].
        val nextVideoPlan = buildList {
            if (current.fileType == "video" && current.url.isNotBlank() && current.url != currentUrl) {
                add(current.url)
            }
            if (following.fileType == "video") {
                val url = following.url
                if (url.isNotBlank() && url != current.url && url != currentUrl && !contains(url)) {
                    add(url)
                }
            }
        }
        // Same shape for images, without the bound-player check.
        val nextImagePlan = buildList {
            if (current.fileType == "image" && current.url.isNotBlank()) {
                add(current.url)
            }
            if (following.fileType == "image") {
                val url = following.url
                if (url.isNotBlank() && url != current.url && !contains(url)) {
                    add(url)
                }
            }
        }

        // Prefetches are trimmed to the window and the next videos are prefetched on every call,
        // whatever the revision.
        engine.retainPrefetches(windowVideos.toSet())
        for (url in nextVideoPlan) {
            engine.prefetch(url)
        }

        val isNew = revisionKey != revision
        // Compared unwrapped, so 1 and 5 in a 4-slide list count as a change.
        val indexChanged = startIndex != this.startIndex
        if (isNew) {
            Log.i(
                "SignagePlaylistCache",
                "Playlist cache warm started rev=$revisionKey videos=${windowVideos.size} images=${windowImages.size} startIndex=$startIndex",
            )
            revision = revisionKey
            // Cold means not bound to the player and not fully on disk.
            val coldVideos = windowVideos.filter { url ->
                url.isNotBlank() && url != engine.boundVideo?.url && !isVideoCached(engine.application, url)
            }
            if (coldVideos.isNotEmpty()) {
                val running = engine.warmJob
                // Restart the warm-up only when nothing equivalent is already running
                if (running == null || !running.isActive || engine.warmUrls != coldVideos) {
                    engine.warmUrls = coldVideos
                    // The generation is raised before the cancel, so permit waiters from the older
                    // batch fail their generation check.
                    val generation = engine.warmGeneration.incrementAndGet()
                    engine.warmJob?.cancel()
                    engine.warmJob = engine.mainScope.launch {
                        engine.downloadVideos(coldVideos, generation)
                    }
                }
            }
            warmJob?.cancel()
            val coldImages = windowImages.filter { it.isNotBlank() && !isCached(it) }
            // No job is kept when every image is already cached, so isBusy then ignores images.
            warmJob = if (coldImages.isEmpty()) {
                null
            } else {
                scope.launch(Dispatchers.IO) {
                    prefetchSlides(coldImages, 3)
                }
            }
        } else if (indexChanged) {
            // Same revision but a moved position: only the current and next images are fetched, in
            // untracked launches that isBusy does not see.
            for (url in nextImagePlan) {
                if (url.isBlank() || isCached(url)) continue
                scope.launch(Dispatchers.IO) { prefetchSlide(url) }
            }
            for (url in nextVideoPlan) {
                engine.prefetch(url)
            }
        }

        // Stored after both comparisons so the next call compares against this index.
        this.startIndex = startIndex
        notifyState(false)
    }

    /**
     * Looks the URL up as a Coil disk-cache key and closes the snapshot at once; with no disk
     * cache it reports false.
     */
    private fun isCached(url: String): Boolean {
        val cache = application.imageLoader.diskCache ?: return false
        return cache.openSnapshot(url)?.let {
            it.close()
            true
        } ?: false
    }

    // A video counts as cached only when all of its known length is on disk
    private fun isVideoCached(context: Application, url: String): Boolean {
        val cache = DataStoreHolder.getCache(context)
        val key = Uri.parse(url).toString()
        val length = ContentMetadata.getContentLength(cache.getContentMetadata(key))
        // Unknown length reads as -1, so the bytes cached from offset 0 must cover a positive
        // length, e.g. length 1000 needs all 1000 bytes; 999 is false.
        return length > 0L && length != -1L && cache.getCachedBytes(key, 0L, length) >= length
    }

    /**
     * Filters again, since the cache may have filled since the caller checked, then lets
     * `concurrency` workers drain one shared queue so each URL is loaded once.
     */
    suspend fun prefetchSlides(urls: List<String>, concurrency: Int) {
        val pending = urls
            .filter { it.isNotBlank() && !isCached(it) }
        if (pending.isEmpty()) {
            notifyState(false)
            return
        }
        val queue = Channel<String>(capacity = Channel.UNLIMITED).also { ch ->
            pending.forEach { ch.send(it) }
            // Closing the queue ends each worker's loop once it is drained; with unlimited
            // capacity the sends never suspend.
            ch.close()
        }
        val imageLoader = application.imageLoader
        // Returns only when every worker is done, and only then are the label and index cleared.
        coroutineScope {
            repeat(concurrency) {
                launch {
                    for (url in queue) {
                        prefetchSlide(url, imageLoader)
                    }
                }
            }
        }
        lastSlideUrl = null
        pendingIndex = null
        notifyState(false)
    }

    /**
     * The load result is not inspected; a URL that failed stays uncached and is found cold again
     * next time.
     */
    private suspend fun prefetchSlide(url: String, imageLoader: ImageLoader = application.imageLoader) {
        val request = ImageRequest.Builder(application)
            .data(url)
            .build()
        imageLoader.execute(request)
    }

    // Publishes the counts of cached items and the current image's label and percent.
    fun notifyState(force: Boolean) {
        // Counts are recomputed from disk on every call, on the caller's thread, over distinct
        // URLs.
        val videos = slides.filter { it.fileType == "video" && it.url.isNotBlank() }.map { it.url }.distinct()
        val images = slides.filter { it.fileType == "image" && it.url.isNotBlank() }.map { it.url }.distinct()
        val v = videos.count { isVideoCached(application, it) }
        val i = images.count { isCached(it) }
        val c = PlaylistCacheCounts(videos.size + images.size, v + i, videos.size, v, images.size, i)
        // Percent uses integer division, e.g. 3 of 4 ready gives 75 and 2 of 3 gives 66; busy is
        // set only while items are missing and some job is active.
        val state = MediaCacheProgressState(c.itemsReady, c.itemsTotal, lastSlideUrl, pendingIndex,
            if (c.itemsTotal == 0) 100 else c.itemsReady * 100 / c.itemsTotal, c.itemsReady < c.itemsTotal && isBusy())
        runOnMainThread { dispatcher.invoke(state) }
    }

    /**
     * Runs inline on the main thread; otherwise it posts to the main looper.
     */
    private fun runOnMainThread(block: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.run()
        } else {
            mainHandler.post(block)
        }
    }
}

// Fills the SimpleCache with the cold videos, at most 3 at a time; a newer warm-up generation drops the rest.
private suspend fun PlaybackEngine.downloadVideos(urls: List<String>, generation: Int) = coroutineScope {
    // One child per URL starts at once, and the engine's pool semaphore limits how many download
    // together.
    for (url in urls) launch {
        poolSemaphore.withPermit {
            // Checked only after the permit is held, so stale generations and URLs with an active
            // prefetch job are skipped.
            if (warmGeneration.get() == generation && prefetchJobs[url]?.isActive != true)
                // The join keeps the permit until that download ends.
                launch(block = FullPrefetchTask(this@downloadVideos, null, url) as suspend CoroutineScope.() -> Unit).join()
        }
    }
}
