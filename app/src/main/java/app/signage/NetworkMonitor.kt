package app.signage

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/** Runs the coordinator's action each time a default network becomes available. */
class NetworkMonitor(context: Context, private val coordinator: ShellActionCallback) {
	val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)
	val callback = object : ConnectivityManager.NetworkCallback() {
		override fun onAvailable(network: Network) {
			coordinator.invoke()
		}
	}
}
