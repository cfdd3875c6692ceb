package com.galraro.parentportallite.android.core.extension

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galraro.parentportallite.android.core.exception.Failure

/** Handlers may take the value as nullable or not; LiveData here only carries values. */
fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, Observer(body))

fun <L : LiveData<Failure>> LifecycleOwner.observeFailure(liveData: L, body: (Failure) -> Unit) =
    liveData.observe(this, Observer(body))

/** The application context of the fragment's host. */
fun Fragment.getAppContext(): Context = requireContext().applicationContext

val Fragment.appContext: Context
    @JvmName("appContext") get() = getAppContext()
