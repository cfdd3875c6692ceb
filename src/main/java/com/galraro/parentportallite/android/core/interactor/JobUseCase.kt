/*
 * Runs a use case in its own scope, made of the main dispatcher plus a Job, so dispose cancels
 * every run it launched, ticker loops included. Calling init after dispose makes a fresh Job and
 * makes the instance usable again.
 */
package com.galraro.parentportallite.android.core.interactor

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.shared.functional.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.CoroutineContext

abstract class JobUseCase<out Type : Any, in Params> : UseCase<Type, Params>(), CoroutineScope {

    /**
     * Read anew each time coroutineContext is built, so launches after init attach to the new Job.
     */
    private lateinit var job: Job

    init {
        init()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun init() {
        job = Job()
    }

    fun dispose() {
        job.cancel()
    }

    operator fun invoke(
        params: Params,
        executorType: ExecutorType = ExecutorType.ASYNC,
        onResult: (Either<Failure, Type>) -> Unit = {}
    ) {
        launch(Dispatchers.Main) {
            execute(params, executorType, onResult, this)
        }
    }

    // Runs the use case once for every tick received from the channel.
    fun tickerExecute(
        tickerChannel: ReceiveChannel<Unit>,
        params: Params,
        executorType: ExecutorType = ExecutorType.ASYNC,
        onResult: (Either<Failure, Type>) -> Unit = {}
    ) {
        launch(Dispatchers.Main) {
            // Inside apply, this is the channel, so this@launch passes the coroutine scope; the
            // loop ends when the channel closes or the Job is cancelled.
            tickerChannel.apply { for (tick in this) execute(params, executorType, onResult, this@launch) }
        }
    }

}
