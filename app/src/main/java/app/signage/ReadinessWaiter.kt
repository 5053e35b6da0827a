package app.signage

private suspend fun awaitReadiness(viewModel: MainViewModel) {
    viewModel.codec.T(viewModel.client())
}
