/*
 * Delegates to the repository's sync and suspends until it returns; failures reach the caller.
 */
package app.signage

class SyncDeviceJob(private val repository: MainViewModel) {
    suspend fun run() {
        repository.sync()
    }
}
