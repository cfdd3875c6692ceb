/*
 * Wraps an inflated EditText with an error label, a clear icon and a bordered container, and
 * checks its text against a list of regular expressions. Each regex is paired by index with an
 * error message, and both lists come from XML attributes or setters. validate() runs the regexes
 * in order and switches the container to a red border on the first failure. Every text change then
 * restores the normal state through the TextWatcher, so an error stays visible only until the next
 * edit. The normal border is the drawable from attributes or setInputBackground, falling back to a
 * white-bordered default.
 */
package com.galraro.parentportallite.android.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galraro.parentportallite.android.R
import java.util.regex.Pattern

class BaseInput: LinearLayout {
    private var ivStatus: ImageView? = null
    private var tvShowError: TextView? = null
    private var edtInput: EditText? = null
    private var lnlStatus: LinearLayout? = null
    /**
     * validateInput applies these in order; arrayError holds the message for the same index.
     */
    private var arrayRegex: Array<CharSequence>? = null
    private var arrayError: Array<CharSequence>? = null
    /**
     * Border for the normal state; when it is null, checkBackgroundStroke uses the default white
     * border instead.
     */
    private var bgStrokeBaseInput: Drawable? = null

    /**
     * initView must run before inputTextChangedListener, because the listener is attached to the
     * EditText that initView looks up. Without attributes no validation lists are set, so
     * validate() returns true until the setters supply them.
     */
    constructor(context: Context): super(context) {
        initView(null)
        inputTextChangedListener()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView(attrs)
        inputTextChangedListener()
    }


    fun getEdtInput(): EditText? {
        return edtInput
    }

    fun getText(): String {
        return getEdtInput()!!.text.toString()
    }

    /** The field's text, for callers that read and write it as a property. */
    var text: String
        /**
         * JvmName gives these accessors distinct JVM names, because getText() and setText(String)
         * already exist with the same JVM signatures.
         */
        @JvmName("textValue") get() = getText()
        @JvmName("setTextValue") set(value) = getEdtInput()!!.setText(value)

    fun setArrayRegex(arrayRegex: Array<CharSequence>) {
        this.arrayRegex = arrayRegex
    }

    /**
     * Passing null throws. true masks the text as a password; false shows it plain and resets the
     * input type to plain text, replacing any type set from attributes.
     */
    fun setShowPassword(show: Boolean?) {
        if (show!!) {
            edtInput!!.transformationMethod = PasswordTransformationMethod.getInstance()
            edtInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        else {
            edtInput!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
            edtInput!!.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    fun setArrayError(arrayError: Array<CharSequence>) {
        this.arrayError = arrayError
    }

    private fun initView(attrs: AttributeSet?) {
        // The layout must be inflated into this view before the findViewById lookups below, or
        // they return null.
        View.inflate(context, R.layout.custom_base_input, this)
        this.orientation = 1
        ivStatus = findViewById(R.id.base_input_iv)
        tvShowError = findViewById(R.id.base_input_tv_error)
        edtInput = findViewById(R.id.base_input_edt)
        lnlStatus = findViewById(R.id.base_input_lnl)

        if (attrs != null) {
            // Attributes are read by position in the styleable array, and every read must happen
            // before recycle in the finally block.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseInput)
            val hintEditText = typedArray.getString(3)
            val showPassword = typedArray.getBoolean(9, false)
            bgStrokeBaseInput = typedArray.getDrawable(5)
            val textColor = typedArray.getColor(6,
                    ContextCompat.getColor(context, R.color.white))
            val textSize = typedArray.getDimensionPixelSize(8,
                    context.resources.getDimension(R.dimen.navigation_title_text_size).toInt())
            val firstValidIsNotMatch = typedArray.getBoolean(7, false)
            val inputType = typedArray.getInt(0, android.text.InputType.TYPE_CLASS_TEXT)

            try  {
                arrayError = typedArray.getTextArray(1)
                arrayRegex = typedArray.getTextArray(2)
            } finally {
                typedArray.recycle()
            }

            edtInput!!.setTextColor(textColor)
            edtInput!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            edtInput!!.inputType = inputType

            checkBackgroundStroke()

            // This is applied after the attribute input type, so showPassword overrides it.
            if (showPassword) {
                edtInput!!.transformationMethod = PasswordTransformationMethod.getInstance()
                edtInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            if (hintEditText != null) {
                // The hint is parsed as HTML; FROM_HTML_MODE_COMPACT exists only from Android N,
                // so older versions use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    edtInput!!.hint = Html.fromHtml(hintEditText, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    edtInput!!.hint = Html.fromHtml(hintEditText)
                }
            }

            // Shows the not-match message in white at creation, before any validation has run.
            if (firstValidIsNotMatch) {
                tvShowError!!.text = context.getString(R.string.sign_up_validate_password_not_match)
                tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvShowError!!.visibility = View.VISIBLE
            }
        }

        // Clearing the text fires the TextWatcher, which also resets the error state.
        ivStatus!!.setOnClickListener { getEdtInput()!!.text.clear() }
    }

    /**
     * Uses bg_broder rather than checkBackgroundStroke, so a custom border from attributes is not
     * restored here.
     */
    fun hideErrorStatus() {
        tvShowError!!.visibility = View.GONE
        ivStatus!!.visibility = View.GONE
        lnlStatus!!.background = context.resources.getDrawable(R.drawable.bg_broder)
    }

    fun setInputBackground(background: Drawable?) {
        bgStrokeBaseInput = background
        checkBackgroundStroke()
    }

    private fun checkBackgroundStroke() {
        if(bgStrokeBaseInput != null) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                lnlStatus!!.setBackgroundDrawable(bgStrokeBaseInput)
            } else {
                lnlStatus!!.background = bgStrokeBaseInput
            }
        } else {
            lnlStatus!!.background = context.resources.getDrawable(R.drawable.bg_white_border)
        }
    }

    /**
     * Returns the same string it was given; the TextWatcher resets any error state on this call.
     */
    fun setText(setTextInput: String): String  {
        getEdtInput()!!.setText(setTextInput)
        return setTextInput
    }

    /**
     * The whole trimmed text must match each regex, as Pattern.matches requires. The loop stops at
     * the first failure and shows the message at that index, or the literal fallback when
     * arrayError is shorter. Example: regexes [".+", ".{8,}"] with one message and the text " abc
     * " give the trimmed "abc". It passes index 0, fails index 1, and the fallback text is shown.
     * Returns true when either array is null or the regex array is empty.
     */
    private fun validateInput(): Boolean {
        if(arrayRegex != null && arrayError != null) {
            if(arrayRegex!!.isNotEmpty()) {
                for(i in arrayRegex!!.indices) {
                    val regex = arrayRegex!![i].toString()
                    if (!Pattern.matches(regex, getText().trim())) {
                        tvShowError!!.visibility = View.VISIBLE
                        tvShowError!!.text = if(i < arrayError!!.size) arrayError!![i].toString() else "error undefine"
                        tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.login_error_message))
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * Adds the red border after validateInput has set the message, and hides the clear icon.
     */
    fun validate(): Boolean {
        val validateResult = validateInput()
        if(!validateResult) {
            showErrorStatus()
        }

        return validateResult
    }

    private fun showErrorStatus() {
        tvShowError!!.visibility = View.VISIBLE
        ivStatus!!.visibility = View.GONE
        lnlStatus!!.background = context.resources.getDrawable(R.drawable.bg_red_border)
    }

    /**
     * Shows a caller-supplied message with the same red border as a failed validate().
     */
    fun showErrorPasswordStatus(msg: String) {
        tvShowError!!.visibility = View.VISIBLE
        tvShowError!!.text = msg
        tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.login_error_message))
        ivStatus!!.visibility = View.GONE
        tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.login_error_message))
        lnlStatus!!.background = context.resources.getDrawable(R.drawable.bg_red_border)
    }

    /**
     * Runs on every text change; restores the normal border through checkBackgroundStroke.
     */
    fun backNormalStatus() {
        ivStatus!!.visibility = View.GONE
        tvShowError!!.visibility = View.GONE
        checkBackgroundStroke()
    }

    private fun inputTextChangedListener() {
        edtInput!!.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                backNormalStatus()
            }
        })
    }

    /**
     * Only turns the border red; the message and the icon visibility stay as they were.
     */
    fun auThenError() {
        lnlStatus!!.background = ContextCompat.getDrawable(context, R.drawable.bg_red_border)
    }

    /**
     * Called on the repeat field, with the first field passed as password. When password passes
     * validate() but its text differs from rePassword, this field shows message with a red border
     * and returns false; for example, "secret12" against "secret1" fails. When password fails its
     * own validation, this field is reset and true is returned, leaving the error on the password
     * field.
     */
    fun confirmPassword(password: BaseInput, rePassword: String, message: String): Boolean {
        if(password.validate()) {
            if(password.getText() != rePassword) {
                showErrorStatus()
                tvShowError!!.text = message
                return false
            }else {
                backNormalStatus()
            }
        } else {
            backNormalStatus()
        }

        return true
    }
}
