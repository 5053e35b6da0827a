// Stands for CompositionLocalMap (the composer's current locals).
package I

class s0_2(real: androidx.compose.runtime.CompositionLocalMap) : compose.bridge.Wrap(real)
