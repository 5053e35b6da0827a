/*
 * Asks the view model to refresh the playlist once per call.
 */
package app.signage

internal suspend fun periodicRefreshStep(viewModel: MainViewModel) {
    viewModel.refreshPlaylist()
}
