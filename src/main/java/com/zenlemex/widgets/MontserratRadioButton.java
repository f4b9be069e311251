/*
 * Radio button whose every constructor applies medium-weight Montserrat from the app's font assets
 * right after the superclass setup. No typeface is cached, so each button loads the font file
 * again.
 */
package com.zenlemex.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class MontserratRadioButton extends AppCompatRadioButton {
    public MontserratRadioButton (Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public MontserratRadioButton (Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init();
    }

    public MontserratRadioButton (Context context)
    {
        super(context);

        init();
    }

    private void init()
    {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Medium.otf"));
    }
}
