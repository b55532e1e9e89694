package com.brivitro.explocker;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import com.brivitro.explocker.module.rent.ui.MyRentActivity;
import com.brivitro.explocker.module.rent.ui.PayOrderActivity;
import com.brivitro.explocker.module.rent.ui.RentActivity;
import com.brivitro.explocker.module.rent.ui.RentDetailActivity;
import com.brivitro.explocker.module.rent.ui.RentMainActivity;
import com.brivitro.explocker.module.rent.ui.RentSearchActivity;
import com.brivitro.explocker.module.setting.ui.NoPasswordActivity;
import com.brivitro.explocker.module.setting.ui.VersionCheckActivity;
import com.brivitro.explocker.module.splash.ui.SplashActivity;
import com.brivitro.explocker.module.store.ui.CooperationStoreFragment;
import com.brivitro.explocker.module.user.ui.TuijianActivity;
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity;
import com.brivitro.explocker.module.waybill.ui.LargePhotoActivity;
import com.brivitro.explocker.module.waybill.ui.PhotoListActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one builder and injector pair per screen. The builders check their inputs in build(), and
 * the injectors fill the screen's fields from appComponent and viewModelFactory only when inject
 * is called.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These initializers run before appComponent and viewModelFactory are assigned, so both fields
     * are still null at this point.
     */
    public Provider<StoreSubcomponent.Builder> storeBuilderProvider = new StoreBuilderProvider(this);
    public Provider<ProfileSubcomponent.Builder> profileBuilderProvider = new ProfileBuilderProvider(this);
    public Provider<AccountSubcomponent.Builder> accountBuilderProvider = new AccountBuilderProvider(this);
    public Provider<SettingSubcomponent.Builder> settingBuilderProvider = new SettingBuilderProvider(this);
    /**
     * Must be assigned before the first inject call. The injectors read context(), repository() or
     * sso() from it at injection time, not when they are built, so a null here only fails then,
     * with a NullPointerException.
     */
    public CoreComponent appComponent;
    /**
     * Read through get() on every inject by the screens that build ExpressCompanyLoader,
     * ApiSubscriber or ApiRequestViewModelAlt. A null field fails only when one of those screens
     * is injected.
     */
    public Provider<RemoteLocalRepository<Object>> viewModelFactory;

    public final class CooperationStoreFragmentInjector implements CooperationStoreFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        /**
         * The fragment injector uses Transformer2<LifecycleEvent2> and fragment-level providers,
         * while the activity injectors use Transformer2<LifecycleEvent>. The two kinds are not
         * interchangeable.
         */
        public Provider<Transformer2<LifecycleEvent2>> transformer2Provider;

        // The second parameter only tells the generated constructors apart; callers pass null.
        public CooperationStoreFragmentInjector(CooperationStoreFragmentBuilder builder, StoreBuilderProvider module) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.component);
            transformer2Provider = StringUtils.provideFragmentTransformer(builder.component);
        }

        @Override
        public void inject(Object instance) {
            CooperationStoreFragment fragment = (CooperationStoreFragment) instance;
            // Each call builds a new view model and new request objects for the fragment being
            // injected. Nothing is reused between two injections.
            fragment.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), DaggerAppComponent.this.viewModelFactory.get());
            // context() is asked once per request object. A null result throws with the message
            // below, and the earlier assignment to mViewModel stays in place.
            fragment.mListApi = new CooperateStoreListRequest(transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mEndApi = new CooperateStoreOperateRequest(transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Both ActivityModule and the activity must be set before build(). Unlike the other builders,
     * the module is kept in a field named module.
     */
    public final class EditWbDetailRemarkActivityBuilder extends EditWbDetailRemarkComponent.Builder {
        public EditWbDetailRemarkActivity activity;
        public ActivityModule module;

        public EditWbDetailRemarkActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            // The cast runs before the null check. An activity of another type fails with
            // ClassCastException, while null passes the cast and then fails in checkNotNull with
            // NullPointerException.
            this.activity = Preconditions.checkNotNull((EditWbDetailRemarkActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            // The module is checked before the activity. If neither is set, the error names
            // ActivityModule, and the activity message appears only once the module has been set.
            if (this.module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if (this.activity != null) {
                // The second argument is null, as it is for every injector built here.
                return new EditWbDetailRemarkActivitySubcomponent(this, null);
            } else {
                throw new IllegalStateException(StringUtils.appendCanonicalName(EditWbDetailRemarkActivity.class, new StringBuilder(), " must be set"));
            }
        }
    }

    public final class SplashActivityInjector implements SplashActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> lifecycleEventTransformer2Provider;

        public SplashActivityInjector(SplashActivityBuilder builder, StoreBuilderProvider module) {
            // builder.component is non-null here because build() refuses to create this injector
            // without it.
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.lifecycleEventTransformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            // The view model gets the repository and the request gets the context. Both come from
            // appComponent and are null-checked on every injection.
            activity.mViewModel = new BillingDetailViewModel(this.lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.repository(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mApi = new GetOneConnectEnableRequest(this.lifecycleEventTransformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class SplashActivityBuilder extends SplashActivitySubcomponent.Builder {
        public SplashActivity activity;
        public ActivityModule component;

        public SplashActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
            // Null is rejected here, so build() can only report the module as missing when
            // setModule was never called.
            this.component = Preconditions.checkNotNull(component);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((SplashActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            // A failed build() leaves the builder unchanged. Setting the missing value and calling
            // build() again succeeds.
            if (this.component == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if (this.activity != null) {
                return new SplashActivityInjector(this, null);
            } else {
                throw new IllegalStateException(StringUtils.appendCanonicalName(SplashActivity.class, new StringBuilder(), " must be set"));
            }
        }
    }

    public final class LargePhotoActivityInjector implements LargePhotoSubcomponent {
        public LargePhotoActivityInjector(LargePhotoActivityBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // No fields are set here. The cast still rejects an instance of another type with
            // ClassCastException.
            LargePhotoActivity activity = (LargePhotoActivity) instance;
        }
    }

    public final class LargePhotoActivityBuilder extends LargePhotoSubcomponent.Builder {
        public LargePhotoActivity activity;

        /**
         * The argument is not read. Every builder in this class takes it and ignores it.
         */
        public LargePhotoActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((LargePhotoActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            // Only the activity is required. build() succeeds even if setModule was never called.
            if (this.activity != null) {
                return new LargePhotoActivityInjector(this);
            }
            throw new IllegalStateException(StringUtils.appendCanonicalName(LargePhotoActivity.class, new StringBuilder(), " must be set"));
        }
    }

    public final class PhotoListActivityInjector implements PhotoListSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> lifecycleEventTransformer2Provider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public PhotoListActivityInjector(PhotoListActivityBuilder builder, StoreBuilderProvider module) {
            this.lifecycleEventTransformer2Provider = StringUtils.provideActivityTransformer(builder.component);
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
        }

        @Override
        public void inject(Object instance) {
            PhotoListActivity activity = (PhotoListActivity) instance;
            // photoListApi is assigned before mViewModel. A null repository therefore leaves
            // photoListApi set and mViewModel unset.
            activity.photoListApi = new PhotoListService<>(this.lifecycleEventTransformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new PhotoListViewModel(this.lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.repository(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class PhotoListActivityBuilder extends PhotoListSubcomponent.Builder {
        public PhotoListActivity activity;
        public ActivityModule component;

        public PhotoListActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
            this.component = Preconditions.checkNotNull(component);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((PhotoListActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            if (this.component == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if (this.activity != null) {
                return new PhotoListActivityInjector(this, null);
            } else {
                throw new IllegalStateException(StringUtils.appendCanonicalName(PhotoListActivity.class, new StringBuilder(), " must be set"));
            }
        }
    }

    /**
     * Injects an sso handle, a view model and four request objects into NoPasswordActivity.
     */
    public final class NoPasswordActivityInjector implements NoPasswordActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformer2Provider;

        public NoPasswordActivityInjector(NoPasswordActivityBuilder builder, StoreBuilderProvider module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.transformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(Object instance) {
            NoPasswordActivity activity = (NoPasswordActivity) instance;
            // Fields are assigned one by one. If a later checkNotNull throws, mSso and any fields
            // set before it stay on the activity, while the remaining ones stay unset.
            activity.mSso = Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            activity.viewModel = new ExpressCompanyLoader(this.lifecycleOwnerProvider.get(), DaggerAppComponent.this.viewModelFactory.get());
            // Each of the four request objects gets the transformer through its own get() call and
            // its own context() lookup, so appComponent.context() runs four times per injection.
            activity.queryApi = new AlipayAgreementQueryRequest<>(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.signApi = new AlipayAgreementSignRequest<>(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.alipayStatusApi = new AliPayStatusRequest<>(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.unSignApi = new AlipayUserAgreementUnsignRequest(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class NoPasswordActivityBuilder extends NoPasswordActivitySubcomponent.Builder {
        public NoPasswordActivity activity;
        public ActivityModule component;

        public NoPasswordActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
            this.component = Preconditions.checkNotNull(component);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((NoPasswordActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            if (this.component == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if (this.activity != null) {
                return new NoPasswordActivityInjector(this, null);
            } else {
                throw new IllegalStateException(StringUtils.appendCanonicalName(NoPasswordActivity.class, new StringBuilder(), " must be set"));
            }
        }
    }

    public final class RentDetailActivityInjector implements RentDetailActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformer2Provider;

        public RentDetailActivityInjector(RentDetailActivityBuilder builder, StoreBuilderProvider module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.transformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(Object instance) {
            RentDetailActivity activity = (RentDetailActivity) instance;
            // RentDetail, PayOrder and Rent all use ApiSubscriber as their view model type. Each
            // injection creates its own instance.
            activity.mViewModel = new ApiSubscriber(this.lifecycleOwnerProvider.get(), DaggerAppComponent.this.viewModelFactory.get());
            activity.cancelOrderApi = new CancelRentOrderRequest(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class RentDetailActivityBuilder extends RentDetailActivitySubcomponent.Builder {
        public RentDetailActivity activity;
        public ActivityModule component;

        public RentDetailActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
            this.component = Preconditions.checkNotNull(component);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((RentDetailActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            if (this.component == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if (this.activity != null) {
                return new RentDetailActivityInjector(this, null);
            } else {
                throw new IllegalStateException(StringUtils.appendCanonicalName(RentDetailActivity.class, new StringBuilder(), " must be set"));
            }
        }
    }

    public final class PayOrderActivityInjector implements PayOrderSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> lifecycleEventTransformer2Provider;

        public PayOrderActivityInjector(PayOrderActivityBuilder builder, StoreBuilderProvider module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.lifecycleEventTransformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(Object instance) {
            PayOrderActivity activity = (PayOrderActivity) instance;
            activity.mViewModel = new ApiSubscriber(this.lifecycleOwnerProvider.get(), DaggerAppComponent.this.viewModelFactory.get());
            activity.rentPayApi = new RentPayApi(this.lifecycleEventTransformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            // Both payment requests call get() on the transformer provider separately. Whether
            // they share one transformer depends on that provider.
            activity.cancelPayApi = new CancelPayRentOrderRequest(this.lifecycleEventTransformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class PayOrderActivityBuilder extends PayOrderSubcomponent.Builder {
        public PayOrderActivity activity;
        public ActivityModule component;

        public PayOrderActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
            this.component = Preconditions.checkNotNull(component);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((PayOrderActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            if (this.component == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if (this.activity != null) {
                return new PayOrderActivityInjector(this, null);
            } else {
                throw new IllegalStateException(StringUtils.appendCanonicalName(PayOrderActivity.class, new StringBuilder(), " must be set"));
            }
        }
    }

    public final class RentActivityInjector implements RentActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformer2Provider;

        public RentActivityInjector(RentActivityBuilder builder, StoreBuilderProvider module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.transformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(Object instance) {
            RentActivity activity = (RentActivity) instance;
            activity.mViewModel = new ApiSubscriber(this.lifecycleOwnerProvider.get(), DaggerAppComponent.this.viewModelFactory.get());
            activity.mRentNowApi = new RentNowRequest(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class RentActivityBuilder extends RentActivitySubcomponent.Builder {
        public RentActivity activity;
        public ActivityModule component;

        public RentActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
            this.component = Preconditions.checkNotNull(component);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((RentActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            if (this.component == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if (this.activity != null) {
                return new RentActivityInjector(this, null);
            } else {
                throw new IllegalStateException(StringUtils.appendCanonicalName(RentActivity.class, new StringBuilder(), " must be set"));
            }
        }
    }

    public final class RentSearchActivityInjector implements RentSearchInjector {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformer2Provider;

        public RentSearchActivityInjector(RentSearchActivityBuilder builder, StoreBuilderProvider module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.transformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(Object instance) {
            RentSearchActivity activity = (RentSearchActivity) instance;
            // Same fields and types as RentMainActivityInjector. A change to one screen's wiring
            // should be checked against the other.
            activity.mViewModel = new ApiRequestViewModelAlt(this.lifecycleOwnerProvider.get(), DaggerAppComponent.this.viewModelFactory.get());
            activity.mListApi = new CabinetRentListRequest(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mConfigApi = new ConfigApi<>(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class RentSearchActivityBuilder extends RentSearchInjector.Builder {
        public RentSearchActivity activity;
        public ActivityModule component;

        public RentSearchActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
            this.component = Preconditions.checkNotNull(component);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((RentSearchActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            if (this.component == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if (this.activity != null) {
                return new RentSearchActivityInjector(this, null);
            } else {
                throw new IllegalStateException(StringUtils.appendCanonicalName(RentSearchActivity.class, new StringBuilder(), " must be set"));
            }
        }
    }

    public final class RentMainActivityInjector implements RentMainActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformer2Provider;

        public RentMainActivityInjector(RentMainActivityBuilder builder, StoreBuilderProvider module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.transformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(Object instance) {
            RentMainActivity activity = (RentMainActivity) instance;
            // Same wiring as RentSearchActivityInjector: one view model plus a list request and a
            // config request, each given a separate context() lookup.
            activity.mViewModel = new ApiRequestViewModelAlt(this.lifecycleOwnerProvider.get(), DaggerAppComponent.this.viewModelFactory.get());
            activity.mListApi = new CabinetRentListRequest(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mConfigApi = new ConfigApi<>(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class RentMainActivityBuilder extends RentMainActivitySubcomponent.Builder {
        public RentMainActivity activity;
        public ActivityModule component;

        public RentMainActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
            this.component = Preconditions.checkNotNull(component);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((RentMainActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            if (this.component == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if (this.activity != null) {
                return new RentMainActivityInjector(this, null);
            } else {
                throw new IllegalStateException(StringUtils.appendCanonicalName(RentMainActivity.class, new StringBuilder(), " must be set"));
            }
        }
    }

    public final class MyRentActivityInjector implements MyRentActivitySubcomponent {
        public MyRentActivityInjector(MyRentActivityBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // No fields are set here. The cast still rejects an instance of another type with
            // ClassCastException.
            MyRentActivity activity = (MyRentActivity) instance;
        }
    }

    public final class MyRentActivityBuilder extends MyRentActivitySubcomponent.Builder {
        public MyRentActivity activity;

        public MyRentActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((MyRentActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            // No ActivityModule is required. build() succeeds as soon as the activity is set.
            if (this.activity != null) {
                return new MyRentActivityInjector(this);
            }
            throw new IllegalStateException(StringUtils.appendCanonicalName(MyRentActivity.class, new StringBuilder(), " must be set"));
        }
    }

    public final class TuijianActivityInjector implements TuijianActivitySubcomponent {
        public TuijianActivityInjector(TuijianActivityBuilder builder) {
        }

        /**
         * Only mSso is injected. A null from sso() throws before the assignment, so the field
         * keeps its previous value.
         */
        @Override
        public void inject(Object instance) {
            ((TuijianActivity) instance).mSso = Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public final class TuijianActivityBuilder extends TuijianActivitySubcomponent.Builder {
        public TuijianActivity activity;

        public TuijianActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((TuijianActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            if (this.activity != null) {
                return new TuijianActivityInjector(this);
            }
            throw new IllegalStateException(StringUtils.appendCanonicalName(TuijianActivity.class, new StringBuilder(), " must be set"));
        }
    }

    public final class VersionCheckActivityInjector implements VersionCheckActivitySubcomponent {
        public VersionCheckActivityInjector(VersionCheckActivityBuilder builder) {
        }

        /**
         * Only mSso is injected. A null from sso() throws before the assignment, so the field
         * keeps its previous value.
         */
        @Override
        public void inject(Object instance) {
            ((VersionCheckActivity) instance).mSso = Preconditions.checkNotNull(DaggerAppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public final class VersionCheckActivityBuilder extends VersionCheckActivitySubcomponent.Builder {
        public VersionCheckActivity activity;

        public VersionCheckActivityBuilder(StoreBuilderProvider tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((VersionCheckActivity) activity);
        }

        @Override
        public AndroidInjector build() {
            // Only the activity is required. build() succeeds even if setModule was never called.
            if (this.activity != null) {
                return new VersionCheckActivityInjector(this);
            }
            throw new IllegalStateException(StringUtils.appendCanonicalName(VersionCheckActivity.class, new StringBuilder(), " must be set"));
        }
    }
}
