// Stands for StateObjectImpl (only in library code R8 merged into project classes; compile shape, never built by the project).
package U

class y_2 { fun e(readerKind: Int): Unit = throw UnsupportedOperationException() }
