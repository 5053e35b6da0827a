/*
 * Defines the string preference keys that device state is stored under, each bound to its stored
 * name. The @JvmField keys are plain fields for Java; the last two are properties. Renaming a
 * stored name leaves values already saved under the old name unread.
 */
package app.signage

import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the one "signage_device" DataStore ([NetworkErrors.dataStoreDelegate]); PlaylistChecks and ScreenComposables name the same keys. */
object StoredKeys {
    @JvmField val deviceIdKey = stringPreferencesKey("device_id")
    @JvmField val deviceTokenKey = stringPreferencesKey("device_token")
    @JvmField val deviceNameKey = stringPreferencesKey("device_name")
    /**
     * screenIdKey is stored as "device_location".
     */
    @JvmField val screenIdKey = stringPreferencesKey("device_location")
    @JvmField val pairingCodeKey = stringPreferencesKey("pairing_code")
    @JvmField val userIdKey = stringPreferencesKey("user_id")
    @JvmField val playlistIdKey = stringPreferencesKey("playlist_id")
    @JvmField val playlistVersionKey = stringPreferencesKey("playlist_version")
    val cachedPlaylistKey = stringPreferencesKey("cached_playlist")
    val deviceSecretKey = stringPreferencesKey("playback_secret")
}
