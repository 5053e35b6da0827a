// Stands for androidx.compose.runtime.snapshots.Snapshot.
package snapshot

typealias Snapshot = androidx.compose.runtime.snapshots.Snapshot
