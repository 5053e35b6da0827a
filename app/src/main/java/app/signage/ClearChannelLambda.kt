package app.signage

suspend fun runClearChannel(device: DeviceRepository, channel: String) {
    // Delegates straight to the device repository without any checks here.
    device.clearChannel(channel)
}
