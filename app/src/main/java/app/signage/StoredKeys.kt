package app.signage

import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the one "signage_device" DataStore ([NetworkErrors.dataStoreDelegate]); PlaylistChecks and ScreenComposables name the same keys. */
object StoredKeys {
    @JvmField val deviceIdKey = B1.g_2(stringPreferencesKey("device_id"))
    @JvmField val deviceTokenKey = B1.g_2(stringPreferencesKey("device_token"))
    @JvmField val deviceNameKey = B1.g_2(stringPreferencesKey("device_name"))
    @JvmField val screenIdKey = B1.g_2(stringPreferencesKey("device_location"))
    @JvmField val pairingCodeKey = B1.g_2(stringPreferencesKey("pairing_code"))
    @JvmField val userIdKey = B1.g_2(stringPreferencesKey("user_id"))
    @JvmField val playlistIdKey = B1.g_2(stringPreferencesKey("playlist_id"))
    @JvmField val playlistVersionKey = B1.g_2(stringPreferencesKey("playlist_version"))
    val cachedPlaylistKey = stringPreferencesKey("cached_playlist")
    val deviceSecretKey = stringPreferencesKey("playback_secret")
}
