// Stands for the global observer state of androidx.compose.runtime.snapshots.SnapshotKt: lock, write observers, empty observer.
package snapshot

import compose.bridge.Calls

object SnapshotObservers {
    private val kt = Calls.cls("androidx.compose.runtime.snapshots.SnapshotKt")
    @JvmField val lock: Any = Calls.field(kt, "lock")
    val observers: Any? get() = Calls.st(kt, "access\$getGlobalWriteObservers\$p")
    @JvmField val defaultObserver: Any? = Calls.field(kt, "emptyLambda")
}
