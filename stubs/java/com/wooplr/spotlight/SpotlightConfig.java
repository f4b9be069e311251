/*
 * Stand-in for the Spotlight library, package com.wooplr.spotlight (not served by any registry),
 * written for this project from its callers: AndyUtils.setConfig, EventListActivity,
 * EventDetailActivity, UserListActivity.
 */
package com.wooplr.spotlight;

/**
 * Look and dismiss settings shared by the spotlights of a SpotlightSequence, and used by
 * SpotlightView.Builder. The stand-in draws no animation, line or arc, so the durations, the
 * reveal and click flags and the line colour are only kept.
 */
public class SpotlightConfig {
    private long introAnimationDuration;
    private boolean revealAnimationEnabled;
    private boolean performClick;
    private long fadingTextDuration;
    private int headingTvColor;
    private int headingTvSize;
    private int subHeadingTvColor;
    private int subHeadingTvSize;
    private int maskColor;
    private long lineAnimationDuration;
    private int lineAndArcColor;
    private boolean dismissOnTouch;
    private boolean dismissOnBackpress;

    public void setIntroAnimationDuration(long introAnimationDuration) {
        this.introAnimationDuration = introAnimationDuration;
    }

    public void setRevealAnimationEnabled(boolean revealAnimationEnabled) {
        this.revealAnimationEnabled = revealAnimationEnabled;
    }

    public void setPerformClick(boolean performClick) {
        this.performClick = performClick;
    }

    public void setFadingTextDuration(long fadingTextDuration) {
        this.fadingTextDuration = fadingTextDuration;
    }

    public int getHeadingTvColor() {
        return headingTvColor;
    }

    public void setHeadingTvColor(int headingTvColor) {
        this.headingTvColor = headingTvColor;
    }

    public int getHeadingTvSize() {
        return headingTvSize;
    }

    public void setHeadingTvSize(int headingTvSize) {
        this.headingTvSize = headingTvSize;
    }

    public int getSubHeadingTvColor() {
        return subHeadingTvColor;
    }

    public void setSubHeadingTvColor(int subHeadingTvColor) {
        this.subHeadingTvColor = subHeadingTvColor;
    }

    public int getSubHeadingTvSize() {
        return subHeadingTvSize;
    }

    public void setSubHeadingTvSize(int subHeadingTvSize) {
        this.subHeadingTvSize = subHeadingTvSize;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setLineAnimationDuration(long lineAnimationDuration) {
        this.lineAnimationDuration = lineAnimationDuration;
    }

    public void setLineAndArcColor(int lineAndArcColor) {
        this.lineAndArcColor = lineAndArcColor;
    }

    public boolean isDismissOnTouch() {
        return dismissOnTouch;
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public boolean isDismissOnBackpress() {
        return dismissOnBackpress;
    }

    public void setDismissOnBackpress(boolean dismissOnBackpress) {
        this.dismissOnBackpress = dismissOnBackpress;
    }
}
