// Stand-in for DataStore Preferences.Key
package B1

import androidx.datastore.preferences.core.Preferences

class g_2<T>(@JvmField val real: Preferences.Key<T>)
