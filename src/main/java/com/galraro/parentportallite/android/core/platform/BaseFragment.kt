package com.galraro.parentportallite.android.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.app.BaseApplication
import com.galraro.parentportallite.android.core.di.ApplicationComponent
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.notification.service.NotificationService
import com.galraro.parentportallite.android.shared.KeyboardHelper
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseFragment : Fragment() {

    // Shared Vars
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: ApplicationComponent

    /**
     * These fields are filled by field injection, not by this class. Using one before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache
    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper
    @Inject
    lateinit var notificationService: NotificationService

    /**
     * Layout resource id inflated in [onCreateView].
     */
    abstract fun layoutId(): Int

    /* Resolves the application component from the hosting activity's application. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is attached by onCreate; the cast fails unless the application is a
        // BaseApplication.
        appComponent = (activity?.application as BaseApplication).appComponent
    }

    /**
     * Inflates the layout returned by [layoutId].
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * clear() disposes every registered subscription but leaves the container usable for later
     * additions.
     */
    override fun onDestroy() {
        super.onDestroy()

        /**
         * use compositeDisposable to clear all disposable were subscribed
         * as the same of call onCleared() of ViewModel during onDestroy event of Fragment.
         */
        compositeDisposable.clear()
    }

    fun backToActivity() {
        (activity) as BaseActivity
        // Requires an attached host; the !! throws when the fragment is detached.
        activity!!.finish()
    }

    fun getTextFromLanguageCache(key: String): String {
        return multiLanguageHelper.getTextFromLanguageCache(key)
    }

    /**
     * @property firstTimeCreated Neat little check function to see if a [Fragment] is being created
     */
    internal fun firstTimeCreated(savedInstanceState: Bundle?): Boolean {
        // A null bundle means a fresh creation; a non-null one means a restore after recreation.
        return savedInstanceState == null
    }

    /**
     * Called by [BaseActivity] when Back is pressed. Derived Fragments can override it.
     */
    open fun onBackPressed() {
        /* Does nothing by default. */
    }

    /**
     * Anything registered here is disposed in onDestroy.
     */
    protected fun registerEvent(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun hideSoftInputKeyboard() {
        // Throws ClassCastException unless the host is a BaseActivity.
        val activity = activity as BaseActivity
        KeyboardHelper.hideSoftInputKeyboard(activity)
    }

    fun showWarningNoNetworkConnection() {
        val detailWarning = getTextFromLanguageCache("error_network_not_available")
        val dismissInfo = getTextFromLanguageCache("general_ok")

        // Nothing is shown when the fragment is detached.
        activity?.let {
            val dialog = AlertDialog.Builder(it)
                    .setMessage(detailWarning)
                    .setPositiveButton(dismissInfo, null)
                    .create()

            dialog.show()
        }
    }

    // Build a MaterialDialog Builder to show the message when permission not available.
    fun showPermissionNotAvailable(key: String) {
        var message: String = key
        // Falls back to the key itself when the cache has no text, e.g. a missing "x" shows "x".
        if (!multiLanguageCache.get(key).isNullOrEmpty()) {
            message = multiLanguageCache.get(key).toString()
        }
        val positiveText = getTextFromLanguageCache("general_ok")

        activity?.let {
            MaterialDialog.Builder(it)
                    .content(message)
                    .positiveText(positiveText)
                    .show()
        }
    }
}
