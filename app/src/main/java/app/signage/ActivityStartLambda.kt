package app.signage

import dev.signage.tv.MainActivity

suspend fun runActivityStart(
    device: DeviceRepository,
    activity: MainActivity,
) {
    // Hands the started activity to the device's activity handler.
    device.activityHandler.onActivityStart(activity)
}
