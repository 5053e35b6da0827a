// Stands for AndroidCanvas_androidKt (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

object c_2 { @JvmField var a: android.graphics.Canvas? = null }
