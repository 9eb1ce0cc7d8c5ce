/*
 * A button that sets its background drawable from a three-state toggle and applies line spacing,
 * text appearance and text colour from XML attributes. Each constructor stores the context and
 * then calls init, which reads the styled attributes once and recycles them. After construction,
 * setToggle switches among the on, off and disabled drawables. setEnabled shows the disabled
 * drawable for false and the on drawable for true, then updates the enabled flag.
 */
package com.priteza.flexiplan.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.priteza.R;

public class TelenorColorToggleButton extends AppCompatButton {

    private Context context;

    public TelenorColorToggleButton(Context context) {
        super(context);
        // Assigned before init() because init reads this field to apply the text appearance.
        this.context = context;
        init(null);
    }

    public TelenorColorToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public TelenorColorToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TelenorColorToggleButton);

        // The attribute value indexes Toggle.values(), so 0 gives ON, 1 gives OFF and 2 gives
        // DISABLE. With no attribute the default 0 selects ON.
        Toggle toggle = Toggle.values()[typedArray.getInt(R.styleable.TelenorColorToggleButton_toggle, 0)];
        switch (toggle) {
            case ON:
                manageOnState();
                break;
            case OFF:
                manageOffState();
                break;
            case DISABLE:
                manageDisable();
                break;
        }

        // The value is read as a plain integer and treated as dp. For example, 4 at density 3
        // becomes 12 px of extra spacing, with the multiplier left at 1.
        int spacing = typedArray.getInt(R.styleable.TelenorColorToggleButton_lineSpacingExtra, 0);
        float lineSpacingDP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics());
        setLineSpacing(lineSpacingDP, 1.0f);

        int txtStyle = typedArray.getResourceId(R.styleable.TelenorColorToggleButton_style, -1);
        setTextAppearance(context, txtStyle);

        // Set after the text appearance, so this colour, white by default, replaces any colour the
        // appearance applied.
        int txtColor = typedArray.getColor(R.styleable.TelenorColorToggleButton_txtColor, Color.WHITE);
        setTextColor(txtColor);

        typedArray.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabling always restores the on drawable, even if the button was last toggled to OFF.
        if (!enabled) {
            manageDisable();
        } else {
            manageOnState();
        }
        super.setEnabled(enabled);
    }

    private void manageOnState() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_selector_refer_share));
    }

    private void manageOffState() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_selector_refer_contacts));
    }

    private void manageDisable() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_selector_disable_btn_state));
    }

    public void setToggle(Toggle toggle) {
        switch (toggle) {
            case ON:
                manageOnState();
                break;
            case OFF:
                manageOffState();
                break;
            case DISABLE:
                manageDisable();
        }
    }


    public enum Toggle {
        ON,
        OFF,
        DISABLE,
    }
}
