// Stands for Size: c = minDimension.
package c0

import androidx.compose.ui.geometry.Size

object e_2 {
    @JvmStatic fun c(size: Long): Float = compose.bridge.Calls.st(Size::class.java, "getMinDimension-impl", size) as Float
}
