/*
 * Checks the screen's reporting jobs against a local backend that keeps each request it receives,
 * with its path and JSON body, in b.calls. The helpers filter that list by path and p_device_id.
 * Each test first builds the backend through backend(), which also stores it in b. It then
 * launches MainActivity with start(), or builds a bare MainViewModel with viewModel() and runs a
 * loop itself. Timing runs on Robolectric's paused main looper: advance() moves fake time, while
 * hold() and Harness.runFor give real-time network answers room to land, and nextAfter() combines
 * the two to prove a period. Screenshot checks decode the uploaded bytes and compare them with a
 * bitmap of the activity.
 */
package dev.signage.tv

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import app.signage.LiveScreenshotUploader
import app.signage.MainViewModel
import app.signage.MergeSnapshotParams
import app.signage.StoredKeys
import app.signage.heartbeatLoop
import app.signage.reportTelemetry
import backend.SignageBackend
import io.github.jan.supabase.gotrue.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import kotlin.math.abs

/** Heartbeat, telemetry, live screenshot, playback snapshot and error report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportingJobsTest {
	/**
	 * Assigned only inside backend(); each test calls that before anything that reads b.
	 */
	private lateinit var b: SignageBackend

	/**
	 * The isInitialized guard keeps this teardown from throwing when a test failed before any
	 * backend was built.
	 */
	@After fun stop() { if (::b.isInitialized) b.stop() }

	/** The sample data with one still slide and, if [owned], this screen already linked as d-1. */
	private fun backend(owned: Boolean): SignageBackend {
		// Starts from the sample data and swaps in a playlist with a single five-second image
		// slide, so the screen shows one known picture.
		val sample = Json.parseToJsonElement(Harness.sample.readText()).jsonObject
		// Takes the first sample playlist and overrides its slides; the playlists array written
		// below holds only this playlist.
		val playlist = JsonObject(sample["playlists"]!!.let { (it as kotlinx.serialization.json.JsonArray)[0].jsonObject } +
			("slides" to Json.parseToJsonElement("""[{"fileType":"image","storagePath":"welcome.png","durationSeconds":5}]""")))
		val file = File.createTempFile("backend", ".json").apply { deleteOnExit() }
		// mediaDir is written as a path relative to the temp file's folder, pointing at the
		// sample's media folder.
		val media = file.parentFile.toPath().relativize(File(Harness.sample.parentFile, "media").canonicalFile.toPath())
		// With owned, the row d-1 is active, already has an owner and plays p-1, so the app starts
		// as a linked screen; otherwise no device exists.
		val devices = if (owned) """[{"id":"d-1","android_id":"","owner_id":"o-1","status":"active","pairing_code":"ABC234","name":"Lobby","playlist_id":"p-1"}]""" else "[]"
		file.writeText(JsonObject(sample + mapOf("mediaDir" to JsonPrimitive(media.toString()), "devices" to Json.parseToJsonElement(devices),
			"playlists" to kotlinx.serialization.json.JsonArray(listOf(playlist)))).toString())
		return Harness.backend(file).also { b = it }
	}

	private fun start(owned: Boolean = true): MainActivity {
		backend(owned)
		// setup() takes the activity through create, start and resume, so its jobs begin on the
		// main looper at once.
		return Robolectric.buildActivity(MainActivity::class.java).setup().get()
	}

	/**
	 * No activity is created here, so the tests drive loops such as heartbeatLoop themselves with
	 * their own device ids, for example d-x.
	 */
	private fun viewModel(): MainViewModel { backend(false); return MainViewModel(RuntimeEnvironment.getApplication()) }

	/**
	 * A call without a JSON object body reads as empty, so it never matches a device filter.
	 */
	private fun body(call: JsonObject) = call["body"] as? JsonObject ?: JsonObject(emptyMap())
	/**
	 * Keeps only RPC calls to [fn] whose body names [device] as p_device_id.
	 */
	private fun rpcs(fn: String, device: String = "d-1") =
		b.calls.filter { it["path"]!!.jsonPrimitive.content == "/rest/v1/rpc/$fn" && body(it)["p_device_id"]?.jsonPrimitive?.content == device }
	/**
	 * A heartbeat is counted as one tv_get_playback_revision call for the device.
	 */
	private fun heartbeats(device: String = "d-1") = rpcs("tv_get_playback_revision", device).size
	/**
	 * Only payloads holding screenState count as telemetry rounds; playerRestartReportsErrorE002
	 * filters the same RPC by errorCode instead.
	 */
	private fun telemetry(device: String = "d-1") = rpcs("tv_device_report_telemetry", device).map { body(it) }.filter { "screenState" in it["p_telemetry"]!!.jsonObject }
	private fun uploads() = b.calls.count { it["path"]!!.jsonPrimitive.content == "/api/devices/live-screenshot" }
	/**
	 * A JSON null, a missing key and a non-primitive all read as null.
	 */
	private fun JsonElement?.text() = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
	/**
	 * Needs an exact match of the whole message under the SignageTV tag.
	 */
	private fun logged(msg: String) = ShadowLog.getLogsForTag("SignageTV").any { it.msg == msg }

	/**
	 * idleFor moves the fake clock on and runs every main-looper task that falls due within that
	 * span.
	 */
	private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
	/** Runs what is due on the main looper in real time, the fake clock standing, for up to [millis] or until [done]. */
	private fun hold(millis: Long = 1_000, done: () -> Boolean = { false }): Boolean {
		val end = System.currentTimeMillis() + millis
		// Each turn runs whatever is already due, tests [done], then sleeps 10 ms of real time so
		// network threads can post their answers.
		while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return true; Thread.sleep(10) }
		return done()
	}
	/**
	 * Passes no condition, so it always spends the full second draining the looper.
	 */
	private fun settle() = hold()
	/**
	 * Fails the test unless [done] holds within 15 s.
	 */
	private fun await(done: () -> Boolean) = assertTrue(Harness.runFor(15_000, done))
	@org.junit.Before fun reset() = Harness.reset()

	/** Advances fake time by [first] s (nothing yet), then 2 s more: the [count] must step by one. */
	private fun nextAfter(first: Long, count: () -> Int) {
		// Example with a 30 s period and first = 28: after 28 s the count must equal before, and
		// after 2 s more it must be before + 1.
		val before = count()
		// settle() drains startup work before the clock moves, and hold(300) gives any call that
		// the advance fired time to reach the backend before the no-change check.
		settle(); advance(first); hold(300)
		assertEquals(before, count())
		advance(2)
		assertTrue(hold(15_000) { count() == before + 1 })
	}

	/**
	 * Posts an empty JSON object to the web API path and reads the reply to the end, so the
	 * request has completed before the test goes on.
	 */
	private fun owner(path: String) = (URL(System.getProperty("signage.webApiBaseUrl") + path).openConnection() as HttpURLConnection).run {
		requestMethod = "POST"; doOutput = true; outputStream.write("{}".toByteArray()); inputStream.readBytes()
	}

	private fun onMain(block: suspend CoroutineScope.() -> Unit) {
		var done = false
		// done is set only after [block] returns normally; await then fails the test if that takes
		// longer than 15 s.
		CoroutineScope(Dispatchers.Main).launch { block(); done = true }
		await { done }
	}

	/** Asserts that [bytes] decode to a picture of the activity's screen (WebP, same size, pixels alike); returns it. */
	private fun shows(activity: MainActivity, bytes: ByteArray): android.graphics.Bitmap {
		// A WebP file is a RIFF container whose format tag "WEBP" sits at bytes 8 to 11.
		assertEquals("WEBP", String(bytes, 8, 4))
		val shot = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
		val screen = Harness.bitmap(activity)
		assertEquals(screen.width to screen.height, shot.width to shot.height)
		var diff = 0L
		// Samples every fourth pixel in both directions; a 960-pixel-wide screen gives 240 samples
		// a row.
		for (y in 0 until screen.height step 4) for (x in 0 until screen.width step 4) diff += colourDiff(screen.getPixel(x, y), shot.getPixel(x, y))
		// The mean summed RGB difference per sample must stay under 12 of a possible 765.
		assertTrue("upload shows the screen", diff / (screen.width / 4 * (screen.height / 4)) < 12)
		return shot
	}
	/**
	 * Counts distinct colours on the same four-pixel grid, as a rough measure of how much the
	 * picture holds.
	 */
	private fun colours(bitmap: android.graphics.Bitmap) = (0 until bitmap.width step 4).flatMap { x -> (0 until bitmap.height step 4).map { bitmap.getPixel(x, it) } }.toSet().size
	/**
	 * Sums the absolute red, green and blue differences and ignores alpha, giving 0 to 765.
	 */
	private fun colourDiff(s: Int, u: Int) = abs(Color.red(s) - Color.red(u)) + abs(Color.green(s) - Color.green(u)) + abs(Color.blue(s) - Color.blue(u))
	/**
	 * Example: with tolerance 6.0, a pixel whose channels drift by 2, 3 and 1 (sum 6) still
	 * passes.
	 */
	private fun assertEquals(expected: Int, actual: Int, tolerance: Double) = assertTrue("colour", colourDiff(expected, actual) <= tolerance)

	@Test
	fun pairedScreenSendsHeartbeatAtOnceThenEvery30s() {
		start()
		// The first heartbeat is sent at once; each nextAfter(28) then proves one more at 30 s,
		// giving three in all.
		await { heartbeats() == 1 }
		nextAfter(28) { heartbeats() }
		nextAfter(28) { heartbeats() }
		assertEquals(3, heartbeats())
	}

	@Test
	fun heartbeatLoopEndsWithItsScope() {
		val vm = viewModel()
		val scope = CoroutineScope(Dispatchers.Main + Job())
		// The loop runs inside the given scope, so cancelling that scope must end it.
		scope.launch { heartbeatLoop(this, vm, "d-x") }
		await { heartbeats("d-x") == 1 }
		nextAfter(28) { heartbeats("d-x") }
		scope.cancel()
		// Three more 30 s periods pass after the cancel, with a short real-time wait for any call
		// in flight, and the count must stay at 2.
		advance(90); Harness.runFor(500)
		assertEquals(2, heartbeats("d-x"))
	}

	@Test
	fun pairedScreenReportsTelemetryEvery120s() {
		start()
		await { telemetry().size == 1 }
		val sent = telemetry()[0]
		val payload = sent["p_telemetry"]!!.jsonObject
		assertEquals("d-1", payload["deviceId"].text())
		assertEquals("PlaylistState", payload["screenState"].text())
		assertEquals("p-1", payload["playlistId"].text())
		assertEquals("127.0.0.1", payload["publicIp"].text())
		// The playback_secret from the device row travels as p_playback_secret beside the
		// telemetry.
		assertEquals(b.devices[0]["playback_secret"].text(), sent["p_playback_secret"].text())
		assertTrue(b.calls.any { it["path"]!!.jsonPrimitive.content == "/ip" })
		nextAfter(118) { telemetry().size }
	}

	@Test
	fun telemetryFailureIsLoggedAndTheNextRoundFollowsIn120s() {
		val vm = viewModel()
		// The URL points at a port that was bound and then closed at once, so the public IP lookup
		// cannot connect and publicIp is sent as JSON null.
		System.setProperty("signage.publicIpUrl", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/ip")
		b.failing += "/rest/v1/rpc/tv_device_report_telemetry"
		val scope = CoroutineScope(Dispatchers.Main + Job())
		scope.launch { reportTelemetry(this, vm, "d-x") }
		// Waits for the failure log line, by which point the test expects exactly three attempts
		// at the failing RPC.
		await { logged("tv_device_report_telemetry failed") }
		assertEquals(3, telemetry("d-x").size)
		assertEquals(JsonNull, telemetry("d-x")[0]["p_telemetry"]!!.jsonObject["publicIp"])
		// Once failures stop, the next round must come a full 120 s later, not sooner.
		b.failing.clear()
		nextAfter(118) { telemetry("d-x").size }
		scope.cancel()
	}

	@Test
	fun ownerScreenshotRequestUploadsTheScreenOnce() {
		val activity = start()
		await { heartbeats() == 1 }
		// The owner endpoint flags d-1 for a screenshot; advancing 30 s lets the periodic jobs run
		// again.
		owner("/owner/screenshot/d-1")
		settle(); advance(30)
		await { b.screenshots.size == 1 }
		val (id, bytes) = b.screenshots[0]
		assertEquals("d-1", id)
		// The centre pixel of the slide image must match the centre of the upload within a channel
		// sum of 6.
		val slide = File(Harness.sample.parentFile, "media/welcome.png").readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.let { it.getPixel(it.width / 2, it.height / 2) }
		val shot = shows(activity, bytes)
		assertEquals(slide, shot.getPixel(shot.width / 2, shot.height / 2), 6.0)
		await { logged("live screenshot uploaded for device=d-1") }
		// After the upload, the backend's screenshot_requested_at for the device is null again.
		assertEquals(JsonNull, b.devices[0]["screenshot_requested_at"])
		assertNull(activity.viewModel.resumeLabel)
		// One more heartbeat and another second of real time must not produce a second upload for
		// the same request.
		nextAfter(28) { heartbeats() }
		Harness.runFor(1_000)
		assertEquals(1, uploads())
	}

	@Test
	fun screenshotUploaderSendsOncePerMarkerOnlyWithSessionAndBase() {
		val activity = start(owned = false)
		val vm = activity.viewModel
		// An unlinked screen reaches AwaitingLink and shows its pairing code; the uploader is then
		// called directly with its own markers and device d-9.
		await { vm.deviceState.value is app.signage.AwaitingLink }
		Harness.runFor(1_000)
		fun upload(marker: String) = onMain { LiveScreenshotUploader(vm, marker, "d-9", activity).upload() }
		upload("m1")
		// single() also proves that exactly one upload reached the backend.
		assertEquals("d-9", b.screenshots.single().first)
		val shot = shows(activity, b.screenshots[0].second)
		assertTrue("the pairing code on it", colours(shot) > 20)
		// A successful upload leaves its marker in vm.uploadDeviceId, and the repeat of m1 below
		// sends nothing.
		assertEquals("m1", vm.uploadDeviceId)
		upload("m1")
		assertEquals(1, uploads())
		b.failing += "/api/devices/live-screenshot"
		// A failing upload still counts as a request, but it is logged and the stored marker stays
		// m1.
		upload("m2")
		assertEquals(2, uploads())
		assertTrue(logged("live screenshot upload failed for device=d-9"))
		assertEquals("m1", vm.uploadDeviceId)
		b.failing.clear()
		// A blank base URL stops m3 before any request is made.
		System.setProperty("signage.webApiBaseUrl", " ")
		upload("m3")
		// Copying signage.supabaseUrl back restores the base, so m4 is held back only by the
		// cleared session.
		System.setProperty("signage.webApiBaseUrl", System.getProperty("signage.supabaseUrl"))
		runBlocking { vm.client().auth.clearSession() }
		upload("m4")
		assertEquals(2, uploads())
		assertEquals("m1", vm.uploadDeviceId)
	}

	@Test
	fun pairedScreenMergesItsPlaybackSnapshot() {
		val vm = start().viewModel
		// A second sync at start (the window's focus refreshes too) saves and merges once more: the check waits until the last merge,
		// the stored snapshot and the backend's agree.
		val stored = { runBlocking { vm.read()[StoredKeys.cachedPlaylistKey] }?.let(Json::parseToJsonElement) }
		val merged = { rpcs("tv_merge_playback_snapshot").lastOrNull()?.let { body(it)["p_playback"] } }
		// The stored string is parsed before comparing, and JsonObject equality compares maps, so
		// key order does not matter.
		await { merged().let { it != null && it == stored() && it == b.devices[0]["playback_snapshot"] } }
		assertEquals("p-1", merged()!!.jsonObject["playlistId"].text())
	}

	@Test
	fun snapshotParamsNeedDeviceAndPlayback() {
		val json = Json { }
		val serializer = MergeSnapshotParams.Companion.serializer()
		// Decoding needs both p_device_id and p_playback; building the object directly with either
		// one missing fails as well.
		assertEquals("d", json.decodeFromString(serializer, """{"p_device_id":"d","p_playback":{}}""").deviceId)
		assertThrows(MissingFieldException::class.java) { json.decodeFromString(serializer, """{"p_device_id":"d"}""") }
		assertThrows(MissingFieldException::class.java) { MergeSnapshotParams(1, "d", null) }
		assertThrows(MissingFieldException::class.java) { MergeSnapshotParams(2, null, JsonObject(emptyMap())) }
		assertThrows(NullPointerException::class.java) { MergeSnapshotParams(null, JsonObject(emptyMap())) }
	}

	@Test
	fun playerRestartReportsErrorE002() {
		val vm = start().viewModel
		await { heartbeats() == 1 }
		// Same RPC as telemetry, but only payloads carrying errorCode count as error reports.
		val errors = { b.calls.filter { it["path"]!!.jsonPrimitive.content.endsWith("/tv_device_report_telemetry") }.map { body(it) }
			.filter { "errorCode" in it["p_telemetry"]!!.jsonObject } }
		// A player restart must produce one report with code E-002 and the reason after "player
		// restarted: ".
		vm.restartPlayer("stalled", false)
		await { errors().size == 1 }
		val report = errors()[0]["p_telemetry"]!!.jsonObject
		assertEquals("E-002", report["errorCode"].text())
		assertEquals("player restarted: stalled", report["errorMessage"].text())
		assertEquals("d-1", errors()[0]["p_device_id"].text())
		assertEquals(b.devices[0]["playback_secret"].text(), errors()[0]["p_playback_secret"].text())
		// With no device id held, the second restart must send no report.
		vm.deviceIdRef.set(null)
		vm.restartPlayer("again", false)
		Harness.runFor(1_000)
		assertEquals(1, errors().size)
	}
}
