// Stands for Alignment.Vertical.
package W

class d_2(real: androidx.compose.ui.Alignment.Vertical) : compose.bridge.Wrap(real)
