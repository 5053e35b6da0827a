// Stands for CompositionLocal: the real local plus the wrapping its consumed value gets for project code.
package I

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

class i1 @JvmOverloads constructor(@JvmField val local: CompositionLocal<*>, @JvmField val adapt: (Any?) -> Any? = { it }) {
    /** The local's current value in the composer, wrapped for project code. */
    @OptIn(InternalComposeApi::class)
    fun current(composer: Composer): Any? = adapt(composer.consume(local))
}
