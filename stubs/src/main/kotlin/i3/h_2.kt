// Stands for coil.compose.AsyncImagePainter.State.Loading.
package i3

import coil.compose.AsyncImagePainter.State

class h_2(s: State.Loading) : j_2(s)
