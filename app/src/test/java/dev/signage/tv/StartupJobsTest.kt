/*
 * Covers a screen's life from boot to linked or re-paired: boot receiver, caches opened at app
 * start, kiosk window, registration and its pairing code, token renewal and retries, linking by
 * the owner, and removal. Each test starts a backend through Harness, may seed a device row for
 * the Android ID it then sets, and builds MainActivity through an ActivityController that stop()
 * tears down before stopping the backend. fast() moves the fake clock 250 ms a turn while network
 * answers arrive in real time, and it draws the window each turn so newly composed texts can be
 * read. The DataStore the app uses is read and edited through the same delegate, and owner actions
 * are HTTP calls under signage.supabaseUrl.
 */
package dev.signage.tv

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import android.view.View
import android.view.ViewGroup
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.signage.AnalyticsEventWriter
import app.signage.AppCachedUrlPredicate
import app.signage.AwaitingLink
import app.signage.DataStoreHolder
import app.signage.DeviceRegistration
import app.signage.DeviceRow
import app.signage.DeviceRpcCall
import app.signage.Failed
import app.signage.KeepScreenOnJob
import app.signage.MainViewModel
import app.signage.NetworkErrors
import app.signage.PlaybackRejected
import app.signage.PlaylistState
import app.signage.TlsValidationException
import backend.SignageBackend
import coil.Coil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.cert.CertPathValidatorException
import java.time.Duration
import javax.net.ssl.SSLHandshakeException

/**
 * Reuses the app's delegate object instead of declaring a new one, so the tests see the app's own
 * preferences instance; DataStore does not allow two active instances on one file.
 */
private val Context.store by NetworkErrors.dataStoreDelegate

/** Boot start, image loader and media cache, kiosk window, registration/pairing, session, linking, re-pairing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartupJobsTest {
	private val app get() = RuntimeEnvironment.getApplication()
	/**
	 * Null until a test starts one; stop() copes with either still being null.
	 */
	private var backend: SignageBackend? = null
	private var controller: ActivityController<MainActivity>? = null

	@Before
	fun setUp() = Harness.reset()

	@After
	fun stop() {
		// runCatching keeps a failing activity teardown from skipping backend.stop().
		runCatching { controller?.pause()?.stop()?.destroy() }
		backend?.stop()
	}

	/** The stand-in backend (optionally with a device already linked to [androidId]) and the app started as Android does. */
	private fun start(androidId: String, linked: Boolean = false): MainActivity {
		val b = Harness.backend().also { backend = it }
		// Every read and write of devices in these tests holds b's lock.
		if (linked) synchronized(b) {
			// The id is always "d-" plus the Android ID, for example d-tv-7, so a later owner
			// DELETE can name it.
			b.devices += mutableMapOf<String, JsonElement>("id" to JsonPrimitive("d-$androidId"), "android_id" to JsonPrimitive(androidId),
				"pairing_code" to JsonPrimitive("LINKED"), "status" to JsonPrimitive("active"), "owner_id" to JsonPrimitive("owner-1"),
				"name" to JsonPrimitive("Lobby"), "playlist_id" to JsonPrimitive("p-1"))
		}
		// Set before the activity is built, so registration sends this value as p_android_id.
		Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
		return Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
	}

	/** Moves the main looper's clock on 250 ms a step (network answers come in real time), drawing the window, until [done]. */
	private fun fast(millis: Long, done: () -> Boolean): Boolean {
		val end = System.currentTimeMillis() + millis
		while (System.currentTimeMillis() < end) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(250))
			shadowOf(Looper.getMainLooper()).idle()
			// Drawing each turn lets Compose lay out new nodes, so [done] can test texts.
			controller?.get()?.let(::texts)
			if (done()) return true
			Thread.sleep(10)
		}
		// On timeout, prints the device state and the screen texts to help diagnose the failure.
		return done().also { if (!it) println("wait failed: " + controller?.get()?.let { a -> "${a.viewModel.deviceState.value} ${texts(a)}" }) }
	}

	private fun prefs(): Preferences = runBlocking { app.store.data.first() }
	/** Edits the store with the main looper turning: an edit the app has in flight takes its step on the main thread. */
	private fun edit(transform: suspend (MutablePreferences) -> Unit) {
		// Runs on IO and waits up to 20 s while Harness.runFor turns the looper; await then
		// rethrows any failure of the edit.
		val done = CoroutineScope(Dispatchers.IO).async { app.store.edit(transform) }
		assertTrue(Harness.runFor(20_000) { done.isCompleted })
		runBlocking { done.await() }
	}
	private fun key(name: String) = stringPreferencesKey(name)
	/**
	 * A DELETE sends no body; the reply is read in full and returned as text.
	 */
	private fun owner(method: String, path: String, body: String = "{}") = (URL(backendUrl() + path).openConnection() as HttpURLConnection).run {
		requestMethod = method; doOutput = method != "DELETE"
		if (doOutput) outputStream.write(body.toByteArray())
		inputStream.readBytes().decodeToString()
	}
	private fun backendUrl() = System.getProperty("signage.supabaseUrl")
	/**
	 * toString() on the path gives JSON text with quotes, which trim removes; [from] skips the
	 * calls made before a mark.
	 */
	private fun calls(path: String, from: Int = 0) = backend!!.calls.drop(from).filter { it["path"].toString().trim('"') == path }
	/** The screen's texts once laid out (Compose lays out new nodes only when the window draws). */
	private fun texts(activity: Activity): List<String> {
		// The 1 × 1 bitmap is thrown away; the draw is needed only for layout.
		activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
		return Harness.texts(activity)
	}
	/**
	 * Null whenever no "Pairing code " line is on screen.
	 */
	private fun codeShown(activity: Activity) = texts(activity).firstOrNull { it.startsWith("Pairing code ") }?.removePrefix("Pairing code ")

	/** Clicks the first clickable node whose merged texts hold [label]. */
	private fun click(activity: Activity, label: String): Boolean {
		// Depth-first: a node is tested before its children, and its Text list must hold an entry
		// equal to [label].
		fun find(node: SemanticsNode): SemanticsNode? =
			node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
				?: node.children.firstNotNullOfOrNull(::find)
		// Walks the view tree and searches each Compose root's merged semantics tree.
		fun views(view: View): SemanticsNode? = (view as? RootForTest)?.let { find(it.semanticsOwner.rootSemanticsNode) }
			?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { views(g.getChildAt(it)) } }
		texts(activity)
		val node = views(activity.window.decorView) ?: return false
		// Returns whatever the click action returns.
		return node.config[SemanticsActions.OnClick].action!!.invoke()
	}

	@Test
	fun bootCompletedOpensMainActivityInNewTask() {
		// The real broadcast reaches the receiver; a start from a receiver must carry
		// FLAG_ACTIVITY_NEW_TASK.
		app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
		shadowOf(Looper.getMainLooper()).idle()
		val started = shadowOf(app).nextStartedActivity
		assertEquals(MainActivity::class.java.name, started.component?.className)
		assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
		// Another action or no intent: nothing starts; a failing start is only logged.
		BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
		BootCompletedReceiver().onReceive(app, null)
		assertNull(shadowOf(app).nextStartedActivity)
		// This context throws from startActivity, so the receiver must catch the error and log it.
		BootCompletedReceiver().onReceive(object : ContextWrapper(app) {
			override fun startActivity(intent: Intent?) = throw SecurityException("not allowed")
		}, Intent(Intent.ACTION_BOOT_COMPLETED))
		assertTrue(ShadowLog.getLogsForTag("BootCompletedReceiver").any { it.msg == "Failed to start MainActivity after boot" })
	}

	@Test
	fun appStartServesSharedImageLoaderAndOpensMediaCache() {
		// Reads the static cache field by reflection; release() frees the instance and clears the
		// field, so the next onCreate opens a fresh one.
		val field = DataStoreHolder::class.java.getDeclaredField("cache").apply { isAccessible = true }
		fun release() = (field.get(null) as SimpleCache?)?.release().also { field.set(null, null) }
		release()
		app.onCreate()
		assertTrue("SimpleCache opened at app start", field.get(null) != null)
		// Clears Coil's singleton, so the next imageLoader call builds a fresh loader from the
		// application.
		Coil.reset()
		val loader = Coil.imageLoader(app)
		assertTrue(loader.diskCache!!.directory.toFile().path.endsWith("coil_image_cache"))
		assertTrue(loader.memoryCache!!.maxSize > 0)
		// A blank URL is "not cached" without opening the media cache.
		release()
		assertFalse(AppCachedUrlPredicate(app, 0).invoke("  ") as Boolean)
		assertFalse(AppCachedUrlPredicate(app, 1).invoke("") as Boolean)
		assertNull(field.get(null))
		// A cache that cannot open is logged; the app keeps starting.
		val blocker = SimpleCache(java.io.File(app.cacheDir, "media_cache"), NoOpCacheEvictor(), StandaloneDatabaseProvider(app))
		try {
			app.onCreate()
			assertTrue(ShadowLog.getLogsForTag("SignageTvApp").any { it.msg == "Early SimpleCache init failed" })
		} finally {
			// Releasing in finally frees the folder even when the log check fails.
			blocker.release()
		}
	}

	@Test
	fun playbackKeepsScreenOnAndHidesSystemBars() {
		val activity = start("tv-3", linked = true)
		// A context that is not an activity touches no window.
		KeepScreenOnJob(ContextWrapper(activity), null).invokeSuspend(Unit)
		assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0)
		assertTrue(fast(30_000) { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 })
		assertTrue(activity.viewModel.deviceState.value is PlaylistState)
		val bars = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
		assertEquals(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, bars.systemBarsBehavior)
	}

	@Test
	fun registersAndShowsPairingCode() {
		val activity = start("tv-4")
		// The pairing title shows as soon as the activity is set up, before any code arrives.
		assertTrue(texts(activity).contains(app.getString(R.string.pairing_title)))
		assertTrue(fast(30_000) { codeShown(activity) != null })
		val code = codeShown(activity)!!
		val device = synchronized(backend!!) { backend!!.devices.single { it["android_id"] == JsonPrimitive("tv-4") } }
		// The code on screen must equal the one in the backend row for this Android ID.
		assertEquals(JsonPrimitive(code), device["pairing_code"])
		val body = calls("/rest/v1/rpc/register_or_restore_device").first()["body"].toString()
		assertTrue(body, "\"p_android_id\":\"tv-4\"" in body && "\"p_timezone\"" in body)
		// The code is also stored under pairing_code.
		assertEquals(code, prefs()[key("pairing_code")])
	}

	@Test
	fun badAnswerShowsFailedAndRetryRegistersAgain() {
		// The device row has no pairing code, so the answer cannot be read: Failed with retry.
		val b = Harness.backend().also { backend = it }
		// The row starts pending with a JSON null code.
		val row = mutableMapOf<String, JsonElement>("id" to JsonPrimitive("d-bad"), "android_id" to JsonPrimitive("tv-bad"), "pairing_code" to JsonNull, "status" to JsonPrimitive("pending"))
		synchronized(b) { b.devices += row }
		Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "tv-bad")
		val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
		val failed = app.getString(R.string.failed_title)
		// A budget of 60 s on fast's clock, which runs ahead of real time.
		assertTrue(fast(60_000) { failed in texts(activity) })
		assertTrue(activity.viewModel.deviceState.value is Failed)
		val before = calls("/rest/v1/rpc/register_or_restore_device").size
		// Gives the row a code under the lock, so the retry started by the click reads it.
		synchronized(b) { row["pairing_code"] = JsonPrimitive("RETRY7") }
		assertTrue(click(activity, app.getString(R.string.action_retry)))
		assertTrue(fast(30_000) { codeShown(activity) == "RETRY7" })
		assertTrue(calls("/rest/v1/rpc/register_or_restore_device").size > before)
		// Absent optional fields decode to their defaults; a missing required field fails.
		val vm = activity.viewModel
		val answer = vm.decode(RegisterOrRestoreDeviceResult.serializer(), """{"device_id":"d","pairing_code":"C"}""")
		// Only device_id and pairing_code are given; every other field takes its default.
		assertEquals(RegisterOrRestoreDeviceResult("d", false, null, "C", null, false), answer)
		for (json in listOf("""{"device_id":"d"}""", """{"pairing_code":"C"}""")) try {
			vm.decode(RegisterOrRestoreDeviceResult.serializer(), json); fail(json)
		} catch (e: MissingFieldException) {
		}
	}

	@Test
	fun expiredTokenIsRenewedAndTheCallRedone() {
		val activity = start("tv-5")
		assertTrue(fast(30_000) { codeShown(activity) != null })
		assertTrue(prefs()[key("user_id")].orEmpty().startsWith("user-"))
		val vm = activity.viewModel
		// The cast holds because the screen already shows a code.
		val id = (vm.deviceState.value as AwaitingLink).deviceId
		// The owner endpoint expires the session tokens, so the next devices read fails on auth.
		owner("POST", "/owner/expire-tokens")
		val mark = backend!!.calls.size
		// Expects one token renewal and two devices requests: the rejected call, then the redone
		// one.
		val row = runBlocking { withTimeout(20_000) { vm.callRpc("devices.select.pairing", DeviceRpcCall(0, vm, id)) } }.getOrThrow() as DeviceRow
		assertEquals(id, row.id)
		assertEquals(1, calls("/auth/v1/token", mark).size)
		assertEquals(2, calls("/rest/v1/devices", mark).size)
		// The auth rule looks at every depth; other failures are not auth; TLS failures stop at once.
		assertTrue(NetworkErrors.isAuthError(RuntimeException("x", IllegalStateException("y", Exception("PGRST301")))))
		assertFalse(NetworkErrors.isAuthError(IOException("connection reset")))
		var tries = 0
		// A plain IOException is tried three times, with no token renewal.
		val plain = runBlocking { vm.callRpc<Unit>("plain") { tries++; throw IOException("connection reset") } }
		assertTrue(plain.exceptionOrNull() is IOException)
		assertEquals(3, tries)
		assertEquals(1, calls("/auth/v1/token", mark).size)
		tries = 0
		// A handshake caused by a certificate path failure turns into TlsValidationException after
		// one try.
		val tls = runBlocking { vm.callRpc<Unit>("tls") { tries++; throw SSLHandshakeException("handshake").apply { initCause(CertPathValidatorException("bad")) } } }
		assertTrue(tls.exceptionOrNull() is TlsValidationException)
		assertEquals(1, tries)
	}

	@Test
	fun ownerLinksCodeAndScreenLeavesPairing() {
		val activity = start("tv-6")
		assertTrue(fast(30_000) { codeShown(activity) != null })
		val code = codeShown(activity)!!
		// The owner links the shown code under the name Lobby; the screen must then reach
		// PlaylistState.
		owner("POST", "/owner/link", """{"code":"$code","name":"Lobby"}""")
		assertTrue(fast(30_000) { activity.viewModel.deviceState.value is PlaylistState })
		val p = prefs()
		// The stored device_id must be the id of the backend row that held the code.
		assertEquals(synchronized(backend!!) { backend!!.devices.single { it["pairing_code"] == JsonPrimitive(code) }["id"] }, JsonPrimitive(p[key("device_id")]))
		assertEquals("Lobby", p[key("device_name")])
		// Linking removes pairing_code from the store.
		assertNull(p[key("pairing_code")])
		assertTrue(fast(5_000) { codeShown(activity) == null })
		// A blank name is not stored; rows read with the right defaults and required fields.
		edit { it.clear() }
		@Suppress("UNCHECKED_CAST")
		edit { (AnalyticsEventWriter(DeviceRegistration("d-2", "t"), " ", "loc", null) as suspend (Any?) -> Any?).invoke(it) }
		assertEquals("d-2", prefs()[key("device_id")])
		assertNull(prefs()[key("device_name")])
		val serializer = DeviceRow.Companion.serializer()
		// Absent optional fields: screenOrientation defaults to landscape and ownerId to null.
		val row = NetworkErrors.json.decodeFromString(serializer, """{"id":"d","pairing_code":"C","status":"pending"}""")
		assertEquals("landscape", row.screenOrientation)
		assertNull(row.ownerId)
		// Each sample omits one of id, pairing_code and status, and each must fail.
		for (json in listOf("""{"pairing_code":"C","status":"s"}""", """{"id":"d","status":"s"}""", """{"id":"d","pairing_code":"C"}""")) try {
			NetworkErrors.json.decodeFromString(serializer, json); fail(json)
		} catch (e: MissingFieldException) {
		}
	}

	@Test
	fun removedDeviceForgetsCredentialsAndShowsNewCode() {
		val activity = start("tv-7", linked = true)
		val vm = activity.viewModel
		assertTrue(fast(30_000) { vm.deviceState.value is PlaylistState })
		assertEquals("d-tv-7", prefs()[key("device_id")])
		// Adds playlist and name keys, so the removal below must clear them too.
		edit { it[key("playlist_id")] = "p-1"; it[key("device_name")] = "Lobby" }
		val mark = backend!!.calls.size
		// The owner deletes the device; the screen must come to show a new code other than LINKED.
		owner("DELETE", "/owner/devices/d-tv-7")
		assertTrue(fast(60_000) { codeShown(activity).let { it != null && it != "LINKED" } })
		val p = prefs()
		// All six device and playlist keys are gone, and the new code is stored.
		for (name in listOf("device_id", "device_token", "device_name", "device_location", "playlist_id", "playlist_version")) assertNull(name, p[key(name)])
		assertEquals(codeShown(activity), p[key("pairing_code")])
		assertTrue(calls("/rest/v1/rpc/register_or_restore_device", mark).isNotEmpty())
		// A rejection leaves the last known revision as it was.
		vm.lastRevision.set("r-keep")
		// A fetch for an unknown device returns PlaybackRejected and leaves lastRevision
		// untouched.
		assertTrue(runBlocking { withTimeout(20_000) { MainViewModel.fetch(vm, "d-gone") } } === PlaybackRejected)
		assertEquals("r-keep", vm.lastRevision.get())
	}
}
