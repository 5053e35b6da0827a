// Stands for ImageBitmapConfig (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

class x_2(@JvmField val a: Int) {
    companion object { @JvmStatic fun a(x: Int, y: Int): Boolean = throw UnsupportedOperationException() }
}
