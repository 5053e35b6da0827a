package dev.signage.tv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Screen on refreshes playback; screen off stops the stall check and pauses the player. */
class ScreenReceiver(private val activity: MainActivity) : BroadcastReceiver() {
	override fun onReceive(context: Context, intent: Intent) {
		when (intent.action) {
			Intent.ACTION_SCREEN_ON -> activity.viewModel.refreshPlayback()
			Intent.ACTION_SCREEN_OFF -> activity.viewModel.playbackEngine?.apply {
				cancelStallCheck()
				player.z1(false)
			}
		}
	}
}
