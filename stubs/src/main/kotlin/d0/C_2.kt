// Stands for Outline.Rounded (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

class C_2 : v_2() { @JvmField var f: c0.d_2? = null }
