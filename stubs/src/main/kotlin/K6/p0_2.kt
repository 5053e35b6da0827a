// Stands for kotlinx.coroutines.CompletableJob (R8 name); wraps the real SupervisorJob.
package K6

class p0_2(job: kotlinx.coroutines.CompletableJob) : i0_2(job)
