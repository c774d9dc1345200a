/*
 * Shows a bottom dialog of date and time wheels that keeps the chosen moment between two bounds.
 * The constructor parses the bounds, starts the selection at the end bound, builds a button bar
 * above five equal-width wheels and ties every wheel to one change listener. Each wheel change
 * reads all wheels back into selectedTime, and updateWheels then pulls that moment back inside the
 * bounds and rebuilds each wheel's range. "确定" formats selectedTime for the listener; show(String)
 * can move the selection before the dialog opens.
 */
package com.galnovel.carchain.widght.date;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A bottom dialog with year / month / day / hour / minute wheels limited to the range given as
 * "yyyy-MM-dd HH:mm" texts. "确定" reports the chosen moment as "yyyy-MM-dd HH:mm" to the
 * listener and closes the dialog; "取消" closes it without reporting.
 */
public class DateTimePicker extends Dialog {

    public interface OnDateSelectListener {
        void onDateSelected(String time);
    }

    /**
     * Used both to parse the bounds and show()'s text and to format what "确定" reports.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final OnDateSelectListener listener;
    private final Calendar startTime = Calendar.getInstance();
    private final Calendar endTime = Calendar.getInstance();
    /**
     * The moment the wheels show and "确定" reports. Wheel ranges are always rebuilt from it, so it,
     * not the wheels, is the state that counts.
     */
    private final Calendar selectedTime = Calendar.getInstance();
    private final TextView titleView;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    /**
     * Applied to every wheel on each updateWheels, so a change takes effect at once through
     * setIsLoop.
     */
    private boolean loop = true;

    public DateTimePicker(Context context, OnDateSelectListener listener, String startDate, String endDate) {
        super(context);
        this.listener = listener;
        startTime.setTime(parse(startDate, FORMAT));
        endTime.setTime(parse(endDate, FORMAT));
        // With no show(String) call, the dialog opens on the end of the range.
        selectedTime.setTime(endTime.getTime());

        // Android requires this before setContentView, which is called further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消");
        titleView = barText(context, "选择时间");
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = barText(context, "确定");
        confirm.setTextColor(Color.parseColor("#EE0D0D"));
        bar.addView(cancel);
        // Zero width and weight 1 let the title take all the free width, which pushes "取消" to the
        // left edge and "确定" to the right.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        yearPicker = wheel(context, wheels);
        monthPicker = wheel(context, wheels);
        dayPicker = wheel(context, wheels);
        hourPicker = wheel(context, wheels);
        minutePicker = wheel(context, wheels);
        root.addView(wheels);

        setContentView(root);
        // The window exists once the content is set. Bottom gravity with full width and wrapped
        // height makes the dialog a sheet along the bottom of the screen.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedTime has already been clamped by updateWheels, so the reported text lies
                // inside the range.
                DateTimePicker.this.listener.onDateSelected(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selectedTime.getTime()));
                dismiss();
            }
        });
        // One listener serves all wheels because a change on an earlier wheel changes the allowed
        // values of the later ones. All five are re-read, then all five are rebuilt.
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                updateWheels();
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        hourPicker.setOnValueChangedListener(onChange);
        minutePicker.setOnValueChangedListener(onChange);
        // Fills the wheels before the first show, so they already hold the end of the range.
        updateWheels();
    }

    /**
     * Opens the dialog on the given time ("yyyy-MM-dd HH:mm" or just "yyyy-MM-dd"), kept inside the
     * range. Text that is neither leaves the wheels where they were.
     */
    public void show(String time) {
        // Text with only a date fails this pattern because the hour is missing. It falls through
        // to the date-only pattern, which gives midnight of that day.
        java.util.Date date = parse(time, FORMAT);
        if (date == null) {
            date = parse(time, "yyyy-MM-dd");
        }
        if (date != null) {
            selectedTime.setTime(date);
        }
        // A time outside the range is pulled to the nearer bound here.
        updateWheels();
        show();
    }

    /**
     * Shows or hides the hour and minute wheels.
     */
    public void showSpecificTime(boolean show) {
        // Only the view goes; selectedTime keeps its hour and minute, and "确定" still reports them.
        // The remaining wheels share the freed width by their equal weights.
        hourPicker.setVisibility(show ? View.VISIBLE : View.GONE);
        minutePicker.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
        updateWheels();
    }

    public void setShowTitle(boolean show) {
        // INVISIBLE keeps the title's weighted space, so the two buttons stay at the edges.
        titleView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Returns null when the text does not start with the pattern. Text after a match is ignored by
     * SimpleDateFormat.parse(String).
     */
    private static java.util.Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        // 15 density-independent units turned into pixels, e.g. 30 px at density 2.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#262626"));
        return view;
    }

    private static NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the wheel's inner text field from taking focus, so the wheel is turned rather than
        // typed into.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void readWheels() {
        int day = dayPicker.getValue();
        // The day is set to 1 first, so getActualMaximum is taken for the new month. Otherwise a
        // kept 31 would roll into the next month, since the Calendar is lenient.
        selectedTime.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1, hourPicker.getValue(), minutePicker.getValue());
        // Jan 31 moved to February 2024: the set above gives Feb 1, and the day becomes min(31,
        // 29) = 29.
        selectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Keeps the selection inside the range, then gives each wheel the values allowed by the ones
     * before it (e.g. in the start year only the months from the start month on).
     */
    private void updateWheels() {
        // Clamping comes first, so every value read below lies between the bounds.
        if (selectedTime.before(startTime)) {
            selectedTime.setTime(startTime.getTime());
        }
        if (selectedTime.after(endTime)) {
            selectedTime.setTime(endTime.getTime());
        }
        // Each flag stays true only while every wheel so far sits on the matching bound. Only then
        // does the next wheel take that bound's field as its limit.
        boolean atStart = true;
        boolean atEnd = true;
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        NumberPicker[] pickers = {yearPicker, monthPicker, dayPicker, hourPicker, minutePicker};
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            // Calendar months run from 0, and the month wheel shows 1 to 12.
            int offset = field == Calendar.MONTH ? 1 : 0;
            // Start 2023-11-15, end 2024-02-10, selected 2023-12-05: the year wheel gets
            // 2023..2024 and keeps atStart. The month wheel gets 11..12, since December is the
            // year's actual maximum, and atStart then ends. The day wheel gets 1..31.
            int min = atStart ? startTime.get(field) : selectedTime.getActualMinimum(field);
            int max = atEnd ? endTime.get(field) : selectedTime.getActualMaximum(field);
            int value = selectedTime.get(field);
            // The order keeps min <= max in between.
            if (min + offset > pickers[i].getMaxValue()) {
                pickers[i].setMaxValue(max + offset);
                pickers[i].setMinValue(min + offset);
            } else {
                pickers[i].setMinValue(min + offset);
                pickers[i].setMaxValue(max + offset);
            }
            pickers[i].setValue(value + offset);
            pickers[i].setWrapSelectorWheel(loop);
            // Compared before the offset is added, so both sides are Calendar values.
            atStart = atStart && value == min;
            atEnd = atEnd && value == max;
        }
    }
}
