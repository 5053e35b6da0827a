// Stands for RoundedCornerShape.
package z

import androidx.compose.foundation.shape.RoundedCornerShape

class d_2(real: RoundedCornerShape) : compose.bridge.Wrap(real) {
    val shape get() = real as RoundedCornerShape
}
