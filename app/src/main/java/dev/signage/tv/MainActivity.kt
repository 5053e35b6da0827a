/*
 * Hosts the Compose shell UI and ties it to a MainViewModel across the activity lifecycle.
 * Creation adds a process-wide lifecycle observer and lets content draw edge to edge. onStart
 * registers screen on/off broadcasts, a display listener and a default-network callback, and
 * onStop unregisters all three, so each start pairs with one stop. onResume refreshes the view
 * model, gives it a weak reference to this activity and retries pending installs.
 */
package dev.signage.tv

import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.signage.DisplayStateListener
import app.signage.LifecycleEventHandler
import app.signage.LoadingState
import app.signage.MainViewModel
import app.signage.NetworkMonitor
import app.signage.InstallPermissionNeeded
import app.signage.ReadyToInstallState
import app.signage.ShellActionCallback
import app.signage.ShellContentRenderer
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

	private val lifecycleObserver = LifecycleEventHandler(0, this)
	private val screenReceiver = ScreenReceiver(this)
	private var displayListener: DisplayStateListener? = null
	private var networkMonitor: NetworkMonitor? = null
	val viewModel: MainViewModel by viewModels()

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// The observer sits on the process lifecycle, not this activity's, so onDestroy must
		// remove it or it would outlive the activity.
		ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
		WindowCompat.setDecorFitsSystemWindows(window, false)
		setContent {
			ShellContentRenderer(this, 2).invoke(currentComposer, 0)
		}
	}

	override fun onDestroy() {
		viewModel.dispose()
		ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
		super.onDestroy()
	}

	override fun onPause() {
		viewModel.playbackEngine?.apply {
			cancelStallCheck()
			player.z1(false)
		}
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		viewModel.apply {
			refresh()
			// A weak reference keeps the longer-lived view model from holding this activity after
			// it is destroyed.
			screenRef = WeakReference(this@MainActivity)
			readyFlow.value = isReady()
			// An install that was waiting for permission is retried only if isReady reports true
			// on return to the foreground.
			if (installState.value is InstallPermissionNeeded && isReady()) {
				installUpdate()
			}
			// The install runs in the view model's scope, so it is not cancelled when this
			// activity stops.
			when (updater.state.value) {
				is ReadyToInstallState,
				is LoadingState -> viewModelScope.launch { updater.install(this@MainActivity) }
				else -> Unit
			}
		}
	}

	override fun onStart() {
		super.onStart()
		val filter = IntentFilter().apply {
			addAction(Intent.ACTION_SCREEN_ON)
			addAction(Intent.ACTION_SCREEN_OFF)
		}
		ContextCompat.registerReceiver(
			this, screenReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
		)
		displayListener = DisplayStateListener(
			getSystemService(DisplayManager::class.java),
			this,
		).also {
			it.state.registerDisplayListener(
				it,
				Handler(Looper.getMainLooper()),
			)
		}
		networkMonitor = NetworkMonitor(
			context = this,
			coordinator = ShellActionCallback(this, 4),
		).apply {
			connectivityManager.registerDefaultNetworkCallback(callback)
		}
	}

	override fun onStop() {
		networkMonitor?.let {
			// A failed unregister is swallowed so onStop still reaches the remaining cleanup.
			runCatching { it.connectivityManager.unregisterNetworkCallback(it.callback) }
		}
		networkMonitor = null
		displayListener?.let {
			getSystemService(DisplayManager::class.java).unregisterDisplayListener(it)
			displayListener = null
		}
		// This call needs the matching registration from onStart, because unregistering a receiver
		// that is not registered throws.
		unregisterReceiver(screenReceiver)
		super.onStop()
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// Focus can return without a full resume, for example when an overlay closes, so the view
		// model is refreshed here as well.
		if (hasFocus) {
			viewModel.refresh()
		}
	}


	companion object {
		const val DEFAULT_FLAG: Int = 0x00
	}

}
