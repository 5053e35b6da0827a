// Stands for AndroidCanvas (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

class b_2 : n_2() { @JvmField var a: android.graphics.Canvas? = null }
