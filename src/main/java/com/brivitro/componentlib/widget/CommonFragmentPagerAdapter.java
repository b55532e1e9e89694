/*
 * Pager adapter that serves pages from a caller-supplied list of fragments, with a parallel list
 * of titles. After the base class creates or finds a page, instantiateItem shows it in a separate
 * transaction. destroyItem hides the fragment at that position and does not call super, so the
 * base class's removal and state saving do not run for it. The titles list needs at least as many
 * entries as there are fragments, or getPageTitle throws for the positions without a title.
 */
package com.brivitro.componentlib.widget;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<? extends Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Same manager passed to super; used for the extra show and hide transactions.
     */
    public FragmentManager fragmentManager;

    public CommonFragmentPagerAdapter(FragmentManager fm,
                                      List<? extends Fragment> fragments,
                                      List<String> titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the existing list instance rather than creating a new fragment for each call.
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss does not throw when the host state is already saved, but the
        // show may then be lost if that state is restored.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Uses the list entry for the position, not the object argument the pager passes in.
        Fragment fragment = fragments.get(position);
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
