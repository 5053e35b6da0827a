// Stand-in for kotlin.coroutines.CoroutineContext.Element
package coroutines

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
