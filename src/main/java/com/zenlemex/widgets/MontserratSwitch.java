/*
 * Framework switch that applies regular-weight Montserrat from the app's font assets in each of
 * its three constructors. init loads the asset afresh for every switch and has no try block, so a
 * loading exception propagates out of the constructor.
 */
package com.zenlemex.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Switch;

public class   MontserratSwitch extends Switch {
    private Typeface typeface;

    public MontserratSwitch (Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        init();
    }

    public MontserratSwitch (Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init();
    }

    public MontserratSwitch (Context context)
    {
        super(context);

        init();
    }

    private void init()
    {

        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.otf"));

    }
}
