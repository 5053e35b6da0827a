// Stands for coil.compose.AsyncImagePainter.State.
package i3

import coil.compose.AsyncImagePainter.State

abstract class j_2(@JvmField val real: State) {
    companion object {
        @JvmStatic fun of(s: State): j_2 = when (s) {
            is State.Success -> i(s)
            is State.Error -> g_2(s)
            is State.Loading -> h_2(s)
            else -> f_2(s)
        }
    }
}
