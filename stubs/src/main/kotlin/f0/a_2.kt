// Stands for CanvasDrawScope.DrawParams (only in library code R8 merged into project classes; compile shape, never built by the project).
package f0

class a_2 {
    @JvmField var a: Q0.c_2? = null
    @JvmField var b: Q0.l_2? = null
    @JvmField var c: d0.n_2? = null
    @JvmField var d = 0L
}
