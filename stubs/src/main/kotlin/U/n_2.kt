// Stands for SnapshotKt (only in library code R8 merged into project classes; compile shape, never built by the project).
package U

object n_2 { @JvmStatic fun t(record: Any?, state: Any?): Any = throw UnsupportedOperationException() }
