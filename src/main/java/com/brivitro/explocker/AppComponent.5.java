package com.brivitro.explocker;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity;
import com.brivitro.explocker.module.balance.ui.SmsBillingDetailActivity;
import com.brivitro.explocker.module.balance.ui.WaybillBillingDetailActivity;
import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity;
import com.brivitro.explocker.module.cabinet.ui.CabinetResultActivity;
import com.brivitro.explocker.module.cabinet.ui.RetentionListActivity;
import com.brivitro.explocker.module.notice.ui.TodoActivity;
import com.brivitro.explocker.module.store.ui.CooperationStoreFragment;
import com.brivitro.explocker.module.store.ui.EmptyBoxQueryActivity;
import com.brivitro.explocker.module.store.ui.EmptyBoxSearchActivity;
import com.brivitro.explocker.module.store.ui.MyStoreActivity;
import com.brivitro.explocker.module.user.ui.UserMainActivity;
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph for the locker screens. Each nested Builder collects what one screen
 * needs, and each nested Impl writes that screen's fields in inject. The Impls read appComponent
 * and viewModelFactory through AppComponent.this, so both must be assigned before any inject runs.
 * Neither field is null-checked here.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * Each builder provider receives this instance, so the builders and Impls it produces can
     * reach the shared fields below.
     */
    public Provider<LockerSubcomponent.Builder> lockerSubcomponentBuilderProvider = new LockerBuilderProvider(this);
    public Provider<LockerApplySubcomponent.Builder> lockerApplySubcomponentBuilderProvider =
            new LockerApplyBuilderProvider(this);
    public Provider<EnterLockerSubcomponent.Builder> enterLockerSubcomponentBuilderProvider =
            new EnterLockerBuilderProvider(this);
    public Provider<RetentionListActivitySubcomponent.Builder> retentionListActivitySubcomponentBuilderProvider =
            new RetentionListBuilderProvider(this);
    public Provider<MyStoreActivitySubcomponent.Builder> myStoreActivitySubcomponentBuilderProvider =
            new MyStoreBuilderProvider(this);
    public Provider<BalanceSmsActivitySubcomponent.Builder> balanceSmsActivitySubcomponentBuilderProvider =
            new BalanceSmsBuilderProvider(this);
    public Provider<UserProfileSubcomponent.Builder> userProfileSubcomponentBuilderProvider =
            new UserProfileBuilderProvider(this);
    public Provider<SettingsSubcomponent.Builder> settingsSubcomponentBuilderProvider =
            new SettingsBuilderProvider(this);
    public Provider<SettingsDetailSubcomponent.Builder> settingsDetailSubcomponentBuilderProvider =
            new SettingsDetailBuilderProvider(this);
    /**
     * Read on every inject that builds a request or a data-source view model. The results of api()
     * and dataSource() are null-checked at each call, but this field itself is not, so a null here
     * fails with a plain NullPointerException.
     */
    public AppGraph appComponent;
    /**
     * Read by inject for screens whose view model takes viewModelFactory.get(). A null field, or a
     * null from get(), is not caught here with the component message.
     */
    public Provider<RemoteLocalRepository<Object>> viewModelFactory;

    /**
     * Fragment counterpart of the activity Impls. It uses the fragment helpers and a Transformer2
     * over LifecycleEvent2, not LifecycleEvent.
     */
    public final class CooperationStoreFragmentSubcomponentImpl implements CooperationStoreFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        /**
         * The marker argument is never read, and builders pass null. Only builder.module is used,
         * and build() has already made sure it is non-null.
         */
        public CooperationStoreFragmentSubcomponentImpl(CooperationStoreFragmentSubcomponentBuilder builder,
                                                        LockerBuilderProvider marker) {
            lifecycleOwnerProvider = InjectionHelpers.fragmentLifecycleOwnerProvider(builder.module);
            apiProvider = InjectionHelpers.fragmentTransformerProvider(builder.module);
        }

        /**
         * Fields are assigned in source order. If api() returns null, the NullPointerException
         * leaves mViewModel already set and both request fields unset.
         */
        @Override
        public void inject(Object instance) {
            // A wrong instance type throws ClassCastException before any field is written.
            CooperationStoreFragment fragment = (CooperationStoreFragment) instance;
            fragment.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
            // Each request gets its own apiProvider.get() result and its own api() call, and each
            // call goes through the same non-null check.
            fragment.mListApi = new CooperateStoreListRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mEndApi = new CooperateStoreOperateRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Collects the module and activity for the remark screen. Both setters reject null at once,
     * and build() rejects either one left unset.
     */
    public final class EditWbDetailRemarkActivitySubcomponentBuilder extends EditWbDetailRemarkActivitySubcomponent.Builder {
        public EditWbDetailRemarkActivity editWbDetailRemarkActivity;
        public ActivityModule module;

        /**
         * The marker argument is not read.
         */
        public EditWbDetailRemarkActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            // The module is checked before the activity, so when both are missing the error names
            // ActivityModule.
            if (module == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (editWbDetailRemarkActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(EditWbDetailRemarkActivity.class,
                        new StringBuilder(), " must be set"));
            }
            // Each call creates a new Impl. The builder's fields are not cleared, so a second
            // build() reuses the same module.
            return new EditWbDetailRemarkActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule module) {
            // A null module throws NullPointerException here rather than surfacing later in
            // build().
            this.module = Preconditions.checkNotNull(module);
        }

        /**
         * The cast runs before the null check. A different Activity type throws
         * ClassCastException, while null passes the cast and then throws NullPointerException.
         */
        @Override
        public void setActivity(Activity activity) {
            editWbDetailRemarkActivity = Preconditions.checkNotNull((EditWbDetailRemarkActivity) activity);
        }
    }

    /**
     * Injects the SMS balance screen: three requests built from api(), and a BalanceViewModel
     * built from dataSource() rather than from viewModelFactory.
     */
    public final class BalanceSmsActivitySubcomponentImpl implements BalanceSmsActivitySubcomponent {
        public Provider<Transformer2<LifecycleEvent>> apiProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * The providers are derived from builder.module once, here. Calling setModule on the same
         * builder afterwards does not change an Impl already built.
         */
        public BalanceSmsActivitySubcomponentImpl(BalanceSmsActivitySubcomponentBuilder builder,
                                                  LockerBuilderProvider marker) {
            apiProvider = InjectionHelpers.activityTransformerProvider(builder.module);
            lifecycleOwnerProvider = InjectionHelpers.activityLifecycleOwnerProvider(builder.module);
        }

        /**
         * Any null result from api() or dataSource() throws NullPointerException with the
         * component message. Fields assigned before that point stay set.
         */
        @Override
        public void inject(Object instance) {
            BalanceSmsActivity activity = (BalanceSmsActivity) instance;
            activity.smsRechargeItemsApi = new SmsRechargeItemsRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.smsRechargeApi = new SmsRechargeRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mPayStatusApi = new PayStatusRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            // Uses dataSource() instead of viewModelFactory, so this view model does not depend on
            // the viewModelFactory field.
            activity.mViewModel = new BalanceViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.dataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Same contract as the other activity builders: build() requires both the module and the
     * activity.
     */
    public final class BalanceSmsActivitySubcomponentBuilder extends BalanceSmsActivitySubcomponent.Builder {
        public BalanceSmsActivity balanceSmsActivity;
        public ActivityModule module;

        public BalanceSmsActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (balanceSmsActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(BalanceSmsActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new BalanceSmsActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            balanceSmsActivity = Preconditions.checkNotNull((BalanceSmsActivity) activity);
        }
    }

    /**
     * Injects the empty-box search screen with one view model and four requests, each given its
     * own apiProvider.get() result.
     */
    public final class EmptyBoxSearchActivitySubcomponentImpl implements EmptyBoxSearchActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> apiProvider;

        public EmptyBoxSearchActivitySubcomponentImpl(EmptyBoxSearchActivitySubcomponentBuilder builder,
                                                      LockerBuilderProvider marker) {
            lifecycleOwnerProvider = InjectionHelpers.activityLifecycleOwnerProvider(builder.module);
            apiProvider = InjectionHelpers.activityTransformerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            EmptyBoxSearchActivity activity = (EmptyBoxSearchActivity) instance;
            // The view model is assigned first, so a null api() result later leaves it set and all
            // request fields unset.
            activity.mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
            activity.mNearbyLockerApi = new NearbyLockerRequest<>(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mReApplyLockerApi = new ReApplyLockerRequest<>(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mApplyNowLockerApi = new ApplyNowLockerRequest<>(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mConfigApi = new ConfigRequest<>(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class EmptyBoxSearchActivitySubcomponentBuilder extends EmptyBoxSearchActivitySubcomponent.Builder {
        public EmptyBoxSearchActivity emptyBoxSearchActivity;
        public ActivityModule module;

        public EmptyBoxSearchActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (emptyBoxSearchActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(EmptyBoxSearchActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new EmptyBoxSearchActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            emptyBoxSearchActivity = Preconditions.checkNotNull((EmptyBoxSearchActivity) activity);
        }
    }

    /**
     * Only a lifecycle owner is needed here. No request fields are injected, so api() is never
     * called for this screen.
     */
    public final class EmptyBoxQueryActivitySubcomponentImpl implements EmptyBoxQueryActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public EmptyBoxQueryActivitySubcomponentImpl(EmptyBoxQueryActivitySubcomponentBuilder builder,
                                                     LockerBuilderProvider marker) {
            lifecycleOwnerProvider = InjectionHelpers.activityLifecycleOwnerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            ((EmptyBoxQueryActivity) instance).mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
        }
    }

    /**
     * build() still requires the module, even though the Impl uses it only for the lifecycle
     * owner.
     */
    public final class EmptyBoxQueryActivitySubcomponentBuilder extends EmptyBoxQueryActivitySubcomponent.Builder {
        public EmptyBoxQueryActivity emptyBoxQueryActivity;
        public ActivityModule module;

        public EmptyBoxQueryActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (emptyBoxQueryActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(EmptyBoxQueryActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new EmptyBoxQueryActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            emptyBoxQueryActivity = Preconditions.checkNotNull((EmptyBoxQueryActivity) activity);
        }
    }

    /**
     * Injects the store screen with a view model from viewModelFactory and one count request from
     * api().
     */
    public final class MyStoreActivitySubcomponentImpl implements MyStoreActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> apiProvider;

        public MyStoreActivitySubcomponentImpl(MyStoreActivitySubcomponentBuilder builder,
                                               LockerBuilderProvider marker) {
            lifecycleOwnerProvider = InjectionHelpers.activityLifecycleOwnerProvider(builder.module);
            apiProvider = InjectionHelpers.activityTransformerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            MyStoreActivity activity = (MyStoreActivity) instance;
            // Assigned before storeCountApi, so a null api() result leaves only this field set.
            activity.mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
            activity.storeCountApi = new StoreCountRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class MyStoreActivitySubcomponentBuilder extends MyStoreActivitySubcomponent.Builder {
        public MyStoreActivity myStoreActivity;
        public ActivityModule module;

        public MyStoreActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (myStoreActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(MyStoreActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new MyStoreActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            myStoreActivity = Preconditions.checkNotNull((MyStoreActivity) activity);
        }
    }

    /**
     * Needs only the lifecycle owner and viewModelFactory; api() is not called.
     */
    public final class RetentionListActivitySubcomponentImpl implements RetentionListActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public RetentionListActivitySubcomponentImpl(RetentionListActivitySubcomponentBuilder builder,
                                                     LockerBuilderProvider marker) {
            lifecycleOwnerProvider = InjectionHelpers.activityLifecycleOwnerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            ((RetentionListActivity) instance).mViewModel = new RetentionViewModel(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
        }
    }

    /**
     * build() requires the module even though only its lifecycle owner is used.
     */
    public final class RetentionListActivitySubcomponentBuilder extends RetentionListActivitySubcomponent.Builder {
        public RetentionListActivity retentionListActivity;
        public ActivityModule module;

        public RetentionListActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (retentionListActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(RetentionListActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new RetentionListActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            retentionListActivity = Preconditions.checkNotNull((RetentionListActivity) activity);
        }
    }

    /**
     * Injects the cabinet result screen with a view model and the cancel and confirm delivery
     * requests.
     */
    public final class CabinetResultActivitySubcomponentImpl implements CabinetResultActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> apiProvider;

        public CabinetResultActivitySubcomponentImpl(CabinetResultActivitySubcomponentBuilder builder,
                                                     LockerBuilderProvider marker) {
            lifecycleOwnerProvider = InjectionHelpers.activityLifecycleOwnerProvider(builder.module);
            apiProvider = InjectionHelpers.activityTransformerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            CabinetResultActivity activity = (CabinetResultActivity) instance;
            activity.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
            // Both delivery requests are built from separate api() calls; a null from either stops
            // injection at that field.
            activity.mCancelDeliveryApi = new CancelDeliveryRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mConfirmDeliveryApi = new ConfirmDeliveryRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class CabinetResultActivitySubcomponentBuilder extends CabinetResultActivitySubcomponent.Builder {
        public CabinetResultActivity cabinetResultActivity;
        public ActivityModule module;

        public CabinetResultActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (cabinetResultActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(CabinetResultActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new CabinetResultActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            cabinetResultActivity = Preconditions.checkNotNull((CabinetResultActivity) activity);
        }
    }

    /**
     * Takes no module and holds no providers.
     */
    public final class CabinetMainActivitySubcomponentImpl implements CabinetMainActivitySubcomponent {
        /**
         * The builder argument is not read.
         */
        public CabinetMainActivitySubcomponentImpl(CabinetMainActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            // Nothing to inject; the cast only checks the instance type.
            CabinetMainActivity activity = (CabinetMainActivity) instance;
        }
    }

    /**
     * setModule is ignored, so build() checks only the activity and succeeds without any module.
     */
    public final class CabinetMainActivitySubcomponentBuilder extends CabinetMainActivitySubcomponent.Builder {
        public CabinetMainActivity cabinetMainActivity;

        public CabinetMainActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (cabinetMainActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(CabinetMainActivity.class,
                        new StringBuilder(), " must be set"));
            }
            // No marker argument is passed, unlike the Impls that derive providers from a module.
            return new CabinetMainActivitySubcomponentImpl(this);
        }

        @Override
        public void setActivity(Activity activity) {
            cabinetMainActivity = Preconditions.checkNotNull((CabinetMainActivity) activity);
        }

        /**
         * Accepts any value, including null, and keeps nothing; the Impl built from this builder
         * needs no providers.
         */
        @Override
        public void setModule(ActivityModule module) {}
    }

    /**
     * Injects the to-do screen with two view models from different sources: ExpressCompanyLoader
     * from viewModelFactory and EnterLockerViewModel from dataSource().
     */
    public final class TodoActivitySubcomponentImpl implements TodoActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> apiProvider;

        public TodoActivitySubcomponentImpl(TodoActivitySubcomponentBuilder builder, LockerBuilderProvider marker) {
            lifecycleOwnerProvider = InjectionHelpers.activityLifecycleOwnerProvider(builder.module);
            apiProvider = InjectionHelpers.activityTransformerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            TodoActivity activity = (TodoActivity) instance;
            activity.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
            // Requests are assigned between the two view models, so a null api() result leaves
            // mViewModel set and mEnterLockerViewModel unset.
            activity.mStatusStatisticApi = new StatusStatisticRequest<>(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mEnterLockerCountApi = new EnterLockerCountRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            // Takes a second lifecycleOwnerProvider.get() result and the dataSource() result,
            // which is null-checked like api().
            activity.mEnterLockerViewModel = new EnterLockerViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.dataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * build() requires both the module and the activity.
     */
    public final class TodoActivitySubcomponentBuilder extends TodoActivitySubcomponent.Builder {
        public TodoActivity todoActivity;
        public ActivityModule module;

        public TodoActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (todoActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(TodoActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new TodoActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            todoActivity = Preconditions.checkNotNull((TodoActivity) activity);
        }
    }

    /**
     * Like the cabinet main Impl, this takes no module, holds no providers and writes no fields.
     */
    public final class UserMainActivitySubcomponentImpl implements UserMainActivitySubcomponent {
        public UserMainActivitySubcomponentImpl(UserMainActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            // Nothing to inject; the cast only checks the instance type.
            UserMainActivity activity = (UserMainActivity) instance;
        }
    }

    /**
     * setModule is ignored, so build() requires only the activity.
     */
    public final class UserMainActivitySubcomponentBuilder extends UserMainActivitySubcomponent.Builder {
        public UserMainActivity userMainActivity;

        public UserMainActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (userMainActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(UserMainActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new UserMainActivitySubcomponentImpl(this);
        }

        @Override
        public void setActivity(Activity activity) {
            userMainActivity = Preconditions.checkNotNull((UserMainActivity) activity);
        }

        /**
         * Accepts any value, including null, and keeps nothing.
         */
        @Override
        public void setModule(ActivityModule module) {}
    }

    /**
     * Injects the waybill billing screen with one amount request from api() and a BalanceViewModel
     * from dataSource().
     */
    public final class WaybillBillingDetailActivitySubcomponentImpl implements WaybillBillingDetailActivitySubcomponent {
        public Provider<Transformer2<LifecycleEvent>> apiProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public WaybillBillingDetailActivitySubcomponentImpl(WaybillBillingDetailActivitySubcomponentBuilder builder,
                                                            LockerBuilderProvider marker) {
            apiProvider = InjectionHelpers.activityTransformerProvider(builder.module);
            lifecycleOwnerProvider = InjectionHelpers.activityLifecycleOwnerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            WaybillBillingDetailActivity activity = (WaybillBillingDetailActivity) instance;
            // Assigned before the view model, so a null api() result leaves both fields unset.
            activity.mAmountApi = new WaybillAmountRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new BalanceViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.dataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * build() requires both the module and the activity.
     */
    public final class WaybillBillingDetailActivitySubcomponentBuilder
            extends WaybillBillingDetailActivitySubcomponent.Builder {
        public WaybillBillingDetailActivity waybillBillingDetailActivity;
        public ActivityModule module;

        public WaybillBillingDetailActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (waybillBillingDetailActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(WaybillBillingDetailActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new WaybillBillingDetailActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            waybillBillingDetailActivity = Preconditions.checkNotNull((WaybillBillingDetailActivity) activity);
        }
    }

    /**
     * SMS counterpart of the waybill billing Impl, with SmsAmountRequest in place of
     * WaybillAmountRequest and the same field order.
     */
    public final class SmsBillingDetailActivitySubcomponentImpl implements SmsBillingDetailActivitySubcomponent {
        public Provider<Transformer2<LifecycleEvent>> apiProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public SmsBillingDetailActivitySubcomponentImpl(SmsBillingDetailActivitySubcomponentBuilder builder,
                                                        LockerBuilderProvider marker) {
            apiProvider = InjectionHelpers.activityTransformerProvider(builder.module);
            lifecycleOwnerProvider = InjectionHelpers.activityLifecycleOwnerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            SmsBillingDetailActivity activity = (SmsBillingDetailActivity) instance;
            activity.mAmountApi = new SmsAmountRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new BalanceViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.dataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * build() requires both the module and the activity.
     */
    public final class SmsBillingDetailActivitySubcomponentBuilder extends SmsBillingDetailActivitySubcomponent.Builder {
        public SmsBillingDetailActivity smsBillingDetailActivity;
        public ActivityModule module;

        public SmsBillingDetailActivitySubcomponentBuilder(LockerBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (smsBillingDetailActivity == null) {
                throw new IllegalStateException(InjectionHelpers.buildMessage(SmsBillingDetailActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new SmsBillingDetailActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            smsBillingDetailActivity = Preconditions.checkNotNull((SmsBillingDetailActivity) activity);
        }
    }
}
