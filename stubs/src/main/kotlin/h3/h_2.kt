// Stands for coil.RealImageLoader$execute$2, the body of ImageLoader.execute(request).
package h3

import kotlinx.coroutines.CoroutineScope

fun h_2(unused: Any?, loader: l_2, request: r3.i): suspend CoroutineScope.() -> r3.j_2 = { r3.j_2.of(loader.execute(request.real)) }
