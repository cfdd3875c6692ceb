/*
 * Lets the user type a district name, looks up its external identity provider and returns that
 * provider to the calling activity. The email arrives in the host activity's intent. The sign-in
 * button validates the input and passes the email and trimmed text to the view model. The view
 * model's success and failure live data then drive the screen: success puts the provider into the
 * activity result and finishes, and failure hides the spinner and shows an error panel. All labels
 * come from the language cache rather than string resources.
 */
package com.galraro.parentportallite.android.features.externalprovider.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.platform.BaseActivity
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.externalprovider.view.ExternalProviderActivity.Companion.KEY_EXTRA_EMAIL
import com.galraro.parentportallite.android.features.externalprovider.view.ExternalProviderActivity.Companion.KEY_EXTRA_IDENTIFY_PROVIDER
import com.galraro.parentportallite.android.features.externalprovider.viewmodel.ExternalProviderViewModel
import com.galraro.parentportallite.android.features.login.entity.IdentityProvider
import com.galraro.parentportallite.android.features.login.failure.AuthenFailure
import com.galraro.parentportallite.android.shared.KeyboardHelper

import javax.inject.Inject

class ExternalProviderFragment : BaseFragment() {
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var email: String

    lateinit var viewModel: ExternalProviderViewModel

    override fun layoutId(): Int = R.layout.fragment_external_provider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next line, because reading the lateinit factory before it
        // is set throws.
        appComponent.inject(this)

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ExternalProviderViewModel::class.java)
        // Both handlers call requireView, which throws if a value is delivered while the fragment
        // has no view.
        observe(viewModel.identityProviderSuccess, ::handleGetIdentityProviderSuccess)
        observeFailure(viewModel.failure, ::handleFailure)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setTextForLayout()
        setUpAction()
        // The email is set here, before any tap can reach getExternalProvider, which reads the
        // lateinit email.
        getMandatoryData()
    }

    private fun setTextForLayout() {
        requireView().findViewById<TextView>(R.id.tv_app_bar).text =
            getTextFromLanguageCache("idp_sign_in_navigation_title")
        // The error description starts with the not-found text; showNetWorkFailure can overwrite
        // it later, and showIdentifyProviderFailure restores it.
        requireView().findViewById<TextView>(R.id.fullDistrictName).text =
            getTextFromLanguageCache("idp_sign_in_title")
        requireView().findViewById<EditText>(R.id.districtInput).hint =
            getTextFromLanguageCache("idp_sign_in_hint")
        requireView().findViewById<Button>(R.id.signIn).text =
            getTextFromLanguageCache("sign_in_button_title")
        requireView().findViewById<TextView>(R.id.errorDescription).text =
            getTextFromLanguageCache("idp_sign_in_not_found")
        requireView().findViewById<TextView>(R.id.error).text =
            getTextFromLanguageCache("idp_sign_in_required_message")
    }

    private fun setUpView() {
        (activity as BaseActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_arrow_r)
        // Toolbar navigation finishes without setting a result, so the caller gets the default
        // cancelled result.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            backPress()
        }
        (activity as BaseActivity).supportActionBar?.apply {
            // The action bar title is blanked; the visible heading is the tv_app_bar text set in
            // setTextForLayout.
            title = String.empty()
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun setUpAction() {
        requireView().findViewById<Button>(R.id.signIn).setSafeOnClickListener {
            getExternalProvider()
        }
    }

    private fun getMandatoryData() {
        // A missing extra becomes an empty email, which is still sent to the view model.
        email = activity?.intent?.getStringExtra(KEY_EXTRA_EMAIL) ?: ""
    }

    private fun backPress() {
        activity?.finish()
    }

    private fun getExternalProvider() {
        // validateInput hides both error views first, so an old error clears on every tap, even
        // when the input is still blank.
        if (validateInput()) {
            showRequestLoading()
            hideErrorNotice()
            // The text is trimmed the same way as in validateInput, so "  North  " is sent as
            // "North".
            val input = requireView().findViewById<EditText>(R.id.districtInput).text.trim().toString()
            viewModel.getExternalIdentify(email, input)
            KeyboardHelper.hideSoftInputKeyboard(activity as Activity)
        } else {
            showErrorInputRequired()
        }
    }

    /**
     * A null provider only hides the spinner and leaves the screen open.
     */
    private fun handleGetIdentityProviderSuccess(identityProvider: IdentityProvider?) {
        hideRequestLoading()
        activity?.let {
            identityProvider?.let { identity ->
                val intent = Intent()
                val bundle = Bundle()
                // The caller reads this extra from the result intent under
                // KEY_EXTRA_IDENTIFY_PROVIDER.
                bundle.putParcelable(KEY_EXTRA_IDENTIFY_PROVIDER, identity)
                intent.putExtras(bundle)
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }
    }

    /**
     * Returns false for whitespace-only input, for example "   " trims to empty.
     */
    private fun validateInput(): Boolean {
        hideErrorInputRequired()
        hideErrorNotice()
        val input = requireView().findViewById<EditText>(R.id.districtInput).text.trim()
        return input.isNotEmpty()
    }

    private fun showRequestLoading() {
        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE
    }

    private fun hideRequestLoading() {
        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
    }

    private fun showIdentifyProviderFailure() {
        requireView().findViewById<TextView>(R.id.errorDescription).text =
            getTextFromLanguageCache("idp_sign_in_not_found")
        requireView().findViewById<LinearLayout>(R.id.errorMessage).visibility = View.VISIBLE
    }

    private fun showNetWorkFailure() {
        requireView().findViewById<TextView>(R.id.errorDescription).text =
            getTextFromLanguageCache("error_network_not_available")
        requireView().findViewById<LinearLayout>(R.id.errorMessage).visibility = View.VISIBLE
    }

    private fun hideErrorNotice() {
        requireView().findViewById<LinearLayout>(R.id.errorMessage).visibility = View.GONE
    }

    private fun showErrorInputRequired() {
        requireView().findViewById<TextView>(R.id.error).visibility = View.VISIBLE
    }

    private fun hideErrorInputRequired() {
        requireView().findViewById<TextView>(R.id.error).visibility = View.GONE
    }

    /**
     * Only IdentifyProviderFailure shows the not-found text; any other failure, including null,
     * shows the network message.
     */
    private fun handleFailure(failure: Failure?) {
        hideRequestLoading()
        when (failure) {
            is AuthenFailure.IdentifyProviderFailure ->
                showIdentifyProviderFailure()
            else -> showNetWorkFailure()
        }
    }
}
