/*
 * Contract for fragment callbacks covering start, resume, back press, state save and restore,
 * activity results, attachment checks and access to helper objects.
 */
package com.brivitro.explocker;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface FragmentLifecycle {

    void onStart();

    boolean onBackPressed();

    void onRestoreState(@Nullable Bundle savedInstanceState);

    void onSaveState(@Nullable Bundle outState);

    void onResume();

    void onActivityResult(int requestCode, int resultCode, Bundle data);

    FragmentAnimator getHostDelegate();

    boolean isAttached();

    TransitionConfig getViewHolder();

}
