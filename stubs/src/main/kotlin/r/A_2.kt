// Stands for the InfiniteTransition.run restart lambda (only in library code R8 merged into project classes; compile shape, never built by the project).
package r

class A_2 { fun a(changed: Int, composer: I.s_2?): Unit = throw UnsupportedOperationException() }
