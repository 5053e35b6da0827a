// Stands for SnapshotMutableStateImpl (only in library code R8 merged into project classes; compile shape, never built by the project).
package I

class o0_2 { fun setValue(value: Any?): Unit = throw UnsupportedOperationException() }
