/*
 * Fragment version of RxActivity, using LifecycleEvent2 values that also cover attach, view
 * creation, view destruction and detach. ATTACH through RESUME are sent after the super call, and
 * PAUSE through DETACH before it. bindUntilEvent filters the subject down to the one event
 * requested and wraps it in an UntilEventTransformer.
 */
package com.lib.basiclib.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.LifecycleEvent2;
import com.brivitro.explocker.Transformer2;
import com.brivitro.explocker.UntilEventTransformer;

import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class RxFragment extends SupportFragment implements Transformer2 {


    /**
     * Created with the fragment object and replays only the latest event to new subscribers, e.g.
     * CREATE_VIEW to a stream bound in initData.
     */
    public final BehaviorSubject<LifecycleEvent2> lifecycleSubject = BehaviorSubject.create();

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(LifecycleEvent2.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent2.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent after super; BaseFragment calls super first in its own onViewCreated, so
        // CREATE_VIEW is out before its initView and initData run.
        lifecycleSubject.onNext(LifecycleEvent2.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent2.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent2.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(LifecycleEvent2.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(LifecycleEvent2.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        // Sent before super.onDestroyView, so streams bound to DESTROY_VIEW end while the view
        // still exists; BaseFragment keeps contentView, and a later view creation emits
        // CREATE_VIEW again.
        lifecycleSubject.onNext(LifecycleEvent2.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent2.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(LifecycleEvent2.DETACH);
        super.onDetach();
    }


    @Override
    @NonNull
    @CheckResult
    public UntilEventTransformer bindUntilEvent(@NonNull Object event) {
        // The cast requires a LifecycleEvent2; an activity LifecycleEvent here throws
        // ClassCastException.
        final LifecycleEvent2 until = (LifecycleEvent2) event;
        return new UntilEventTransformer(lifecycleSubject.filter(e -> e == until));
    }

}
