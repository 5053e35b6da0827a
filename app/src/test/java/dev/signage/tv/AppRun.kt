package dev.signage.tv

import backend.SignageBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the stand-in backend on -Drun.port with -Drun.data, then the app as Android
 * starts it, run in real time for -Drun.seconds. Prints the screen's texts when they change and the
 * calls the backend served, and writes target/run/screen-N.png each time the screen changes (texts or pixels). With
 * -Drun.link=NAME the shown pairing code is linked to a screen of that name, as the owner would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
	@Test
	fun run() {
		val backend: SignageBackend = Harness.backend(File(System.getProperty("run.data", Harness.sample.path)), System.getProperty("run.port", "54321").toInt())
		val link = System.getProperty("run.link")
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		val end = System.currentTimeMillis() + System.getProperty("run.seconds", "60").toLong() * 1000
		var shown: List<String>? = null
		var drawn: android.graphics.Bitmap? = null
		var served = 0
		var screens = 0
		var linked = false
		while (System.currentTimeMillis() < end) {
			Harness.runFor(250)
			while (served < backend.calls.size) println("backend: " + backend.calls[served++])
			val texts = Harness.texts(activity)
			val picture = Harness.bitmap(activity)
			if (texts != shown || picture.sameAs(drawn) != true) {
				shown = texts
				drawn = picture
				println("screen ${++screens}: $texts")
				Harness.png(picture, File("target/run/screen-$screens.png"))
			}
			val code = synchronized(backend) { backend.devices.firstOrNull { it["owner_id"]?.toString() == "null" }?.get("pairing_code")?.toString()?.trim('"') }
			if (link != null && !linked && code != null && texts.any { code in it }) {
				println("owner: links $code as $link")
				java.net.URL("http://127.0.0.1:${System.getProperty("run.port", "54321")}/owner/link").openConnection().let { it as java.net.HttpURLConnection }.run {
					requestMethod = "POST"; doOutput = true
					outputStream.write("""{"code":"$code","name":"$link"}""".toByteArray()); inputStream.readBytes()
				}
				linked = true
			}
		}
		backend.stop()
	}
}
