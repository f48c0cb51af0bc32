/*
 * Suspends a coroutine until a Play services Task finishes. It returns the task's result, rethrows
 * its failure, or turns its cancellation into coroutine cancellation.
 */
package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T =
    awaitImpl(this, null)

private suspend fun <T> awaitImpl(task: Task<T>, source: CancellationTokenSource?): T {
    // A task that has already finished is answered without suspending, and its failure is checked
    // before its cancelled flag.
    if (task.isComplete) {
        val e = task.exception
        return if (e == null) {
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                task.result
            }
        } else {
            throw e
        }
    }
    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(DirectExecutor, OnCompleteListener { result ->
            val e = result.exception
            if (e == null) {
                if (result.isCanceled) cont.cancel() else cont.resume(result.result)
            } else {
                cont.resumeWithException(e)
            }
        })
        // When a source is given, cancelling the coroutine also cancels the task through that
        // source.
        if (source != null) cont.invokeOnCancellation { source.cancel() }
    }
}
