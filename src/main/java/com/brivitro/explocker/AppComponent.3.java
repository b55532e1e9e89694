package com.brivitro.explocker;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import com.brivitro.explocker.module.balance.ui.BillingDetailFragment;
import com.brivitro.explocker.module.balance.ui.WayBillingDetailFragment;
import com.brivitro.explocker.module.face.ui.FaceLivenessFrag;
import com.brivitro.explocker.module.locker.ui.EmptyGridActivity;
import com.brivitro.explocker.module.notice.ui.NoticeRecordFragment;
import com.brivitro.explocker.module.user.ui.EnterpriseCertResultFragment;
import com.brivitro.explocker.module.user.ui.IdCardInfoFragment;
import com.brivitro.explocker.module.user.ui.IdentifyMainFragment;
import com.brivitro.explocker.module.user.ui.ManualCheckFragment;
import com.brivitro.explocker.module.user.ui.SalesmanInfoFragment;
import com.brivitro.explocker.module.user.ui.VerStatusFragment;
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Nested types used here and declared elsewhere in this class:
//   public final class EditWbDetailRemarkActivityBuilder extends EditWbDetailRemarkSubcomponent.Builder
//   public final class EnterpriseCertResultFragmentSubcomponentBuilder extends EnterpriseCertResultSubcomponent.Builder
//   public final class EmptyGridSubcomponentImpl implements EmptyGridSubcomponent
public final class AppComponent implements ApplicationComponent {
    /**
     * These builder providers are created in field initializers, so they exist as soon as the
     * component is constructed. Each receives this component so the builders it hands out can
     * reach coreComponent and eventRelayProvider later.
     */
    public Provider<NoticeSubcomponent.Builder> noticeBuilderProvider = new NoticeBuilderFactory(this);
    public Provider<UserIdentitySubcomponent.Builder> userIdentityBuilderProvider = new UserIdentityBuilderFactory(this);
    public Provider<BalanceSubcomponent.Builder> balanceBuilderProvider = new BalanceBuilderFactory(this);
    public Provider<UserAccountSubcomponent.Builder> userAccountBuilderProvider = new UserAccountBuilderFactory(this);
    public Provider<ManualCheckSubcomponent.Builder> manualCheckBuilderProvider = new ManualCheckBuilderFactory(this);
    public Provider<IdCardInfoSubcomponent.Builder> idCardInfoBuilderProvider = new IdCardInfoBuilderFactory(this);
    public Provider<ScanSubcomponent.Builder> scanBuilderProvider = new ScanBuilderFactory(this);
    public Provider<PrintSubcomponent.Builder> printBuilderProvider = new PrintBuilderFactory(this);
    public Provider<WaybillSubcomponent.Builder> waybillBuilderProvider = new WaybillBuilderFactory(this);
    public Provider<OrderSubcomponent.Builder> orderBuilderProvider = new OrderBuilderFactory(this);
    /**
     * No code here assigns this or eventRelayProvider. Both must be set before any inject() call,
     * because every inject() below reads coreComponent, and the notice record path also reads
     * eventRelayProvider.
     */
    public CoreComponent coreComponent;
    public Provider<EventRelay<Object>> eventRelayProvider;

    public final class EditWbDetailRemarkSubcomponentImpl implements EditWbDetailRemarkSubcomponent {
        public Provider<LifecycleBinder<ActivityLifecycleEvent>> lifecycleBinderProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * The second parameter is never read; EditWbDetailRemarkActivityBuilder is expected to
         * pass null, the same way the builders below do. Both providers are taken from the
         * activity module, so the remark API and view model follow the activity lifecycle, not a
         * fragment lifecycle.
         */
        public EditWbDetailRemarkSubcomponentImpl(EditWbDetailRemarkActivityBuilder builder, NoticeBuilderFactory unused) {
            lifecycleBinderProvider = InjectionUtils.activityLifecycleBinder(builder.module);
            lifecycleOwnerProvider = InjectionUtils.activityLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object target) {
            // A target of any other type throws ClassCastException here, before any field is
            // assigned.
            EditWbDetailRemarkActivity activity = (EditWbDetailRemarkActivity) target;
            // The HTTP client is null-checked on every injection. If coreComponent returns null, a
            // NullPointerException carrying this message is thrown, and fields assigned earlier in
            // this method stay assigned.
            activity.updateWbRemarkApi = new UpdateWbRemarkApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new EditWbDetailRemarkViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class EmptyGridActivityBuilder extends EmptyGridSubcomponent.Builder {
        public EmptyGridActivity activity;
        public ActivityModule module;

        public EmptyGridActivityBuilder(NoticeBuilderFactory unused) {}

        @Override
        public AndroidInjector build() {
            // The module is checked before the seeded instance, so when both are missing the error
            // names ActivityModule. The builder keeps its fields after build(), so calling build()
            // again creates another subcomponent from the same module.
            if (module == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(EmptyGridActivity.class, new StringBuilder(), " must be set"));
            }
            // Null fills the unused second constructor parameter.
            return new EmptyGridSubcomponentImpl(this, null);
        }

        @Override
        public void module(ActivityModule activityModule) {
            module = Preconditions.checkNotNull(activityModule);
        }

        @Override
        public void seedActivity(Activity activity) {
            // The cast runs before the null check. A non-null activity of another type throws
            // ClassCastException; a null activity passes the cast and then fails in checkNotNull.
            this.activity = Preconditions.checkNotNull((EmptyGridActivity) activity);
        }
    }

    public final class NoticeRecordSubcomponentImpl implements NoticeRecordSubcomponent {
        public Provider<LifecycleBinder<FragmentLifecycleEvent>> lifecycleBinderProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * Providers are read from builder.module once, at construction, so a later module() call
         * on the builder does not affect this instance.
         */
        public NoticeRecordSubcomponentImpl(NoticeRecordFragmentBuilder builder, NoticeBuilderFactory unused) {
            lifecycleBinderProvider = InjectionUtils.fragmentLifecycleBinder(builder.module);
            lifecycleOwnerProvider = InjectionUtils.fragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object target) {
            NoticeRecordFragment fragment = (NoticeRecordFragment) target;
            // The lifecycle binder provider is called separately for each API. Whether both APIs
            // share one binder depends on how that provider caches, which is decided in
            // InjectionUtils.
            fragment.mNoticeRecordApi = new NoticeRecordApi<>(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mResendSmsApi = new ResendSmsApi<>(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            // A relay is fetched from the component-level provider on every injection, so
            // coreComponent setup alone is not enough; eventRelayProvider must also be set.
            fragment.mViewModel = new NoticeRecordViewModel(lifecycleOwnerProvider.get(), AppComponent.this.eventRelayProvider.get());
            // DbApi is built directly with no lifecycle binder or HTTP client, so nothing in this
            // graph ties it to the fragment lifecycle.
            fragment.mDbApi = new DbApi();
        }
    }

    public final class NoticeRecordFragmentBuilder extends NoticeRecordSubcomponent.Builder {
        public NoticeRecordFragment fragment;
        public FragmentModule module;

        public NoticeRecordFragmentBuilder(NoticeBuilderFactory unused) {}

        @Override
        public AndroidInjector build() {
            // Both module and fragment are required. Module is tested first, so its message wins
            // when neither was supplied.
            if (module == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(NoticeRecordFragment.class, new StringBuilder(), " must be set"));
            }
            // Null goes to the unused second parameter of the subcomponent constructor.
            return new NoticeRecordSubcomponentImpl(this, null);
        }

        @Override
        public void module(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void seedFragment(Fragment fragment) {
            // A null fragment clears the cast and then fails the null check. A fragment of another
            // type fails the cast first.
            this.fragment = Preconditions.checkNotNull((NoticeRecordFragment) fragment);
        }
    }

    public final class WayBillingDetailSubcomponentImpl implements WayBillingDetailSubcomponent {
        public Provider<LifecycleBinder<FragmentLifecycleEvent>> lifecycleBinderProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * The second parameter is never read. The fragment module supplies both the binder and the
         * owner.
         */
        public WayBillingDetailSubcomponentImpl(WayBillingDetailFragmentBuilder builder, NoticeBuilderFactory unused) {
            lifecycleBinderProvider = InjectionUtils.fragmentLifecycleBinder(builder.module);
            lifecycleOwnerProvider = InjectionUtils.fragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object target) {
            WayBillingDetailFragment fragment = (WayBillingDetailFragment) target;
            // This uses the same API and view model types as BillingDetailSubcomponentImpl, so a
            // change to either constructor affects both fragments.
            fragment.mBillingDetailApi = new BillingDetailApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new BalanceViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class WayBillingDetailFragmentBuilder extends WayBillingDetailSubcomponent.Builder {
        public WayBillingDetailFragment fragment;
        public FragmentModule module;

        public WayBillingDetailFragmentBuilder(NoticeBuilderFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                // Module is checked before the fragment, matching the other builders.
                throw new IllegalStateException(InjectionUtils.withClassName(WayBillingDetailFragment.class, new StringBuilder(),
                        " must be set"));
            }
            return new WayBillingDetailSubcomponentImpl(this, null);
        }

        @Override
        public void module(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void seedFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((WayBillingDetailFragment) fragment);
        }
    }

    public final class BillingDetailSubcomponentImpl implements BillingDetailSubcomponent {
        public Provider<LifecycleBinder<FragmentLifecycleEvent>> lifecycleBinderProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public BillingDetailSubcomponentImpl(BillingDetailFragmentBuilder builder, NoticeBuilderFactory unused) {
            // Same wiring as WayBillingDetailSubcomponentImpl, bound to a different fragment type.
            lifecycleBinderProvider = InjectionUtils.fragmentLifecycleBinder(builder.module);
            lifecycleOwnerProvider = InjectionUtils.fragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object target) {
            BillingDetailFragment fragment = (BillingDetailFragment) target;
            fragment.mBillingDetailApi = new BillingDetailApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new BalanceViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class BillingDetailFragmentBuilder extends BillingDetailSubcomponent.Builder {
        public BillingDetailFragment fragment;
        public FragmentModule module;

        public BillingDetailFragmentBuilder(NoticeBuilderFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                // The fragment is checked after the module, so the module message comes first when
                // both are absent.
                throw new IllegalStateException(InjectionUtils.withClassName(BillingDetailFragment.class, new StringBuilder(), " must be set"));
            }
            return new BillingDetailSubcomponentImpl(this, null);
        }

        @Override
        public void module(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void seedFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((BillingDetailFragment) fragment);
        }
    }

    public final class SalesmanInfoSubcomponentImpl implements SalesmanInfoSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<LifecycleBinder<FragmentLifecycleEvent>> lifecycleBinderProvider;

        public SalesmanInfoSubcomponentImpl(SalesmanInfoFragmentBuilder builder, NoticeBuilderFactory unused) {
            // Here the owner provider is created before the binder. That order matters only if
            // InjectionUtils has side effects; the two read the same module.
            lifecycleOwnerProvider = InjectionUtils.fragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = InjectionUtils.fragmentLifecycleBinder(builder.module);
        }

        @Override
        public void inject(Object target) {
            SalesmanInfoFragment fragment = (SalesmanInfoFragment) target;
            // The view model is assigned first. If a later null check on httpClient() throws,
            // mViewModel is already set and the API fields are not.
            fragment.mViewModel = new UserViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            // Three API fields are built, each with its own binder get() call and its own
            // null-checked httpClient() call.
            fragment.mExApi = new ExpressApi<>(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mAddrApi = new AddressApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mIndentApi = new IdentityApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class SalesmanInfoFragmentBuilder extends SalesmanInfoSubcomponent.Builder {
        public SalesmanInfoFragment fragment;
        public FragmentModule module;

        public SalesmanInfoFragmentBuilder(NoticeBuilderFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(SalesmanInfoFragment.class, new StringBuilder(), " must be set"));
            }
            return new SalesmanInfoSubcomponentImpl(this, null);
        }

        @Override
        public void module(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void seedFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((SalesmanInfoFragment) fragment);
        }
    }

    public final class VerStatusSubcomponentImpl implements VerStatusSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<LifecycleBinder<FragmentLifecycleEvent>> lifecycleBinderProvider;

        public VerStatusSubcomponentImpl(VerStatusFragmentBuilder builder, NoticeBuilderFactory unused) {
            // Owner and binder both come from the same fragment module passed in at build time.
            lifecycleOwnerProvider = InjectionUtils.fragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = InjectionUtils.fragmentLifecycleBinder(builder.module);
        }

        @Override
        public void inject(Object target) {
            VerStatusFragment fragment = (VerStatusFragment) target;
            // appContext() is null-checked on each injection, and so is httpClient() on the next
            // assignment.
            fragment.mViewModel = new UserViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mStatusApi = new VerStatusApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class VerStatusFragmentBuilder extends VerStatusSubcomponent.Builder {
        public VerStatusFragment fragment;
        public FragmentModule module;

        public VerStatusFragmentBuilder(NoticeBuilderFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                // The fragment type named in this message is the one seedFragment casts to.
                throw new IllegalStateException(InjectionUtils.withClassName(VerStatusFragment.class, new StringBuilder(), " must be set"));
            }
            return new VerStatusSubcomponentImpl(this, null);
        }

        @Override
        public void module(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void seedFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((VerStatusFragment) fragment);
        }
    }

    public final class FaceLivenessSubcomponentImpl implements FaceLivenessSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<LifecycleBinder<FragmentLifecycleEvent>> lifecycleBinderProvider;

        public FaceLivenessSubcomponentImpl(FaceLivenessFragBuilder builder, NoticeBuilderFactory unused) {
            // The second parameter is never read; FaceLivenessFragBuilder passes null.
            lifecycleOwnerProvider = InjectionUtils.fragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = InjectionUtils.fragmentLifecycleBinder(builder.module);
        }

        @Override
        public void inject(Object target) {
            FaceLivenessFrag frag = (FaceLivenessFrag) target;
            // The view model takes the lifecycle owner, and the API takes the binder, both from
            // the same fragment module.
            frag.mViewModel = new UserViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            frag.mApi = new FaceLivenessApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class FaceLivenessFragBuilder extends FaceLivenessSubcomponent.Builder {
        public FaceLivenessFrag fragment;
        public FragmentModule module;

        public FaceLivenessFragBuilder(NoticeBuilderFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                // This builder keeps its seed in a field named fragment, though it holds a
                // FaceLivenessFrag.
                throw new IllegalStateException(InjectionUtils.withClassName(FaceLivenessFrag.class, new StringBuilder(), " must be set"));
            }
            return new FaceLivenessSubcomponentImpl(this, null);
        }

        @Override
        public void module(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void seedFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((FaceLivenessFrag) fragment);
        }
    }

    public final class IdCardInfoSubcomponentImpl implements IdCardInfoSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<LifecycleBinder<FragmentLifecycleEvent>> lifecycleBinderProvider;

        public IdCardInfoSubcomponentImpl(IdCardInfoFragmentBuilder builder, NoticeBuilderFactory unused) {
            // Provider setup here matches the other user fragments: owner first, then binder.
            lifecycleOwnerProvider = InjectionUtils.fragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = InjectionUtils.fragmentLifecycleBinder(builder.module);
        }

        @Override
        public void inject(Object target) {
            IdCardInfoFragment fragment = (IdCardInfoFragment) target;
            fragment.mViewModel = new UserViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            // A binder is fetched from the provider each time a fragment is injected.
            fragment.mIdCardApi = new IdCardInfoApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class IdCardInfoFragmentBuilder extends IdCardInfoSubcomponent.Builder {
        public IdCardInfoFragment fragment;
        public FragmentModule module;

        public IdCardInfoFragmentBuilder(NoticeBuilderFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(IdCardInfoFragment.class, new StringBuilder(), " must be set"));
            }
            return new IdCardInfoSubcomponentImpl(this, null);
        }

        @Override
        public void module(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void seedFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((IdCardInfoFragment) fragment);
        }
    }

    public final class ManualCheckSubcomponentImpl implements ManualCheckSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<LifecycleBinder<FragmentLifecycleEvent>> lifecycleBinderProvider;

        public ManualCheckSubcomponentImpl(ManualCheckFragmentBuilder builder, NoticeBuilderFactory unused) {
            // The module supplies only lifecycle wiring. The HTTP client and the SSO object come
            // from coreComponent.
            lifecycleOwnerProvider = InjectionUtils.fragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = InjectionUtils.fragmentLifecycleBinder(builder.module);
        }

        @Override
        public void inject(Object target) {
            ManualCheckFragment fragment = (ManualCheckFragment) target;
            fragment.mViewModel = new UserViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            // The upload and update APIs each get their own binder get() and httpClient() calls.
            fragment.mUploadPicApi = new UploadPicApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mUpdatePicApi = new UpdatePicApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            // The sso() result is stored as returned, with no lifecycle binder wrapped around it.
            // A null result throws, and by then the view model and both APIs are already assigned.
            fragment.mSso = Preconditions.checkNotNull(AppComponent.this.coreComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public final class ManualCheckFragmentBuilder extends ManualCheckSubcomponent.Builder {
        public ManualCheckFragment fragment;
        public FragmentModule module;

        public ManualCheckFragmentBuilder(NoticeBuilderFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                // Module is checked first, then the fragment, as in the other builders.
                throw new IllegalStateException(InjectionUtils.withClassName(ManualCheckFragment.class, new StringBuilder(), " must be set"));
            }
            return new ManualCheckSubcomponentImpl(this, null);
        }

        @Override
        public void module(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void seedFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((ManualCheckFragment) fragment);
        }
    }

    public final class IdentifyMainSubcomponentImpl implements IdentifyMainSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<LifecycleBinder<FragmentLifecycleEvent>> lifecycleBinderProvider;

        public IdentifyMainSubcomponentImpl(IdentifyMainFragmentBuilder builder, NoticeBuilderFactory unused) {
            // This wiring is the same as the other user fragments; only the fields injected
            // differ.
            lifecycleOwnerProvider = InjectionUtils.fragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = InjectionUtils.fragmentLifecycleBinder(builder.module);
        }

        @Override
        public void inject(Object target) {
            IdentifyMainFragment fragment = (IdentifyMainFragment) target;
            fragment.mViewModel = new UserViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mIdCardApi = new IdCardApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            // mSso is assigned between the two API fields. A null sso() leaves mViewModel and
            // mIdCardApi set and mSaleManPicApi unset.
            fragment.mSso = Preconditions.checkNotNull(AppComponent.this.coreComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            fragment.mSaleManPicApi = new SaleManPicApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class IdentifyMainFragmentBuilder extends IdentifyMainSubcomponent.Builder {
        public IdentifyMainFragment fragment;
        public FragmentModule module;

        public IdentifyMainFragmentBuilder(NoticeBuilderFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(InjectionUtils.withClassName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                // Both fields must be set before build(); neither has a default.
                throw new IllegalStateException(InjectionUtils.withClassName(IdentifyMainFragment.class, new StringBuilder(), " must be set"));
            }
            return new IdentifyMainSubcomponentImpl(this, null);
        }

        @Override
        public void module(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void seedFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((IdentifyMainFragment) fragment);
        }
    }

    /**
     * This is the only subcomponent here that keeps just a lifecycle owner. No binder is built
     * because no API is injected into this fragment.
     */
    public final class EnterpriseCertResultSubcomponentImpl implements EnterpriseCertResultSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public EnterpriseCertResultSubcomponentImpl(EnterpriseCertResultFragmentSubcomponentBuilder builder, NoticeBuilderFactory unused) {
            // Only builder.module is read, but the builder type is declared elsewhere in this
            // class, so its own checks on the seeded fragment are not visible here.
            lifecycleOwnerProvider = InjectionUtils.fragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object target) {
            ((EnterpriseCertResultFragment) target).mViewModel = new UserViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.coreComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }
}
