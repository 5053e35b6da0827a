/*
 * Runs the image-load probe on the IO dispatcher and returns its result.
 */
package app.signage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchImageLoad(context: Context, loader: r3.i): r3.j_2 {
    return withContext(Dispatchers.IO) {
        probeImageLoad(context, loader)
    }
}
