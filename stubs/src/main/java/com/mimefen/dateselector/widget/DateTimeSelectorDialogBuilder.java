// Stands in for the date selector library's DateTimeSelectorDialogBuilder: a dialog with a date picker that hands
// the date picked ("yyyy-MM-dd") to its OnSaveListener when confirmed.
package com.mimefen.dateselector.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Locale;

public class DateTimeSelectorDialogBuilder extends AlertDialog {
    private OnSaveListener listener;

    public interface OnSaveListener {
        void onSaveSelectedDate(String date);
    }

    private DateTimeSelectorDialogBuilder(Context context) {
        super(context);
        DatePicker picker = new DatePicker(context);
        setView(picker);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (dialog, which) -> {
            if (listener != null) listener.onSaveSelectedDate(String.format(Locale.US, "%04d-%02d-%02d",
                    picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
        });
    }

    public static DateTimeSelectorDialogBuilder getInstance(Context context) {
        return new DateTimeSelectorDialogBuilder(context);
    }

    public void setOnSaveListener(OnSaveListener listener) {
        this.listener = listener;
    }
}
