package app.signage

import android.content.Context
import kotlinx.coroutines.coroutineScope

internal suspend fun probeImageLoad(context: Context, loader: r3.i): r3.j_2 {
    val request = h3.a_2.a(context)
    // coroutineScope waits for every child started inside it before returning.
    return coroutineScope(h3.h_2(null, request, loader))
}
