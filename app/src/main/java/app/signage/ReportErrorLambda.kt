/*
 * Reports the message to the view model under fixed code "E-002".
 */
package app.signage

suspend fun reportError(
    device: MainViewModel,
    message: String,
) {
    device.reportError("E-002", message)
}
