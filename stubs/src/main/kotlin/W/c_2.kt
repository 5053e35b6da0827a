// Stands for Alignment.Horizontal.
package W

class c_2(real: androidx.compose.ui.Alignment.Horizontal) : compose.bridge.Wrap(real)
