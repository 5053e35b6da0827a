// Stands for coil.compose.AsyncImagePainter.State.Success.
package i3

import coil.compose.AsyncImagePainter.State

class i(s: State.Success) : j_2(s)
