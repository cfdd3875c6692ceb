/*
 * Starts a use case fire-and-forget: each call launches a main-dispatcher coroutine and hands
 * everything to the inherited execute.
 */
package com.galraro.parentportallite.android.core.interactor

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.shared.functional.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class GlobalUseCase<out Type : Any, in Params> : UseCase<Type, Params>() {
    operator fun invoke(
        params: Params,
        executorType: ExecutorType = ExecutorType.ASYNC,
        onResult: (Either<Failure, Type>) -> Unit = {}
    ) {
        // GlobalScope has no owner and the returned Job is dropped, so this work is never
        // cancelled from here.
        GlobalScope.launch(Dispatchers.Main) {
            execute(params, executorType, onResult, this)
        }
    }
}
