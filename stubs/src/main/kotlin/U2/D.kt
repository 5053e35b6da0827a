// Stands for DrawResult / DrawTransform (only in library code R8 merged into project classes; compile shape, never built by the project).
package U2

class D {
    fun R(left: Float, top: Float): Unit = throw UnsupportedOperationException()
    fun P(scaleX: Float, scaleY: Float, pivot: Long): Unit = throw UnsupportedOperationException()
}
