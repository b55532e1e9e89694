/*
 * Publishes the activity's lifecycle as LifecycleEvent values on a BehaviorSubject and builds
 * stream transformers that end at a chosen event. Start-side events go out after the super call
 * and stop-side events before it, so observers see each one while the activity is still in its
 * earlier state.
 */
package com.lib.basiclib.ui.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.LifecycleEvent;
import com.brivitro.explocker.Transformer2;
import com.brivitro.explocker.UntilEventTransformer;

import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class RxActivity extends SupportActivity implements Transformer2 {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound after
     * onResume still sees RESUME.
     */
    public final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @NonNull
    @CheckResult
    public UntilEventTransformer bindUntilEvent(@NonNull Object event) {
        // The cast requires a LifecycleEvent; passing a fragment event or any other type throws
        // ClassCastException.
        final LifecycleEvent until = (LifecycleEvent) event;
        // Only the exact requested event passes the filter; e.g. with DESTROY the transformer gets
        // a stream that fires once, in onDestroy.
        return new UntilEventTransformer(lifecycleSubject.filter(e -> e == until));
    }

}
