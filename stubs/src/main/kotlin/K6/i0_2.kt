// Stands for kotlinx.coroutines.JobSupport (R8 name); wraps the real job.
package K6

open class i0_2(job: kotlinx.coroutines.Job) : b0_2(job)
