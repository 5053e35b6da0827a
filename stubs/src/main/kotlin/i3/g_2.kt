// Stands for coil.compose.AsyncImagePainter.State.Error.
package i3

import coil.compose.AsyncImagePainter.State

class g_2(s: State.Error) : j_2(s) {
    @JvmField val b = r3.e_2(s.result)
}
