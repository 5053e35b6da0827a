/*
 * Fetches Coil's shared image loader and runs h3.h_2, built from it and loader, as a
 * coroutineScope block.
 */
package app.signage

import android.content.Context
import coil.Coil
import kotlinx.coroutines.coroutineScope

internal suspend fun probeImageLoad(context: Context, loader: r3.i): r3.j_2 {
    val request = Coil.imageLoader(context) as h3.l_2
    return coroutineScope(h3.h_2(null, request, loader))
}
