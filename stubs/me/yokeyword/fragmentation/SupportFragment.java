// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment: an androidx Fragment
// that keeps its host activity. The app reads the host under two names (_mActivity, activity).
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {

    public SupportActivity _mActivity;
    public SupportActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SupportActivity) {
            _mActivity = activity = (SupportActivity) context;
        }
    }
}
