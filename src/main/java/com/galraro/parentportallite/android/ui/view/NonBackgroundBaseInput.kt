/*
 * A LinearLayout that inflates a text input row (edit text, status icon, error text and a bordered
 * container), configures it from XML attributes, and checks its text against a list of regular
 * expressions paired by index with error messages. The constructors call initView and then attach
 * a text watcher, and that order matters because the watcher needs edtInput to be found. Every
 * edit calls backNormalStatus, which hides the error and restores the border. validate() shows the
 * first failing rule's message with a red border, and confirmPassword compares another input's
 * text with a repeated value.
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

class NonBackgroundBaseInput : LinearLayout {
    /**
     * Index i of this array pairs with index i of arrayError; a rule with no matching message
     * shows a fallback text instead.
     */
    private var arrayRegex: Array<CharSequence>? = null
    private var arrayError: Array<CharSequence>? = null
    /**
     * Custom border for lnlStatus; when null, checkBackgroundStroke uses the default white border.
     */
    private var bgStrokeBaseInput: Drawable? = null
    private var lnlStatus: LinearLayout? = null
    private var ivStatus: ImageView? = null
    private var tvShowError: TextView? = null
    var edtInput: EditText? = null
        private set

    constructor(context: Context) : super(context) {
        initView(null)
        inputTextChangedListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
        inputTextChangedListener()
    }

    /**
     * Raw contents of the edit text; validateInput trims this value before matching.
     */
    val text: String
        get() = edtInput!!.text.toString()

    fun setArrayRegex(arrayRegex: Array<CharSequence>) {
        this.arrayRegex = arrayRegex
    }

    /**
     * switches how the password is displayed
     * @param show true applies the password transformation, false shows plain text
     */
    fun setShowPassword(show: Boolean?) {
        // Both branches overwrite inputType, so calling this replaces any keyboard type set from
        // the XML attribute.
        if (show!!) {
            edtInput!!.transformationMethod = PasswordTransformationMethod.getInstance()
            edtInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            edtInput!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
            edtInput!!.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    fun setArrayError(arrayError: Array<CharSequence>) {
        this.arrayError = arrayError
    }

    private fun initView(attrs: AttributeSet?) {
        // Inflating into this view first is required so the findViewById lookups below can find
        // the row's children.
        View.inflate(context, R.layout.custom_base_input, this)
        orientation = VERTICAL
        ivStatus = findViewById<View>(R.id.base_input_iv) as ImageView
        tvShowError = findViewById<View>(R.id.base_input_tv) as TextView
        edtInput = findViewById<View>(R.id.base_input_edt) as EditText
        lnlStatus = findViewById<View>(R.id.base_input_lnl) as LinearLayout
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.BaseInput)
            // Attributes are read by position in the BaseInput styleable array, so these indices
            // must follow the order of its declared attributes.
            val hint = a.getString(3)
            val isPassword = a.getBoolean(9, false)
            bgStrokeBaseInput = a.getDrawable(4)
            val inputTextColor = a.getColor(6, ContextCompat.getColor(context, R.color.white))
            val inputTextSize = a.getDimensionPixelSize(8, context.resources.getDimension(R.dimen.navigation_title_text_size).toInt())
            val isLoginOnError = a.getBoolean(7, false)
            val typeKeyBoard = a.getInt(0, InputType.TYPE_CLASS_TEXT)
            // The finally block recycles the TypedArray even if reading a text array throws.
            try {
                arrayError = a.getTextArray(1)
                arrayRegex = a.getTextArray(2)
            } finally {
                a.recycle()
            }

            //set color,size text in edittext
            edtInput!!.setTextColor(inputTextColor)
            edtInput!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize.toFloat())
            // The keyboard type defaults to TYPE_CLASS_TEXT; a true password flag below replaces
            // it.
            edtInput!!.inputType = typeKeyBoard
            // This runs only when attributes are given, so a view built in code keeps the layout's
            // own container background until setInputBackground or backNormalStatus is called.
            checkBackgroundStroke()


            if (isPassword) {
                edtInput!!.transformationMethod = PasswordTransformationMethod.getInstance()
                edtInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            if (hint != null) {
                // The hint is parsed as HTML; API 24 and above take flags, older versions use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    edtInput!!.hint = Html.fromHtml(hint, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
                } else {
                    edtInput!!.hint = Html.fromHtml(hint)
                }
            }
            // The login-error flag shows a fixed message in white as soon as the view is inflated,
            // before any input.
            if (isLoginOnError) { //set error for login case
                tvShowError!!.text = context.getString(R.string.sign_up_validate_password_not_match)
                tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvShowError!!.visibility = View.VISIBLE
            }
        }
        // Clearing the text fires the watcher, which also resets the error state.
        ivStatus!!.setOnClickListener { edtInput!!.text.clear() }
    }

    fun setInputBackground(background: Drawable?) {
        bgStrokeBaseInput = background
        checkBackgroundStroke()
    }

    private fun checkBackgroundStroke() {
        if (bgStrokeBaseInput != null) {
            // Chooses the background setter by API level; both apply the same drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) lnlStatus!!.background = bgStrokeBaseInput else lnlStatus!!.setBackgroundDrawable(bgStrokeBaseInput)
        } else lnlStatus!!.background = context.resources.getDrawable(R.drawable.bg_white_border)
    }

    /**
     * Returns the argument unchanged; setText triggers onTextChanged and so clears any shown
     * error.
     */
    fun setText(text: String): String {
        edtInput!!.setText(text)
        return text
    }


    /**
     * To validate input
     */
    private fun validateInput(): Boolean {
        // A missing array or an empty regex list counts as valid input.
        if (arrayRegex == null || arrayError == null || arrayRegex!!.isEmpty()) return true
        val length = arrayRegex!!.size
        for (i in 0 until length) {
            val regex = arrayRegex!![i].toString()
            // Pattern.matches needs the whole trimmed text to match, and checking stops at the
            // first failure. For example, with three regexes and two messages, a failure on the
            // third shows "error undefine".
            if (!Pattern.matches(regex, text.trim())) {
                tvShowError!!.visibility = View.VISIBLE
                tvShowError!!.text = if (i < arrayError!!.size) arrayError!![i].toString() else "error undefine"
                tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.login_error_message))
                return false
            }
        }
        return true
    }

    fun validate(): Boolean {
        val result = validateInput()
        // validateInput has already set the message; this adds the red border and hides the status
        // icon.
        if (!result) showErrorStatus()
        return result
    }

    /**
     * Display Error Status when input is error
     */
    private fun showErrorStatus() {
        tvShowError!!.visibility = View.VISIBLE
        ivStatus!!.visibility = View.GONE
        lnlStatus!!.background = context.resources.getDrawable(R.drawable.bg_red_border)
    }

    /**
     * Shows a given message with the red border without running any regex checks.
     */
    fun showErrorPasswordStatus(message: String) {
        tvShowError!!.visibility = View.VISIBLE
        tvShowError!!.text = message
        tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.login_error_message))
        ivStatus!!.visibility = View.GONE
        tvShowError!!.setTextColor(ContextCompat.getColor(context, R.color.login_error_message))
        lnlStatus!!.background = context.resources.getDrawable(R.drawable.bg_red_border)
    }

    /**
     * Restore the normal status: hide the error and reapply the background
     */
    fun backNormalStatus() {
        ivStatus!!.visibility = View.GONE
        tvShowError!!.visibility = View.GONE
        // Restores the custom drawable, or the white border when none is set.
        checkBackgroundStroke()
    }

    /**
     * Hide status when edittext changed
     */
    private fun inputTextChangedListener() {
        // This runs on every change, including programmatic setText, so any error state lasts only
        // until the next edit.
        edtInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                backNormalStatus()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Shows the red error border around the input.
     */
    fun auThenError() {
        // Changes only the border; the error text and icon stay as they are until the next edit
        // resets them.
        lnlStatus!!.background = ContextCompat.getDrawable(context, R.drawable.bg_red_border)
    }

    /**
     * confirm that the repeated password matches the password input
     * @param password the password input
     * @param rePassword the repeated password
     * @param message the error message shown on mismatch
     * @return boolean
     */
    fun confirmPassword(password: NonBackgroundBaseInput, rePassword: String, message: String): Boolean {

        // Returns false only when the password input passes its own validation and its text
        // differs from rePassword; in every other case this input is reset to normal and true is
        // returned.
        if(password.validate()) {
            if(password.text != rePassword) {
                // The message is set after showErrorStatus, and its color is not set here, so the
                // error text keeps whatever color it last had.
                showErrorStatus()
                tvShowError!!.text = message
                return false
            } else {
                backNormalStatus()
            }
        } else {
            backNormalStatus()
        }
        return true
    }

}
