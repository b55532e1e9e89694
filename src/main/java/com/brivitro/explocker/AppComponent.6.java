package com.brivitro.explocker;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import com.brivitro.explocker.module.balance.ui.BalanceActivity;
import com.brivitro.explocker.module.balance.ui.RechargeRecordActivity;
import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity;
import com.brivitro.explocker.module.setting.ui.BalanceTransferActivity;
import com.brivitro.explocker.module.setting.ui.BalanceTransferRecordActivity;
import com.brivitro.explocker.module.setting.ui.ImportantUserDetailActivity;
import com.brivitro.explocker.module.setting.ui.TransferRecordDetailInfoActivity;
import com.brivitro.explocker.module.store.ui.CooperationStoreFragment;
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity;
import com.brivitro.explocker.module.waybill.ui.InboundWbDetailActivity;
import com.brivitro.explocker.module.waybill.ui.MyInboundActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger injectors and builders for the activity and fragment subcomponents.
public final class AppComponent implements ApplicationComponent {
    public AppGraph appComponent;

    /**
     * Read without a null check by every inject that builds an ExpressCompanyLoader, so it must be
     * set before those screens inject.
     */
    public Provider<RemoteLocalRepository<Object>> viewModelFactory;

    /**
     * These providers are created during construction and hold this component, so each builder
     * they hand out can reach the outer fields later.
     */
    public Provider<HomePageSubcomponent.Builder> qrBuilderProvider = new HomePageBuilderProvider(this);

    public Provider<TransferRecordDetailSubcomponent.Builder> transferRecordDetailBuilderProvider = new TransferRecordDetailBuilderProvider(this);

    public Provider<BalanceTransferRecordSubcomponent.Builder> balanceTransferRecordBuilderProvider = new BalanceTransferRecordBuilderProvider(this);

    public Provider<InboundWbDetailSubcomponent.Builder> inboundWbDetailBuilderProvider = new InboundWbDetailBuilderProvider(this);

    public Provider<RechargeRecordSubcomponent.Builder> rechargeRecordBuilderProvider = new RechargeRecordBuilderProvider(this);

    public Provider<BalanceActivitySubcomponent.Builder> balanceBuilderProvider = new BalanceBuilderProvider(this);

    public Provider<SmsBillingDetailSubcomponent.Builder> rechargeParamBuilderProvider = new SmsBillingDetailBuilderProvider(this);

    public Provider<EnterpriseCertResultSubcomponent.Builder> cabinetMainFactory = new EnterpriseCertResultBuilderProvider(this);

    public Provider<IdentifyMainFragmentSubcomponent.IdentifyMainFragmentBuilder> editWbRemarkSubcomponentBuilder = new IdentifyMainFragmentBuilderProvider(this);

    /**
     * Injector for CooperationStoreFragment. It uses the fragment module variants, so its
     * transformer is typed on LifecycleEvent2, not on the activities' LifecycleEvent.
     */
    public final class CooperationStoreFragmentSubcomponentImpl implements CooperationStoreSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public CooperationStoreFragmentSubcomponentImpl(CooperationStoreFragmentSubcomponentBuilder builder, HomePageBuilderProvider component) {
            // Both providers are derived once from the builder's module when the subcomponent is
            // built, not on each inject.
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        @Override
        public void inject(Object instance) {
            // Any other instance type fails here with a ClassCastException before any field is
            // touched.
            CooperationStoreFragment fragment = (CooperationStoreFragment) instance;
            fragment.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), viewModelFactory.get());
            // Each request re-queries apiDependency() and calls apiProvider.get() separately, so
            // mListApi and mEndApi each get their own request object.
            fragment.mListApi = new CooperateStoreListRequest(apiProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            fragment.mEndApi = new CooperateStoreOperateRequest(apiProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for the EditWbDetailRemarkActivity injector. Both the module and the activity must
     * be supplied before build().
     */
    public final class EditWbDetailRemarkActivityBuilder extends EditWbDetailRemarkSubcomponent.Builder {
        public ActivityModule module;

        public EditWbDetailRemarkActivity activity;

        public EditWbDetailRemarkActivityBuilder(HomePageBuilderProvider component) {

        }

        @Override
        public AndroidInjector build() {
            // The module is checked first, so with neither value set the message names
            // ActivityModule, not the activity.
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(EditWbDetailRemarkActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new EditWbDetailRemarkInjector(this, null);
            }
        }

        @Override
        public void setModule(ActivityModule module) {
            // A null module is rejected here with a NullPointerException rather than later in
            // build().
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            // The cast runs before the null check. An activity of another type throws
            // ClassCastException, and null passes the cast but is then rejected by checkNotNull.
            this.activity = Preconditions.checkNotNull((EditWbDetailRemarkActivity) activity);
        }

    }

    /**
     * Injector for BalanceActivity. It fills four request fields and one view model from the
     * module's transformer and lifecycle owner.
     */
    public final class BalanceActivitySubcomponentImpl implements BalanceActivitySubcomponent {
        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public BalanceActivitySubcomponentImpl(BalanceActivityBuilder builder, HomePageBuilderProvider component) {
            // Both providers come from the activity module captured by the builder, which build()
            // has already checked is non-null.
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object instance) {
            BalanceActivity activity = (BalanceActivity) instance;
            // Each request is built with its own retrofitProvider.get() call and its own non-null
            // check on apiDependency().
            activity.mSpeedRechargeItemsApi = new SpeedRechargeItemsApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mRechargeParamApi = new AccountRechargeRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mPayStatusApi = new PayStatusApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mQueryBalanceApi = new BalanceQueryApi<>(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            // The view model takes viewModelDependency() from appComponent, not the
            // viewModelFactory field used by the ExpressCompanyLoader screens.
            activity.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.viewModelDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for BalanceActivity. build() fails unless both setModule and setActivity were called
     * with non-null values.
     */
    public final class BalanceActivityBuilder extends BalanceActivitySubcomponent.Builder {
        public ActivityModule module;

        public BalanceActivity activity;

        public BalanceActivityBuilder(HomePageBuilderProvider component) {

        }

        @Override
        public AndroidInjector build() {
            // Same order as the other builders: a missing module is reported before a missing
            // activity.
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(BalanceActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new BalanceActivitySubcomponentImpl(this, null);
            }
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((BalanceActivity) activity);
        }

    }

    /**
     * Injector for RechargeRecordActivity: one record request and one view model.
     */
    public final class RechargeRecordActivitySubcomponent implements RechargeRecordSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public RechargeRecordActivitySubcomponent(RechargeRecordActivityBuilder builder, HomePageBuilderProvider component) {
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object instance) {
            RechargeRecordActivity activity = (RechargeRecordActivity) instance;
            activity.mRecordApi = new RechargeRecordRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.viewModelDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for RechargeRecordActivity. Both the module and the activity must be set before
     * build().
     */
    public final class RechargeRecordActivityBuilder extends RechargeRecordSubcomponent.Builder {
        public ActivityModule module;

        public RechargeRecordActivity activity;

        public RechargeRecordActivityBuilder(HomePageBuilderProvider component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(RechargeRecordActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new RechargeRecordActivitySubcomponent(this, null);
            }
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((RechargeRecordActivity) activity);
        }

    }

    /**
     * Injector for InboundWbDetailActivity: a detail request plus a PhotoListViewModel.
     */
    public final class InboundWbDetailActivitySubcomponent implements InboundWbDetailSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public InboundWbDetailActivitySubcomponent(InboundWbDetailActivityBuilder builder, HomePageBuilderProvider component) {
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object instance) {
            InboundWbDetailActivity activity = (InboundWbDetailActivity) instance;
            activity.wbDetailApi = new MyInboundDetailRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new PhotoListViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.viewModelDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for InboundWbDetailActivity. Both the module and the activity must be set before
     * build().
     */
    public final class InboundWbDetailActivityBuilder extends InboundWbDetailSubcomponent.Builder {
        public ActivityModule module;

        public InboundWbDetailActivity activity;

        public InboundWbDetailActivityBuilder(HomePageBuilderProvider component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(InboundWbDetailActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new InboundWbDetailActivitySubcomponent(this, null);
            }
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((InboundWbDetailActivity) activity);
        }

    }

    /**
     * Injector for MyInboundActivity: two requests and an EnterLockerViewModel.
     */
    public final class MyInboundActivitySubcomponent implements MyInboundComponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public MyInboundActivitySubcomponent(MyInboundActivityBuilder builder, HomePageBuilderProvider component) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(Object instance) {
            MyInboundActivity activity = (MyInboundActivity) instance;
            // Both requests share the retrofitProvider built from this activity's module, but each
            // calls get() on it separately.
            activity.mInboundCountApi = new InboundCountApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mInboundStoreListApi = new CooperateStoreRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mEnterLockerViewModel = new EnterLockerViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.viewModelDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for MyInboundActivity. Both the module and the activity must be set before build().
     */
    public final class MyInboundActivityBuilder extends MyInboundComponent.MyInboundComponentBuilder {
        public ActivityModule module;

        public MyInboundActivity activity;

        public MyInboundActivityBuilder(HomePageBuilderProvider component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(MyInboundActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new MyInboundActivitySubcomponent(this, null);
            }
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((MyInboundActivity) activity);
        }

    }

    /**
     * Injector for NearbyLockerActivity. It fills five request fields and one view model, all from
     * the same module's providers.
     */
    public final class NearbyLockerActivitySubcomponent implements NearbyLockerSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public NearbyLockerActivitySubcomponent(NearbyLockerActivityBuilder builder, HomePageBuilderProvider component) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(Object instance) {
            NearbyLockerActivity activity = (NearbyLockerActivity) instance;
            // Every request is constructed independently from a separate get() and a separate
            // apiDependency() lookup. A null from appComponent stops injection at the first
            // request, leaving later fields unset.
            activity.mNearbyLockerApi = new NearbyLockerRequest<>(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mMyApplyLockerApi = new MyApplyLockerApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mReApplyLockerApi = new ReApplyBoxRequest<>(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mApplyNowLockerApi = new DeviceRightRequest<>(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new LockerViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.viewModelDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mConfigApi = new ConfigApi<>(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for NearbyLockerActivity. Both the module and the activity must be set before
     * build().
     */
    public final class NearbyLockerActivityBuilder extends NearbyLockerSubcomponent.NearbyLockerBuilder {
        public ActivityModule module;

        public NearbyLockerActivity activity;

        public NearbyLockerActivityBuilder(HomePageBuilderProvider component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(NearbyLockerActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new NearbyLockerActivitySubcomponent(this, null);
            }
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((NearbyLockerActivity) activity);
        }

    }

    /**
     * Injector for BalanceTransferRecordActivity: an ExpressCompanyLoader and a transfer bill list
     * request.
     */
    public final class BalanceTransferRecordActivitySubcomponent implements BalanceTransferRecordSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public BalanceTransferRecordActivitySubcomponent(BalanceTransferRecordActivityBuilder builder, HomePageBuilderProvider component) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(Object instance) {
            BalanceTransferRecordActivity activity = (BalanceTransferRecordActivity) instance;
            // The loader is fed from the viewModelFactory field, so that field, not appComponent,
            // must be ready for this screen.
            activity.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), viewModelFactory.get());
            activity.transferBillInfoListApi = new TransferBillInfoListApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for BalanceTransferRecordActivity. Both the module and the activity must be set
     * before build().
     */
    public final class BalanceTransferRecordActivityBuilder extends BalanceTransferRecordSubcomponent.Builder {
        public ActivityModule module;

        public BalanceTransferRecordActivity activity;

        public BalanceTransferRecordActivityBuilder(HomePageBuilderProvider component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(BalanceTransferRecordActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new BalanceTransferRecordActivitySubcomponent(this, null);
            }
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((BalanceTransferRecordActivity) activity);
        }

    }

    /**
     * Injector for TransferRecordDetailInfoActivity. Its constructor takes only the builder and
     * builds no providers, because this builder keeps no module.
     */
    public final class TransferRecordDetailInfoActivitySubcomponent implements TransferRecordDetailSubcomponent {
        public TransferRecordDetailInfoActivitySubcomponent(TransferRecordDetailInfoActivityBuilder builder) {

        }

        @Override
        public void inject(Object instance) {
            TransferRecordDetailInfoActivity activity = (TransferRecordDetailInfoActivity) instance;
        }
    }

    /**
     * Builder for TransferRecordDetailInfoActivity. Only the activity is required here.
     */
    public final class TransferRecordDetailInfoActivityBuilder extends TransferRecordDetailSubcomponent.Builder {
        public TransferRecordDetailInfoActivity activity;

        public TransferRecordDetailInfoActivityBuilder(HomePageBuilderProvider component) {

        }

        @Override
        public AndroidInjector build() {
            // Only the activity is checked. The module passed to setModule is never stored, so
            // build() succeeds without it.
            if(activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(TransferRecordDetailInfoActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new TransferRecordDetailInfoActivitySubcomponent(this);
            }
        }

        @Override
        public void setActivity(Activity activity) {
            // A wrong activity type throws ClassCastException, and null throws
            // NullPointerException.
            this.activity = Preconditions.checkNotNull((TransferRecordDetailInfoActivity) activity);
        }

        /**
         * The argument is dropped without a null check, so passing null here does not fail, unlike
         * in the other builders.
         */
        @Override
        public void setModule(ActivityModule module) {

        }

    }

    /**
     * Injector for BalanceTransferActivity: an ExpressCompanyLoader plus mobile check, transfer
     * and balance query requests.
     */
    public final class BalanceTransferActivitySubcomponent implements BalanceTransferSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public BalanceTransferActivitySubcomponent(BalanceTransferActivityBuilder builder, HomePageBuilderProvider component) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(Object instance) {
            BalanceTransferActivity activity = (BalanceTransferActivity) instance;
            // Uses the viewModelFactory field without a null check, like the other
            // ExpressCompanyLoader screens.
            activity.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), viewModelFactory.get());
            activity.checkCourierMobileApi = new CheckCourierMobileApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.transferAccountsApi = new TransferAccountsApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mQueryBalanceApi = new QueryBalanceRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for BalanceTransferActivity. Both the module and the activity must be set before
     * build().
     */
    public final class BalanceTransferActivityBuilder extends BalanceTransferSubcomponent.BalanceTransferSubcomponentBuilder {
        public ActivityModule module;

        public BalanceTransferActivity activity;

        public BalanceTransferActivityBuilder(HomePageBuilderProvider component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(BalanceTransferActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new BalanceTransferActivitySubcomponent(this, null);
            }
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((BalanceTransferActivity) activity);
        }

    }

    /**
     * Injector for ImportantUserDetailActivity: an ExpressCompanyLoader and the blacklist add
     * request.
     */
    public final class ImportantUserDetailActivitySubcomponent implements ImportantUserDetailComponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public ImportantUserDetailActivitySubcomponent(ImportantUserDetailActivityBuilder builder, HomePageBuilderProvider component) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(Object instance) {
            ImportantUserDetailActivity activity = (ImportantUserDetailActivity) instance;
            activity.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), viewModelFactory.get());
            activity.mAddApi = new AddBlacklistRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for ImportantUserDetailActivity. Both the module and the activity must be set before
     * build().
     */
    public final class ImportantUserDetailActivityBuilder extends ImportantUserDetailComponent.ImportantUserDetailComponentBuilder {
        public ActivityModule module;

        public ImportantUserDetailActivity activity;

        public ImportantUserDetailActivityBuilder(HomePageBuilderProvider component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ImportantUserDetailActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new ImportantUserDetailActivitySubcomponent(this, null);
            }
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((ImportantUserDetailActivity) activity);
        }

    }
}
