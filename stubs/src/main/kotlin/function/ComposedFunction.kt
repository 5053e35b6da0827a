// Stand-in for Ktor's engine {} composition: the previous block, then the next
package function

class ComposedFunction(private val previous: (Any?) -> Any?, private val next: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? { previous(p1); return next(p1) }
}
