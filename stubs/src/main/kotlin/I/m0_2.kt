// Stands for SnapshotMutableLongStateImpl (only in library code R8 merged into project classes; compile shape, never built by the project).
package I

class m0_2 {
    @JvmField var q: Any? = null
    fun f(value: Long): Unit = throw UnsupportedOperationException()
}
