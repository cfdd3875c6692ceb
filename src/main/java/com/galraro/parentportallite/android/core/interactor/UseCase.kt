package com.galraro.parentportallite.android.core.interactor

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.shared.functional.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Base class for use cases that run their work in a coroutine and deliver the result to a callback.
 */
abstract class UseCase<out Type, in Params> where Type : Any {

	abstract suspend fun run(params: Params): Either<Failure, Type>

	@Suppress("EXPERIMENTAL_FEATURE_WARNING")
	suspend fun execute(
		params: Params,
		executorType: ExecutorType = ExecutorType.ASYNC,
		onResult: (Either<Failure, Type>) -> Unit = {},
		scope: CoroutineScope
	) {
		// Any type other than ASYNC runs in the caller's own context.
		when (executorType) {
			// Awaits at once, so execute suspends until run finishes on IO; onResult then runs in
			// the caller's context.
			ExecutorType.ASYNC -> scope.async(Dispatchers.IO) { run(params) }.apply { onResult(await()) }
			else               -> run(params).run(onResult)
		}
	}

	class None
}
