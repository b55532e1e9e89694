package com.brivitro.explocker;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment;
import com.brivitro.explocker.module.cabinet.ui.RetentionListFragment;
import com.brivitro.explocker.module.locker.ui.EmptyGridActivity;
import com.brivitro.explocker.module.notice.ui.TodoListFragment;
import com.brivitro.explocker.module.scanner.ui.ScannerLoginFragment;
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment;
import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment;
import com.brivitro.explocker.module.store.ui.CooperationStoreFragment;
import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment;
import com.brivitro.explocker.module.user.ui.PersonalCenterFragment;
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root holder for the screen-level injectors. Each nested builder and injector is an inner class,
 * so it reads appComponent and viewModelFactory through AppComponent.this at inject time rather
 * than copying them when it is built.
 */
public final class AppComponent implements ComponentContract {
    /**
     * Every builder provider receives this component, so the subcomponents it yields share this
     * instance's appComponent and viewModelFactory.
     */
    public Provider<HomePageSubcomponent.Builder> homePageBuilderProvider = new SwitchingProvider(this);
    public Provider<LoginActivitySubcomponent.Builder> ssoBuilderProvider = new LoginActivityBuilderProvider(this);
    public Provider<ImportantUserDetailComponent.ImportantUserDetailComponentBuilder> todoListFactory =
            new ImportantUserDetailBuilderProvider(this);
    public Provider<BalanceTransferSubcomponent.BalanceTransferSubcomponentBuilder> applyForStoreFactory =
            new BalanceTransferBuilderProvider(this);
    public Provider<CooperationStoreSubcomponent.Builder> cooperationStoreFactory =
            new CooperationStoreBuilderProvider(this);
    public Provider<ImportantUserListComponent.Builder> importantUserListFactory =
            new ImportantUserListBuilderProvider(this);
    public Provider<TuijianActivitySubcomponent.Builder> personalCenterFactory =
            new TuijianActivityBuilderProvider(this);
    public Provider<EnterpriseCertResultSubcomponent.Builder> cabinetMainFactory =
            new EnterpriseCertResultBuilderProvider(this);
    public Provider<PaySubcomponent.Builder> payBuilderProvider = new PayBuilderProvider(this);
    public Provider<IdCardInfoSubcomponent.IdCardInfoSubcomponentBuilder> idCardInfoBuilderProvider =
            new IdCardInfoBuilderProvider(this);
    /**
     * Must be assigned before any inject call runs. Every inject method dereferences it, so a null
     * here fails with a NullPointerException on the first retrofit(), sso() or remoteDataSource()
     * call.
     */
    public AppGraph appComponent;
    public Provider<RemoteLocalRepository<Object>> viewModelFactory;

    /**
     * Injector for EditWbDetailRemarkActivity. It takes its providers from an ActivityModule and
     * uses Transformer2<LifecycleEvent>, where the fragment injectors below use a FragmentModule
     * and Transformer2<LifecycleEvent2>.
     */
    public final class EditWbDetailRemarkInjector implements EditWbDetailRemarkSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * Relies on builder.module being non-null. The builder's build() enforces this before
         * calling here.
         */
        public EditWbDetailRemarkInjector(EditWbDetailRemarkActivityBuilder builder, SwitchingProvider switchingProvider) {
            transformerProvider = StringUtils.provideActivityTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        /**
         * The cast throws ClassCastException for any other type. Fields are assigned in order, so
         * if the remoteDataSource() check throws, updateWbRemarkApi is already set and mViewModel
         * stays unset.
         */
        @Override
        public void inject(Object instance) {
            EditWbDetailRemarkActivity activity = (EditWbDetailRemarkActivity) instance;
            activity.updateWbRemarkApi = new UpdateWbRemarkApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new PhotoListViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.remoteDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Collects an ActivityModule and an EmptyGridActivity. build() refuses to continue until both
     * are present.
     */
    public final class EmptyGridActivityBuilder extends EmptyGridSubcomponent.EmptyGridSubcomponentBuilder {
        public EmptyGridActivity activity;
        public ActivityModule module;

        public EmptyGridActivityBuilder(SwitchingProvider switchingProvider) {}

        /**
         * The module is checked before the activity. When both are missing, the exception names
         * ActivityModule only.
         */
        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(EmptyGridActivity.class, new StringBuilder(), " must be set"));
            }
            return new EmptyGridSubcomponentImpl(this, null);
        }

        @Override
        public void provideModule(ActivityModule activityModule) {
            module = Preconditions.checkNotNull(activityModule);
        }

        @Override
        public void bindActivity(Activity activity) {
            // A non-EmptyGridActivity throws ClassCastException before the null check. A null
            // activity passes the cast and is then rejected by checkNotNull.
            this.activity = Preconditions.checkNotNull((EmptyGridActivity) activity);
        }
    }

    /**
     * Builder for NearlyCabinetFragment. Like the other fragment builders, it needs a
     * FragmentModule and a fragment of the exact type before build().
     */
    public final class NearlyCabinetFragmentSubcomponentBuilder extends NearlyCabinetFragmentSubcomponent.Builder {
        public NearlyCabinetFragment fragment;
        public FragmentModule module;

        public NearlyCabinetFragmentSubcomponentBuilder(SwitchingProvider switchingProvider) {}

        /**
         * Throws IllegalStateException naming whichever required value is unset, checking the
         * module first.
         */
        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(NearlyCabinetFragment.class, new StringBuilder(), " must be set"));
            }
            return new NearlyCabinetFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            // The cast fails with ClassCastException for any other Fragment subclass. null gets
            // through the cast and is then rejected as NullPointerException.
            this.fragment = Preconditions.checkNotNull((NearlyCabinetFragment) fragment);
        }
    }

    /**
     * The two providers come from the builder's module once, in the constructor. Each inject call
     * then asks them for fresh values.
     */
    public final class RetentionListFragmentSubcomponentImpl implements RetentionListSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        /**
         * builder.module is never null here, because
         * RetentionListFragmentSubcomponentBuilder.build() checks it first.
         */
        public RetentionListFragmentSubcomponentImpl(RetentionListFragmentSubcomponentBuilder builder, SwitchingProvider switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * Each call creates new API and view-model objects and overwrites the fragment's fields,
         * so injecting twice replaces the first set. retrofit() is fetched and null-checked again
         * for every API field.
         */
        @Override
        public void inject(Object instance) {
            RetentionListFragment fragment = (RetentionListFragment) instance;
            fragment.mViewModel = new CabinetViewModel(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            fragment.retentionListApi = new RetentionListApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.renewListApi = new RenewListApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.outBoundListApi = new OutBoundListApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // Assigned last. If any earlier retrofit() check throws, mSso is left unset while
            // earlier fields remain assigned.
            fragment.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the module and fragment between the setter calls and build(). Setting a value again
     * replaces the earlier one.
     */
    public final class RetentionListFragmentSubcomponentBuilder extends RetentionListSubcomponent.Builder {
        public RetentionListFragment fragment;
        public FragmentModule module;

        public RetentionListFragmentSubcomponentBuilder(SwitchingProvider switchingProvider) {}

        /**
         * Guarantees the Impl constructor sees a non-null module. Without this check, the provider
         * lookups there would receive null.
         */
        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(RetentionListFragment.class, new StringBuilder(), " must be set"));
            }
            return new RetentionListFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((RetentionListFragment) fragment);
        }
    }

    /**
     * Injects seven fields into CabinetMainFragment. Six of them need retrofit(); mDbApi does not.
     */
    public final class CabinetMainFragmentSubcomponentImpl implements CabinetMainFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public CabinetMainFragmentSubcomponentImpl(CabinetMainFragmentSubcomponentBuilder builder, SwitchingProvider switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * Assignment order matters on failure. The view model is set first, so a null
         * viewModelFactory throws before any API field is written.
         */
        @Override
        public void inject(Object instance) {
            CabinetMainFragment fragment = (CabinetMainFragment) instance;
            fragment.mViewModel = new CabinetViewModel(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            fragment.mInfoApi = new CabinetInfoApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mMobileApi = new MobileApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mInboundApi = new InboundApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mReleaseOccupySubDeviceApi = new ReleaseOccupySubDeviceApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // Built without the transformer or retrofit(), so this field is set even when
            // appComponent would fail for the fields that follow.
            fragment.mDbApi = new DbApi();
            fragment.mOnlineCheckApi = new OnlineCheckApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mOcrDfsAccessTokenApi = new OcrDfsAccessTokenApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Same contract as the other fragment builders: a FragmentModule and a CabinetMainFragment
     * must both be set before build().
     */
    public final class CabinetMainFragmentSubcomponentBuilder extends CabinetMainFragmentSubcomponent.CabinetMainFragmentBuilder {
        public CabinetMainFragment fragment;
        public FragmentModule module;

        public CabinetMainFragmentSubcomponentBuilder(SwitchingProvider switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(CabinetMainFragment.class, new StringBuilder(), " must be set"));
            }
            return new CabinetMainFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((CabinetMainFragment) fragment);
        }
    }

    /**
     * The view model uses remoteDataSource() rather than viewModelFactory. This injector therefore
     * does not depend on the viewModelFactory field.
     */
    public final class PersonalCenterFragmentSubcomponentImpl implements PersonalCenterFragmentSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public PersonalCenterFragmentSubcomponentImpl(PersonalCenterFragmentSubcomponentBuilder builder, SwitchingProvider switchingProvider) {
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * Order is ReAuthApi, view model, then UserInfoApi. A null from remoteDataSource() leaves
         * mUserInfoApi unset while mReAuthApi is already assigned.
         */
        @Override
        public void inject(Object instance) {
            PersonalCenterFragment fragment = (PersonalCenterFragment) instance;
            fragment.mReAuthApi = new ReAuthApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new PersonalCenterViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.remoteDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mUserInfoApi = new UserInfoApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * The module setter here is named setModule. Some sibling builders use initFragment for the
     * same role, so the name follows whichever builder type is extended.
     */
    public final class PersonalCenterFragmentSubcomponentBuilder extends PersonalCenterFragmentSubcomponent.Builder {
        public PersonalCenterFragment fragment;
        public FragmentModule module;

        public PersonalCenterFragmentSubcomponentBuilder(SwitchingProvider switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(PersonalCenterFragment.class, new StringBuilder(), " must be set"));
            }
            return new PersonalCenterFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void setModule(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((PersonalCenterFragment) fragment);
        }
    }

    /**
     * ApplyForStoreFragment and CooperationStoreFragment are injected with the same three fields
     * and types. A change to one injector may need matching in the other.
     */
    public final class ApplyForStoreFragmentSubcomponentImpl implements ApplyForStoreSubcomponent2 {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public ApplyForStoreFragmentSubcomponentImpl(ApplyForStoreFragmentSubcomponentBuilder builder, SwitchingProvider switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * The view model reads viewModelFactory before any retrofit() call. A null factory
         * therefore throws before either API is built.
         */
        @Override
        public void inject(Object instance) {
            ApplyForStoreFragment fragment = (ApplyForStoreFragment) instance;
            fragment.mViewModel = new ListViewModel(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            fragment.mListApi = new StoreListApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mEndApi = new StoreEndApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class ApplyForStoreFragmentSubcomponentBuilder extends ApplyForStoreSubcomponent2.ApplyForStoreSubcomponentBuilder {
        public ApplyForStoreFragment fragment;
        public FragmentModule module;

        public ApplyForStoreFragmentSubcomponentBuilder(SwitchingProvider switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(ApplyForStoreFragment.class, new StringBuilder(), " must be set"));
            }
            return new ApplyForStoreFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void setModule(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((ApplyForStoreFragment) fragment);
        }
    }

    /**
     * Mirrors ApplyForStoreFragmentSubcomponentImpl: one ListViewModel plus StoreListApi and
     * StoreEndApi, each built from the shared transformer provider.
     */
    public final class CooperationStoreFragmentSubcomponentImpl implements CooperationStoreFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public CooperationStoreFragmentSubcomponentImpl(CooperationStoreFragmentSubcomponentBuilder builder, SwitchingProvider switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        @Override
        public void inject(Object instance) {
            CooperationStoreFragment fragment = (CooperationStoreFragment) instance;
            fragment.mViewModel = new ListViewModel(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            fragment.mListApi = new StoreListApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mEndApi = new StoreEndApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class CooperationStoreFragmentSubcomponentBuilder extends CooperationStoreFragmentSubcomponent.Builder {
        public CooperationStoreFragment fragment;
        public FragmentModule module;

        public CooperationStoreFragmentSubcomponentBuilder(SwitchingProvider switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(CooperationStoreFragment.class, new StringBuilder(),
                        " must be set"));
            }
            return new CooperationStoreFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void setModule(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((CooperationStoreFragment) fragment);
        }
    }

    /**
     * Injects a list view model and three important-user APIs. Each API gets its own
     * transformerProvider.get() result and its own checked retrofit().
     */
    public final class ImportantUserListFragmentSubcomponentImpl implements ImportantUserListSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        /**
         * The provider order here, lifecycle then transformer, has no effect on the result. Each
         * provider is derived from the module independently.
         */
        public ImportantUserListFragmentSubcomponentImpl(ImportantUserListFragmentSubcomponentBuilder builder, SwitchingProvider switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        @Override
        public void inject(Object instance) {
            ImportantUserListFragment fragment = (ImportantUserListFragment) instance;
            fragment.mViewModel = new ListViewModel(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            fragment.mListApi = new ImportantUserListApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mDetailApi = new ImportantUserDetailApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mDeleteApi = new ImportantUserDeleteApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class ImportantUserListFragmentSubcomponentBuilder extends ImportantUserListSubcomponent.Builder {
        public ImportantUserListFragment fragment;
        public FragmentModule module;

        public ImportantUserListFragmentSubcomponentBuilder(SwitchingProvider switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(ImportantUserListFragment.class, new StringBuilder(),
                        " must be set"));
            }
            return new ImportantUserListFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((ImportantUserListFragment) fragment);
        }
    }

    /**
     * Unlike the other list injectors, the view model is assigned last. A failing retrofit() check
     * leaves mViewModel unset, but mDbApi is already assigned.
     */
    public final class TodoListFragmentSubcomponentImpl implements TodoListComponent {
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public TodoListFragmentSubcomponentImpl(TodoListFragmentSubcomponentBuilder builder, SwitchingProvider switchingProvider) {
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object instance) {
            TodoListFragment fragment = (TodoListFragment) instance;
            // Needs nothing from appComponent, so it is always set before any check in this method
            // can throw.
            fragment.mDbApi = new DbApi();
            fragment.mNoticeRecordApi = new NoticeRecordApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mBatchResendSmsApi = new BatchResendSmsApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // A null viewModelFactory throws here, after both notice APIs are already assigned.
            fragment.mViewModel = new ListViewModel(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
        }
    }

    public final class TodoListFragmentSubcomponentBuilder extends TodoListComponent.TodoListComponentBuilder {
        public TodoListFragment fragment;
        public FragmentModule module;

        public TodoListFragmentSubcomponentBuilder(SwitchingProvider switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(TodoListFragment.class, new StringBuilder(), " must be set"));
            }
            return new TodoListFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((TodoListFragment) fragment);
        }
    }

    /**
     * The view model needs remoteDataSource(), and both APIs need retrofit(). viewModelFactory is
     * not read here.
     */
    public final class ScannerLoginFragmentSubcomponentImpl implements ScannerLoginFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public ScannerLoginFragmentSubcomponentImpl(ScannerLoginFragmentSubcomponentBuilder builder, SwitchingProvider switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * If remoteDataSource() returns null, the method throws before any API field is set,
         * leaving all three fields untouched.
         */
        @Override
        public void inject(Object instance) {
            ScannerLoginFragment fragment = (ScannerLoginFragment) instance;
            fragment.mViewModel = new ScannerLoginViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.remoteDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mApi = new ScannerLoginApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mOneConnectApi = new OneConnectApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Requires a FragmentModule and a ScannerLoginFragment. A fragment of another type is rejected
     * in setFragment by ClassCastException.
     */
    public final class ScannerLoginFragmentSubcomponentBuilder extends ScannerLoginFragmentSubcomponent.Builder {
        public ScannerLoginFragment fragment;
        public FragmentModule module;

        public ScannerLoginFragmentSubcomponentBuilder(SwitchingProvider switchingProvider) {}

        /**
         * Throws IllegalStateException if either value is missing. The module is checked first, so
         * when both are unset, only FragmentModule is named.
         */
        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.classNameMessage(ScannerLoginFragment.class, new StringBuilder(), " must be set"));
            }
            return new ScannerLoginFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void setModule(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((ScannerLoginFragment) fragment);
        }
    }
}
