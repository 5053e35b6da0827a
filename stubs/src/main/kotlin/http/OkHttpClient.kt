// Stand-in for okhttp3.OkHttpClient
package http

typealias OkHttpClient = okhttp3.OkHttpClient
