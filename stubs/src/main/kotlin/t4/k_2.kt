// Stand-in for supabase-kt realtime PostgresAction, wrapping the real action a postgres-change flow emits
package t4

import io.github.jan.supabase.realtime.PostgresAction

class k_2(@JvmField val real: PostgresAction)
