// Stands for Alignment.Companion: p TopStart, t Center, x BottomEnd, z CenterVertically, A Bottom, B Start, C CenterHorizontally.
package W

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val p: Alignment = Alignment.TopStart
    @JvmField val t: Alignment = Alignment.Center
    @JvmField val x: Alignment = Alignment.BottomEnd
    @JvmField val z = d_2(Alignment.CenterVertically)
    @JvmField val A = d_2(Alignment.Bottom)
    @JvmField val B = c_2(Alignment.Start)
    @JvmField val C = c_2(Alignment.CenterHorizontally)
}
