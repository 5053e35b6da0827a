// Stand-in for DataStore MutablePreferences: d = remove, e = set
package B1

import androidx.datastore.preferences.core.MutablePreferences

class c_2(@JvmField val real: MutablePreferences) {
    fun d(key: g_2<*>) { real.remove(key.real) }
    fun <T> e(key: g_2<T>, value: T) { real[key.real] = value }
}
