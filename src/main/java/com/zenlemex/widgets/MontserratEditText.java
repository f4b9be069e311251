/*
 * Gives the edit text the Montserrat Regular typeface from the app's assets when it is inflated
 * from XML with attributes. The value read from R.styleable.app is passed along, but the font file
 * loaded is fixed.
 */
package com.zenlemex.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenlemex.manager.R;

public class MontserratEditText extends AppCompatEditText {

    private Typeface typeface;

    /**
     * Built in code without attributes, the field keeps the theme's default typeface.
     */
    public MontserratEditText(Context context) {
        super(context);
    }

    public MontserratEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public MontserratEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(final Context context, final AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.app);
        final String customFont = ta.getString(0);
        setCustomFont(context, customFont);
        // The TypedArray is pooled by the framework, so it is handed back once index 0 has been
        // read.
        ta.recycle();
    }

    private boolean setCustomFont(final Context context, final String asset) {
        try {
            // The typeface is loaded once per instance. If the asset fails to load, the error is
            // printed, false is returned and the current typeface is left unchanged.
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.otf");
            }
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
        setTypeface(typeface);
        return true;
    }
}
