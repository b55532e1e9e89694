/*
 * Bundles view references and a click listener. Construction sets only the delegate, a
 * DialogViewHolder wrapping the given view.
 */
package com.brivitro.explocker;

import android.view.View;

public class DelegateViewHolder {
    public View actionView;
    public ViewDelegate delegate;
    public View titleView;
    public View iconView;
    public View badgeView;
    public View.OnClickListener clickListener;

    public DelegateViewHolder(View view) {
        this.delegate = new DialogViewHolder(view);
    }
}
