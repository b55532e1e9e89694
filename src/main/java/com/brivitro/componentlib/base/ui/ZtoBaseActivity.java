package com.brivitro.componentlib.base.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lib.basiclib.ui.base.BaseActivity;
import com.brivitro.explocker.ApiCallback;
import com.brivitro.explocker.ApiRequester;
import com.brivitro.explocker.BaseViewModel2;
import com.brivitro.explocker.DialogManager2;
import com.brivitro.explocker.R;
import com.brivitro.explocker.Theme;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's screens. On create (after the app's lifecycle callbacks have injected it) its
 * layout is set, setupNavigationBar runs, the root fragment (getRootFragment) is loaded
 * into fl_container and initView runs. The answers of the requests sent through sendRequest reach
 * onApiResult and onError. bindAction fills the layout's toolbar; its back goes through
 * handleBackPressed and its menu to onToolBarMenuClick.
 */
public abstract class ZtoBaseActivity extends BaseActivity implements ApiCallback<Object> {

    public DialogManager2 dialogManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
    }

    /** Runs setupNavigationBar before the root fragment is loaded and initData runs. */
    @Override
    public void setupHelper(Bundle savedInstanceState) {
        setupNavigationBar();
        super.setupHelper(savedInstanceState);
    }

    /** Called once the layout is set, before the root fragment and initView. */
    public void setupNavigationBar() {
    }

    @Override
    public SupportFragment getFirstFragment() {
        return getRootFragment();
    }

    /** The fragment shown in fl_container, or null for a screen whose layout holds its content. */
    public SupportFragment getRootFragment() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public boolean isFullScreen() {
        return false;
    }

    public void initDialogManager() {
        dialogManager = new DialogManager2(getSupportFragmentManager());
    }

    /** Registers callback for the answers of viewModel's requests while this screen lives. */
    public void sendRequest(BaseViewModel2 viewModel, Object screen, ApiCallback callback) {
        new ApiRequester(viewModel, screen, callback).start();
    }

    public void bindAction(Theme theme, int titleRes, int menuTextRes, int menuIconRes) {
        bindAction(theme, titleRes == -1 ? null : getString(titleRes), menuTextRes, menuIconRes);
    }

    /**
     * Fills the layout's toolbar: the title, a menu text or icon (-1 for none) that calls
     * onToolBarMenuClick, and a back arrow that calls handleBackPressed.
     */
    public void bindAction(Theme theme, CharSequence title, int menuTextRes, int menuIconRes) {
        bindToolbar(getWindow().getDecorView(), theme, title, menuTextRes, menuIconRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToolBarMenuClick(v);
            }
        });
    }

    /**
     * The toolbar of a screen or fragment layout (ids toolbar, txt_title, txt_toolbar_menu,
     * imgBtn_toolbar_menu): light is a white bar with dark text, drak a dark bar and blue a blue bar,
     * both with white text.
     */
    static void bindToolbar(View root, Theme theme, CharSequence title, int menuTextRes, int menuIconRes,
                            View.OnClickListener back, View.OnClickListener menu) {
        Resources res = root.getResources();
        int textColor = res.getColor(theme == Theme.light ? R.color.color_title : R.color.color_white);
        View bar = root.findViewById(R.id.toolbar);
        if (bar != null) {
            bar.setBackgroundColor(res.getColor(theme == Theme.light ? R.color.color_white
                    : theme == Theme.blue ? R.color.color_app : R.color.color_title));
        }
        if (bar instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) bar;
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.ic_back_white);
            toolbar.getNavigationIcon().setTint(textColor);
            toolbar.setNavigationContentDescription(R.string.basic_back);
            toolbar.setNavigationOnClickListener(back);
        }
        TextView titleView = root.findViewById(R.id.txt_title);
        if (titleView != null) {
            titleView.setText(TextUtils.isEmpty(title) ? "" : title);
            titleView.setTextColor(textColor);
        }
        TextView menuText = root.findViewById(R.id.txt_toolbar_menu);
        if (menuText != null) {
            menuText.setVisibility(menuTextRes == -1 ? View.GONE : View.VISIBLE);
            if (menuTextRes != -1) {
                menuText.setText(menuTextRes);
                menuText.setTextColor(textColor);
                menuText.setOnClickListener(menu);
            }
        }
        ImageView menuIcon = root.findViewById(R.id.imgBtn_toolbar_menu);
        if (menuIcon != null) {
            menuIcon.setVisibility(menuIconRes == -1 ? View.GONE : View.VISIBLE);
            if (menuIconRes != -1) {
                menuIcon.setImageResource(menuIconRes);
                menuIcon.setOnClickListener(menu);
            }
        }
    }

    /** Back from the toolbar or the back key: steps back in the fragment stack, else closes. */
    public void handleBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /** The top fragment may take the back key first (ZtoBaseFragment.onBackPressed). */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ZtoBaseFragment && fragment.isVisible()) {
                if (((ZtoBaseFragment) fragment).onBackPressed()) {
                    return;
                }
                break;
            }
        }
        handleBackPressed();
    }
}
