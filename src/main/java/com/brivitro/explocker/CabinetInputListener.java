/*
 * Implements CleanableEditText.Listener for one CabinetMainFragment, which is fixed at
 * construction and kept in a public final field.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment;
import com.brivitro.explocker.widget.CleanableEditText;

public final class CabinetInputListener implements CleanableEditText.Listener {
    public final CabinetMainFragment fragment;

    public CabinetInputListener(CabinetMainFragment fragment) {
        this.fragment = fragment;
    }
}
