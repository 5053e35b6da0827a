package dev.signage.tv

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.datasource.cache.SimpleCache
import app.signage.DataStoreHolder
import app.signage.NetworkErrors
import backend.SignageBackend
import coil.Coil
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Test support: the stand-in backend with the app's settings pointed at it, the screen's texts, time, pictures. */
object Harness {
	val sample = File("../stubs/backend/sample/backend.json")

	/**
	 * What one test's app leaves in the process for the next: Compose's one UI dispatcher waits for a frame whose
	 * callback Robolectric dropped, the media cache and Coil's loader stay open, and view models and the device DataStore
	 * keep the first test's Application. Both are made anew on this test's own (empty) files: an edit step that Robolectric
	 * dropped with the main looper's queue would hold the old store for good.
	 */
	fun reset() {
		val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
		listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { ReflectionHelpers.setField(dispatcher, it, false) }
		ReflectionHelpers.setField(dispatcher.choreographer, "mFrameScheduled", false)
		DataStoreHolder::class.java.getDeclaredField("cache").apply { isAccessible = true }.let { runCatching { (it.get(null) as SimpleCache?)?.release() }; it.set(null, null) }
		Coil.reset()
		ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
		ReflectionHelpers.setField(NetworkErrors.dataStoreDelegate, "INSTANCE", null)
	}

	fun backend(data: File = sample, port: Int = 0): SignageBackend {
		val backend = SignageBackend(data)
		val base = "http://127.0.0.1:" + backend.start(port)
		System.setProperty("signage.supabaseUrl", base)
		System.setProperty("signage.supabaseAnonKey", backend.anonKey)
		System.setProperty("signage.mediaBaseUrl", "$base/media-files")
		System.setProperty("signage.webApiBaseUrl", base)
		System.setProperty("signage.publicIpUrl", "$base/ip")
		return backend
	}

	/** Texts and content descriptions on the Compose semantics trees of the activity's window. */
	fun texts(activity: Activity): List<String> {
		val out = mutableListOf<String>()
		fun walk(node: SemanticsNode) {
			node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
			node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out += it }
			node.children.forEach(::walk)
		}
		fun views(view: View) {
			if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
			if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
		}
		views(activity.window.decorView)
		return out
	}

	/** Lets the main looper run in step with real time for up to [millis], until [done] holds. */
	fun runFor(millis: Long, done: () -> Boolean = { false }): Boolean {
		val end = System.currentTimeMillis() + millis
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
			if (done()) return true
			Thread.sleep(5)
		}
		return done()
	}

	fun bitmap(activity: Activity): Bitmap {
		val view = activity.window.decorView
		val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
		view.draw(Canvas(bitmap))
		return bitmap
	}

	fun png(bitmap: Bitmap, file: File) {
		file.parentFile.mkdirs()
		file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
	}
}
