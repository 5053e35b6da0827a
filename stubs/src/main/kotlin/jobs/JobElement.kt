// Stand-in for kotlinx.coroutines.Job
package jobs

typealias JobElement = kotlinx.coroutines.Job
