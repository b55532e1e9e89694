// Stand-in for Fragmentation's androidx.fragment.app.FragmentationMagician: reaches the
// package-private parts of FragmentManager that the fragment stack needs.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentationMagician {

    public static List<Fragment> getActiveFragments(FragmentManager fragmentManager) {
        return fragmentManager.getActiveFragments();
    }

    public static boolean isStateSaved(FragmentManager fragmentManager) {
        return fragmentManager.isStateSaved();
    }

    /** Pops the back stack even after the state was saved. */
    public static void popBackStackAllowingStateLoss(final FragmentManager fragmentManager) {
        fragmentManager.enqueueAction(new FragmentManager.OpGenerator() {
            @Override
            public boolean generateOps(ArrayList<BackStackRecord> records, ArrayList<Boolean> isRecordPop) {
                return fragmentManager.popBackStackState(records, isRecordPop, null, -1, 0);
            }
        }, true);
    }
}
