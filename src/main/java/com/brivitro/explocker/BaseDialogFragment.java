/*
 * Base for dialog fragments whose content is the root view already held by a ZTPDialog controller,
 * rather than a view inflated here.
 */
package com.brivitro.explocker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brivitro.framework.zdialog.ZTPDialog;

/**
 * DialogFragment基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast means the subclass must be a ZTPDialog, or a ClassCastException is thrown; the
        // inflater and container are not used.
        view = ((ZTPDialog) this).controller.rootView;
        return view;
    }
}
