package app.signage

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LiveScreenshotUploader(
    private val owner: MainViewModel,
    private val deviceId: String,
    private val deviceName: String,
    private val captureRequest: ComponentActivity,
) {
    suspend fun upload() {
        owner.uploadMutex.withLock {
            // After a successful upload for this device id, later calls return at once. The mutex
            // stops two uploads from overlapping.
            if (deviceId == owner.uploadDeviceId) return@withLock
            val sessionToken = b0.a_2.v(owner.client()).currentSessionOrNull()?.accessToken?.takeIf { it.isNotBlank() }
                ?: return@withLock
            // A missing token or image ends the call with nothing uploaded.
            val jpeg = withContext(Dispatchers.Main) { ScreenCaptureTask(captureRequest).run() } ?: return@withLock
            val ok = withContext(Dispatchers.IO) {
                (UploadScreenshotAction(deviceName, jpeg, sessionToken, null) as suspend CoroutineScope.() -> Boolean)(this)
            }
            if (ok) {
                owner.uploadDeviceId = deviceId
                Log.d("SignageTV", "live screenshot uploaded for device=$deviceName")
                // The follow-up launch runs only after a successful upload and only when
                // resumeLabel is set.
                val signOutUrl = owner.resumeLabel ?: return@withLock
                owner.viewModelScope.launch {
                    runClearChannel(owner, signOutUrl)
                }
            } else {
                Log.w("SignageTV", "live screenshot upload failed for device=$deviceName")
            }
        }
    }
}
