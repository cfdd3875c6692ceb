/*
 * Entry activity that gets its Navigator injected from the application's component and then
 * immediately hands off to the splash screen.
 */
package com.galraro.parentportallite.android.core.navigation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.galraro.parentportallite.android.app.BaseApplication
import com.galraro.parentportallite.android.core.di.ApplicationComponent

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class RouteActivity : AppCompatActivity() {

    @Inject
    internal lateinit var navigator: Navigator

    private val appComponent: ApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        (application as BaseApplication).appComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before navigator is used, because reading the lateinit field
        // earlier throws UninitializedPropertyAccessException.
        appComponent.inject(this)
        navigator.showSplash(context = this)
    }
}
