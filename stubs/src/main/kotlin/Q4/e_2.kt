// Stand-in for Ktor HeadersBuilder
package Q4

typealias e_2 = io.ktor.http.HeadersBuilder
