// Stands for BorderCache (only in library code R8 merged into project classes; compile shape, never built by the project).
package t

class r_2 {
    @JvmField var a: d0.e_2? = null
    @JvmField var b: d0.n_2? = null
    @JvmField var c: f0.b_2? = null
    @JvmField var d: d0.g_2? = null
}
