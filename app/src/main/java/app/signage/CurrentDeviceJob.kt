/*
 * Suspends until the repository store's data flow emits, then returns that first value.
 */
package app.signage

import kotlinx.coroutines.flow.first

class CurrentDeviceJob(private val repository: MainViewModel) {
    suspend fun run(): Any? {
        return repository.store.data.first()
    }
}
