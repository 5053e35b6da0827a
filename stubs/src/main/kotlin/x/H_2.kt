// Stands for androidx.compose.foundation.layout.PaddingValues.
package x

class H_2(real: androidx.compose.foundation.layout.PaddingValues) : compose.bridge.Wrap(real)
