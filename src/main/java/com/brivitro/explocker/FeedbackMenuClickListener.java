package com.brivitro.explocker;

import com.brivitro.framework.zmas.feedback.FeedBackManager;
import com.brivitro.framework.zmas.feedback.FeedbackMenu;
import com.brivitro.framework.zmas.feedback.FeedbackMenuAdapter;

import java.util.List;

/**
 * A tap on a menu item of the screenshot float: the float's timer stops, the float goes away and
 * the item's action runs.
 */
public final class FeedbackMenuClickListener implements FeedbackMenuAdapter.OnItemClickListener {
    private final List<FeedbackMenu> data;
    private final FeedBackManager.MyTimer timer;
    private final Runnable removeFeedbackView;

    public FeedbackMenuClickListener(List<FeedbackMenu> data, FeedBackManager.MyTimer timer, Runnable removeFeedbackView) {
        this.data = data;
        this.timer = timer;
        this.removeFeedbackView = removeFeedbackView;
    }

    @Override
    public void onClick(int position) {
        timer.cancel();
        removeFeedbackView.run();
        FeedbackMenu menu = data.get(position);
        if (menu.action != null) {
            menu.action.run();
        }
    }
}
