// Stands for SnapshotStateObserver.ObservedScopeMap (only in library code R8 merged into project classes; compile shape, never built by the project).
package U

class t_2 {
    interface Map { fun m(key: Any?, value: Any?) }
    @JvmField var b: Any? = null
    @JvmField var c: o.A_2? = null
    @JvmField var d = 0
    @JvmField var f: Map? = null
    fun b(value: Any?, token: Int, scope: Any?, values: o.A_2?): Unit = throw UnsupportedOperationException()
}
