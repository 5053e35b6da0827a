// Stands for RoundRect (only in library code R8 merged into project classes; compile shape, never built by the project).
package c0

class d_2(left: Float, top: Float, right: Float, bottom: Float, @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long) {
    fun a(): Float = throw UnsupportedOperationException()
    fun b(): Float = throw UnsupportedOperationException()
}
