/*
 * Drives MainActivity under Robolectric against a local SignageBackend whose device and playlist
 * rows each test edits. It then checks the outcome in three places: the PlaylistState the view
 * model publishes, the pixels and texts of the rendered window, and the media player held by the
 * PlaybackEngine. Each test calls start to seed the rows and launch the activity. It then
 * alternates edits to the backend, made while holding its lock, with refresh, which runs the view
 * model's refreshPlaylist on its own scope while the main looper turns. Harness.reset before each
 * test and the teardown of activity and backend after it keep tests from sharing state.
 */
package dev.signage.tv

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import app.iteration.SwitchLambda
import app.signage.DialogDismissLambda
import app.signage.PlaybackBlockReason
import app.signage.PlaybackEngine
import app.signage.PlaylistState
import app.signage.StoredKeys
import app.signage.runLoadConfig
import backend.SignageBackend
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration
import kotlin.math.abs

/** The playlist from the stand-in backend and its playback, seen on the screen and the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaylistJobsTest {
	private lateinit var backend: SignageBackend
	private lateinit var activity: MainActivity
	private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
	private val vm get() = activity.viewModel
	/**
	 * Read on each access from a system property; slide URLs are expected to be this base plus the
	 * storage path.
	 */
	private val base get() = System.getProperty("signage.mediaBaseUrl")!!
	/**
	 * Null while the device state is anything other than a PlaylistState, so polls on it simply
	 * keep waiting.
	 */
	private val state get() = vm.deviceState.value as? PlaylistState
	/**
	 * The 24-bit colours the centre pixel is expected to show for the first and second image
	 * slides.
	 */
	private val blue = 0x1565c0
	private val green = 0x2e7d32

	@org.junit.Before
	fun reset() = Harness.reset()

	@After
	fun stop() {
		// The controller is torn down inside runCatching and before the backend, so a failing
		// activity teardown cannot mask the test's own result.
		if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
		if (::backend.isInitialized) backend.stop()
	}

	/** The stand-in with an owned screen on playlist p-1 ([slides]); the app started as Android does, until it shows [name]'s playlist. */
	private fun start(name: String, slides: String, device: String = "", playlist: String = "") {
		backend = Harness.backend()
		// Every edit to the backend's rows in these tests takes this same monitor.
		synchronized(backend) {
			// The playlist argument starts with a comma and is appended after transitionStyle
			// none, so it can add keys or, as the crossfade test relies on, give transitionStyle
			// again.
			backend.playlists["p-1"]!!.putAll(obj("""{"slides":$slides,"transitionStyle":"none"$playlist}"""))
			// android_id tv-jobs is the value written to Settings.Secure below, which ties this
			// row to the emulated device.
			backend.devices += obj("""{"id":"d-jobs","android_id":"tv-jobs","pairing_code":"JOBS01","status":"active","owner_id":"o-1","name":"$name",
				"playlist_id":"p-1","playback_secret":"s-jobs","screen_orientation":"landscape"$device}""").toMutableMap()
		}
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "tv-jobs")
		controller = Robolectric.buildActivity(MainActivity::class.java).setup()
		activity = controller.get()
		// Waits up to 40 s for the device name to reach PlaylistState, then 300 ms more before the
		// first screenshot.
		assertTrue(Harness.runFor(40_000) { state?.displayName == name })
		Harness.runFor(300)
		png("start-$name")
	}

	private fun obj(json: String) = Json.parseToJsonElement(json).jsonObject

	/**
	 * Merges a fragment that, like every call site, begins with a comma into the d-jobs row;
	 * removePrefix drops that comma so the braces form an object, and keys already present are
	 * replaced.
	 */
	private fun device(json: String) = synchronized(backend) { backend.devices.first { it["id"] == JsonPrimitive("d-jobs") }.putAll(obj("{" + json.removePrefix(",") + "}")) }

	/** Runs a suspend call of the view model on its own scope while the main looper turns. */
	private fun <T> await(block: suspend () -> T): T {
		// Stays null until the block finishes; runCatching keeps an exception inside the Result so
		// getOrThrow rethrows it here instead of losing it in the scope.
		var out: Result<T>? = null
		vm.viewModelScope.launch { out = runCatching { block() } }
		assertTrue(Harness.runFor(30_000) { out != null })
		Harness.runFor(300)
		return out!!.getOrThrow()
	}

	private fun refresh() = await { vm.refreshPlaylist() }

	private fun texts() = Harness.texts(activity)

	/**
	 * Waits up to 15 s for the string to appear among the window texts, or with shown false to
	 * disappear; each poll also renders the window through center().
	 */
	private fun shows(id: Int, shown: Boolean = true) = activity.getString(id).let { t -> Harness.runFor(15_000) { center(); (t in texts()) == shown } }

	/**
	 * Alpha is masked off, so an all-black frame reads exactly 0, as the off-hours test asserts.
	 */
	private fun center(a: Activity = activity) = Harness.bitmap(a).let { it.getPixel(it.width / 2, it.height / 2) and 0xffffff }

	/**
	 * Shifts of 16, 8 and 0 pick red, green and blue, and each channel must differ by less than
	 * 16; e.g. 0x1668c5 against blue 0x1565c0 differs by 1, 3 and 5 and counts as near.
	 */
	private fun near(c: Int, rgb: Int) = listOf(16, 8, 0).all { abs((c shr it and 255) - (rgb shr it and 255)) < 16 }

	private fun png(name: String) = Harness.png(Harness.bitmap(activity), File("target/playlist-jobs/$name.png"))

	/**
	 * Depth-first, in child order; returns the first view of the type, or null when none is found.
	 */
	private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
		else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

	@Test
	fun imagesFromTheMediaBaseAdvanceByDurationWithCrossfade_aFailedImageShowsThePanelThenTheNext() {
		start("Hall", """[{"fileType":"image","storagePath":"welcome.png","durationSeconds":2},
			{"fileType":"image","storagePath":"menu board.png","durationSeconds":2},{"fileType":"image","storagePath":"gone/x.png","durationSeconds":2}]""",
			playlist = ""","transitionStyle":"crossfade"""")
		// The space in menu board.png is percent-encoded as %20, while the slash in gone/x.png is
		// kept as a path separator.
		assertEquals(listOf("$base/welcome.png", "$base/menu%20board.png", "$base/gone/x.png"), state!!.slides.map { it.url })
		assertEquals("crossfade", state!!.transitionStyle)
		assertTrue(Harness.runFor(20_000) { near(center(), blue) })
		png("first")
		// The clock starts only once blue is seen, so the check below bounds how long the 2 s
		// first slide stayed up, with room for polling lag.
		val blueAt = System.currentTimeMillis()
		assertTrue(Harness.runFor(10_000) { near(center(), green) })
		assertTrue("advanced by the slide duration", System.currentTimeMillis() - blueAt > 1_000)
		// The third path is not served; its failure must show the panel title and log the URL
		// under the SignageTV tag.
		assertTrue(shows(R.string.slide_image_failed_title))
		png("failed")
		assertTrue(ShadowLog.getLogsForTag("SignageTV").any { it.msg == "Slide image load failed: $base/gone/x.png" })
		val failedAt = System.currentTimeMillis()
		// After the failed slide the playlist wraps to welcome.png; the 5 s bound is deliberately
		// looser than the 8 s hold named in the message.
		assertTrue(Harness.runFor(15_000) { near(center(), blue) })
		assertTrue("a failed image holds 8 s", System.currentTimeMillis() - failedAt > 5_000)
	}

	@Test
	fun shuffleKeepsItsOrderWithinARevision() {
		// Six slides of 60 s each, so nothing advances while the orders are compared.
		val slides = (1..6).joinToString(",", "[", "]") { """{"fileType":"image","storagePath":"s$it.png","durationSeconds":60}""" }
		start("Shuffle", slides, playlist = ""","shuffleEnabled":true""")
		val first = state!!.slides.map { it.url }
		assertEquals((1..6).map { "$base/s$it.png" }.toSet(), first.toSet())
		// Refreshing at an unchanged revision must return the same shuffled order.
		refresh()
		assertEquals(first, state!!.slides.map { it.url })
		// Sets revisions 101 to 103 in turn, refreshing after each; the assertion needs only one
		// of the three orders to differ from the first.
		val orders = (1..3).map { synchronized(backend) { backend.playlists["p-1"]!!["revision"] = JsonPrimitive(100 + it) }; refresh(); state!!.slides.map { it.url } }
		assertTrue("a new revision shuffles again", orders.any { it != first })
		// With shuffle off the slides return in storage order s1 to s6.
		synchronized(backend) { backend.playlists["p-1"]!!["shuffleEnabled"] = JsonPrimitive(false) }
		refresh()
		assertEquals((1..6).map { "$base/s$it.png" }, state!!.slides.map { it.url })
	}

	@Test
	fun blockedPlaybackStopsTheVideoAndShowsTheReason() {
		start("Quota", """[{"fileType":"video","storagePath":"clip.mp4","durationSeconds":2}]""")
		val engine = vm.playbackEngine!!
		assertEquals("$base/clip.mp4", engine.boundVideo.url)
		assertEquals("$base/clip.mp4", engine.player.currentMediaItem!!.localConfiguration!!.uri.toString())
		assertTrue(engine.player.playWhenReady)
		// With one slide, the video is set to repeat itself rather than end.
		assertEquals("a lone video loops", Player.REPEAT_MODE_ONE, engine.player.repeatMode)
		device(""","playbackDisabled":true,"playbackBlockReason":"paused_by_quota"""")
		refresh()
		assertEquals(PlaybackBlockReason.PausedByQuota, state!!.blockReason)
		// Blocking empties the slides and unbinds the video: playWhenReady drops and the player's
		// item list is cleared.
		assertTrue(state!!.slides.isEmpty())
		assertTrue(shows(R.string.playback_blocked_quota))
		assertNull(engine.boundVideo)
		assertFalse(engine.player.playWhenReady)
		assertEquals(0, engine.player.mediaItemCount)
		png("blocked")
		// playbackDisabled is still true from the earlier merge, so an unknown reason string keeps
		// playback blocked and falls back to AdminDisabled.
		device(""","playbackBlockReason":"no_such_reason"""")
		refresh()
		assertEquals(PlaybackBlockReason.AdminDisabled, state!!.blockReason)
		assertTrue(shows(R.string.playback_blocked_admin))
	}

	@Test
	fun offHoursBlanksOrNotifiesAndStopsTheWatchdog() {
		start("Hours", """[{"fileType":"image","storagePath":"welcome.png","durationSeconds":30}]""", device = ""","outsideOperatingHours":true,"blankWhenOffHours":true""")
		assertTrue(state!!.outsideOperatingHours && state!!.blankWhenOffHours)
		Harness.runFor(1_000)
		// A blank screen reads as pure black at the centre, and the off-hours notice is not drawn.
		assertEquals(0, center())
		assertFalse(texts().contains(activity.getString(R.string.playback_off_hours)))
		// Still outside hours but no longer blanking, the screen swaps black for the off-hours
		// notice.
		device(""","blankWhenOffHours":false""")
		refresh()
		assertTrue(state!!.outsideOperatingHours && !state!!.blankWhenOffHours)
		assertTrue(shows(R.string.playback_off_hours))
		assertTrue("nothing is meant to play, so the stale watchdog leaves it", app.signage.PlaylistChecks.isPlaybackBlocked(state!!))
		png("off-hours")
		// Back inside hours the image slide returns.
		device(""","outsideOperatingHours":false""")
		refresh()
		assertTrue(Harness.runFor(10_000) { near(center(), blue) })
	}

	@Test
	fun trialBannerAndOrientationFollowTheDeviceRow() {
		// Upper-case PORTRAIT is accepted as an orientation string.
		start("Trial", """[{"fileType":"image","storagePath":"welcome.png","durationSeconds":30}]""", device = ""","showTrialWatermark":true,"screen_orientation":"PORTRAIT"""")
		val banner = activity.getString(R.string.trial_banner)
		assertTrue(Harness.runFor(5_000) { banner in texts() && near(center(), blue) })
		assertEquals(1, activity.requestedOrientation)
		png("trial")
		device(""","showTrialWatermark":false,"screen_orientation":"reverse_portrait"""")
		refresh()
		assertTrue(shows(R.string.trial_banner, false))
		// reverse_portrait maps to its own orientation code, and the unknown value sideways below
		// falls back to 0.
		assertEquals(9, activity.requestedOrientation)
		device(""","screen_orientation":"sideways"""")
		refresh()
		assertEquals(0, activity.requestedOrientation)
	}

	@Test
	fun videoPlaysFromTheCacheUntilItsDurationThenAWebPageWithZoom() {
		val page = System.getProperty("signage.webApiBaseUrl") + "/media-files/page.html"
		// A 1 s video followed by a 30 s web page at zoom level 150.
		start("Mixed", """[{"fileType":"video","storagePath":"clip.mp4","durationSeconds":1},
			{"fileType":"website","storagePath":"$page","durationSeconds":30,"zoomLevel":150}]""")
		val engine = vm.playbackEngine!!
		assertEquals("$base/clip.mp4", engine.boundVideo.url)
		// With two slides the video does not repeat, so it can end and hand over to the page.
		assertEquals(Player.REPEAT_MODE_OFF, engine.player.repeatMode)
		var web: WebView? = null
		// Polls for a WebView anywhere under the decor view; it appears once the video slide has
		// ended, by which time the video is unbound.
		assertTrue(Harness.runFor(10_000) { center(); web = find(activity.window.decorView, WebView::class.java); web != null })
		assertNull(engine.boundVideo)
		assertEquals(page, shadowOf(web!!).lastLoadedUrl)
		assertTrue(web!!.settings.javaScriptEnabled)
		// zoomLevel 150 becomes a scale of 1.5 pivoted on the left edge, so the page grows to the
		// right rather than around its centre.
		assertEquals(1.5f, web!!.scaleX)
		assertEquals(0f, web!!.pivotX)
		assertTrue("the video came through the media cache", app.signage.PlaylistChecks.isCached(activity.application, "$base/clip.mp4"))
		// Unit level, fake time, a source that never answers: the 3 s deadline ends it at 3 s, not before; the first frame reveals it.
		val hang = java.net.ServerSocket(0)
		val unit = PlaybackEngine(activity.application)
		var ended = 0
		val shown = mutableStateOf(false)
		val layer = GraphicsLayerScope()
		// Evaluates SwitchLambda(8, shown) on a layer scope and returns the alpha left there; it
		// must read 0 before the first frame and 1 after it.
		val alpha = { SwitchLambda(8, shown).invoke(layer); layer.alpha }
		// 3 is the deadline in seconds; the final false marks the video as not looping, the case
		// in which the deadline ends it.
		unit.play("http://127.0.0.1:${hang.localPort}/v.mp4", 3, DialogDismissLambda(mutableStateOf<() -> Any?>({ ended++ }), 0), DialogDismissLambda(shown, 1), false)
		val looper = shadowOf(Looper.getMainLooper())
		// 2.9 s of looper time is just short of the deadline, so ended must still be 0; the 200 ms
		// step below crosses it.
		looper.idleFor(Duration.ofMillis(2_900))
		assertEquals(0, ended)
		assertEquals(0f, alpha())
		// Feeds the first-frame event straight into the analytics collector, which is what sets
		// shown.
		unit.player.exo.analyticsCollector.onRenderedFirstFrame(Any(), 0)
		looper.idle()
		assertEquals(1f, alpha())
		looper.idleFor(Duration.ofMillis(200))
		assertEquals(1, ended)
		unit.release()
		hang.close()
	}

	@Test
	fun startsOfflineFromTheSavedPlaylist() {
		start("Saved", """[{"fileType":"image","storagePath":"welcome.png","durationSeconds":30}]""", device = ""","showTrialWatermark":true""")
		assertTrue(Harness.runFor(5_000) { near(center(), blue) })
		// The playlist saved under cachedPlaylistKey records the device id and the resolved slide
		// URLs.
		val saved = await { vm.read()[StoredKeys.cachedPlaylistKey] }!!
		assertTrue(saved.contains("\"deviceId\":\"d-jobs\"") && saved.contains("$base/welcome.png"))
		// A config lookup for another device id yields null.
		assertNull(await { runLoadConfig(vm, "another-device") })
		// With the backend stopped, the new activity must rebuild its state from the saved
		// playlist alone, trial banner included.
		backend.stop()
		controller.pause().stop().destroy()
		controller = Robolectric.buildActivity(MainActivity::class.java).setup()
		activity = controller.get()
		assertTrue(Harness.runFor(20_000) { state?.slides?.map { it.url } == listOf("$base/welcome.png") && near(center(), blue) })
		assertTrue(state!!.showTrialWatermark && activity.getString(R.string.trial_banner) in texts())
		png("offline")
	}
}
