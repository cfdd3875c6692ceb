package com.galraro.parentportallite.android.ui.view

import androidx.databinding.BindingAdapter

/**
 * Binds data to [BaseInput] views.
 * @see BaseInput
 */
@BindingAdapter("base_input_text")
fun setBaseInputText(view: BaseInput, value: String) {
    // This is skipped if the child EditText is missing. Setting text also fires the watcher and
    // clears any error status.
    view.getEdtInput()?.setText(value)
}
