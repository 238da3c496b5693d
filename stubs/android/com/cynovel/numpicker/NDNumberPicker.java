// Stand-in for the number-picker library's NDNumberPicker: a small working replacement built in code.
// Children in order: 0 the "-" Button, 1 the value TextView, 2 the "+" Button. Values stay at 0 or more.
package com.cynovel.numpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cynovel.numpicker.enums.ActionEnum;
import com.cynovel.numpicker.interfaces.ValueChangedListener;

public class NDNumberPicker extends LinearLayout {
    private static final int MIN = 0;
    private static final int MAX = Integer.MAX_VALUE;

    private final TextView valueView;
    private int value = MIN;
    private ValueChangedListener listener;

    public NDNumberPicker(Context context) {
        this(context, null);
    }

    public NDNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        Button minus = new Button(context);
        minus.setText("-");
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        valueView.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");

        addView(minus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(plus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        valueView.setText(String.valueOf(value));

        // A press at the bound changes nothing and tells the listener nothing.
        minus.setOnClickListener(v -> {
            if (value > MIN) change(value - 1, ActionEnum.DECREMENT);
        });
        plus.setOnClickListener(v -> {
            if (value < MAX) change(value + 1, ActionEnum.INCREMENT);
        });
    }

    public int getValue() {
        return value;
    }

    /** Shows the value (negative values become 0) and always tells the listener, with MANUAL. */
    public void setValue(int newValue) {
        change(Math.max(MIN, newValue), ActionEnum.MANUAL);
    }

    public void setValueChangedListener(ValueChangedListener listener) {
        this.listener = listener;
    }

    private void change(int newValue, ActionEnum action) {
        value = newValue;
        valueView.setText(String.valueOf(value));
        if (listener != null) listener.valueChanged(value, action);
    }
}
