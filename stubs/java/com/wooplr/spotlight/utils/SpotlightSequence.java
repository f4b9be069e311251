/*
 * Stand-in for the Spotlight library, package com.wooplr.spotlight (not served by any registry),
 * written for this project from its callers: EventListActivity, EventDetailActivity.showCaseView,
 * UserListActivity.makeShowCaseView.
 */
package com.wooplr.spotlight.utils;

import android.app.Activity;
import android.view.View;

import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.SpotlightView;

import java.util.LinkedList;

/**
 * Shows queued spotlights one after another: the next one appears when the previous one is
 * dismissed, and one whose usage id was already shown is skipped.
 */
public class SpotlightSequence {
    private final Activity activity;
    private final SpotlightConfig config;
    private final LinkedList<Step> steps = new LinkedList<>();

    private SpotlightSequence(Activity activity, SpotlightConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public static SpotlightSequence getInstance(Activity activity, SpotlightConfig config) {
        return new SpotlightSequence(activity, config);
    }

    /**
     * Queues a spotlight on target with title as heading and subTitle as sub-heading. When it is
     * shown, showView (if any) is made visible, and with flag "H" hideView (if any) is hidden.
     */
    public SpotlightSequence addSpotlight(View target, String title, String subTitle, String usageId,
                                          View showView, String flag, View hideView) {
        Step step = new Step();
        step.target = target;
        step.title = title;
        step.subTitle = subTitle;
        step.usageId = usageId;
        step.showView = showView;
        step.flag = flag;
        step.hideView = hideView;
        steps.add(step);
        return this;
    }

    public void startSequence() {
        showNext();
    }

    private void showNext() {
        while (!steps.isEmpty()) {
            Step step = steps.removeFirst();
            if (SpotlightView.wasShown(activity, step.usageId)) {
                continue;
            }
            if (step.showView != null) {
                step.showView.setVisibility(View.VISIBLE);
            }
            if ("H".equals(step.flag) && step.hideView != null) {
                step.hideView.setVisibility(View.GONE);
            }
            new SpotlightView.Builder(activity)
                    .setConfiguration(config)
                    .target(step.target)
                    .headingTvText(step.title)
                    .subHeadingTvText(step.subTitle)
                    .usageId(step.usageId)
                    .setListener(new SpotlightView.DismissListener() {
                        @Override
                        public void onDismiss(String usageId) {
                            showNext();
                        }
                    })
                    .show();
            return;
        }
    }

    private static class Step {
        View target;
        String title;
        String subTitle;
        String usageId;
        View showView;
        String flag;
        View hideView;
    }
}
