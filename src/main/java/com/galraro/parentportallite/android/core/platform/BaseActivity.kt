package com.galraro.parentportallite.android.core.platform

import android.os.Bundle
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.galraro.parentportallite.android.R
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Return the fragment that should be added to the BaseActivity. This is the abstraction that
     * allows other activities to be "out of the box".
     *
     * Allows [BaseActivity] to:
     * 1. Create the layout and inflate the view
     *    from the Layout variable (activity_layout.xml)
     * 2. Add the fragment to the view.
     *
     * Derived activities need to implement this function.
     */
    abstract fun fragment(): BaseFragment?

    /**
     * Internal function to enforce/implement [BaseFragment] lifecycle functions
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must contain R.id.toolbar and R.id.fragmentContainer, which are looked up
        // below.
        setContentView(R.layout.activity_layout)

        this.setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // addFragment calls fragment() again and asserts non-null, so fragment() must answer the
        // same way on every call. A saved state means the fragment manager restores the fragment,
        // so it is not added a second time.
        if (fragment() != null) addFragment(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        // ViewPump must wrap the context here, before any view is inflated, so its interceptors
        // see every inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * The hosted fragment is notified but cannot consume Back, because super.onBackPressed()
     * always runs afterwards. The cast throws if the container holds no BaseFragment.
     */
    override fun onBackPressed() {
        /* Let the hosted fragment react to Back before the activity handles it. */
        if (fragment() != null) {
            (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment).onBackPressed()
        }
        super.onBackPressed()
    }

    /**
     * @param savedInstanceState This parameter is provided to onCreate() of every activity
     */
    private fun addFragment(savedInstanceState: Bundle?) {
        //      If the activity is being re-initialized after being shut down then this
        //      Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
        if (savedInstanceState == null) {
            /* If the savedInstanceState == null, then we are starting off for the first time.
            Otherwise the fragment is restored and we do not need to add it again */
            supportFragmentManager.beginTransaction()
                    /* Add the fragment from which ever the class that inherits
                    and implements BaseActivity (Can be any class as long
                    as it implements BaseFragment) */
                    .add(R.id.fragmentContainer, fragment()!!)
                    .commit()
        }
    }
}
