/*
 * Wraps the platform date picker in a DialogFragment that reports the chosen day as a Date through
 * its own callback. Create it with newInstance, which puts the start date in the arguments and
 * sets the listener. onCreate turns that argument into a Calendar, using now when the date is
 * null. onCreateDialog seeds the picker from that Calendar. onDateSet writes the picked day back
 * into the same Calendar before handing it to the listener.
 */
package com.galraro.parentportallite.android.shared

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class DatePickerDialog : DialogFragment(), android.app.DatePickerDialog.OnDateSetListener{

    private var mOnDateSetListener: OnDateSetListener? = null
    private var mCalendar: Calendar? = null

    interface OnDateSetListener {
        fun onDateSet(date: Date)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { nonNullArgs ->
            val currentDate: Date? = nonNullArgs.getSerializable("currentDate") as Date?
            mCalendar = Calendar.getInstance()
            mCalendar?.let {
                it.time = currentDate ?: Date()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This needs the arguments set by newInstance, since mCalendar stays null without them.
        // Month is zero-based in both Calendar and the picker, so it passes through unchanged.
        val datePickerDialog = android.app.DatePickerDialog(activity!!, this,
            mCalendar!!.get(Calendar.YEAR),
            mCalendar!!.get(Calendar.MONTH),
            mCalendar!!.get(Calendar.DAY_OF_MONTH))
        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        mOnDateSetListener?.let { nonNullOnDateSetListener ->
            mCalendar!!.set(year, month, day)
            nonNullOnDateSetListener.onDateSet(mCalendar!!.time)
        }
    }

    companion object {
        fun newInstance(date: Date?, onDateSetListener: OnDateSetListener): DatePickerDialog {
            val datePickerDialog = DatePickerDialog()
            val args = Bundle()
            args.putSerializable("currentDate", date)
            datePickerDialog.arguments = args
            datePickerDialog.mOnDateSetListener = onDateSetListener
            return datePickerDialog
        }
    }
}
