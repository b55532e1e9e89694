// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivity: an AppCompatActivity
// that hosts a stack of fragments, with the members the app calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    /** Goes back one step: pops the top fragment when more than one is stacked, else closes the screen. */
    public void pop() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            finish();
        }
    }
}
