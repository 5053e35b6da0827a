// Stands for androidx.collection.MutableScatterSet (only in library code R8 merged into project classes; compile shape, never built by the project).
package o

class G_2 { fun a(element: Any?): Boolean = throw UnsupportedOperationException() }
