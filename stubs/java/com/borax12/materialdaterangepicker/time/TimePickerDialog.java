/*
 * Stand-in for com.borax12.materialdaterangepicker.time.TimePickerDialog (Material Date Range
 * Picker), which no registry serves. A dialog with Android's own TimePicker twice, for the start
 * and the end of a range, under the two tab titles, that hands both to the listener when the user
 * confirms.
 */
package com.borax12.materialdaterangepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int hourOfDayEnd, int minuteEnd);
    }

    private OnTimeSetListener listener;
    private boolean is24HourMode;
    private int startHour, startMinute, endHour, endMinute;
    private String startTitle = "Start";
    private String endTitle = "End";

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.startHour = dialog.endHour = hourOfDay;
        dialog.startMinute = dialog.endMinute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    public void setStartTime(int hourOfDay, int minute) {
        startHour = hourOfDay;
        startMinute = minute;
    }

    public void setEndTime(int hourOfDay, int minute) {
        endHour = hourOfDay;
        endMinute = minute;
    }

    public void setTabIndicators(String startTitle, String endTitle) {
        this.startTitle = startTitle;
        this.endTitle = endTitle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        RadialPickerLayout startPicker = new RadialPickerLayout(getActivity());
        TimePicker endPicker = new TimePicker(getActivity());
        add(layout, startTitle, startPicker, startHour, startMinute);
        add(layout, endTitle, endPicker, endHour, endMinute);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(layout);
        return new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onTimeSet(startPicker, startPicker.getHour(), startPicker.getMinute(),
                                endPicker.getHour(), endPicker.getMinute());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void add(LinearLayout layout, String title, TimePicker picker, int hour, int minute) {
        TextView label = new TextView(getActivity());
        label.setText(title);
        layout.addView(label);
        picker.setIs24HourView(is24HourMode);
        picker.setHour(hour);
        picker.setMinute(minute);
        layout.addView(picker);
    }
}
