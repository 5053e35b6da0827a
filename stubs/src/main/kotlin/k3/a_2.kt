// Stands for coil.disk.DiskCache.Builder.
package k3

import coil.disk.DiskCache
import okio.Path

class a_2 {
    @JvmField var a: Path? = null
    /**
     * Unset c passes 0.0, not coil's default percentage.
     */
    @JvmField var c = 0.0

    fun a(): DiskCache = DiskCache.Builder().directory(a!!).maxSizePercent(c).build()
}
