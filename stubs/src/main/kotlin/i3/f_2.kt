// Stands for coil.compose.AsyncImagePainter.State.Empty.
package i3

import coil.compose.AsyncImagePainter.State

class f_2(s: State) : j_2(s)
