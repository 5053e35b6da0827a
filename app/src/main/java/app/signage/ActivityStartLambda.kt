/*
 * Hands the activity to the view model's updater to install.
 */
package app.signage

import dev.signage.tv.MainActivity

suspend fun runActivityStart(
    device: MainViewModel,
    activity: MainActivity,
) {
    device.updater.install(activity)
}
