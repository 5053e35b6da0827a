// Stands for androidx.compose.foundation.layout.BoxScope.
package x

open class r_2(real: androidx.compose.foundation.layout.BoxScope) : compose.bridge.Wrap(real)
