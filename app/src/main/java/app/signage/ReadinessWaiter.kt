/*
 * Hands the view model's client to codec.T; ReadinessWaiter wraps that call as a suspend function
 * of a CoroutineScope.
 */
package app.signage

internal suspend fun awaitReadiness(viewModel: MainViewModel) {
    viewModel.codec.T(viewModel.client())
}

/** The coroutine the update deck's wait action launches. */
class ReadinessWaiter(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is never used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = awaitReadiness(viewModel)
}
