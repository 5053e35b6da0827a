// Stands for AndroidPath_androidKt (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

object i { @JvmStatic fun a(): g_2 = throw UnsupportedOperationException() }
