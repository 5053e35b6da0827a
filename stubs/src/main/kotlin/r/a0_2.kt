// Stands for Transition (only in library code R8 merged into project classes; compile shape, never built by the project).
package r

class a0_2 {
    class State { @JvmField var q: Any? = null }
    @JvmField var a: State? = null
    @JvmField var d: I.m0_2? = null
    @JvmField var e: I.m0_2? = null
    fun e(): Boolean = throw UnsupportedOperationException()
    fun f(frameTimeNanos: Long, durationScaleZero: Boolean): Unit = throw UnsupportedOperationException()
}
