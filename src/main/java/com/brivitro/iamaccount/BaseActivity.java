/*
 * Base activity that, on creation, picks a view model class from the subclass's declared type
 * argument, gets it through ViewModelProvider and passes the activity to its addToLifecycle. Back
 * presses first go through dispatchBackPressed, a depth-first walk of the support
 * FragmentManager's fragments. The activity's default back handling runs only when no fragment
 * claims the event.
 */
package com.brivitro.iamaccount;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 模块活动基类。基类主要实现以下功能：
 * 1.通过反射实例化{@link BaseViewModel}派生类，并把当前Activity作为一个观察者加入ViewModel的生命周期中.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the runtime class's direct superclass is read. A subclass declared as
        // BaseActivity<SomeViewModel> gets SomeViewModel, while one extending raw BaseActivity,
        // such as GenericActivity, has no ParameterizedType and falls back to BaseViewModel.
        Type genType = getClass().getGenericSuperclass();
        Class<VM> vmClass;
        if (genType instanceof ParameterizedType) {
            Type[] typeParams = ((ParameterizedType) genType).getActualTypeArguments();
            //noinspection unchecked
            vmClass = ((Class<VM>) typeParams[0]);
        } else {
            //noinspection unchecked
            vmClass = ((Class<VM>) BaseViewModel.class);
        }

        // A provider keyed to this activity returns the same instance across configuration
        // changes, but addToLifecycle is still called on every onCreate.
        VM vm = new ViewModelProvider(this).get(vmClass);

        vm.addToLifecycle(this);
    }

    /**
     * 分发返回按键到活动的Fragment上
     *
     * @param fm 要分发的FragmentManager
     * @return 如果有Fragment已经处理了返回事件则返回true，活动不必再处理
     */
    public static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (Fragment frag : fragments) {
                // A fragment that is not resumed, not visible by its hint, or not a BaseFragment
                // is skipped along with all its children. The first true, in getFragments order,
                // ends the whole walk.
                if (frag.isResumed() && frag.getUserVisibleHint() && (frag instanceof BaseFragment)) {
                    BaseFragment fragment = (BaseFragment) frag;
                    // 先让子分发
                    if (dispatchBackPressed(fragment.getChildFragmentManager())) {
                        return true;
                    }
                    // 子Fragment未处理时由当前Fragment处理
                    if (fragment.onBackPressed()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // 先让子分发
        if (dispatchBackPressed(getSupportFragmentManager())) {
            return;
        }

        //如果子Fragment都不处理，则自己处理
        super.onBackPressed();
    }

    /**
     * Zero; GenericActivity reuses it as DEFAULT_FLAGS.
     */
    public static final int DEFAULT_VALUE = 0;
}
