// Stands for androidx.compose.ui.layout.MeasurePolicy.
package t0

open class F_2(real: Any) : compose.bridge.Wrap(real)
