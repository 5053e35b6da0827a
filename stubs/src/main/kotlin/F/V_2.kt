// Stands for material3 Typography: a displayLarge, f headlineSmall, g titleLarge, h titleMedium, j bodyLarge, k bodyMedium.
package F

import F0.L_2
import androidx.compose.material3.Typography
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class V_2 private constructor(t: Typography) : compose.bridge.Wrap(t) {
    @JvmField val a = L_2(t.displayLarge)
    @JvmField val f = L_2(t.headlineSmall)
    @JvmField val g = L_2(t.titleLarge)
    @JvmField val h = L_2(t.titleMedium)
    @JvmField val j = L_2(t.bodyLarge)
    @JvmField val k = L_2(t.bodyMedium)

    companion object {
        private val cache = WeakHashMap<Typography, WeakReference<V_2>>()
        @JvmStatic fun of(t: Typography): V_2 = synchronized(cache) { cache[t]?.get() ?: V_2(t).also { cache[t] = WeakReference(it) } }
    }
}
