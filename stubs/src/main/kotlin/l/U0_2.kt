// Stands for coil.ImageLoader.Builder (R8-merged class, kind 2).
package l

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import okhttp3.Call

class U0_2(private val context: Context, kind: Int) {
    @JvmField var r: Lazy<*>? = null
    @JvmField var s: Lazy<*>? = null
    @JvmField var t: Lazy<*>? = null
    @JvmField var u: h3.b_2? = null

    /**
     * Unset r, s, t or u throws here; coil's builder falls back to defaults.
     */
    fun a(): h3.l_2 = h3.l_2(ImageLoader.Builder(context).memoryCache { r!!.value as MemoryCache? }
        .diskCache { s!!.value as DiskCache? }.callFactory { t!!.value as Call.Factory }.components(u!!.real()).build())
}
