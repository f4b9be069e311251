/*
 * Stand-in for the Spotlight library, package com.wooplr.spotlight (not served by any registry),
 * written for this project from its callers: MainActivity, AddSubUserActivity, and
 * SpotlightSequence (EventListActivity, EventDetailActivity, UserListActivity).
 */
package com.wooplr.spotlight;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-time hint laid over the whole window: the mask colour, with a heading and a sub-heading
 * placed below the target view (or above it when the target is in the lower half of the window).
 * Each usage id is shown once; the ids already shown are kept in the "spotlight" preferences.
 */
public class SpotlightView extends FrameLayout {
    private static final String PREFS = "spotlight";

    private final SpotlightConfig config;
    private final String usageId;
    private final DismissListener listener;

    /**
     * Called when a shown spotlight is dismissed.
     */
    public interface DismissListener {
        void onDismiss(String usageId);
    }

    private SpotlightView(Activity activity, Builder builder) {
        super(activity);
        config = builder.config;
        usageId = builder.usageId;
        listener = builder.listener;
        setBackgroundColor(config.getMaskColor());
        // Clickable so the mask takes every touch, focusable so it gets the Back key.
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        if (config.isDismissOnTouch()) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, padding, padding, padding);
        TextView heading = new TextView(activity);
        heading.setText(builder.headingText);
        heading.setTextColor(config.getHeadingTvColor());
        heading.setTextSize(config.getHeadingTvSize());
        texts.addView(heading);
        TextView subHeading = new TextView(activity);
        subHeading.setText(builder.subHeadingText);
        subHeading.setTextColor(config.getSubHeadingTvColor());
        subHeading.setTextSize(config.getSubHeadingTvSize());
        texts.addView(subHeading);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        View target = builder.target;
        if (target != null && target.getHeight() > 0) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            int windowHeight = activity.getWindow().getDecorView().getHeight();
            if (location[1] + target.getHeight() / 2 < windowHeight / 2) {
                params.topMargin = location[1] + target.getHeight();
            } else {
                params.gravity = Gravity.BOTTOM;
                params.bottomMargin = windowHeight - location[1];
            }
        }
        addView(texts, params);
    }

    /**
     * Whether the spotlight with this usage id has been shown before.
     */
    public static boolean wasShown(Context context, String usageId) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(usageId, false);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && config.isDismissOnBackpress()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (listener != null) {
            listener.onDismiss(usageId);
        }
    }

    public static class Builder {
        private final Activity activity;
        private SpotlightConfig config = new SpotlightConfig();
        private View target;
        private String headingText;
        private String subHeadingText;
        private String usageId;
        private DismissListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Uses the given settings instead of the ones set through this builder.
         */
        public Builder setConfiguration(SpotlightConfig config) {
            this.config = config;
            return this;
        }

        public Builder setListener(DismissListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder introAnimationDuration(long duration) {
            config.setIntroAnimationDuration(duration);
            return this;
        }

        public Builder enableRevealAnimation(boolean enable) {
            config.setRevealAnimationEnabled(enable);
            return this;
        }

        public Builder performClick(boolean performClick) {
            config.setPerformClick(performClick);
            return this;
        }

        public Builder fadeinTextDuration(long duration) {
            config.setFadingTextDuration(duration);
            return this;
        }

        public Builder headingTvColor(int color) {
            config.setHeadingTvColor(color);
            return this;
        }

        public Builder headingTvSize(int size) {
            config.setHeadingTvSize(size);
            return this;
        }

        public Builder headingTvText(String text) {
            headingText = text;
            return this;
        }

        public Builder subHeadingTvColor(int color) {
            config.setSubHeadingTvColor(color);
            return this;
        }

        public Builder subHeadingTvSize(int size) {
            config.setSubHeadingTvSize(size);
            return this;
        }

        public Builder subHeadingTvText(String text) {
            subHeadingText = text;
            return this;
        }

        public Builder maskColor(int color) {
            config.setMaskColor(color);
            return this;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder lineAnimDuration(long duration) {
            config.setLineAnimationDuration(duration);
            return this;
        }

        public Builder lineAndArcColor(int color) {
            config.setLineAndArcColor(color);
            return this;
        }

        public Builder dismissOnTouch(boolean dismiss) {
            config.setDismissOnTouch(dismiss);
            return this;
        }

        public Builder dismissOnBackPress(boolean dismiss) {
            config.setDismissOnBackpress(dismiss);
            return this;
        }

        /**
         * The spotlight appears at once, with no animation, so it can always be dismissed as
         * soon as it is shown.
         */
        public Builder enableDismissAfterShown(boolean enable) {
            return this;
        }

        public Builder usageId(String usageId) {
            this.usageId = usageId;
            return this;
        }

        /**
         * Adds the spotlight over the activity's window and marks its usage id as shown; does
         * nothing if that usage id was shown before.
         */
        public void show() {
            if (wasShown(activity, usageId)) {
                return;
            }
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean(usageId, true).apply();
            SpotlightView view = new SpotlightView(activity, this);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view.requestFocus();
        }
    }
}
