// Stands for Path (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

class g_2 {
    fun d(): c0.c_2 = throw UnsupportedOperationException()
    fun e(a: g_2?, b: g_2?, op: Int): Boolean = throw UnsupportedOperationException()
    fun f(): Unit = throw UnsupportedOperationException()
    companion object {
        @JvmStatic fun b(path: g_2?, rect: c0.c_2?): Unit = throw UnsupportedOperationException()
        @JvmStatic fun c(path: g_2?, rect: c0.d_2?): Unit = throw UnsupportedOperationException()
    }
}
