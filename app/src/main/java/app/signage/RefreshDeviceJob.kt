/*
 * Delegates to the repository's refresh and suspends until it returns.
 */
package app.signage

class RefreshDeviceJob(private val repository: MainViewModel) {
    suspend fun run() {
        repository.refresh()
    }
}
