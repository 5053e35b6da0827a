// Shared stand-in (R8 merged class): its members belong to their own libraries.
package o7

object l_2 {
    /** DataStore preferencesDataStore(name). */
    @JvmStatic fun V(name: String) = androidx.datastore.preferences.preferencesDataStore(name)
}
