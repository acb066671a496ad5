/*
 * Four-digit code input built from a row of four boxed TextViews with a transparent EditText laid
 * over them. Typing goes into the EditText, which holds at most four digits. afterTextChanged
 * copies each character into its box and tells the listener when the code is complete or a
 * character was removed.
 */
package com.ixtalor.qingkcloud.general.commonview.inputviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 4位验证码（口令）输入框：一个隐藏的输入框加4个显示格
 */
public class VerificationCodeView extends RelativeLayout implements TextWatcher {
    private static final int COUNT = 4;
    private final EditText editText;
    private final TextView[] textViews = new TextView[COUNT];
    private InputCompleteListener inputCompleteListener;
    /**
     * Text length after the previous change, used to tell a deletion apart from new input.
     */
    private int lastLength = 0;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            GradientDrawable box = new GradientDrawable();
            // The stroke width is the display density, which is one dp converted to pixels and
            // truncated.
            box.setStroke((int) density, Color.parseColor("#cccccc"));
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(20);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundDrawable(box);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(textView, params);
            textViews[i] = textView;
        }
        addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at COUNT characters, so the text never outgrows the boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.addTextChangedListener(this);
        // The EditText is added after the row, so it sits above the boxes and receives touches.
        // Its transparent text and background and its hidden cursor leave only the boxes visible.
        addView(editText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    public EditText getEditText() {
        // Changes made through this EditText still pass through afterTextChanged, so the boxes
        // stay in step.
        return editText;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        for (int i = 0; i < COUNT; i++) {
            // Boxes past the end of the text are cleared, so deleting a digit empties its box.
            textViews[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        if (inputCompleteListener != null) {
            // Example: going from "1234" to "123" calls deleteContent, and going from "123" to
            // "1234" calls inputComplete. A change that keeps the length below four and does not
            // shrink it calls neither.
            if (text.length() < lastLength) {
                inputCompleteListener.deleteContent();
            } else if (text.length() == COUNT) {
                inputCompleteListener.inputComplete();
            }
        }
        // Updated even when no listener is set, so the comparison is correct once a listener is
        // added.
        lastLength = text.length();
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
