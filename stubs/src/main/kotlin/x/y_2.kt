// Stands for androidx.compose.foundation.layout.ColumnScope.
package x

class y_2(real: androidx.compose.foundation.layout.ColumnScope) : compose.bridge.Wrap(real)
