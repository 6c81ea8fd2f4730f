// kotlinx.coroutines types under the names the code uses: Scope is CoroutineScope, CoroutineJob is Job.
@file:OptIn(InternalCoroutinesApi::class)

package jobs

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

typealias Scope = kotlinx.coroutines.CoroutineScope

typealias CoroutineJob = Job

fun Job.cancellationCause(): Throwable? = getCancellationException()
