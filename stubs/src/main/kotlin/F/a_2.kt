// Stands for material3 ButtonColors.
package F

class a_2(real: Any) : compose.bridge.Wrap(real)
