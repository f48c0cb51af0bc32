/*
 * Tests the await extension on Play services Tasks inside coroutines. A finished task returns its
 * result or throws its exception. A pending task suspends until its result is set. A cancelled
 * task throws CancellationException.
 */
package app.tasks

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class TaskAwaitTest {
    @Test
    fun aFinishedTaskGivesItsResultOrThrowsItsException() = runBlocking {
        assertEquals("done", Tasks.forResult("done").await())
        try {
            Tasks.forException<String>(IOException("offline")).await()
            throw AssertionError("no exception")
        } catch (e: IOException) {
            assertEquals("offline", e.message)
        }
    }

    @Test
    fun aPendingTaskResumesWhenItCompletes() = runBlocking {
        val source = TaskCompletionSource<Int>()
        val result = async { source.task.await() }
        // yield lets the async block start and suspend on the pending task before the result is
        // set, so the test covers resuming rather than an already finished task.
        yield()
        source.setResult(42)
        assertEquals(42, result.await())
    }

    @Test
    fun aCancelledTaskCancelsTheAwait() = runBlocking {
        try {
            Tasks.forCanceled<Int>().await()
            throw AssertionError("not cancelled")
        } catch (e: CancellationException) {
            // The cancellation message states that the task was cancelled.
            assertTrue(e.message!!.contains("cancelled"))
        }
    }
}
