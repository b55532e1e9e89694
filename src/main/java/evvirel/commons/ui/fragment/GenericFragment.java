/*
 * Base fragment that adds four services to the support Fragment: a visibility hint that accounts
 * for GenericFragment ancestors and is pushed down to nested GenericFragments, a loading, refresh
 * and pagination screen driven by a UILoadingConfig, runtime permission requests tracked by
 * generated request codes, and flags telling whether a pause or resume came from page scrolling.
 * Visibility flows from setUserVisibleHint through setUserVisibleHintForAll to observers that
 * child fragments register in onCreate, and it is held back until the post queued in
 * onActivityCreated runs. Loading flows from createLoadingConfigView into loadLoadingConfig, which
 * gets an ActionHandler from GenericFragmentVM and renders results through a fresh StateLiveData.
 * Overrides of setUserVisibleHintBetter and bindRefreshTypes must call super, and the shared
 * called flag checks this.
 */
package evvirel.commons.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import evvirel.commons.R;
import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.StateLiveData;
import evvirel.commons.mvvm.StateObserver;
import evvirel.commons.ui.GenericActivity;
import evvirel.commons.ui.LoadingView;
import evvirel.commons.ui.PermissionCallback;
import evvirel.commons.ui.RefreshTypeCallback;
import evvirel.commons.ui.UILoadingConfig;

/**
 * setUserVisibleHint and onRequestPermissionsResult are final. Subclasses react to visibility by
 * overriding setUserVisibleHintBetter, and to permission results through the callbacks passed to
 * requestPermissionsIfNeeded.
 */
public class GenericFragment extends Fragment implements VisibleHintOwner {
    /** fragment是否已启动*/
    private boolean isStarted = false;
    /**判断super.xxx方法是否被调用*/
    private boolean called = false;
    /**权限请求后的回调*/
    private Map<Integer,PermissionCallback> mPermissionCallbacks = new HashMap<Integer, PermissionCallback>();
    /**权限请求时生成的requestCode*/
    private int mPermissionRequestCode = 0;
    /**UI线程的Handler*/
    private Handler mUIHandler = new Handler();
    /**当前fragment生命周期内的VM*/
    private GenericFragmentVM mVM;
    /**getUserVisibleHint的被观察者*/
    private Set<VisibleHintObserver> mVisibleHintObservers = new LinkedHashSet<VisibleHintObserver>();
    /**注册到最近的父级GenericFragment的观察者，父级可见状态变化时通知本级*/
    private VisibleHintObserver mVisibleHintObserver;
    /**当前fragment的界面是否已经创建*/
    private Boolean hasViewCreated;
    /**延迟设置userVisibleHint*/
    private Boolean mDelayVisibleToUser;
    /**当前fragment的loadingConfig*/
    private UILoadingConfig mLoadingConfig;
    /**当前fragment的分页监听器*/
    private UILoadingConfig.PaginationListenerChecker mLoadingPaginationChecker;
    /**第一次加载时的handler*/
    private ActionHandler mFirstLoadConfigHandler;
    /**刷新时的handler*/
    private ActionHandler mRefreshConfigHandler;
    /**底部加载时的handler*/
    private ActionHandler mFooterLoadConfigHandler;
    /**头部加载时的handler*/
    private ActionHandler mHeaderLoadConfigHandler;
    /**是否是因页面滚动（菜单不可见）而暂停的*/
    private Boolean mIsPauseByPageScroll;
    /**是否是首次resume*/
    private boolean mIsResumeByFirst = true;
    /**是否是因页面滚动而resume的*/
    private boolean mIsResumeByPageScroll = false;
    /**setMenuVisibility设置的菜单可见状态*/
    private Boolean mMenuVisible;

    /**
     * 通过当前的fragment加载loading配置信息
     * @param loadingType 加载类型
     * @param refreshableView 下拉刷新的布局
     * @param loadingView loadingView
     * @param paginationFooter paginationFooter
     * @param paginationHeader paginationHeader
     */
    private void loadLoadingConfig(final UILoadingConfig.LoadingType loadingType, final SwipeRefreshLayout refreshableView
            , final LoadingView loadingView, final UILoadingConfig.PaginationItemWrapper paginationFooter
            , final UILoadingConfig.PaginationItemWrapper paginationHeader){
        // FIRST_LOAD and REFRESHING take priority and cancel every in-flight handler, including
        // the pagination ones. Pagination loads back off instead: a footer load is skipped while a
        // first load, a refresh or another footer load is running, but a running header load does
        // not block it. The header case mirrors this.
        switch (loadingType){
            case FIRST_LOAD:
            case REFRESHING:
                //取消所有正在执行的加载
                if(mFirstLoadConfigHandler != null && mFirstLoadConfigHandler.isLoading()){
                    mFirstLoadConfigHandler.cancel();
                }
                if(mRefreshConfigHandler != null && mRefreshConfigHandler.isLoading()){
                    mRefreshConfigHandler.cancel();
                }
                if(mFooterLoadConfigHandler != null && mFooterLoadConfigHandler.isLoading()){
                    mFooterLoadConfigHandler.cancel();
                }
                if(mHeaderLoadConfigHandler != null && mHeaderLoadConfigHandler.isLoading()){
                    mHeaderLoadConfigHandler.cancel();
                }
                break;
            case PAGINATION_FOOTER:
                //第一次加载、刷新或底部加载正在执行时，不再加载
                if(mFirstLoadConfigHandler != null && mFirstLoadConfigHandler.isLoading()){
                    return;
                }
                if(mRefreshConfigHandler != null && mRefreshConfigHandler.isLoading()){
                    return;
                }
                if(mFooterLoadConfigHandler != null && mFooterLoadConfigHandler.isLoading()){
                    return;
                }
                break;
            case PAGINATION_HEADER:
                //第一次加载、刷新或头部加载正在执行时，不再加载
                if(mFirstLoadConfigHandler != null && mFirstLoadConfigHandler.isLoading()){
                    return;
                }
                if(mRefreshConfigHandler != null && mRefreshConfigHandler.isLoading()){
                    return;
                }
                if(mHeaderLoadConfigHandler != null && mHeaderLoadConfigHandler.isLoading()){
                    return;
                }
                break;
        }
        // Only the newest StateLiveData keeps this fragment as an observer. Once the old one is
        // detached, anything a superseded load later posts to it is not rendered.
        if(mVM.loadingConfigData != null){
            mVM.loadingConfigData.removeObservers(this);
        }
        mVM.loadingConfigData = new StateLiveData<>();
        // Observing with the fragment as lifecycle owner means results are delivered only while
        // the fragment is at least started, and they are dropped automatically once it is
        // destroyed.
        mVM.loadingConfigData.observe(this, new StateObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Success and error both re-enable pull-to-refresh, which createLoadingConfigView
                // turns off until the first load finishes, and both stop a running spinner.
                if(refreshableView != null) {
                    refreshableView.setEnabled(true);
                    if (refreshableView.isRefreshing()) {
                        refreshableView.setRefreshing(false);
                    }
                }
                // The config decides from the data whether the screen is empty, fully loaded or
                // has more. For example, a footer load returning LOADED_ALL shows the content and
                // puts the footer in its loaded-all state, while a FIRST_LOAD returning LOADED_ALL
                // only shows the content.
                UILoadingConfig.CompletedType completedType = mLoadingConfig.onCompleted(loadingType,data);
                if(completedType == UILoadingConfig.CompletedType.EMPTY){
                    loadingView.showEmpty();
                } else {
                    loadingView.showContent();
                    if(completedType == UILoadingConfig.CompletedType.LOADED_ALL){
                        //显示所有内容加载完成了
                        switch (loadingType) {
                            case PAGINATION_FOOTER:
                                paginationFooter.showLoadedAll();
                                break;
                            case PAGINATION_HEADER:
                                paginationHeader.showLoadedAll();
                                break;
                        }
                    } else {
                        // A refresh restarts paging, so footer and header leave any loaded-all
                        // state and go back to loading, and the pagination checker runs again.
                        if(loadingType == UILoadingConfig.LoadingType.REFRESHING){
                            //刷新完成后，footer和header重新显示加载更多
                            if(paginationFooter != null){
                                paginationFooter.showLoading();
                            }
                            if(paginationHeader != null){
                                paginationHeader.showLoading();
                            }
                            if(mLoadingPaginationChecker != null){
                                mLoadingPaginationChecker.doChecking();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if(refreshableView != null) {
                    refreshableView.setEnabled(true);
                    if (refreshableView.isRefreshing()) {
                        refreshableView.setRefreshing(false);
                    }
                }
                // An error while content is on screen keeps that content. A failed refresh only
                // reruns the pagination checker, a failed footer or header load turns that item
                // into a retry control, and a failed FIRST_LOAD changes nothing visible. With any
                // other view on screen, the error view replaces it.
                if(loadingView.getCurrentViewType() == LoadingView.ViewType.CONTENT){
                    switch (loadingType) {
                        case REFRESHING:
                            if(mLoadingPaginationChecker != null){
                                mLoadingPaginationChecker.doChecking();
                            }
                            break;
                        case PAGINATION_FOOTER:
                            //显示失败，当前界面是显示的内容时
                            paginationFooter.showRetry(new Runnable() {
                                @Override
                                public void run() {
                                    paginationFooter.showLoading();
                                    // A retry re-enters this method with the same arguments, so
                                    // the busy checks at the top still apply to it.
                                    loadLoadingConfig(loadingType,refreshableView,loadingView,paginationFooter,paginationHeader);
                                }
                            });
                            break;
                        case PAGINATION_HEADER:
                            //显示失败，当前界面是显示的内容时
                            paginationHeader.showRetry(new Runnable() {
                                @Override
                                public void run() {
                                    paginationHeader.showLoading();
                                    loadLoadingConfig(loadingType,refreshableView,loadingView,paginationFooter,paginationHeader);
                                }
                            });
                            break;
                    }
                } else {
                    //显示失败，当前界面不是显示的内容时
                    loadingView.showError();
                }
                // The config is told about every error, whatever the screen showed.
                mLoadingConfig.onError(loadingType,throwable);
            }
        });
        // The VM starts the load and returns its handle. The handle is kept per loading type so
        // that the checks at the top of the next call can see or cancel it, and so that slots 3
        // and 4 of the runnable array can report first-load and refresh progress.
        ActionHandler handler = this.mVM.loadLoadingConfig(this.mVM.loadingConfigData,mLoadingConfig,loadingType);
        switch (loadingType){
            case FIRST_LOAD:
                this.mFirstLoadConfigHandler = handler;
                break;
            case REFRESHING:
                this.mRefreshConfigHandler = handler;
                break;
            case PAGINATION_FOOTER:
                this.mFooterLoadConfigHandler = handler;
                break;
            case PAGINATION_HEADER:
                this.mHeaderLoadConfigHandler = handler;
                break;
        }
    }
    /**
     * 添加父级fragment的mVisibleHintObservers
     * @param parentFragment 父级fragment
     * @param observer 当前fragment的被观察者
     */
    private void addVisibleObservers(Fragment parentFragment,VisibleHintObserver observer){
        // Walks up to the nearest GenericFragment ancestor. Non-GenericFragment ancestors are
        // skipped, and that ancestor forwards changes from the ancestors above it.
        if(parentFragment == null){
            return;
        }
        if(parentFragment instanceof GenericFragment) {
            ((GenericFragment) parentFragment).addVisibleHintObserver(observer);
            return;
        }
        addVisibleObservers(parentFragment.getParentFragment(),observer);
    }
    /**
     * 移除父级fragment的mVisibleHintObservers
     * @param parentFragment 父级fragment
     * @param observer 当前fragment的被观察者
     */
    private void removeVisibleObservers(Fragment parentFragment,VisibleHintObserver observer){
        // Unlike the add path, removal keeps walking past the first GenericFragment ancestor. The
        // observer was added only to the nearest one, so the removals further up find nothing.
        if(parentFragment == null){
            return;
        }
        if(parentFragment instanceof GenericFragment) {
            ((GenericFragment) parentFragment).removeVisibleHintObserver(observer);
        }
        removeVisibleObservers(parentFragment.getParentFragment(),observer);
    }
    /**
     * 向上判断所有父级fragment的getUserVisibleHint
     */
    private boolean getUserVisibleHintBetterImpl(Fragment fragment){
        // Null means the top of the chain was passed without meeting a hidden GenericFragment.
        // Plain Fragment ancestors are skipped whatever their own hint, so a plain parent with
        // hint false under a visible GenericFragment grandparent still yields true.
        if(fragment == null){
            //父级fragment为null，直接返回true
            return true;
        } else if(fragment instanceof GenericFragment && !fragment.getUserVisibleHint()){
            //父级fragment为GenericFragment，并且父级fragment的getUserVisibleHint返回的是false，就直接返回false
            return false;
        } else {
            //继续向上判断
            return getUserVisibleHintBetterImpl(fragment.getParentFragment());
        }
    }
    /**
     * 添加本级fragment的getUserVisibleHint变化的观察者，
     * @param visibleHintObserver visibleHintObserver
     * @see #addVisibleObservers(Fragment,VisibleHintObserver)
     */
    @Override
    public void addVisibleHintObserver(VisibleHintObserver visibleHintObserver){
        // Observers are kept in insertion order, and adding one that is already present has no
        // effect. A null observer is rejected with NullPointerException.
        mVisibleHintObservers.add(Objects.requireNonNull(visibleHintObserver));
    }
    /**
     * 判断本级和所有父级的fragment的getUserVisibleHint是否是true，是的话返回true，不是的话返回false
     */
    @Override
    public boolean getCurrentVisibleHint() {
        // Uses the same rules as getUserVisibleHintBetter, so a plain Fragment ancestor never
        // hides this fragment.
        return getUserVisibleHintBetter();
    }
    /**
     * 判断本级和所有父级的fragment的getUserVisibleHint是否是true，是的话返回true，不是的话返回false
     */
    public boolean getUserVisibleHintBetter(){
        // The fragment's own hint is checked first: a fragment hidden by its own hint stays hidden
        // whatever its ancestors report.
        if(!getUserVisibleHint()){
            //如果本身都不是true，就不用继续判断了，直接返回false
            return false;
        }
        //本身是true，需要递归着向上获取判断
        return getUserVisibleHintBetterImpl(getParentFragment());
    }
    /**
     * 下发可见状态，界面还没有创建时先延迟保存
     * @param isVisibleToUser 是否可见
     */
    private void setUserVisibleHintForAll(boolean isVisibleToUser){
        //界面已经创建时直接下发，否则保存到mDelayVisibleToUser，等onActivityCreated中post的任务执行时再取出来使用
        if(hasViewCreated != null && hasViewCreated) {
            //先重置必须要调用super.xxx标记
            this.called = false;
            // The called flag is cleared before the call and checked after it. An override that
            // skips super therefore fails here with IllegalStateException instead of silently not
            // forwarding to nested fragments.
            setUserVisibleHintBetter(isVisibleToUser);
            //判断是否调用了super.setUserVisibleHintBetter
            if (!this.called) {
                //错误的重载了方法，没有调用super.setUserVisibleHintBetter
                throw new IllegalStateException("super not called in 'setUserVisibleHintBetter'.");
            }
        } else {
            // Before the view is ready, or after onDestroyView, only the latest value is kept.
            // Example: false followed by true, both before the post from onActivityCreated runs,
            // delivers only true.
            mDelayVisibleToUser = isVisibleToUser;
        }
    }
    /**
     * 显示状态切换，不能被子类覆盖，子类请重写{@link #setUserVisibleHintBetter(boolean)}
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so that the own-hint check in getUserVisibleHintBetter already sees the
        // new value. Showing is forwarded only when every GenericFragment ancestor is visible too,
        // while hiding is forwarded unconditionally.
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            //先判断父级的getUserVisibleHint返回值，和自己的getUserVisibleHint返回值
            if(getUserVisibleHintBetter()){
                //如果是真的变成显示了，就开始下发
                setUserVisibleHintForAll(true);
            }
        } else {
            //只要本身不是显示了，直接下发false
            setUserVisibleHintForAll(false);
        }
    }
    /**
     * 显示状态切换，原{@link #setUserVisibleHint(boolean)}
     * @param isVisibleToUser 是否可见
     */
    public void setUserVisibleHintBetter(boolean isVisibleToUser){
        // Each observer belongs to a GenericFragment descendant whose nearest GenericFragment
        // ancestor is this fragment. That descendant's own observer logic decides whether to pass
        // the value further down.
        this.called = true;
        //依次下发
        for(VisibleHintObserver observer:mVisibleHintObservers){
            observer.setUserVisibleHint(isVisibleToUser);
        }
    }
    /**
     * 标记界面已创建，并下发之前延迟保存的可见状态
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        //将hasViewCreated标记为界面还没有创建完成
        this.hasViewCreated = false;
        // The flag only becomes true on a later turn of the main message loop. Hint changes that
        // arrive meanwhile are stored in mDelayVisibleToUser and delivered once by the posted
        // task.
        this.mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // onDestroyView sets the flag to null. A post still pending at that point does
                // nothing, and any delayed value waits for the next onActivityCreated.
                if (hasViewCreated == null) {
                    //界面已经销毁了，不再处理
                    return;
                }
                //界面已经创建，之后setUserVisibleHintForAll就可以直接下发了
                hasViewCreated = true;
                if(mDelayVisibleToUser != null){
                    boolean isVisibleToUser = mDelayVisibleToUser;
                    //状态复位
                    mDelayVisibleToUser = null;
                    // This is the same super check as in setUserVisibleHintForAll, applied to the
                    // delayed value.
                    called = false;
                    setUserVisibleHintBetter(isVisibleToUser);
                    //判断是否调用了super.setUserVisibleHintBetter
                    if (!called) {
                        //错误的重载了方法，没有调用super.setUserVisibleHintBetter
                        throw new IllegalStateException("super not called in 'setUserVisibleHintBetter'.");
                    }
                }
            }
        });
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes the VM to this fragment and keeps it across
        // configuration changes, so loadingConfigData is held there rather than in the fragment.
        this.mVM = ViewModelProviders.of(this).get(GenericFragmentVM.class);
        this.mVM.addToLifecycle(this);
        HashMap<String, RefreshTypeCallback> refreshTypeCallbacks = new GenericActivity.RefreshTypeMap();
        //收集子类绑定的刷新类型
        //重置状态
        this.called = false;
        // Subclasses put each refresh type and its callback into the map. The called check makes
        // sure overrides also call super.
        bindRefreshTypes(refreshTypeCallbacks);
        //判断是否调用了super.bindRefreshTypes
        if (!this.called) {
            //错误的重载了方法，没有调用super.bindRefreshTypes
            throw new IllegalStateException("super not called in 'bindRefreshTypes'.");
        }
        // The broadcast receiver is needed only when a subclass bound at least one type. One
        // already found by findReceiver is reused; otherwise a new one is registered on the host
        // activity.
        if(refreshTypeCallbacks.size() > 0) {
            //有需要绑定广播类型
            GenericActivity.RefreshBroadcastReceiver refreshBroadcastReceiver = GenericActivity.RefreshBroadcastReceiver.findReceiver();
            if(refreshBroadcastReceiver == null){
                refreshBroadcastReceiver = GenericActivity.RefreshBroadcastReceiver.registerReceiver(getActivity());
            }
            refreshBroadcastReceiver.bindRefreshTypes(this,refreshTypeCallbacks);
        }
        //向最近的父级GenericFragment注册观察者，父级可见状态变化时通知本级
        Fragment parentFragment = getParentFragment();
        // Reacts to changes in the nearest GenericFragment ancestor, which forwards those above it.
        // On hide it dispatches false only if this fragment's own hint is still true, so a fragment
        // already hidden is not told again.
        this.mVisibleHintObserver = new VisibleHintObserver() {
            @Override
            public void setUserVisibleHint(boolean isVisibleToUser) {
                if(isVisibleToUser) {
                    //父级变为可见，判断本级和所有父级是否都可见，是的话下发
                    if(getUserVisibleHintBetter()) {
                        setUserVisibleHintForAll(true);
                    }
                } else {
                    //父级变为不可见，只要自己当前是可见的，就下发false
                    if (getUserVisibleHint()) {
                        setUserVisibleHintForAll(false);
                    }
                }
            }
        };
        // Registering on the nearest GenericFragment ancestor only; it forwards changes from the
        // ancestors above it, so each change reaches this fragment once.
        addVisibleObservers(parentFragment,this.mVisibleHintObserver);
    }
    /**
     * 子类重写该方法，绑定刷新的类型
     * @param map 在map中保存类型和刷新时的回调
     */
    public void bindRefreshTypes(Map<String, RefreshTypeCallback> map){
        //判断是否在子类调用了super.bindRefreshTypes
        this.called = true;
    }
    @Override
    public void onDestroy() {
        // Teardown mirrors onCreate: refresh bindings are released, the pending hint and child
        // observers are dropped, and this fragment's observer is unregistered from its
        // GenericFragment ancestor.
        super.onDestroy();
        GenericActivity.RefreshBroadcastReceiver refreshBroadcastReceiver = GenericActivity.RefreshBroadcastReceiver.findReceiver();
        if (refreshBroadcastReceiver != null) {
            refreshBroadcastReceiver.unBindRefreshTypes(this);
        }
        //清空延迟的状态
        this.mDelayVisibleToUser = null;
        // After this, visibility changes no longer reach child fragments, even ones that are still
        // alive.
        this.mVisibleHintObservers.clear();
        //移除父级fragment的观察者注册
        Fragment parentFragment = getParentFragment();
        removeVisibleObservers(parentFragment,this.mVisibleHintObserver);
        this.mVisibleHintObserver = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //界面不存在了，hasViewCreated就不能再进行状态的切换了
        this.hasViewCreated = null;
        //清空界面的加载状态管理
        if(mLoadingConfig != null){
            // Nulls replace the activity, the fragment and the runnable array given to bindUI in
            // createLoadingConfigView. A new config is bound again by the next
            // createLoadingConfigView.
            mLoadingConfig.bindUI(null,null,null);
            mLoadingConfig = null;
        }
        if(mLoadingPaginationChecker != null){
            mLoadingPaginationChecker = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Menu visibility false at pause time marks a pause caused by paging away. A value of
        // true, or null when setMenuVisibility was never called, gives false.
        boolean isPauseByPageScroll = mMenuVisible != null && !mMenuVisible;
        this.mIsPauseByPageScroll = isPauseByPageScroll;
        // The flag is recomputed from ancestors only when the last resume was marked as
        // scroll-driven. It is cleared, then set again together with the pause flag if any
        // GenericFragment ancestor currently has menu visibility false; other ancestors are passed
        // over.
        if(mIsResumeByPageScroll){
            //向上查找是否有父级fragment被滚动隐藏了
            mIsResumeByPageScroll = false;
            Fragment visibleHintOwner = this;
            while ((visibleHintOwner = visibleHintOwner.getParentFragment()) != null){
                if(visibleHintOwner instanceof GenericFragment){
                    Boolean menuVisible = ((GenericFragment) visibleHintOwner).mMenuVisible;
                    if(menuVisible != null && !menuVisible){
                        mIsResumeByPageScroll = true;
                        mIsPauseByPageScroll = true;
                        //父级被滚动隐藏，当作本级是被滚动暂停的
                        break;
                    }
                }
            }
        }
        // After the first pause, isResumeByFirst reports false for every later resume.
        mIsResumeByFirst = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removing the callback means each result is delivered once, and request codes not issued
        // by requestPermissionsIfNeeded are ignored.
        PermissionCallback permissionCallback = mPermissionCallbacks.remove(requestCode);
        if(permissionCallback != null){
            ArrayList<String> deniedPermissions = new ArrayList<>(permissions.length);
            // Example: permissions [A, B] with results [GRANTED, DENIED] give the denied list [B]
            // and lead to onDenied. An empty results array leaves the list empty and leads to
            // onGranted.
            for(int i=0;i<grantResults.length;i++){
                if(grantResults[i] == PackageManager.PERMISSION_DENIED){
                    //这个权限没有授权
                    deniedPermissions.add(permissions[i]);
                }
            }
            //判断是否所有权限都授权了
            if(deniedPermissions.isEmpty()){
                //全部授权了
                permissionCallback.onGranted();
            } else {
                //有没有授权的，回调PermissionCallback的未授权
                String deniedMsg = permissionCallback.getDeniedMsg(getActivity());
                permissionCallback.onDenied(getActivity(),deniedMsg,deniedPermissions);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GenericActivity.RefreshBroadcastReceiver refreshBroadcastReceiver = GenericActivity.RefreshBroadcastReceiver.findReceiver();
        if(refreshBroadcastReceiver != null) {
            //执行缓存的刷新
            refreshBroadcastReceiver.executeCache(this);
        }
        // When the resume-by-scroll flag disagrees with the current menu visibility, the
        // correction is posted, so it only runs after this onResume returns. Code running during
        // this resume still reads the old value. Example: the flag is false after onPause and the
        // menu is visible, so the flag reads false during onResume and becomes true on the next
        // message.
        if(this.mMenuVisible != null && this.mIsResumeByPageScroll != this.mMenuVisible){
            //放到消息队列最前面，再用当前mMenuVisible更新mIsResumeByPageScroll
            mUIHandler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    mIsResumeByPageScroll = mMenuVisible;
                }
            });
        }
        // Resetting to null makes isPauseByPageScroll throw until the next onPause sets the flag
        // again.
        mIsPauseByPageScroll = null;
    }
    /**
     * fragment是否已启动
     * @return true的时候，当前fragment在onStart之后、onStop之前
     */
    public boolean isStarted(){
        // False before the first onStart and again after each onStop.
        return this.isStarted;
    }
    @Override
    public void onStart() {
        super.onStart();
        this.isStarted = true;
    }
    @Override
    public void onStop() {
        super.onStop();
        this.isStarted = false;
    }
    /**
     * 刷新当前fragment，先detach再attach
     */
    public void refresh() {
        // Detaching destroys the view hierarchy, running onDestroyView, and attaching builds it
        // again through onCreateView. commit is asynchronous, so the rebuild happens later on the
        // main thread.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
    /**
     * 移除本级fragment的getUserVisibleHint变化的监听器
     * @param visibleHintObserver visibleHintObserver
     * @see #removeVisibleObservers(Fragment,VisibleHintObserver)
     */
    @Override
    public void removeVisibleHintObserver(VisibleHintObserver visibleHintObserver) {
        // Removing an observer that is not present has no effect.
        mVisibleHintObservers.remove(visibleHintObserver);
    }
    /**
     * 请求还没有授权的权限
     *
     * @param permissions 需要请求的权限
     * @param permissionCallback 请求后的回调
     */
    public void requestPermissionsIfNeeded(String[] permissions,PermissionCallback permissionCallback){
        //声明的权限中，未授权的权限列表
        ArrayList<String> needCheckPermissions = new ArrayList<String>(permissions.length);
        // Only the permissions the callback reports as missing are requested. If none are missing,
        // onGranted runs at once and no system request is made.
        boolean hasPermission;
        for(String permission:permissions){
            //判断当前activity是否已经授权了
            hasPermission = permissionCallback.hasPermission(getActivity(),permission);
            if(!hasPermission){
                //记录未授权的权限
                needCheckPermissions.add(permission);
            }
        }
        //判断是否所有权限都授权了
        if(needCheckPermissions.isEmpty()){
            //全部授权了
            permissionCallback.onGranted();
        } else {
            // Request codes cycle through 1 to 30000: the stored last code is incremented, and
            // once it has reached 30000 the next code wraps back to 1. Example: stored 0 gives 1,
            // stored 29999 gives 30000, and stored 30000 gives 1 again.
            int requestCode = this.mPermissionRequestCode;
            //没有全部授权，先判断requestCode是否已经大于了3W，防止requestCode过大了
            if(requestCode >= 30000){
                //超过3W，重置
                requestCode = 0;
            }
            //让requestCode加一，使用新的requestCode
            this.mPermissionRequestCode = ++requestCode;
            //去请求权限
            requestPermissions(needCheckPermissions.toArray(new String[needCheckPermissions.size()]),requestCode);
            //保存requestCode和回调的对应关系
            this.mPermissionCallbacks.put(requestCode,permissionCallback);
        }
    }
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // mMenuVisible stays null until the first call, which keeps onPause from treating this
        // fragment as scrolled away. Each call also overwrites the resume-by-scroll flag.
        mMenuVisible = menuVisible;
        mIsResumeByPageScroll = menuVisible;
    }
    /**
     * 根据UILoadingConfig创建加载、内容、空、错误视图，并立即开始第一次加载
     * 再次调用时，之前的UILoadingConfig会先解除和界面的绑定
     *
     * @param inflater inflater
     * @param config 加载配置
     * @return 创建的根视图
     */
    public View createLoadingConfigView(LayoutInflater inflater, final UILoadingConfig config){
        if(this.mLoadingConfig != null){
            this.mLoadingConfig.bindUI(null,null,null);
        }
        this.mLoadingConfig = config;
        // bindUI receives this array before its slots are filled, so the slots are null until this
        // method reaches them. Slot 0 shows the empty view, slot 1 reloads, slot 2 reports the
        // shown view type, and slots 3 and 4 report whether a first load or a refresh is running.
        UILoadingConfig.SimpleRunnable[] realUILoadingConfig = new UILoadingConfig.SimpleRunnable[5];
        config.bindUI(getActivity(),this,realUILoadingConfig);
        final LoadingView loadingView;
        final View rootView;
        final SwipeRefreshLayout refreshableView;
        // With refresh enabled, the SwipeRefreshLayout is looked up as well. Otherwise
        // refreshableView stays null, and every later refresh branch checks for that.
        if(config.refreshEnabled()){
            rootView = inflater.inflate(R.layout.xcodingcommons_loadingconfig_content,null);
            refreshableView = (SwipeRefreshLayout) rootView.findViewById(R.id.xcodingcommons_refreshable_content);
            loadingView = (LoadingView) rootView.findViewById(R.id.xcodingcommons_loading_view);
        } else {
            rootView = inflater.inflate(R.layout.xcodingcommons_loadingconfig_content_norefresh,null);
            loadingView = (LoadingView) rootView.findViewById(R.id.xcodingcommons_loading_view);
            refreshableView = null;
        }
        // Inflating with a null parent discards the layout params of the XML root, so full-size
        // params are set here.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        realUILoadingConfig[0] = new UILoadingConfig.SimpleRunnable() {
            @Override
            public Object run() {
                loadingView.showEmpty();
                return null;
            }
        };
        if(refreshableView!= null){
            config.onInitRefreshView(refreshableView);
        }
        //依次添加加载中、内容、空、错误视图
        loadingView.addView(config.onCreateLoadingView(inflater));
        loadingView.addView(config.onCreateContentView(inflater));
        loadingView.addView(config.onCreateEmptyView(inflater));
        loadingView.addView(config.onCreateErrorView(inflater));
        //分页加载
        UILoadingConfig.PaginationItemWrapper paginationFooter = null;
        UILoadingConfig.PaginationItemWrapper paginationHeader = null;
        View paginationListView = config.getPaginationListView();
        if(paginationListView != null) {
            View[] paginationViewArray = config.onCreatePaginationView(inflater);
            // Exactly two views are required, footer first and header second, and both must
            // implement PaginationItem. Any other result fails at once with IllegalStateException.
            if(paginationViewArray == null || paginationViewArray.length != 2){
                throw new IllegalStateException("the 'onCreatePaginationView' should return a array which length is 2, first is footer and second is header.");
            }
            if(!(paginationViewArray[0] instanceof UILoadingConfig.PaginationItem)
                    || !(paginationViewArray[1] instanceof UILoadingConfig.PaginationItem)){
                throw new IllegalStateException("the array item created by 'onCreatePaginationView' should implements 'UILoadingConfig.PaginationItem'.");
            }
            final UILoadingConfig.PaginationItemWrapper footerItem = new UILoadingConfig.PaginationItemWrapper((UILoadingConfig.PaginationItem) paginationViewArray[0]);
            final UILoadingConfig.PaginationItemWrapper headerItem = new UILoadingConfig.PaginationItemWrapper((UILoadingConfig.PaginationItem) paginationViewArray[1]);
            paginationFooter = footerItem;
            paginationHeader = headerItem;
            //添加footer和header
            config.addPaginationToList(paginationListView,paginationViewArray[0],paginationViewArray[1]);
            //分页检测规则
            this.mLoadingPaginationChecker = config.addPaginationListener(paginationListView,new UILoadingConfig.PaginationDispatcher(){
                // Each dispatch skips an item that is in its loaded-all or retry state, so
                // scrolling cannot start a load while a retry control is waiting for the user. The
                // remaining busy checks happen in loadLoadingConfig.
                @Override
                public void dispatchFooter() {
                    UILoadingConfig.PaginationItemWrapper footer=footerItem;
                    if(footer.isLoadedAll()){
                        //全部都加载了，该动作不处理
                        return;
                    }
                    if(footer.isRetry()){
                        //正在重试，该动作不处理
                        return;
                    }
                    loadLoadingConfig(UILoadingConfig.LoadingType.PAGINATION_FOOTER,refreshableView,loadingView,footerItem,headerItem);
                }

                @Override
                public void dispatchHeader() {
                    UILoadingConfig.PaginationItemWrapper header=headerItem;
                    if(header.isLoadedAll()){
                        //全部都加载了，该动作不处理
                        return;
                    }
                    if(header.isRetry()){
                        //正在重试，该动作不处理
                        return;
                    }
                    loadLoadingConfig(UILoadingConfig.LoadingType.PAGINATION_HEADER,refreshableView,loadingView,footerItem,headerItem);
                }
            });
        }
        // Pull-to-refresh stays disabled until the first load completes, when onSuccess or onError
        // enables it again. If a refresh spinner is already showing, the layout is left enabled.
        if(refreshableView != null) {
            if (!refreshableView.isRefreshing()) {
                refreshableView.setEnabled(false);
            }
            final UILoadingConfig.PaginationItemWrapper currentFooter = paginationFooter;
            final UILoadingConfig.PaginationItemWrapper currentHeader = paginationHeader;
            refreshableView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadLoadingConfig(UILoadingConfig.LoadingType.REFRESHING, refreshableView, loadingView, currentFooter, currentHeader);
                }
            });
            //根据当前显示的视图判断是否还能向上滚动，能滚动时不触发下拉刷新
            refreshableView.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                @Override
                public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                    // The cast relies on the SwipeRefreshLayout's child being the LoadingView.
                    // Returning true blocks the pull gesture, and an unrecognised view type
                    // returns false, so pulling is allowed.
                    LoadingView realLoadingView = (LoadingView) child;
                    View currentView = realLoadingView.getCurrentView();
                    LoadingView.ViewType currentViewType = realLoadingView.getCurrentViewType();
                    UILoadingConfig.ViewType noticeViewType;
                    switch (currentViewType){
                        case ERROR:
                            noticeViewType = UILoadingConfig.ViewType.ERROR;
                            break;
                        case EMPTY:
                            noticeViewType = UILoadingConfig.ViewType.EMPTY;
                            break;
                        case CONTENT:
                            noticeViewType = UILoadingConfig.ViewType.CONTENT;
                            break;
                        case LOADING:
                            noticeViewType = UILoadingConfig.ViewType.LOADING;
                            break;
                        default:
                            noticeViewType = null;
                            break;
                    }
                    return noticeViewType != null && config.canScrollUp(currentView,noticeViewType);
                }
            });
        }
        // The first load starts before the root view is returned or attached, and its result
        // arrives later through the LiveData observer.
        loadLoadingConfig(UILoadingConfig.LoadingType.FIRST_LOAD,refreshableView,loadingView,paginationFooter,paginationHeader);
        final UILoadingConfig.PaginationItemWrapper currentFooter = paginationFooter;
        final UILoadingConfig.PaginationItemWrapper currentHeader = paginationHeader;
        final SwipeRefreshLayout currentRefreshableView = refreshableView;
        // Reload chooses by what is on screen. The loading view gives FIRST_LOAD. Content without
        // a refresh layout gives FIRST_LOAD with the content kept. Content with a refresh layout
        // gives the spinner plus REFRESHING. Empty or error without a refresh layout shows the
        // loading view and then runs FIRST_LOAD; with a refresh layout it uses the spinner plus
        // REFRESHING. A null view type does nothing.
        realUILoadingConfig[1] = new UILoadingConfig.SimpleRunnable() {
            @Override
            public Object run() {
                LoadingView.ViewType currentViewType = loadingView.getCurrentViewType();
                if(currentViewType == null){
                    return null;
                }
                if(currentViewType == LoadingView.ViewType.LOADING){
                    //正在显示加载中界面，直接回调加载数据
                    loadLoadingConfig(UILoadingConfig.LoadingType.FIRST_LOAD,currentRefreshableView,loadingView,currentFooter,currentHeader);
                } else if(currentViewType == LoadingView.ViewType.CONTENT) {
                    if(currentRefreshableView == null){
                        loadLoadingConfig(UILoadingConfig.LoadingType.FIRST_LOAD,currentRefreshableView,loadingView,currentFooter,currentHeader);
                    } else {
                        //正在显示内容
                        if(!currentRefreshableView.isRefreshing()){
                            currentRefreshableView.setRefreshing(true);
                        }
                        //刷新
                        loadLoadingConfig(UILoadingConfig.LoadingType.REFRESHING,currentRefreshableView,loadingView,currentFooter,currentHeader);
                    }
                } else {
                    if(currentRefreshableView == null){
                        //显示加载
                        loadingView.showLoading();
                        //第一次加载
                        loadLoadingConfig(UILoadingConfig.LoadingType.FIRST_LOAD,currentRefreshableView,loadingView,currentFooter,currentHeader);
                    } else {
                        if(!currentRefreshableView.isRefreshing()){
                            currentRefreshableView.setRefreshing(true);
                        }
                        //刷新
                        loadLoadingConfig(UILoadingConfig.LoadingType.REFRESHING,currentRefreshableView,loadingView,currentFooter,currentHeader);
                    }
                }
                return null;
            }
        };
        realUILoadingConfig[2] = new UILoadingConfig.SimpleRunnable<UILoadingConfig.ViewType>() {
            @Override
            public UILoadingConfig.ViewType run() {
                UILoadingConfig.ViewType viewType;
                // LoadingView's type is mapped onto the config's enum, and any other value is
                // reported as LOADING.
                switch (loadingView.getCurrentViewType()){
                    case ERROR:
                        viewType = UILoadingConfig.ViewType.ERROR;
                        break;
                    case EMPTY:
                        viewType = UILoadingConfig.ViewType.EMPTY;
                        break;
                    case CONTENT:
                        viewType = UILoadingConfig.ViewType.CONTENT;
                        break;
                    case LOADING:
                        viewType = UILoadingConfig.ViewType.LOADING;
                        break;
                    default:
                        viewType = UILoadingConfig.ViewType.LOADING;
                        break;
                }
                return viewType;
            }
        };
        realUILoadingConfig[3] = new UILoadingConfig.SimpleRunnable<Boolean>() {
            @Override
            public Boolean run() {
                // The field is read when the runnable is called, not when it is created, so it
                // reports the handler stored by the latest FIRST_LOAD call. Slot 4 does the same
                // for REFRESHING.
                return mFirstLoadConfigHandler != null && mFirstLoadConfigHandler.isLoading();
            }
        };
        realUILoadingConfig[4] = new UILoadingConfig.SimpleRunnable<Boolean>() {
            @Override
            public Boolean run() {
                return mRefreshConfigHandler != null && mRefreshConfigHandler.isLoading();
            }
        };
        return rootView;
    }
    /**
     * 是否是因页面滚动（菜单不可见）而暂停的，需要在onPause()中super.onPause()之后调用
     * @return true，是因页面滚动而暂停的
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isPauseByPageScroll(){
        // The flag is non-null only from an onPause until the next onResume. A call before the
        // first pause, or while the fragment is resumed, throws IllegalStateException.
        Boolean pauseByPageScroll = this.mIsPauseByPageScroll;
        if(pauseByPageScroll == null){
            throw new IllegalStateException("please call isPauseByPageScroll() in 'onPause()' and after 'super.onPause()'.");
        }
        return pauseByPageScroll;
    }
    /**
     * 是否是首次resume，第一次onPause之后为false
     */
    public boolean isResumeByFirst() {
        // True until the first onPause, so it reports whether the current resume is the first one.
        return mIsResumeByFirst;
    }
    /**
     * 是否是因页面滚动而resume的
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isResumeByPageScroll(){
        // Follows the last setMenuVisibility call, corrected by the post queued in onResume and
        // recomputed from ancestors in onPause.
        return mIsResumeByPageScroll;
    }
}
