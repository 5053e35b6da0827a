// Stands for Rect (only in library code R8 merged into project classes; compile shape, never built by the project).
package c0

class c_2 {
    @JvmField var a = 0f
    @JvmField var b = 0f
    @JvmField var c = 0f
    @JvmField var d = 0f
}
