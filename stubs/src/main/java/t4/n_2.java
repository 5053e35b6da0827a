// Stand-in for supabase-kt PostgresJoinConfig (compile-only)
package t4;

public class n_2 {}
