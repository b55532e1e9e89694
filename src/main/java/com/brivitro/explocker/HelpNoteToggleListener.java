/*
 * Toggles one expandable help-note row: on each click it reads the note's expanded flag and tells
 * the adapter to collapse or expand the row at the holder's current adapter position, without
 * animation.
 */
package com.brivitro.explocker;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.brivitro.explocker.module.user.mvvm.bean.HelpNote;
import com.brivitro.explocker.module.waybill.adapter.HelpCenterAdapter;

/**
 * Expands or collapses a help note item when its row is clicked.
 */
public final class HelpNoteToggleListener implements View.OnClickListener {

    public final HelpCenterAdapter helpCenterAdapter;

    public final HelpNote helpNote;

    public final BaseViewHolder helper;

    public HelpNoteToggleListener(HelpCenterAdapter helpCenterAdapter, HelpNote helpNote, BaseViewHolder helper) {
        this.helpCenterAdapter = helpCenterAdapter;
        this.helpNote = helpNote;
        this.helper = helper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HelpCenterAdapter helpCenterAdapter = this.helpCenterAdapter;
        AbstractExpandableItem helpNote = this.helpNote;
        BaseViewHolder helper = this.helper;
        // Null checks run on every click, not in the constructor, so a null captured value fails
        // only when the row is tapped.
        KotlinIntrinsics.checkNotNullParameter(helpCenterAdapter, "this$0");
        KotlinIntrinsics.checkNotNullParameter(helpNote, "$helpNote");
        KotlinIntrinsics.checkNotNullParameter(helper, "$helper");
        if (helpNote.isExpanded()) {
            // Position is read at click time, so it tracks rows shifted by earlier expands or
            // collapses.
            helpCenterAdapter.collapse(helper.getAdapterPosition(), false);
        } else {
            helpCenterAdapter.expand(helper.getAdapterPosition(), false);
        }
    }
}
