// Stands for CompositionImpl (only in library code R8 merged into project classes; compile shape, never built by the project).
package I

class B_2 { fun y(value: Any?): Unit = throw UnsupportedOperationException() }
