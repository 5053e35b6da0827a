// Stands for the Transition onDispose result (only in library code R8 merged into project classes; compile shape, never built by the project).
package r

class c0_2(id: Int, transition: a0_2?)
