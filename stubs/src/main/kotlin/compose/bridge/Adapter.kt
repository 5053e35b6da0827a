// Block of a real composable lambda: runs the project lambda with the scope wrapped as the project casts it.
// One class per arity: Kotlin's checked cast to a function type accepts only the first arity a class implements.
package compose.bridge

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import coil.compose.SubcomposeAsyncImageScope

@Suppress("UNCHECKED_CAST")
open class Adapter(@JvmField val block: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? = (block as (Any?, Any?) -> Any?)(c, changed)
    override fun equals(other: Any?) = other is Adapter && other.block == block
    override fun hashCode() = block.hashCode()

    class Scoped(block: Any?) : (Any?, Any?, Any?) -> Any? {
        private val adapter = Adapter(block)
        override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = (adapter.block as (Any?, Any?, Any?) -> Any?)(scope(p1), c, changed)
        override fun equals(other: Any?) = other is Scoped && other.adapter == adapter
        override fun hashCode() = adapter.hashCode()
    }

    companion object {
        /** The adapter of the block's own arity. */
        @JvmStatic fun of(block: Any?): Any = if (block is Function3<*, *, *, *>) Scoped(block) else Adapter(block)

        /** The stand-in the project casts a real scope to; any other value passes as is. */
        @JvmStatic fun scope(p: Any?): Any? = when (p) {
            x.s_2.a.real -> x.s_2.a
            is SubcomposeAsyncImageScope -> p
            is BoxScope -> x.r_2(p)
            is RowScope -> x.O_2(p)
            is ColumnScope -> x.y_2(p)
            else -> p
        }
    }
}
