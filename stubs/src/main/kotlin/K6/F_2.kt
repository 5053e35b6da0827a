// Stands for kotlinx.coroutines.StandaloneCoroutine (R8 name); wraps the job launch returns.
package K6

class F_2(job: kotlinx.coroutines.Job) : i0_2(job)
