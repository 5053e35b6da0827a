// Stands for SnapshotMutableLongStateImpl.LongStateStateRecord (only in library code R8 merged into project classes; compile shape, never built by the project).
package I

class W0_2 { @JvmField var c = 0L }
