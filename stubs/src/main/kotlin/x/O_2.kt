// Stands for androidx.compose.foundation.layout.RowScope.
package x

class O_2(real: androidx.compose.foundation.layout.RowScope) : compose.bridge.Wrap(real)
