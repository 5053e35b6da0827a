/*
 * Covers the recovery and background jobs around playback: stall and first-frame watchdogs in
 * PlaybackEngine, progress and image-load watchdogs in MainViewModel, media pre-caching, realtime
 * refresh hints, the periodic revision poll, and reactions to display, screen, lifecycle and
 * network events. Most tests write a backend.json into a temp directory, start a SignageBackend on
 * it, launch MainActivity and wait for a PlaylistState. They then step the paused main looper's
 * clock with fake and assert on log lines, backend call counts and player state. Media that never
 * arrives comes from hanging, a local socket that accepts connections and never replies.
 */
package dev.signage.tv

import android.content.Intent
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.Display
import androidx.compose.runtime.mutableStateOf
import app.signage.DialogDismissLambda
import app.signage.FirstFrameWatchdog
import app.signage.MainViewModel
import app.signage.PlaybackEngine
import app.signage.PlaylistState
import app.signage.watchImageLoad
import backend.SignageBackend
import coil.request.ImageRequest
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** Recovery, pre-caching, realtime updates, periodic revision check, device state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-mdpi")
class RecoveryJobsTest {
	/**
	 * 600 s per image, so the slide never advances within a test.
	 */
	private val image = """{"fileType":"image","storagePath":"welcome.png","durationSeconds":600}"""
	private val video = """{"fileType":"video","storagePath":"clip.mp4","durationSeconds":4}"""

	/** The stand-in with device d-1 (this screen, already owned) playing playlist p-1 of [slides]; p-2 is another playlist. */
	private fun backend(vararg slides: String): SignageBackend {
		val dir = Files.createTempDirectory("recovery").toFile()
		// mediaDir is written as a path relative to the temp directory that holds backend.json.
		val media = File("../stubs/backend/sample/media").absoluteFile.relativeTo(dir).path
		val data = File(dir, "backend.json")
		// d-1 is active, owned and assigned p-1; p-2 holds only the image and is the target of the
		// playlist switch in the realtime test.
		data.writeText("""{"mediaDir":"$media","devices":[{"id":"d-1","android_id":"","pairing_code":"ABC234","status":"active","owner_id":"o-1",
			"name":"Lobby","playlist_id":"p-1","screen_orientation":"landscape"}],"playlists":[{"id":"p-1","name":"Main","revision":1,
			"slides":[${slides.joinToString(",")}]},{"id":"p-2","name":"Other","revision":1,"slides":[$image]}]}""")
		return Harness.backend(data)
	}

	/**
	 * Kept for tearDown; stays null in tests that never launch the activity.
	 */
	private var started: ActivityController<MainActivity>? = null

	private fun start(): Pair<ActivityController<MainActivity>, MainViewModel> {
		val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }
		val vm = controller.get().viewModel
		assertTrue(Harness.runFor(20_000) { vm.deviceState.value is PlaylistState })
		Harness.runFor(1_000)
		return controller to vm
	}

	@Before
	fun setUp() = Harness.reset()

	@After
	fun tearDown() {
		// Skips destroy when the test already destroyed the activity, as the realtime test does.
		started?.run { if (!get().isDestroyed) pause().stop().destroy() }
		// Runnables left on the main looper are dropped between tests, which would leave Compose's process-wide UI dispatcher stuck.
		Harness.runFor(300)
	}

	/** Advances the main looper's clock by [ms] in steps (background threads get a moment between steps). */
	private fun fake(ms: Long, step: Long = 100) {
		// Runs ms / step whole steps, so fake(20_000) is 200 steps of 100 ms and a remainder under
		// one step is dropped; the 2 ms real sleep gives other threads time to post back to the
		// main looper.
		for (i in 0 until ms / step) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)); Thread.sleep(2) }
	}

	/**
	 * Counts log entries from every tag whose message contains the text.
	 */
	private fun logged(text: String) = ShadowLog.getLogs().count { text in it.msg }
	/**
	 * The recorded path is a JSON string, so its quotes are trimmed before comparing with the RPC
	 * endpoint.
	 */
	private fun SignageBackend.rpcs(fn: String) = calls.count { it["path"].toString().trim('"') == "/rest/v1/rpc/$fn" }
	private fun SignageBackend.slides() = rpcs("tv_get_playback_slides")
	/**
	 * Sends an owner edit to the backend as a raw POST; reading the response waits for it, and
	 * HttpURLConnection throws when the status is an error.
	 */
	private fun post(path: String, body: String) = (URL(System.getProperty("signage.supabaseUrl") + path).openConnection() as HttpURLConnection).run {
		requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()); inputStream.readBytes().decodeToString()
	}

	/** A server that accepts connections and never answers: a media source that delivers no data. */
	private fun <T> hanging(block: (String) -> T): T {
		// Bound to loopback on a free port with a backlog of 50; accepted sockets are kept in held
		// so they stay open and silent until the block returns.
		val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
		val held = CopyOnWriteArrayList<Socket>()
		// The accept loop ends with an exception once server.close runs, which runCatching
		// swallows.
		thread(isDaemon = true) { runCatching { while (true) held += server.accept() } }
		try { return block("http://127.0.0.1:${server.localPort}/media-files") } finally { server.close(); held.forEach { it.close() } }
	}

	@Test
	fun stalledVideoGetsSoftRetriesThenAHardRestartThroughTheViewModel() = hanging { base ->
		val b = backend(video)
		// The media base points at the hanging server, so the bound video never gets data.
		System.setProperty("signage.mediaBaseUrl", base)
		try {
			val (_, vm) = start()
			val url = "$base/clip.mp4"
			val first = vm.playbackEngine!!
			assertTrue(Harness.runFor(10_000) { first.boundVideo?.url == url })
			// 20 s of looper time is enough for three soft recoveries and then one hard restart,
			// each logged exactly once.
			fake(20_000)
			assertEquals(1, logged("Video stall detected; soft recover (1/3) url=$url"))
			assertEquals(1, logged("Video stall detected; soft recover (2/3) url=$url"))
			assertEquals(1, logged("Video stall detected; soft recover (3/3) url=$url"))
			assertEquals(1, logged("Restarting player (exo_hard_stall)"))
			// A hard restart swaps in a new engine: the old one is released, the new one starts
			// with no retries and binds the same URL again.
			val second = vm.playbackEngine!!
			assertNotSame(first, second)
			assertTrue(first.released.get())
			assertEquals(0, second.stallRetries)
			assertTrue(Harness.runFor(2_000) { second.boundVideo?.url == url && second.player.playWhenReady })
			// The restart is also reported to the backend as a call carrying the reason.
			assertTrue(Harness.runFor(10_000) { b.calls.any { "player restarted: exo_hard_stall" in it.toString() } })
		} finally { b.stop() }
	}

	@Test
	fun recoveryRules() = hanging { base ->
		val engine = PlaybackEngine(RuntimeEnvironment.getApplication())
		// Nothing bound: stall and rebind do nothing.
		PlaybackEngine.onStallDetected(engine)
		engine.rebind("first_frame_timeout")
		assertEquals(0, engine.stallRetries)
		assertEquals(0, logged("stall detected") + logged("Rebinding"))
		var ended = 0
		val onEnd = DialogDismissLambda(mutableStateOf<() -> Any?>({ ended++ }), 0)
		// A player error on a single item ends it (next slide); on a looping item it rebinds the same URL.
		engine.play("http://127.0.0.1:1/gone.mp4", 5, onEnd, DialogDismissLambda(mutableStateOf(false), 1), false)
		assertTrue(Harness.runFor(5_000) { ended == 1 })
		assertTrue(engine.released.get())
		// Duration null with looping true: the same failure rebinds the URL instead of ending, so
		// ended stays 1.
		engine.play("http://127.0.0.1:1/gone.mp4", null, onEnd, DialogDismissLambda(mutableStateOf(false), 1), true)
		assertTrue(Harness.runFor(5_000) { logged("Looping video error; rebinding url=http://127.0.0.1:1/gone.mp4") > 0 })
		assertEquals(1, ended)
		assertEquals("http://127.0.0.1:1/gone.mp4", engine.boundVideo?.url)
		// A video that showed its first frame is not rebound after 12 s; one that did not is, once.
		engine.play("$base/slow.mp4", null, onEnd, DialogDismissLambda(mutableStateOf(false), 1), false)
		val shown = mutableStateOf(true)
		val slow = mutableStateOf(false)
		val scope = CoroutineScope(Dispatchers.Main)
		// A watchdog whose flag is already true must not rebind even after 13 s.
		scope.launch { FirstFrameWatchdog("$base/slow.mp4", engine, shown).run() }
		fake(13_000)
		assertEquals(0, logged("Rebinding bound video (first_frame_timeout)"))
		// The second watchdog's flag is false: no rebind at 11 s but one by 13 s, and the flag is
		// true afterwards.
		scope.launch { FirstFrameWatchdog("$base/slow.mp4", engine, slow).run() }
		fake(11_000)
		assertEquals(0, logged("Rebinding bound video (first_frame_timeout)"))
		fake(2_000)
		assertEquals(1, logged("Rebinding bound video (first_frame_timeout) url=$base/slow.mp4"))
		assertTrue(slow.value)
		// Cancelling the scope stops both watchdog coroutines before the engine is released.
		scope.cancel()
		engine.release()
	}

	@Test
	fun staleProgressAndAStuckImageLoadReloadThePlaylist() = hanging { base ->
		val b = backend(image)
		try {
			val (controller, vm) = start()
			// Backdates lastProgressAt by 80 s, steps 15 s and compares the running total of stale
			// logs with n, so each call checks the cumulative count.
			val watch = { n: Int -> vm.lastProgressAt.set(SystemClock.elapsedRealtime() - 80_000); fake(15_000); Harness.runFor(1_000); logged("playback progress stale") == n }
			// Watch disabled: not watched.
			vm.playbackWatchEnabled.set(false)
			assertTrue(watch(0))
			vm.playbackWatchEnabled.set(true)
			val before = b.slides()
			// With the watch enabled, one stale log must lead to one reload and a new slides
			// fetch.
			assertTrue(watch(1))
			assertEquals(1, logged("Reloading playlist (playback_progress_stale)"))
			assertTrue(Harness.runFor(5_000) { b.slides() > before })
			// Fresh progress: no reload.
			vm.markPlaybackProgress(); fake(15_000)
			assertEquals(1, logged("playback progress stale"))
			// An image load hanging for 120 s reloads the playlist (severe) and does not move on.
			var moved = 0
			// An image request on the hanging server, so the load never completes.
			val request = r3.i(ImageRequest.Builder(controller.get()).data("$base/stuck.png").build())
			val scope = CoroutineScope(Dispatchers.Main)
			// moved counts calls of the callback that would move on to the next slide.
			scope.launch { watchImageLoad(0, 5_000, vm, "$base/stuck.png", { moved++ }, controller.get(), request) }
			// Progress is marked before each stretch so the progress watchdog stays quiet; the
			// image watchdog must fire between 119 and 121 s of stepped time.
			vm.markPlaybackProgress()
			fake(119_000, 1_000)
			assertEquals(0, logged("Reloading playlist (image_load_stuck)"))
			vm.markPlaybackProgress()
			fake(2_000)
			assertEquals(1, logged("Reloading playlist (image_load_stuck)"))
			assertEquals(0, moved)
			scope.cancel()
			// A blocked playlist is not watched.
			post("/owner/devices/d-1", """{"playbackDisabled":true,"playbackBlockReason":"paused_by_quota"}""")
			vm.refresh()
			assertTrue(Harness.runFor(10_000) { (vm.deviceState.value as? PlaylistState)?.blockReason != null })
			val stale = logged("playback progress stale")
			// watch(stale) requires the count to stay unchanged: a blocked playlist is not watched
			// even with progress 80 s old.
			assertTrue(watch(stale))
		} finally { b.stop() }
	}

	@Test
	@OptIn(coil.annotation.ExperimentalCoilApi::class)
	fun playlistMediaIsPrecachedWithProgressPublished() {
		// Two images and one video, so the cache expects three items.
		val b = backend(image, video, """{"fileType":"image","storagePath":"menu board.png","durationSeconds":5}""")
		try {
			val (controller, vm) = start()
			val base = System.getProperty("signage.mediaBaseUrl")
			// Waits until all three items are ready and warming has finished.
			assertTrue(Harness.runFor(20_000) { vm.mediaCacheProgress.value.let { it != null && it.itemsReady == 3 && !it.isWarming } })
			val done = vm.mediaCacheProgress.value!!
			assertEquals(3, done.itemsTotal)
			assertEquals(100, done.overallPercent)
			// The backend's integer revision 1 is logged as 1.0, just as revision 7 reads back as
			// 7.0 in the polling test.
			assertEquals(1, logged("Playlist cache warm started rev=1.0 videos=1 images=2 startIndex=0"))
			assertTrue(logged("Full prefetch complete url=$base/clip.mp4") > 0)
			val disk = coil.Coil.imageLoader(controller.get()).diskCache!!
			val slides = (vm.deviceState.value as PlaylistState).slides
			assertEquals(listOf("$base/welcome.png", "$base/clip.mp4"), slides.take(2).map { it.url })
			// openSnapshot returns null on a miss, so the !! fails for any image missing from
			// Coil's disk cache; close releases the snapshot.
			for (slide in slides) if (slide.fileType == "image") disk.openSnapshot(slide.url)!!.close()
			assertTrue(app.signage.PlaylistChecks.isCached(RuntimeEnvironment.getApplication(), "$base/clip.mp4"))
			// Same revision and index again: nothing is fetched.
			val media = b.calls.count { "/media-files/" in it["path"].toString() }
			vm.playlistCache!!.warmStart(slides, "1.0", 0)
			Harness.runFor(1_000)
			assertEquals(media, b.calls.count { "/media-files/" in it["path"].toString() })
			assertEquals(1, logged("Playlist cache warm started"))
			// A negative start index wraps to the last slide.
			vm.playlistCache!!.warmStart(slides, "1.0", -1)
			// An empty playlist resets the cache state.
			vm.playlistCache!!.warmStart(emptyList(), "2", 0)
			Harness.runFor(200)
			// After the empty warmStart the published progress shows zero items.
			assertEquals(0, vm.mediaCacheProgress.value!!.itemsTotal)
		} finally { b.stop() }
	}

	@Test
	fun ownerEditsArriveOverRealtimeAndRefetchTheChannelGoesOnTeardown() {
		val b = backend(image)
		try {
			val (controller, vm) = start()
			// Counts WebSocket frames the backend recorded with the given event on this device's
			// channel.
			fun ws(event: String) = b.calls.count { it["method"].toString() == "\"WS\"" && "\"event\":\"$event\"" in it["body"].toString() && "device-d-1" in it["path"].toString() }
			// The channel must be joined exactly once.
			assertTrue(Harness.runFor(10_000) { ws("phx_join") == 1 })
			Harness.runFor(1_000)
			var n = b.slides()
			// Renaming the playlist arrives as a playlist_items hint and causes a fresh slides
			// fetch.
			post("/owner/playlists/p-1", """{"name":"Renamed"}""")
			assertTrue(Harness.runFor(10_000) { (vm.deviceState.value as PlaylistState).playlistName == "Renamed" })
			assertEquals(1, logged("playlist_items change → refresh hint"))
			assertTrue(b.slides() > n)
			Harness.runFor(500)
			n = b.slides()
			// Switching the device to p-2 arrives as a device_playlists hint and causes exactly
			// one slides fetch.
			post("/owner/devices/d-1", """{"playlist_id":"p-2"}""")
			assertTrue(Harness.runFor(10_000) { (vm.deviceState.value as PlaylistState).playlistId == "p-2" })
			assertEquals(1, logged("device_playlists change → refresh hint"))
			assertEquals(n + 1, b.slides())
			controller.pause().stop().destroy()
			// The app removes its channel; the leave frame itself may be dropped by the library's disconnect that follows at once.
			assertTrue(Harness.runFor(5_000) { vm.client().realtime.subscriptions.isEmpty() })
			n = b.slides()
			// After teardown, an owner edit must cause no slides fetch.
			post("/owner/playlists/p-2", """{"name":"Later"}""")
			Harness.runFor(1_000)
			assertEquals(n, b.slides())
		} finally { b.stop() }
	}

	@Test
	fun periodicRevisionCheckRefetchesOnlyOnAChangedRevisionAndCarriesTheScreenshotRequest() {
		val b = backend(image)
		try {
			val (_, vm) = start()
			// Steps 30 s in 1 s steps, waits for at least one more revision RPC, then gives any
			// refetch it triggers 1 s.
			val tick = { val r = b.rpcs("tv_get_playback_revision"); fake(30_000, 1_000); assertTrue(Harness.runFor(5_000) { b.rpcs("tv_get_playback_revision") > r }); Harness.runFor(1_000) }
			var n = b.slides()
			tick()
			// Unchanged revision: the poll fetches no slides.
			assertEquals(n, b.slides())
			synchronized(b) { b.playlists["p-1"]!!["revision"] = JsonPrimitive(7) }
			tick()
			// A changed revision causes exactly one slides fetch and is stored as 7.0.
			assertEquals(n + 1, b.slides())
			assertEquals("7.0", vm.lastRevision.get())
			n = b.slides()
			// A screenshot request travels with the revision poll; it fetches no slides but leads
			// to a live-screenshot call.
			post("/owner/screenshot/d-1", "{}")
			tick()
			assertEquals(n, b.slides())
			assertTrue(Harness.runFor(10_000) { b.calls.any { it["path"].toString() == "\"/api/devices/live-screenshot\"" } })
		} finally { b.stop() }
	}

	@Test
	fun followsDisplayActivityAndNetworkState() {
		val b = backend(video)
		try {
			val (controller, vm) = start()
			val activity = controller.get()
			val engine = vm.playbackEngine!!
			val playing = { engine.boundVideo != null && engine.player.playWhenReady }
			assertTrue(Harness.runFor(5_000, playing))
			// Runs the action, waits up to 10 s for a new slides fetch, then 500 ms more for the
			// resulting refresh to settle.
			val refreshed = { action: () -> Unit -> val n = b.slides(); action(); Harness.runFor(10_000) { b.slides() > n }.also { Harness.runFor(500) } }
			// Display 0 off pauses the player (other displays are ignored); on again it plays and refreshes.
			val listener = MainActivity::class.java.getDeclaredField("displayListener").apply { isAccessible = true }.get(activity) as DisplayManager.DisplayListener
			val display = activity.getSystemService(DisplayManager::class.java)!!.getDisplay(0)
			shadowOf(display).setState(Display.STATE_OFF)
			// A change on display 1 is ignored even though display 0 is already off; only the
			// event for display 0 pauses playback.
			listener.onDisplayChanged(1)
			assertTrue(playing())
			listener.onDisplayChanged(0)
			assertFalse(engine.player.playWhenReady)
			shadowOf(display).setState(Display.STATE_ON)
			assertTrue(refreshed { listener.onDisplayChanged(0) })
			assertTrue(Harness.runFor(5_000, playing))
			// Screen off broadcast pauses; screen on plays and refreshes.
			activity.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
			// Idling the looper delivers the broadcast before the player state is read.
			shadowOf(Looper.getMainLooper()).idle()
			assertFalse(engine.player.playWhenReady)
			assertTrue(refreshed { activity.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON)) })
			assertTrue(Harness.runFor(5_000, playing))
			// Activity pause pauses; resume and window focus refresh.
			controller.pause()
			assertFalse(engine.player.playWhenReady)
			assertTrue(refreshed { controller.resume() })
			assertTrue(refreshed { activity.onWindowFocusChanged(true) })
			// Network back: refresh.
			val cm = activity.getSystemService(ConnectivityManager::class.java)
			// Every registered network callback is told that a network became available, and a
			// refresh must follow.
			assertTrue(refreshed { shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(7)) } })
		} finally { b.stop() }
	}
}
