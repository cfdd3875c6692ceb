/*
 * Runs a task on the main thread at a fixed interval, driven by a coroutine ticker channel. Call
 * init before resume, because job is lateinit. After dispose, call init again before any further
 * resume.
 */
package com.galraro.parentportallite.android.core.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class TickerChannel : CoroutineScope {

    private lateinit var job: Job
    private var tickerChannel: ReceiveChannel<Unit>? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun resume(delayMillis: Long, doTask: () -> Unit) {
        // Cancelling the previous ticker ends its loop, so only one interval is active at a time.
        tickerChannel?.cancel()
        // The initial delay of zero makes the task run once right away.
        tickerChannel = ticker(delayMillis = delayMillis, initialDelayMillis = 0L)
        launch(Dispatchers.Main) {
            val channel = tickerChannel ?: return@launch
            for (event in channel) doTask.invoke()
        }
    }

    fun pause() {
        tickerChannel?.cancel()
    }

    fun init() {
        job = Job()
    }

    fun dispose() {
        tickerChannel?.cancel()
        job.cancel()
    }
}
