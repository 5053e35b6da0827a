// Stands for kotlinx.coroutines.Job (R8 name): the real Job with isActive as b, cancel as e, invokeOnCompletion as G.
package K6

import kotlinx.coroutines.Job

open class b0_2(val job: Job) : Job by job {
    fun b(): Boolean = job.isActive
    fun e(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)
    @Suppress("UNCHECKED_CAST")
    fun G(handler: Function1<Any?, Any?>) = job.invokeOnCompletion(handler as (Throwable?) -> Unit)
}
