/*
 * A ViewModel that also observes a lifecycle and runs submitted actions on the main thread,
 * holding lazy ones back until the owner is resumed and, for a VisibleHintOwner, visible.
 * packResult and packResultNoLazy wrap a VMRunnable in a VMRunnableWrapper, which is an
 * ActionHandler. Lazy wrappers wait in a VMRunnableWrapperList that onResume and the visible-hint
 * callback flush, and tracked wrappers stay in PendingHandlers until they complete or onDestroy
 * cancels them. The perform methods receive lifecycle events and call overridable hooks, throwing
 * when an override skipped super. Before addToLifecycle, actions run immediately and are not
 * tracked.
 */
package evvirel.commons.mvvm;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

import evvirel.commons.ui.fragment.VisibleHintObserver;
import evvirel.commons.ui.fragment.VisibleHintOwner;

public class BaseViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Static maps pair each owner with the one view model that dynamicUniqueObserve made for it;
     * that view model's onDestroy removes the entries.
     */
    private static Map<BaseViewModel, LifecycleOwner> sVMToOwner = new HashMap<>();
    private static Map<LifecycleOwner, BaseViewModel> sOwnerToVM = new HashMap<>();

    /**
     * Handlers still waiting for a result, which are cancelled together when the view model is
     * destroyed.
     */
    public static class PendingHandlers {

        private HashSet<ActionHandler> mPendingHandlers;

        private PendingHandlers() {
            mPendingHandlers = new HashSet<>();
        }

        public void add(ActionHandler handler) {
            mPendingHandlers.add(handler);
        }

        public void cancelAll() {
            // Copied and cleared before cancelling, because each cancel calls back into remove on
            // this set and would otherwise change it during iteration.
            HashSet<ActionHandler> snapshot = (HashSet) mPendingHandlers.clone();
            mPendingHandlers.clear();
            for (ActionHandler handler : snapshot) {
                handler.cancel();
            }
        }

        public void remove(ActionHandler handler) {
            mPendingHandlers.remove(handler);
        }
    }

    /**
     * Adapts a VMRunnable to ActionHandler and removes itself from both collections on completion
     * or cancellation; either collection is null for untracked or non-lazy actions.
     */
    public static class VMRunnableWrapper<T> extends ActionHandler<T> {

        private Cancelable mCancelable;
        private PendingHandlers mPendingHandlers;
        private VMRunnableWrapperList mVMRunnableList;
        private VMRunnable<T> mVMRunnable;

        public VMRunnableWrapper(PendingHandlers pendingHandlers, VMRunnableWrapperList vmRunnableList, VMRunnable<T> vmRunnable) {
            mPendingHandlers = pendingHandlers;
            mVMRunnableList = vmRunnableList;
            mVMRunnable = vmRunnable;
        }

        @Override
        public void onCancel() {
            if (mPendingHandlers != null) {
                mPendingHandlers.remove(this);
            }
            if (mVMRunnableList != null) {
                mVMRunnableList.remove(this);
            }
            if (mCancelable != null) {
                // Stops the running work through the Cancelable that run stored.
                mCancelable.cancel();
            }
        }

        @Override
        public void onComplete() {
            if (mPendingHandlers != null) {
                mPendingHandlers.remove(this);
            }
            if (mVMRunnableList != null) {
                mVMRunnableList.remove(this);
            }
        }

        public void run() {
            // Skips actions that were cancelled or completed while they waited in the queue.
            if (!super.isLoading()) {
                return;
            }
            mCancelable = mVMRunnable.run(this);
        }
    }

    public static class VMRunnableWrapperList {

        private LinkedHashSet<VMRunnableWrapper> mRunnables;

        private VMRunnableWrapperList() {
            mRunnables = new LinkedHashSet<>();
        }

        public void add(VMRunnableWrapper wrapper) {
            mRunnables.add(wrapper);
        }

        public void remove(VMRunnableWrapper wrapper) {
            mRunnables.remove(wrapper);
        }

        public void runAll() {
            if (mRunnables.isEmpty()) {
                return;
            }
            // Insertion order makes actions run in the order queued; the set is cleared first
            // because a run may complete synchronously and remove itself, and actions queued
            // during the loop go into the cleared set.
            LinkedHashSet<VMRunnableWrapper> snapshot = (LinkedHashSet) mRunnables.clone();
            mRunnables.clear();
            for (VMRunnableWrapper wrapper : snapshot) {
                wrapper.run();
            }
        }
    }

    /**
     * Every hook sets this, and each perform method resets it to catch overrides that skip super.
     */
    private boolean mCalled = false;
    private boolean mIsResumed;
    private PendingHandlers mPendingHandlers = new PendingHandlers();
    private Handler mUIHandler;
    private VMRunnableWrapperList mVMRunnables;
    private VisibleHintObserver mVisibleHintObserver;
    private VisibleHintOwner mVisibleHintOwner;

    public BaseViewModel() {
        mIsResumed = false;
        mUIHandler = new Handler(Looper.getMainLooper());
    }

    private void assertSuperCalled() {
        if (!mCalled) {
            throw new IllegalStateException("super has not called.");
        }
    }

    @MainThread
    public static BaseViewModel dynamicUniqueObserve(LifecycleOwner owner) {
        BaseViewModel vm = sOwnerToVM.get(owner);
        if (vm != null) {
            return vm;
        }
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return new BaseViewModel();
        }
        vm = new BaseViewModel() {
            @Override
            public void onDestroy() {
                super.onDestroy();
                LifecycleOwner removedOwner = BaseViewModel.sVMToOwner.remove(this);
                if (removedOwner != null) {
                    BaseViewModel.sOwnerToVM.remove(removedOwner);
                }
            }
        };
        vm.addToLifecycle(owner);
        sVMToOwner.put(vm, owner);
        sOwnerToVM.put(owner, vm);
        return vm;
    }

    private void execVMRunnable(VMRunnableWrapper runnable, boolean runImmediately) {
        // Only attached view models track wrappers for cancellation; the lazy branch needs
        // mVMRunnables, and packResult passes false only when it exists.
        if (mVMRunnables != null) {
            mPendingHandlers.add(runnable);
        }
        if (runImmediately) {
            runnable.run();
        } else {
            mVMRunnables.add(runnable);
            runIfOk();
        }
    }

    /**
     * Example: an action queued while paused waits until ON_RESUME runs it, or, for a
     * VisibleHintOwner whose hint is false, until setUserVisibleHint(true).
     */
    private void runIfOk() {
        if (!mIsResumed) {
            return;
        }
        if (mVisibleHintOwner != null && !mVisibleHintOwner.getCurrentVisibleHint()) {
            return;
        }
        mVMRunnables.runAll();
    }

    private void runOnMainThread(VMRunnableWrapper runnable, boolean runImmediately) {
        // Off the main thread the work is posted, so it starts later and the returned handler may
        // not have started yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            execVMRunnable(runnable, runImmediately);
        } else {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    execVMRunnable(runnable, runImmediately);
                }
            });
        }
    }

    /**
     * Only the first call takes effect, since it creates mVMRunnables.
     */
    public final void addToLifecycle(LifecycleOwner owner) {
        if (mVMRunnables != null) {
            return;
        }
        mVMRunnables = new VMRunnableWrapperList();
        owner.getLifecycle().addObserver(this);
        if (owner instanceof VisibleHintOwner) {
            mVisibleHintOwner = (VisibleHintOwner) owner;
            mVisibleHintOwner.addVisibleHintObserver(mVisibleHintObserver = new VisibleHintObserver() {
                @Override
                public void setUserVisibleHint(boolean userVisibleHint) {
                    if (userVisibleHint) {
                        BaseViewModel.this.runIfOk();
                    }
                }
            });
        }
    }

    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
        this.mCalled = true;
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Stops receiving events once the owner is destroyed.
            owner.getLifecycle().removeObserver(this);
        }
    }

    public void onCreate() {
        this.mCalled = true;
    }

    public void onDestroy() {
        this.mCalled = true;
        if (mVisibleHintOwner != null && this.mVisibleHintObserver != null) {
            this.mVisibleHintOwner.removeVisibleHintObserver(this.mVisibleHintObserver);
        }
        this.mVisibleHintOwner = null;
        // Cancels queued and running tracked actions; a queued wrapper that is cancelled also
        // removes itself from mVMRunnables.
        this.mPendingHandlers.cancelAll();
    }

    public void onPause() {
        this.mCalled = true;
        // While paused, newly queued actions stay queued.
        this.mIsResumed = false;
    }

    public void onResume() {
        this.mCalled = true;
        this.mIsResumed = true;
        runIfOk();
    }

    public void onStart() {
        this.mCalled = true;
    }

    public void onStop() {
        this.mCalled = true;
    }

    /**
     * Detached, the action runs at once without tracking; attached, it is queued and tracked until
     * the owner is resumed and visible.
     */
    public final <T> ActionHandler<T> packResult(VMRunnable<T> onAction) {
        Objects.requireNonNull(onAction);
        if (mVMRunnables == null) {
            VMRunnableWrapper<T> wrapper = new VMRunnableWrapper<>(null, null, onAction);
            runOnMainThread(wrapper, true);
            return wrapper;
        }
        VMRunnableWrapper<T> wrapper = new VMRunnableWrapper<>(mPendingHandlers, mVMRunnables, onAction);
        runOnMainThread(wrapper, false);
        return wrapper;
    }

    public final <T> ActionHandler<T> packResultNoLazy(VMRunnable<T> onAction) {
        Objects.requireNonNull(onAction);
        if (mVMRunnables == null) {
            VMRunnableWrapper<T> wrapper = new VMRunnableWrapper<>(null, null, onAction);
            runOnMainThread(wrapper, true);
            return wrapper;
        }
        // Runs at once on the main thread but stays tracked, so onDestroy can cancel it.
        VMRunnableWrapper<T> wrapper = new VMRunnableWrapper<>(mPendingHandlers, null, onAction);
        runOnMainThread(wrapper, true);
        return wrapper;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public final void performAny(LifecycleOwner owner, Lifecycle.Event event) {
        // Reset before the hook so that assertSuperCalled throws IllegalStateException when the
        // override did not call super.
        this.mCalled = false;
        onAny(owner, event);
        assertSuperCalled();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void performCreate() {
        this.mCalled = false;
        onCreate();
        assertSuperCalled();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void performDestroy() {
        this.mCalled = false;
        onDestroy();
        assertSuperCalled();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void performPause() {
        this.mCalled = false;
        onPause();
        assertSuperCalled();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void performResume() {
        this.mCalled = false;
        onResume();
        assertSuperCalled();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void performStart() {
        this.mCalled = false;
        onStart();
        assertSuperCalled();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void performStop() {
        this.mCalled = false;
        onStop();
        assertSuperCalled();
    }
}
