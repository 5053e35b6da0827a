// Stands for CanvasDrawScope (only in library code R8 merged into project classes; compile shape, never built by the project).
package f0

class b_2 {
    @JvmField var p: a_2? = null
    @JvmField var q: A5.E_2? = null
    fun c(): Long = throw UnsupportedOperationException()
    fun H(): Long = throw UnsupportedOperationException()
}
