// Stands for Recomposer (only in library code R8 merged into project classes; compile shape, never built by the project).
package I

class H0_2 {
    @JvmField var c: Any = Any()
    @JvmField var d: kotlinx.coroutines.Job? = null
    @JvmField var e: Throwable? = null
    @JvmField var r: Any? = null
    @JvmField var u: kotlinx.coroutines.flow.MutableStateFlow<Any?>? = null
}
