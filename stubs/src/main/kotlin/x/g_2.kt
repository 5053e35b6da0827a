// Stands for Arrangement: a Start, b Top, c Center.
package x

import androidx.compose.foundation.layout.Arrangement

object g_2 {
    @JvmField val a = d_2(Arrangement.Start)
    @JvmField val b: Arrangement.Vertical = Arrangement.Top
    @JvmField val c = a_2(Arrangement.Center)
}
