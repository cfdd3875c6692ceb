package com.galraro.parentportallite.android.core.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * This is a use case that takes a collection of input objects, resolves asynchronously, and returns
 * with a callback containing the results of all jobs. The implementation implements [CoroutineScope]
 * so that it can trigger an asynchronous event in its invocation.
 *
 * @see [UseCase]
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
abstract class MultiJobUseCase<T, R> : CoroutineScope {

    private lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Call before invoke; job is lateinit, so any earlier use throws.
     */
    fun init() {
        job = Job()
    }

    fun dispose() {
        job.cancel()
    }

    operator fun invoke(inputs: Collection<T>, callback: (List<R>) -> Unit) {
        launch(Dispatchers.Main) {
            // All inputs start before any await, so they run concurrently; results keep input
            // order, and empty input yields an empty list.
            callback(inputs.map { async(Dispatchers.IO) { run(it) } }.map { it.await() })
        }
    }

    abstract suspend fun run(input: T): R
}
