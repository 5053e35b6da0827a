/*
 * Covers the app-update path: a check RPC carrying the installed version, the APK download into
 * the cache with progress states, rejected downloads, and the install that needs the
 * unknown-sources permission. backend() writes a fresh temp folder with the APK bytes, an empty
 * APK and a backend.json whose update field is the offer given. The tests then start MainActivity,
 * or a bare MainViewModel, and watch updater.state and the screen texts. The permission screens
 * are driven through click(), and Robolectric's package installer sessions show whether an install
 * began. Pictures of the screens are written under target/update.
 */
package dev.signage.tv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.viewModelScope
import app.signage.InstallPermissionNeeded
import app.signage.LoadingState
import app.signage.MainViewModel
import app.signage.PlaybackErrorState
import app.signage.ReadyToInstallState
import app.signage.UpdateState
import backend.SignageBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** The update check and APK download, and the install with the install-permission screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateJobsTest {
	/** The install permission that a test grants stays granted in the process, so each test starts without it. */
	@Before
	fun reset() {
		Harness.reset()
		// Robolectric's package manager shadow lets each test choose whether install requests are
		// allowed.
		shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
	}

	private val app get() = RuntimeEnvironment.getApplication()
	/**
	 * A deterministic 200,000-byte pattern can be compared byte for byte, and it spans a little
	 * over three 65,536-byte chunks.
	 */
	private val apk = ByteArray(200_000) { (it * 31 + 7).toByte() }
	/**
	 * The storage path holds a space, which the download URL must carry as %20.
	 */
	private val offer = """{"versionCode":2,"versionName":"1.1","storagePath":"updates/signage 1.1.apk"}"""
	private val pictures = File("target/update")

	/** The backend with an APK in its media folder and [update] on offer; [owned]: this screen is linked to a playlist. */
	private fun backend(update: String = offer, owned: Boolean = true): SignageBackend {
		val dir = Files.createTempDirectory("update").toFile()
		File(dir, "media/updates").mkdirs()
		File(dir, "media/updates/signage 1.1.apk").writeBytes(apk)
		File(dir, "media/updates/empty.apk").writeBytes(ByteArray(0))
		// Without an owner, devices is written as an empty array.
		val device = if (owned) """{"id":"d-17","android_id":"tv-17","pairing_code":"K7Q2MX","status":"active","owner_id":"owner-1","name":"Lobby","playlist_id":"p-1"}""" else ""
		// update is spliced in as raw JSON, so the text "null" offers nothing.
		File(dir, "backend.json").writeText("""{"devices":[$device],"playlists":[{"id":"p-1","name":"Lobby loop","revision":1,"slides":[]}],"update":$update}""")
		Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "tv-17")
		return Harness.backend(File(dir, "backend.json"))
	}

	/**
	 * Returns the latest call on [path], or null.
	 */
	private fun call(backend: SignageBackend, path: String) = backend.calls.lastOrNull { it["path"]!!.jsonPrimitive.content == path }

	/** Presses the clickable node whose texts include [label], as a remote's OK on it would. */
	private fun click(activity: Activity, label: String): Boolean {
		// Collects the texts of a node and all its descendants in the unmerged tree.
		fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
		// Children are searched first, so the deepest clickable node holding [label] wins.
		fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in n.config && label in texts(n) }
		fun roots(v: View): List<SemanticsNode> = (if (v is RootForTest) listOf(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
			(if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
		// True only when a node is found and its action returns true.
		return roots(activity.window.decorView).firstNotNullOfOrNull(::find)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
	}

	/** Runs the main looper one due task at a time until [done] holds, so a screen the next task replaces is still caught. */
	private fun stepUntil(millis: Long, done: () -> Boolean): Boolean {
		val looper = shadowOf(Looper.getMainLooper())
		val end = System.currentTimeMillis() + millis
		while (System.currentTimeMillis() < end) {
			// A task time outside 1..now, zero included, is not run yet; the fake clock then moves
			// 5 ms and the thread sleeps 2 ms.
			if (looper.nextScheduledTaskTime.toMillis() in 1..SystemClock.uptimeMillis()) looper.runOneTask()
			else { ShadowSystemClock.advanceBy(Duration.ofMillis(5)); Thread.sleep(2) }
			if (done()) return true
		}
		return done()
	}

	@Test
	fun newerBuildIsDownloadedVerifiedAndShownReady() {
		val backend = backend()
		try {
			val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
			val seen = CopyOnWriteArrayList<UpdateState?>()
			// Unconfined collection records each state the collector is given; conflated states
			// may be skipped, so only order and the final 100 are checked.
			val watch = CoroutineScope(Dispatchers.Unconfined).launch { activity.viewModel.updater.state.collect { seen += it } }
			val ready = activity.getString(R.string.update_ready, "1.1")
			val shown = stepUntil(30_000) { ready in Harness.texts(activity) }
			// On failure, the message lists the texts, the states seen and the request paths.
			assertTrue("${Harness.texts(activity)} $seen ${backend.calls.map { it["path"] }}", shown)
			watch.cancel()
			assertEquals(ReadyToInstallState("1.1"), activity.viewModel.updater.state.value)
			Harness.png(Harness.bitmap(activity), File(pictures, "update-ready.png"))
			Harness.runFor(500)
			val asked = call(backend, "/rest/v1/rpc/tv_check_app_update")!!["body"]!!.jsonObject
			val installed = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))
			// The check carries the installed version code and the package name.
			assertEquals(installed.toString(), asked["p_version_code"]!!.jsonPrimitive.content)
			assertEquals(app.packageName, asked["p_package_name"]!!.jsonPrimitive.content)
			assertTrue(call(backend, "/media-files/updates/signage%201.1.apk") != null)
			// The download lands as cacheDir/updates/update.apk with exactly the offered bytes.
			assertArrayEquals(apk, File(activity.viewModel.appContext.cacheDir, "updates/update.apk").readBytes())
			val percents = seen.filterIsInstance<LoadingState>().map { it.percent!! }
			// Percents must be more than two, never falling, and end at 100.
			assertTrue(percents.toString(), percents.size > 2 && percents == percents.sorted() && percents.last() == 100)
		} finally {
			backend.stop()
		}
	}

	@Test
	fun updateErrorPaths() {
		// With a JSON null offer and no device, only checks started by the test run.
		val backend = backend("null", owned = false)
		try {
			val vm = MainViewModel(app)
			val file = File(app.cacheDir, "updates/update.apk")
			fun check(update: String?): UpdateState? {
				// Each check replaces the backend's offer; null removes it.
				backend.update = update?.let { Json.parseToJsonElement(it).jsonObject.toMutableMap() }
				// Runs one check in the view model's scope and waits up to 20 s for it to end,
				// then returns the resulting state.
				val job = vm.viewModelScope.launch { MainViewModel.checkForUpdate(vm) }
				assertTrue(Harness.runFor(20_000) { job.isCompleted })
				return vm.updater.state.value
			}
			// No update offered: nothing is fetched and the deck stays away.
			assertNull(check(null))
			assertTrue(call(backend, "/rest/v1/rpc/tv_check_app_update") != null)
			assertFalse(backend.calls.any { it["path"]!!.jsonPrimitive.content.startsWith("/media-files") })
			// A checksum that does not match, a download that fails (404) and an empty file: failed, nothing kept.
			for (bad in listOf(offer.replace("}", ""","sha256":"${"0".repeat(64)}"}"""),
				offer.replace("signage 1.1", "missing").replace("}", ""","sha256":"${"0".repeat(64)}"}"""),
				offer.replace("signage 1.1", "empty"))) {
				assertTrue(bad, check(bad) is PlaybackErrorState)
				// Neither the finished file nor its .part file may remain.
				assertFalse(bad, file.exists() || File(file.path + ".part").exists())
			}
			// A download cancelled after its first chunk keeps nothing either.
			val slow = ServerSocket(0)
			val more = CountDownLatch(1)
			thread { slow.accept().getOutputStream().run {
				write("HTTP/1.1 200 OK\r\nContent-Length: ${apk.size}\r\n\r\n".toByteArray()); write(apk, 0, 65_536); flush()
				more.await(); write(apk, 65_536, 65_536); flush() } }
			val job = vm.viewModelScope.launch { MainViewModel.transfer(vm, "http://127.0.0.1:${slow.localPort}/update.apk") }
			// After the first chunk the state shows some progress; 65,536 of 200,000 bytes is
			// about 32 %.
			assertTrue(Harness.runFor(10_000) { ((vm.updater.state.value as? LoadingState)?.percent ?: 0) > 0 })
			job.cancel()
			// Releasing the latch lets the server thread finish after the job is cancelled.
			more.countDown()
			assertTrue(Harness.runFor(10_000) { job.isCompleted })
			assertFalse(file.exists() || File(file.path + ".part").exists())
			slow.close()
		} finally {
			backend.stop()
		}
	}

	@Test
	fun missingPermissionGuidesToSettingsAndInstallsOnReturn() {
		val backend = backend()
		try {
			val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
			val activity = controller.get()
			val title = activity.getString(R.string.install_permission_title)
			val shown = Harness.runFor(30_000) { title in Harness.texts(activity) }
			assertTrue("${Harness.texts(activity)} ${activity.viewModel.updater.state.value}", shown)
			// Without the permission, the state is InstallPermissionNeeded and the permission
			// screen lists three steps and the settings button.
			assertEquals(InstallPermissionNeeded, activity.viewModel.updater.state.value)
			val texts = Harness.texts(activity)
			for (id in listOf(R.string.install_permission_step_1, R.string.install_permission_step_2, R.string.install_permission_step_3, R.string.install_permission_open_settings))
				assertTrue(activity.getString(id), activity.getString(id) in texts)
			Harness.png(Harness.bitmap(activity), File(pictures, "install-permission.png"))
			val installer = activity.viewModel.appContext.packageManager.packageInstaller
			assertTrue(click(activity, activity.getString(R.string.install_permission_open_settings)))
			val settings = shadowOf(activity).nextStartedActivity
			// The button opens unknown-sources settings for this package in a new task, before any
			// install session exists.
			assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
			assertEquals("package:" + app.packageName, settings.dataString)
			assertTrue(settings.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
			assertTrue(installer.allSessions.isEmpty())
			// Grants the permission, then pauses and resumes the activity as a return from
			// settings would.
			shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
			controller.pause().resume()
			// On resume the install starts, with exactly one session, and the permission screen
			// goes away.
			assertTrue(Harness.runFor(5_000) { installer.allSessions.isNotEmpty() && title !in Harness.texts(activity) })
			assertEquals(1, installer.allSessions.size)
		} finally {
			backend.stop()
		}
	}

	@Test
	fun settingsThatCannotOpenAreNamedOnTheScreen() {
		val backend = backend()
		try {
			// With activity checks on, Robolectric makes starting an intent that no activity
			// handles throw, so the settings screen cannot open.
			shadowOf(app).checkActivities(true)
			val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
			val title = activity.getString(R.string.install_permission_title)
			assertTrue(Harness.runFor(30_000) { title in Harness.texts(activity) })
			val manual = activity.getString(R.string.install_permission_manual)
			assertFalse(manual in Harness.texts(activity))
			assertTrue(click(activity, activity.getString(R.string.install_permission_open_settings)))
			// The failed start brings up the manual instructions text, and no install session
			// begins.
			assertTrue(Harness.runFor(2_000) { manual in Harness.texts(activity) })
			Harness.png(Harness.bitmap(activity), File(pictures, "install-permission-manual.png"))
			assertTrue(activity.viewModel.appContext.packageManager.packageInstaller.allSessions.isEmpty())
		} finally {
			backend.stop()
		}
	}
}
