// Stands for androidx.compose.ui.graphics.Canvas (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

open class n_2 {
    fun i(): Unit = throw UnsupportedOperationException()
    fun h(): Unit = throw UnsupportedOperationException()
}
