// Stands for BorderModifierNode (only in library code R8 merged into project classes; compile shape, never built by the project).
package t

class v_2 {
    interface Shape { fun a(size: Long, layoutDirection: Q0.l_2?, density: Q0.c_2?): d0.v_2 }
    @JvmField var F: r_2? = null
    @JvmField var G = 0f
    @JvmField var H: d0.K_2? = null
    @JvmField var I: Shape? = null
}
