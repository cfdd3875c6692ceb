/*
 * Names the two executor choices that use-case invokers forward to execute.
 */
package com.galraro.parentportallite.android.core.interactor

enum class ExecutorType {
    ASYNC,
    UI
}
