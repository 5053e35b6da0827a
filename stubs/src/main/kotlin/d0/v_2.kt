// Stands for Outline (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

open class v_2 {
    companion object { @JvmStatic fun d(width: Int, height: Int, config: Int): e_2 = throw UnsupportedOperationException() }
}
