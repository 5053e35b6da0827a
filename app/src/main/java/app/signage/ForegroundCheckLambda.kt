/*
 * Runs a "foreground" state check and discards any thrown exception.
 */
package app.signage

suspend fun runForegroundCheck(device: MainViewModel) {
    runCatching {
        device.checkState("foreground")
    }
}
