/*
 * Starts MainActivity after the device reports boot completion and ignores any other broadcast. A
 * failed launch is logged as a warning instead of being thrown.
 */
package dev.signage.tv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class BootCompletedReceiver : BroadcastReceiver() {
	override fun onReceive(context: Context, intent: Intent?) {
		if (intent?.action != Intent.ACTION_BOOT_COMPLETED) return
		val launchIntent = Intent(context, MainActivity::class.java).apply {
			// A receiver's context has no activity task, so the launch must ask for a new one.
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		runCatching { context.startActivity(launchIntent) }
			.onFailure { Log.w("BootCompletedReceiver", "Failed to start MainActivity after boot", it) }
	}
}
