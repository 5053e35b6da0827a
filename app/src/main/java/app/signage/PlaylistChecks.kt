package app.signage

import android.app.Application
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.suspendCancellableCoroutine

/** Stored keys and checks on the playing state; the update screen composable sits beside them. */
object PlaylistChecks {
    @JvmField val pairingCodeKey = StoredKeys.pairingCodeKey
    @JvmField val deviceIdKey = StoredKeys.deviceIdKey
    @JvmField val deviceTokenKey = StoredKeys.deviceTokenKey
    @JvmField val displayNameKey = StoredKeys.deviceNameKey
    @JvmField val locationKey = StoredKeys.screenIdKey
    val cachedPlaylistKey = StoredKeys.cachedPlaylistKey
    val deviceSecretKey = StoredKeys.deviceSecretKey

    /** Blocked by the account gate, or outside operating hours (blank or notice): nothing is meant to play. */
    fun isPlaybackBlocked(state: PlaylistState) = state.blockReason != null || state.outsideOperatingHours

    fun isReady(state: State<Boolean>): Boolean = state.value == true

    @JvmStatic
    fun UpdateScreen(text: String, code: Int?, freeBytes: Int, usedBytes: Long, updateAt: String, vm: MainViewModel, onDismiss: Any, content: Any, c: Any, changed: Int) =
        updateScreen(text, code, freeBytes, usedBytes, updateAt, onDismiss, content, c)

    /** The file name of a slide URL, shown while it is cached. */
    fun slideLabel(url: String?): String? = url?.substringBefore('?')?.substringAfterLast('/')?.takeIf { it.isNotBlank() }

    /** Whether the whole video at [url] is in the media cache. */
    fun isCached(app: Application, url: String): Boolean = AppCachedUrlPredicate(app, 0).invoke(url) as Boolean

    /** The activity's window as WebP bytes (PixelCopy, else drawing the view), or null. */
    suspend fun captureScreenshot(activity: ComponentActivity): ByteArray? {
        val view = activity.window.decorView
        if (view.width <= 0 || view.height <= 0) return null
        val copied = if (Build.VERSION.SDK_INT >= 26) suspendCancellableCoroutine<Bitmap?> { cont ->
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            runCatching { PixelCopy.request(activity.window, bitmap, PixelCopyListener(cont, bitmap), Handler(Looper.getMainLooper())) }
                .onFailure { cont.resumeWith(Result.success(null)) }
        } else null
        val shot = copied ?: captureView(view) ?: return null
        return ByteArrayOutputStream().use { out -> @Suppress("DEPRECATION") shot.compress(Bitmap.CompressFormat.WEBP, 80, out); out.toByteArray() }
    }
}
