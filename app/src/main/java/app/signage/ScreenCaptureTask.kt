package app.signage

import androidx.activity.ComponentActivity

/**
 * The capture result may be null, and callers then skip the upload.
 */
class ScreenCaptureTask(private val captureRequest: ComponentActivity) {
    suspend fun run(): ByteArray? = PlaylistChecks.captureScreenshot(captureRequest)
}
