// Stands for Fill (only in library code R8 merged into project classes; compile shape, never built by the project).
package f0

object f_2 { @JvmField var b: c_2? = null }
