// Stands for CompositionLocal: the real local plus the wrapping its consumed value gets for project code.
package I

import androidx.compose.runtime.CompositionLocal

class i1 @JvmOverloads constructor(@JvmField val local: CompositionLocal<*>, @JvmField val adapt: (Any?) -> Any? = { it })
