// Stands for material3 ColorScheme: o = onBackground.
package F

import androidx.compose.material3.ColorScheme
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class k_2 private constructor(cs: ColorScheme) : compose.bridge.Wrap(cs) {
    @JvmField val o: Long = cs.onBackground.value.toLong()

    companion object {
        private val cache = WeakHashMap<ColorScheme, WeakReference<k_2>>()
        @JvmStatic fun of(cs: ColorScheme): k_2 = synchronized(cache) { cache[cs]?.get() ?: k_2(cs).also { cache[cs] = WeakReference(it) } }
    }
}
