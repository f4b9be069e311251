/*
 * Stand-in for the TextDrawable library, package com.amulyakhare.textdrawable (not served by any
 * registry), written for this project from its callers: TicketListAdapterNew, UserListAdapter.
 */
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A filled circle with a short text drawn in its centre. It has no intrinsic size, so an
 * ImageView stretches it to its own bounds.
 */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint;
    private final String text;

    private TextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        getPaint().setColor(color);
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        this.text = builder.toUpperCase ? text.toUpperCase() : text;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Text settings go between beginConfig() and endConfig(); buildRound makes the drawable.
     */
    public static class Builder {
        private int textColor = 0xffffffff;
        private Typeface font = Typeface.DEFAULT;
        private boolean bold;
        private boolean toUpperCase;

        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public Builder bold() {
            bold = true;
            return this;
        }

        public Builder toUpperCase() {
            toUpperCase = true;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
