// Stand-in for com.google.android.material.textfield.TextInputLayout: a vertical layout around
// its edit text. The hint (android:hint or setHint) goes to the edit text; an error shows in red
// below it, and when the counter is on, "length/max" shows below that.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private EditText editText;
    private CharSequence hint;
    private TextView errorView;
    private TextView counterView;
    private int counterMax = -1;
    private final TextWatcher counterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateCounter();
        }
    };

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (editText == null && child instanceof EditText) {
            editText = (EditText) child;
            // The hint stays on the edit text itself. The library's layout takes the hint over and
            // draws it as its own floating label.
            if (hint != null) editText.setHint(hint);
            editText.addTextChangedListener(counterWatcher);
        }
    }

    public void setHint(CharSequence text) {
        hint = text;
        if (editText != null) editText.setHint(text);
    }

    public void setError(CharSequence error) {
        if (TextUtils.isEmpty(error)) {
            if (errorView != null) errorView.setVisibility(GONE);
            return;
        }
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setTextColor(0xffb3261e);
            addView(errorView, editText == null ? -1 : indexOfChild(editText) + 1);
        }
        errorView.setText(error);
        errorView.setVisibility(VISIBLE);
    }

    public void setErrorEnabled(boolean enabled) {
        // Turning errors on does nothing here, because setError shows its view anyway, as the
        // library's setError also turns errors on.
        if (!enabled) setError(null);
    }

    public void setCounterEnabled(boolean enabled) {
        if (enabled && counterView == null) {
            counterView = new TextView(getContext());
            addView(counterView);
        }
        if (counterView != null) counterView.setVisibility(enabled ? VISIBLE : GONE);
        updateCounter();
    }

    public void setCounterMaxLength(int max) {
        counterMax = max;
        updateCounter();
    }

    private void updateCounter() {
        if (counterView == null) return;
        int length = editText == null ? 0 : editText.length();
        // Text past the maximum gets no overflow styling here, unlike the library's counter.
        counterView.setText(counterMax > 0 ? length + "/" + counterMax : String.valueOf(length));
    }
}
