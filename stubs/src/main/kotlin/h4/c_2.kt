// Stand-in for supabase-kt's typed 401 failure
package h4

typealias c_2 = io.github.jan.supabase.exceptions.UnauthorizedRestException
