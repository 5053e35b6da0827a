// Stands for CacheDrawScope (only in library code R8 merged into project classes; compile shape, never built by the project).
package a0

class c_2 : Q0.c_2 {
    interface Params { fun c(): Long; fun getLayoutDirection(): Q0.l_2 }
    @JvmField var p: Params? = null
    fun b(): Float = throw UnsupportedOperationException()
    fun a(block: Any?): U2.D = throw UnsupportedOperationException()
}
