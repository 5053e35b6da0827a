// Stands for coil.memory.MemoryCache.Builder.
package p3

import android.content.Context
import coil.memory.MemoryCache

class a_2(private val context: Context) {
    /**
     * Unset b passes 0.0, not coil's default percentage.
     */
    @JvmField var b = 0.0

    fun a(): MemoryCache = MemoryCache.Builder(context).maxSizePercent(b).build()
}
