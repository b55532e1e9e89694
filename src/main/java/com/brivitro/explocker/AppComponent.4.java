package com.brivitro.explocker;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import com.brivitro.explocker.module.balance.ui.BindAlipayActivity;
import com.brivitro.explocker.module.balance.ui.TiXianDetailInfoActivity;
import com.brivitro.explocker.module.balance.ui.TiXianJiLuActivity;
import com.brivitro.explocker.module.balance.ui.TuiKuanShuoMingActivity;
import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity;
import com.brivitro.explocker.module.cabinet.ui.HomePageCabinetFragment;
import com.brivitro.explocker.module.locker.ui.EmptyGridActivity;
import com.brivitro.explocker.module.notice.ui.HomePageNoticeFragment;
import com.brivitro.explocker.module.scanner.ui.SubCabinetActivity;
import com.brivitro.explocker.module.setting.ui.AlipayOrderDetailActivity;
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger component: builders and injectors for several activities and fragments.
public final class AppComponent implements ComponentInterface {
    /**
     * Each builder provider is handed this component at field initialization, so all ten exist
     * before any constructor body runs.
     */
    public Provider<HomePageSubcomponent.Builder> homePageBuilderProvider = new HomePageBuilderProvider(this);
    public Provider<SmsLoginSubcomponent.Builder> smsLoginBuilderProvider = new SmsLoginBuilderProvider(this);
    public Provider<ForgetPasswordSubcomponent.Builder> forgetPasswordBuilderProvider = new ForgetPasswordBuilderProvider(this);
    public Provider<RegisterSubcomponent.Builder> registerBuilderProvider = new RegisterBuilderProvider(this);
    public Provider<IdCardInfoSubcomponent.IdCardInfoSubcomponentBuilder> idCardInfoBuilderProvider = new IdCardInfoBuilderProvider(this);
    public Provider<ResetPasswordSubcomponent.Builder> resetPasswordBuilderProvider = new ResetPasswordBuilderProvider(this);
    public Provider<BillingSubcomponent.Builder> billingBuilderProvider = new BillingBuilderProvider(this);
    public Provider<CabinetDetailSubcomponent.Builder> cabinetDetailBuilderProvider = new CabinetDetailBuilderProvider(this);
    public Provider<NoticeDetailSubcomponent.Builder> noticeDetailBuilderProvider = new NoticeDetailBuilderProvider(this);
    public Provider<CabinetMainFragmentSubcomponent.CabinetMainFragmentBuilder> cabinetMainFragmentBuilderProvider = new CabinetMainFragmentBuilderProvider(this);
    /**
     * Every injector below reads retrofit(), sso() and remoteLocalRepository() from this graph
     * through AppComponent.this when inject is called, not when the injector is built. It must be
     * assigned before the first inject call, or inject throws NullPointerException.
     */
    public AppGraph appComponent;
    /**
     * Read by the ApiRequestViewModelAlt and ExpressCompanyLoader injections through get(). Unlike
     * the graph methods, its result is passed on without a checkNotNull, so it must also be
     * assigned before any of those inject calls.
     */
    public Provider<RemoteLocalRepository<Object>> viewModelFactoryProvider;

    /**
     * The injectors and builders are inner, non-static classes. Each one needs an enclosing
     * AppComponent, and that instance is how inject reaches appComponent and
     * viewModelFactoryProvider.
     */
    public final class EditWbDetailRemarkActivityInjector implements EditWbDetailRemarkSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * Both providers come from the builder's module once, here. Reassigning builder.module
         * after build does not change this injector.
         */
        public EditWbDetailRemarkActivityInjector(EditWbDetailRemarkActivityBuilder builder, HomePageBuilderProvider marker) {
            transformerProvider = StringUtils.activityTransformerProvider(builder.module);
            lifecycleOwnerProvider = StringUtils.activityOwnerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            // Any other type throws ClassCastException before any field is set.
            EditWbDetailRemarkActivity activity = (EditWbDetailRemarkActivity) instance;
            // Assignments run in order. If remoteLocalRepository() returns null, updateWbRemarkApi
            // is already set when checkNotNull throws, so the activity is left partly injected.
            activity.updateWbRemarkApi = new UpdateWbRemarkApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new WbRemarkViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.remoteLocalRepository(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Both provideModule and bindActivity must be called before build. The setters already reject
     * null, so the checks in build only catch a setter that was never called.
     */
    public final class EmptyGridActivityBuilder extends EmptyGridSubcomponent.Builder {
        public EmptyGridActivity activity;
        public ActivityModule module;

        public EmptyGridActivityBuilder(HomePageBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            // The module is checked before the activity. When neither was set, the exception names
            // ActivityModule and not the activity class.
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(EmptyGridActivity.class, new StringBuilder(), " must be set"));
            }
            return new EmptyGridActivityInjector(this, null);
        }

        @Override
        public void provideModule(ActivityModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void bindActivity(Activity activityParam) {
            // The cast runs before checkNotNull. A wrong activity type throws ClassCastException,
            // and null throws NullPointerException. In both cases the field keeps its previous
            // value.
            activity = Preconditions.checkNotNull((EmptyGridActivity) activityParam);
        }
    }

    /**
     * Fragment injectors take their providers from a FragmentModule and use LifecycleEvent2
     * transformers. The activity injectors use ActivityModule and LifecycleEvent instead.
     */
    public final class HomePageNoticeFragmentInjector implements HomePageNoticeFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public HomePageNoticeFragmentInjector(HomePageNoticeFragmentBuilder builder, HomePageBuilderProvider marker) {
            lifecycleOwnerProvider = StringUtils.fragmentOwnerProvider(builder.module);
            transformerProvider = StringUtils.fragmentTransformerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            HomePageNoticeFragment fragment = (HomePageNoticeFragment) instance;
            // The view model is built first. If retrofit() then returns null, mViewModel is
            // already set and mAdviseListApi is not.
            fragment.mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactoryProvider.get());
            fragment.mAdviseListApi = new AdviseListApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Same contract as the activity builders: initFragment and setFragment must both run before
     * build. The module is checked first.
     */
    public final class HomePageNoticeFragmentBuilder extends HomePageNoticeFragmentSubcomponent.HomePageNoticeFragmentBuilder {
        public HomePageNoticeFragment fragment;
        public FragmentModule module;

        public HomePageNoticeFragmentBuilder(HomePageBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendClassName(HomePageNoticeFragment.class, new StringBuilder(), " must be set"));
            }
            return new HomePageNoticeFragmentInjector(this, null);
        }

        @Override
        public void initFragment(FragmentModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void setFragment(Fragment fragmentParam) {
            // A fragment of the wrong type throws ClassCastException before assignment, so
            // setFragment cannot leave a mismatched fragment in place.
            fragment = Preconditions.checkNotNull((HomePageNoticeFragment) fragmentParam);
        }
    }

    public final class HomePageCabinetFragmentInjector implements HomePageCabinetSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public HomePageCabinetFragmentInjector(HomePageCabinetFragmentBuilder builder, HomePageBuilderProvider marker) {
            lifecycleOwnerProvider = StringUtils.fragmentOwnerProvider(builder.module);
            transformerProvider = StringUtils.fragmentTransformerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            // Six API objects follow. Each makes its own retrofit() call with its own null check
            // and its own transformerProvider.get() call.
            HomePageCabinetFragment fragment = (HomePageCabinetFragment) instance;
            fragment.mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactoryProvider.get());
            // A null retrofit() at any API stops injection there. Fields assigned earlier stay
            // set, and later ones stay unassigned.
            fragment.mStockCountApi = new MyStockCountRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mBannerApi = new BannerRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mStatusApi = new AuthStatusRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.signApi = new SignApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.alipayStatusApi = new AliPayStatusRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mQueryBalanceApi = new BalanceQueryApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // mSso is assigned last. A null sso() leaves the fragment with every API and the view
            // model set, but without mSso.
            fragment.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public final class HomePageCabinetFragmentBuilder extends HomePageCabinetSubcomponent.HomePageCabinetSubcomponentBuilder {
        public HomePageCabinetFragment fragment;
        public FragmentModule module;

        public HomePageCabinetFragmentBuilder(HomePageBuilderProvider marker) {}

        /**
         * The module is checked before the fragment, so a builder missing both reports
         * FragmentModule.
         */
        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendClassName(HomePageCabinetFragment.class, new StringBuilder(), " must be set"));
            }
            return new HomePageCabinetFragmentInjector(this, null);
        }

        @Override
        public void initFragment(FragmentModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void setFragment(Fragment fragmentParam) {
            fragment = Preconditions.checkNotNull((HomePageCabinetFragment) fragmentParam);
        }
    }

    /**
     * This injector gives the view model the repository from the graph, while both APIs get the
     * activity-scoped transformer.
     */
    public final class SubCabinetActivityInjector implements SubCabinetComponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;

        public SubCabinetActivityInjector(SubCabinetActivityBuilder builder, HomePageBuilderProvider marker) {
            lifecycleOwnerProvider = StringUtils.activityOwnerProvider(builder.module);
            transformerProvider = StringUtils.activityTransformerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            SubCabinetActivity activity = (SubCabinetActivity) instance;
            // The view model comes first. A null remoteLocalRepository() throws before either list
            // API is assigned.
            activity.mViewModel = new SubCabinetViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.remoteLocalRepository(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mSubCabinetListApi = new SubCabinetListApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // This uses the same transformer provider as mSubCabinetListApi, with a separate get()
            // call.
            activity.mSubCabinetUseStatusApi = new SubCabinetUseStatusApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class SubCabinetActivityBuilder extends SubCabinetComponent.SubCabinetComponentBuilder {
        public SubCabinetActivity activity;
        public ActivityModule module;

        public SubCabinetActivityBuilder(HomePageBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(SubCabinetActivity.class, new StringBuilder(), " must be set"));
            }
            return new SubCabinetActivityInjector(this, null);
        }

        @Override
        public void provideModule(ActivityModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void bindActivity(Activity activityParam) {
            activity = Preconditions.checkNotNull((SubCabinetActivity) activityParam);
        }
    }

    /**
     * Takes nothing from the builder. inject only casts, so a wrong instance type still throws
     * ClassCastException.
     */
    public final class TiXianDetailInfoActivityInjector implements TiXianDetailInfoSubcomponent {
        public TiXianDetailInfoActivityInjector(TiXianDetailInfoActivityBuilder builder) {}

        @Override
        public void inject(Object instance) {
            TiXianDetailInfoActivity activity = (TiXianDetailInfoActivity) instance;
        }
    }

    /**
     * Only the activity is required here. build has no module check, which matches an injector
     * that reads no module.
     */
    public final class TiXianDetailInfoActivityBuilder extends TiXianDetailInfoSubcomponent.Builder {
        public TiXianDetailInfoActivity activity;

        public TiXianDetailInfoActivityBuilder(HomePageBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            // This is the single precondition of this builder.
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(TiXianDetailInfoActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new TiXianDetailInfoActivityInjector(this);
        }

        @Override
        public void bindActivity(Activity activityParam) {
            activity = Preconditions.checkNotNull((TiXianDetailInfoActivity) activityParam);
        }

        @Override
        public void provideModule(ActivityModule moduleParam) {}
    }

    public final class AlipayOrderDetailActivityInjector implements AlipayOrderDetailSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * The transformer is taken before the lifecycle owner. Both are read from the same
         * builder.module.
         */
        public AlipayOrderDetailActivityInjector(AppComponent.AlipayOrderDetailActivityBuilder builder, HomePageBuilderProvider marker) {
            transformerProvider = StringUtils.activityTransformerProvider(builder.module);
            lifecycleOwnerProvider = StringUtils.activityOwnerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            AlipayOrderDetailActivity activity = (AlipayOrderDetailActivity) instance;
            // The charge bill API is set before the view model. A null remoteLocalRepository()
            // leaves only alipayChargeBillApi assigned.
            activity.alipayChargeBillApi = new AlipayChargeBillApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new AlipayOrderDetailViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.remoteLocalRepository(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * build needs both the module and the activity. The check order is module, then activity.
     */
    public final class AlipayOrderDetailActivityBuilder extends AlipayOrderDetailSubcomponent.Builder {
        public AlipayOrderDetailActivity activity;
        public ActivityModule module;

        public AlipayOrderDetailActivityBuilder(HomePageBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(AlipayOrderDetailActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new AlipayOrderDetailActivityInjector(this, null);
        }

        @Override
        public void provideModule(ActivityModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void bindActivity(Activity activityParam) {
            activity = Preconditions.checkNotNull((AlipayOrderDetailActivity) activityParam);
        }
    }

    /**
     * This shares the ExpressCompanyLoader view model type with the BindAlipay, YuErTiXian and
     * TuiKuanShuoMing injectors.
     */
    public final class TiXianJiLuActivityInjector implements TiXianJiLuSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public TiXianJiLuActivityInjector(TiXianJiLuActivityBuilder builder, HomePageBuilderProvider marker) {
            transformerProvider = StringUtils.activityTransformerProvider(builder.module);
            lifecycleOwnerProvider = StringUtils.activityOwnerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            TiXianJiLuActivity activity = (TiXianJiLuActivity) instance;
            // mSso is assigned first. A null sso() throws before tiXianRecordApi or viewModel is
            // set.
            activity.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            activity.tiXianRecordApi = new TiXianRecordApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // The view model is assigned after the record API, so it is only set when both graph
            // calls returned non-null.
            activity.viewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactoryProvider.get());
        }
    }

    public final class TiXianJiLuActivityBuilder extends TiXianJiLuSubcomponent.Builder {
        public TiXianJiLuActivity activity;
        public ActivityModule module;

        public TiXianJiLuActivityBuilder(HomePageBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(TiXianJiLuActivity.class, new StringBuilder(), " must be set"));
            }
            return new TiXianJiLuActivityInjector(this, null);
        }

        @Override
        public void provideModule(ActivityModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void bindActivity(Activity activityParam) {
            activity = Preconditions.checkNotNull((TiXianJiLuActivity) activityParam);
        }
    }

    /**
     * Six API objects are injected after mSso and viewModel. Each makes a fresh retrofit() call
     * with its own null check.
     */
    public final class BindAlipayActivityInjector implements BindAlipaySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;

        public BindAlipayActivityInjector(BindAlipayActivityBuilder builder, HomePageBuilderProvider marker) {
            lifecycleOwnerProvider = StringUtils.activityOwnerProvider(builder.module);
            transformerProvider = StringUtils.activityTransformerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            BindAlipayActivity activity = (BindAlipayActivity) instance;
            // A null sso() aborts here, before the view model or any API is assigned.
            activity.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            activity.viewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactoryProvider.get());
            // From here on, the first null retrofit() result stops injection. APIs above it stay
            // set, and those below stay unassigned.
            activity.mGrapCodeApi = new GrapCodeApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mSmsCodeApi = new SmsCodeApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.getRedirectApi = new GetRedirectApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.checkSmsCodeApi = new CheckSmsCodeApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.addAlipayChannelApi = new AddAlipayChannelApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.unBindAlipayApi = new UnBindAlipayApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Both setters are required, module first. The cast in bindActivity rejects any activity other
     * than BindAlipayActivity.
     */
    public final class BindAlipayActivityBuilder extends BindAlipaySubcomponent.Builder {
        public BindAlipayActivity activity;
        public ActivityModule module;

        public BindAlipayActivityBuilder(HomePageBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(BindAlipayActivity.class, new StringBuilder(), " must be set"));
            }
            return new BindAlipayActivityInjector(this, null);
        }

        @Override
        public void provideModule(ActivityModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void bindActivity(Activity activityParam) {
            activity = Preconditions.checkNotNull((BindAlipayActivity) activityParam);
        }
    }

    /**
     * The order is mSso, viewModel, then two APIs, so a null graph result leaves a prefix of these
     * fields set.
     */
    public final class YuErTiXianActivityInjector implements YuErTiXianSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;

        public YuErTiXianActivityInjector(YuErTiXianActivityBuilder builder, HomePageBuilderProvider marker) {
            lifecycleOwnerProvider = StringUtils.activityOwnerProvider(builder.module);
            transformerProvider = StringUtils.activityTransformerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            YuErTiXianActivity activity = (YuErTiXianActivity) instance;
            // A null sso() throws before any other field of the activity is set.
            activity.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            activity.viewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactoryProvider.get());
            activity.getBindListApi = new GetBindListApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // This is the last step. It only runs when sso() and both earlier retrofit() calls
            // returned non-null.
            activity.courierBalanceWithDrawApi = new CourierBalanceWithDrawApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Same contract as the other activity builders: the module and the activity must be set, and
     * the module is checked first.
     */
    public final class YuErTiXianActivityBuilder extends YuErTiXianSubcomponent.Builder {
        public YuErTiXianActivity activity;
        public ActivityModule module;

        public YuErTiXianActivityBuilder(HomePageBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(YuErTiXianActivity.class, new StringBuilder(), " must be set"));
            }
            return new YuErTiXianActivityInjector(this, null);
        }

        @Override
        public void provideModule(ActivityModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void bindActivity(Activity activityParam) {
            activity = Preconditions.checkNotNull((YuErTiXianActivity) activityParam);
        }
    }

    /**
     * Built by TuiKuanShuoMingActivityBuilder and injects TuiKuanShuoMingActivity.
     */
    public final class RefundExplainSubcomponentImpl implements RefundExplainSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;

        /**
         * The lifecycle owner is taken before the transformer. Both come from the builder's
         * ActivityModule.
         */
        public RefundExplainSubcomponentImpl(TuiKuanShuoMingActivityBuilder builder, HomePageBuilderProvider marker) {
            lifecycleOwnerProvider = StringUtils.activityOwnerProvider(builder.module);
            transformerProvider = StringUtils.activityTransformerProvider(builder.module);
        }

        @Override
        public void inject(Object instance) {
            TuiKuanShuoMingActivity activity = (TuiKuanShuoMingActivity) instance;
            // mSso is assigned first, then the view model, then courierValidateApi. A null graph
            // result stops at that step.
            activity.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            activity.viewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactoryProvider.get());
            activity.courierValidateApi = new CourierValidateApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Its build returns RefundExplainSubcomponentImpl, not a class named after the activity.
     */
    public final class TuiKuanShuoMingActivityBuilder extends RefundExplainSubcomponent.Builder {
        public TuiKuanShuoMingActivity activity;
        public ActivityModule module;

        public TuiKuanShuoMingActivityBuilder(HomePageBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            // This is checked only after the module. If both are missing, the exception names
            // ActivityModule.
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendClassName(TuiKuanShuoMingActivity.class, new StringBuilder(), " must be set"));
            }
            return new RefundExplainSubcomponentImpl(this, null);
        }

        @Override
        public void provideModule(ActivityModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void bindActivity(Activity activityParam) {
            // The cast happens before checkNotNull. A wrong type or null throws, and the activity
            // field is left unchanged.
            activity = Preconditions.checkNotNull((TuiKuanShuoMingActivity) activityParam);
        }
    }
}
