// Block of a real composable lambda: runs the project lambda.
// One class per arity: Kotlin's checked cast to a function type accepts only the first arity a class implements.
package compose.bridge

@Suppress("UNCHECKED_CAST")
open class Adapter(@JvmField val block: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? = (block as (Any?, Any?) -> Any?)(c, changed)
    override fun equals(other: Any?) = other is Adapter && other.block == block
    override fun hashCode() = block.hashCode()

    class Scoped(block: Any?) : (Any?, Any?, Any?) -> Any? {
        private val adapter = Adapter(block)
        override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = (adapter.block as (Any?, Any?, Any?) -> Any?)(p1, c, changed)
        override fun equals(other: Any?) = other is Scoped && other.adapter == adapter
        override fun hashCode() = adapter.hashCode()
    }

    companion object {
        /** The adapter of the block's own arity. */
        @JvmStatic fun of(block: Any?): Any = if (block is Function3<*, *, *, *>) Scoped(block) else Adapter(block)
    }
}
