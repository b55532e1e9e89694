/*
 * Hosts any fragment class inside one generic activity. start puts the fragment's class name and
 * an optional arguments bundle into the intent. onCreate inflates the generic layout and sends
 * toolbar navigation clicks into onBackPressed. It then adds the named fragment to the content
 * container once, under the tag "content_fragment". Extending raw BaseActivity means its view
 * model is a plain BaseViewModel.
 */
package com.brivitro.iamaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brivitro.explocker.LayoutIds2;
import com.brivitro.explocker.ViewIds4;
import com.brivitro.iamaccount.databinding.IamaccountGenericBinding;

/**
 * 通用活动
 */
public class GenericActivity extends BaseActivity {

    /**
     * Opens any Fragment class inside this activity. The class travels by name and is recreated by
     * reflection, so it needs a public no-argument constructor. args may be null.
     */
    public static void start(Context context, Class<? extends Fragment> clazz, @Nullable Bundle args) {
        Intent intent = new Intent(context, GenericActivity.class);
        intent.putExtra(KEY_CLAZZ_NAME, clazz.getName());
        intent.putExtra(KEY_ARGUMENTS, args);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs a new task flag; an Activity context keeps the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static final String KEY_ARGUMENTS = "KEY_ARGUMENTS";
    private static final String KEY_CLAZZ_NAME = "KEY_CLAZZ_NAME";

    public static final int DEFAULT_FLAGS = DEFAULT_VALUE;

    public Toolbar toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating with a null parent and then passing the root to setContentView attaches the
        // binding's view tree as the whole content.
        IamaccountGenericBinding binding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds2.iamaccount_generic, null, false);
        setContentView(binding.getRoot());

        // binding.toolbar is the included toolbar layout's binding, and its toolbar field is the
        // widget itself.
        toolbar = binding.toolbar.toolbar;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing navigation through onBackPressed lets visible fragments intercept it
                // first, exactly like the hardware back key.
                onBackPressed();
            }
        });


        // After recreation the FragmentManager restores the fragment under this tag. The check
        // stops a second copy from being added on top of it.
        if (getSupportFragmentManager().findFragmentByTag("content_fragment") == null) {//添加
            Intent intent = getIntent();
            String fragmentClassName = intent.getStringExtra(KEY_CLAZZ_NAME);
            Fragment targetFragment = Fragment.instantiate(this, fragmentClassName);
            Bundle args = intent.getBundleExtra(KEY_ARGUMENTS);

            // Without extras the fragment is given no arguments, so its getArguments returns null,
            // not an empty bundle.
            if (args != null) {
                targetFragment.setArguments(args);
            }

            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds4.content, targetFragment, "content_fragment")
                    .commit();
        }
    }
}
