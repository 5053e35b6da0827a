// Stands for Arrangement.HorizontalOrVertical.
package x

class a_2(real: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical) : compose.bridge.Wrap(real)
