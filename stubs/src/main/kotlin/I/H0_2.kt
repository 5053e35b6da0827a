// Stands for Recomposer (only in library code R8 merged into project classes; compile shape, never built by the project).
package I

class H0_2 {
    @JvmField var c: Any = Any()
    @JvmField var d: K6.b0_2? = null
    @JvmField var e: Throwable? = null
    @JvmField var r: Any? = null
    @JvmField var u: N6.Z_2? = null
}
