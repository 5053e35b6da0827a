/*
 * Hands codec.U the client plus a block that runs startup variant 0.
 */
package app.signage

internal suspend fun startupSequence(viewModel: MainViewModel) {
    viewModel.codec.U(viewModel.client()) {
        deviceStartupTask(0, viewModel)
    }
}
