/*
 * Passes a one-element slide list holding only the device id, with 1, to the cache's
 * prefetchSlides.
 */
package app.signage

class DeviceRegistrationJob(
    private val registrar: PlaylistCache,
    private val deviceId: String
) {
    suspend fun run() {
        val slides = listOf(deviceId)
        registrar.prefetchSlides(slides, 1)
    }
}
