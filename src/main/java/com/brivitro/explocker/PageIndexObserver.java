/*
 * Watches the picker's page index. When a valid index is posted, it pushes a PreViewFragment
 * opened at that item, titled from the shared selector, over the photo picker.
 */
package com.brivitro.explocker;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.brivitro.framework.photo.ui.PhotoSelectActivity;
import com.brivitro.framework.photo.ui.PreViewFragment;

/**
 * A page index posted to the picker: opens the preview of the current folder at that item.
 */
public class PageIndexObserver implements Observer<Integer> {

    public final PhotoSelectActivity activity;

    public PageIndexObserver(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer index) {
        // A null or negative index opens nothing.
        if (index == null || index < 0) {
            return;
        }
        // The preview is added on top of the picker's frame instead of replacing it, and goes on
        // the back stack, so back closes the preview and shows the picker again.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(ViewIdResources.frameLayout, PreViewFragment.newInstance(index, true, PhotoPermissionHelper.getInstance().selector.title));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
