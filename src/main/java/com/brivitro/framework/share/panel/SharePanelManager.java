/*
 * Hands out Panel builders from one shared manager. create binds a Panel to an activity, and the
 * chained setters fill in the title, actions and listener. show then turns the action titles into
 * an AlertDialog list, and the index of the tapped row picks the PanelAction that is passed to the
 * listener. The setters may be called in any order but must come before show, which reads the
 * title and the action titles when it is called.
 */
package com.brivitro.framework.share.panel;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The share panel: a list of actions under a title; a pick goes to the item listener.
 */
public final class SharePanelManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no lock.
     */
    private static final SharePanelManager INSTANCE = new SharePanelManager();

    public interface OnItemClickListener {
        void onItemClick(PanelAction action);
    }

    public static SharePanelManager getInstance() {
        return INSTANCE;
    }

    public Panel create(Activity activity) {
        return new Panel(activity);
    }

    public static final class Panel {
        public final Activity activity;
        public String title;
        public final List<PanelAction> actions = new ArrayList<>();
        public boolean otherActionsVisible = true;
        public OnItemClickListener listener;

        Panel(Activity activity) {
            this.activity = activity;
        }

        public Panel title(String title) {
            this.title = title;
            return this;
        }

        public Panel appActions(List<PanelAction> actions) {
            // Appends rather than replaces, so calling appActions twice shows both lists in call
            // order.
            this.actions.addAll(actions);
            return this;
        }

        public Panel otherActionsVisibility(boolean visible) {
            this.otherActionsVisible = visible;
            return this;
        }

        public Panel onItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog show() {
            // Row i of the dialog is actions.get(i), which is how the click index below maps back
            // to an action; an empty list gives a dialog with no rows.
            String[] titles = new String[actions.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = actions.get(i).title;
            }
            return new AlertDialog.Builder(activity).setTitle(title).setItems(titles, (dialog, which) -> {
                // With no listener, a tap only dismisses the dialog, as setItems lists do on any
                // tap.
                if (listener != null) {
                    listener.onItemClick(actions.get(which));
                }
            }).show();
        }
    }
}
