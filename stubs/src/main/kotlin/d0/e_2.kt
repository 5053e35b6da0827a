// Stands for AndroidImageBitmap (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

class e_2 {
    @JvmField var a: android.graphics.Bitmap? = null
    fun a(): Int = throw UnsupportedOperationException()
}
