package app.signage

class PostPlaybackLogJob(
    private val entries: List<String>,
    private val sessionId: String,
    private val url: String,
    private val deviceInfo: DeviceInfo,
    private val tag: String,
    private val repository: DeviceRepository
) {
    suspend fun run() {
        // An empty batch sends no request.
        if (entries.isEmpty()) {
            return
        }
        // The timestamp marks send time, not when the entries were recorded.
        val now = System.currentTimeMillis()
        // Arguments are positional, so their order must match RegisterRequest's constructor. The
        // shared Json omits default-valued fields.
        val requestBody = NetworkErrors.json
            .encodeToString(
                RegisterRequest.serializer(),
                RegisterRequest(
                    sessionId,
                    url,
                    deviceInfo.playlistName,
                    deviceInfo.contentRevision,
                    deviceInfo.playlistId,
                    now,
                    entries,
                    tag,
                    deviceInfo.transitionStyle,
                    deviceInfo.shuffleEnabled,
                    deviceInfo.showTrialWatermark
                )
            )
        y7.e_2.q(repository.client, RpcBody(requestBody))
    }
}
