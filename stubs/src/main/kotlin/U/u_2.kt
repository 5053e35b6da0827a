// Stands for SnapshotStateObserver (only in library code R8 merged into project classes; compile shape, never built by the project).
package U

class u_2 {
    @JvmField var g: Any = Any()
    @JvmField var i: t_2? = null
}
