// Stands for Arrangement.Horizontal.
package x

class d_2(real: androidx.compose.foundation.layout.Arrangement.Horizontal) : compose.bridge.Wrap(real)
