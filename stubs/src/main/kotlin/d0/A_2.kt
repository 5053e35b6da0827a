// Stands for Outline.Generic (only in library code R8 merged into project classes; compile shape, never built by the project).
package d0

class A_2 : v_2() { @JvmField var f: g_2? = null }
