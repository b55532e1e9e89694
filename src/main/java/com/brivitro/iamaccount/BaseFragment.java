/*
 * Base fragment that resolves its view model class the way BaseActivity does, from its direct
 * superclass's first type argument or else BaseViewModel, and keeps the instance in viewModel.
 * onBackPressed is the hook that BaseActivity.dispatchBackPressed calls once this fragment's
 * children have declined the event.
 */
package com.brivitro.iamaccount;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 模块Fragment基类，完成以下功能：
 * 通过反射实例化ViewModel并加入生命周期;支持拦截返回键事件
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {

    /**
     * Null until onCreate runs. Because the provider's owner is this fragment, the instance is
     * kept apart from the host activity's view model.
     */
    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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

        VM vm = new ViewModelProvider(this).get(vmClass);
        vm.addToLifecycle(this);
        viewModel = vm;
    }

    /**
     * <p>当宿主Activity响应返回键被按时，Fragment可以决定是否要拦截物理返回事件</p>
     * <p>在本方法中，模块提供给派生类拦截返回键事件</p>
     *
     * <p>返回true视为拦截，返回事件将永远不会被传递</p>
     * <p>返回false视为不拦截地放行，返回事件会被传递到下一个Fragment，或者宿主的{@link androidx.appcompat.app.AppCompatActivity#onBackPressed()}</p>
     *
     * @return 是否拦截当前事件
     */
    public boolean onBackPressed() {
        return false;
    }
}
