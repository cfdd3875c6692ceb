/*
 * Stand-in for com.borax12.materialdaterangepicker.time.RadialPickerLayout: see
 * TimePickerDialog.java. The listener is handed the picker that set the time; here that is
 * Android's TimePicker of the start time.
 */
package com.borax12.materialdaterangepicker.time;

import android.content.Context;
import android.widget.TimePicker;

public class RadialPickerLayout extends TimePicker {
    public RadialPickerLayout(Context context) {
        super(context);
    }
}
