package com.brivitro.explocker;

import android.app.Activity;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import com.brivitro.explocker.inject.module.ExpLockerModule;
import com.brivitro.explocker.module.locker.ui.EmptyGridActivity;
import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.module.store.ui.CooperationStoreFragment;
import com.brivitro.explocker.module.user.ui.LoginActivity;
import com.brivitro.explocker.module.user.ui.ResetPwdActivity;
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity;
import com.brivitro.explocker.module.waybill.ui.EnterLockerActivity;
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity;
import com.brivitro.explocker.module.waybill.ui.NoticeDetailActivity;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one builder provider per screen plus the app-wide graph. The nested subcomponents reach
 * that graph through the appComponent field of this enclosing instance.
 */
public final class AppComponent implements AppInjector {

  /**
   * Every inject method below reads retrofit, sso or itemHolder through this field, so it must be
   * assigned before any subcomponent injects. While it is null, injection fails with a
   * NullPointerException.
   */
  public AppGraph appComponent;

  /**
   * Each provider is constructed with this component, so builders and subcomponents created
   * through it share the same appComponent.
   */
  public Provider<HomePageSubcomponent.Builder> qrBuilderProvider = new ComponentSwitch(this);
  public Provider<LoginActivitySubcomponent.Builder> ssoBuilderProvider = new LoginBuilderProvider(this);
  public Provider<EnterpriseCertResultSubcomponent.Builder> cabinetMainFactory = new EnterpriseCertResultBuilderProvider(this);
  public Provider<IdentifyMainFragmentSubcomponent.Builder> editWbRemarkSubcomponentBuilder = new IdentifyMainFragmentBuilderProvider(this);
  public Provider<CertStatusSubcomponent.Builder> a11BuilderProvider = new CertStatusBuilderProvider(this);

  public Provider<IdCardInfoSubcomponent.IdCardInfoSubcomponentBuilder> x01BuilderProvider = new IdCardInfoBuilderProvider(this);
  public Provider<FaceLivenessSubcomponent.Builder> emptyGridSubcomponentBuilder = new FaceLivenessBuilderProvider(this);
  public Provider<VerStatusSubcomponent.Builder> enterLockerSubcomponentBuilder = new VerStatusBuilderProvider(this);
  public Provider<ResetPwdSubcomponent.Builder> resetPwdSubcomponentBuilder = new ResetPwdBuilderProvider(this);
  public Provider<AppSubcomponent.Builder> appSubcomponentBuilder = new AppSubcomponentBuilderProvider(this);

  /**
   * Holds the graph and the module, and its constructor ignores its argument.
   */
  public static final class ExpLockerComponentBuilder {
    public AppGraph coreComponent;

    public ExpLockerModule expLockerModule;

    public ExpLockerComponentBuilder(ComponentSwitch componentSwitch) {}
  }

  public final class CooperationStoreFragmentSubcomponentImpl
      implements CooperationStoreFragmentSubcomponent {
    public Provider<Transformer2<LifecycleEvent2>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    /**
     * Unlike the activity subcomponents, this one takes the fragment variants of the module
     * providers, and its transformer is typed on LifecycleEvent2 rather than LifecycleEvent.
     */
    public CooperationStoreFragmentSubcomponentImpl(
        CooperationStoreFragmentSubcomponentBuilder builder, ComponentSwitch componentSwitch) {
      this.lifecycleOwnerProvider =
          StringUtils.provideFragmentLifecycleOwner(builder.module);
      // Both providers are read from the module once here and reused by every inject call on this
      // subcomponent.
      apiProvider = StringUtils.provideFragmentTransformer(builder.module);
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if handed anything other than this fragment type.
      CooperationStoreFragment fragment = (CooperationStoreFragment) instance;
      // If any component method below returns null, checkNotNull throws with the given message.
      // Fields assigned before that point stay set, so the fragment is left partly injected.
      fragment.mViewModel = new CooperationStoreViewModel(lifecycleOwnerProvider.get(), viewModelFactory.get());
      // The list and end requests each take their own apiProvider.get() and retrofit lookup rather
      // than sharing one result.
      CooperateStoreListRequest api = new CooperateStoreListRequest(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      fragment.mListApi = api;

      CooperateStoreOperateRequest endApi = new CooperateStoreOperateRequest(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      fragment.mEndApi = endApi;
    }

  }

  public final class EditWbDetailRemarkInjector
      implements EditWbDetailRemarkActivityInjector {

    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public EditWbDetailRemarkInjector(
        EditWbDetailRemarkActivityBuilder builder, ComponentSwitch componentSwitch) {
      apiProvider = StringUtils.provideTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideLifecycleOwner(builder.module);
    }

    @Override
    public void inject(Object instance) {
      // The cast is the only type check, so injecting the wrong activity fails with
      // ClassCastException.
      EditWbDetailRemarkActivity activity = (EditWbDetailRemarkActivity) instance;
      UpdateStockRequest updateStockRequest = new UpdateStockRequest(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.updateWbRemarkApi = updateStockRequest;

      // This view model type is shared with the waybill detail and notice detail screens, and each
      // screen gets its own instance.
      activity.mViewModel = new WaybillViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
    }

  }

  public final class EditWbDetailRemarkActivityBuilder extends EditWbDetailRemarkActivityInjector.Builder {
    public EditWbDetailRemarkActivity activity;

    public ActivityModule module;

    public EditWbDetailRemarkActivityBuilder(ComponentSwitch componentSwitch) {}

    @Override
    public AndroidInjector build() {
      // Both setters reject null, so these checks only fire when a setter was never called. The
      // module is checked before the activity, so with both missing the message names
      // ActivityModule.
      if (module == null) {
        // The message is the missing class's canonical name followed by " must be set".
        throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
      }
      if (activity == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(EditWbDetailRemarkActivity.class, new StringBuilder(), " must be set"));
      }
      // The constructor never reads its second argument, so null is passed.
      return new EditWbDetailRemarkInjector(this, null);
    }

    @Override
    public void setModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public void setActivity(Activity instance) {
      // A non-null activity of another type fails the cast with ClassCastException. A null passes
      // the cast and is then rejected by checkNotNull.
      activity = Preconditions.checkNotNull((EditWbDetailRemarkActivity) instance);
    }
  }

  public final class EmptyGridSubcomponentImpl
      implements EmptyGridSubcomponent {
    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    /**
     * The parameter is never read, and null is passed from build.
     */
    public EmptyGridSubcomponentImpl(
        EmptyGridActivityBuilder builder, ComponentSwitch appInjector) {
      this.lifecycleOwnerProvider = StringUtils.provideLifecycleOwner(builder.module);
      apiProvider = StringUtils.provideTransformer(builder.module);
    }

    @Override
    public void inject(Object instance) {
      EmptyGridActivity activity = (EmptyGridActivity) instance;
      // The view model is assigned before the request, so a null itemHolder leaves mEmptyGridApi
      // unset.
      activity.mViewModel = new EmptyGridViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
      UnusedBoxForCourierRequest unusedBoxForCourierApi = new UnusedBoxForCourierRequest(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mEmptyGridApi = unusedBoxForCourierApi;
    }

  }

  public final class EmptyGridActivityBuilder extends EmptyGridSubcomponent.Builder {
    public EmptyGridActivity activity;

    public ActivityModule module;

    public EmptyGridActivityBuilder(ComponentSwitch componentSwitch) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
      }
      if (activity == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(EmptyGridActivity.class, new StringBuilder(), " must be set"));
      }
      return new EmptyGridSubcomponentImpl(this, null);
    }

    @Override
    public void provideModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public void bindActivity(Activity instance) {
      // As elsewhere, the wrong activity type fails with ClassCastException and null fails with
      // NullPointerException.
      activity = Preconditions.checkNotNull((EmptyGridActivity) instance);
    }
  }

  public final class EnterLockerSubcomponentImpl
      implements EnterLockerInjector {
    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public EnterLockerSubcomponentImpl(
        EnterLockerSubcomponentBuilder builder, ComponentSwitch componentSwitch) {
      apiProvider = StringUtils.provideTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideLifecycleOwner(builder.module);
    }

    @Override
    public void inject(Object instance) {
      EnterLockerActivity activity = (EnterLockerActivity) instance;
      // The count and list requests are assigned before the view model that needs itemHolder.
      MyStockCountRequest2 getEnterLockerCountApi = new MyStockCountRequest2(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mEnterLockerCountApi = getEnterLockerCountApi;
      LockerListRequest lockerListApi = new LockerListRequest(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mLockerListApi = lockerListApi;
      activity.mEnterLockerViewModel = new EnterLockerViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
    }

  }

  public final class EnterLockerSubcomponentBuilder extends EnterLockerInjector.Builder {
    public EnterLockerActivity activity;

    public ActivityModule module;

    public EnterLockerSubcomponentBuilder(ComponentSwitch componentSwitch) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
      }
      if (activity == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(EnterLockerActivity.class, new StringBuilder(), " must be set"));
      }
      return new EnterLockerSubcomponentImpl(this, null);
    }

    @Override
    public void provideModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public void bindActivity(Activity instance) {
      activity = Preconditions.checkNotNull((EnterLockerActivity) instance);
    }
  }

  public final class HomePageSubcomponentImpl implements HomePageSubcomponent {
    public Provider<Context> contextProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    /**
     * All three providers come from the same builder.module, which build has already checked is
     * non-null.
     */
    public HomePageSubcomponentImpl(
        HomePageSubcomponentBuilder builder, ComponentSwitch componentSwitch) {
      ActivityModule module = builder.module;
      // DoubleCheck memoises the factory, so ContextFactory runs at most once per subcomponent and
      // every get returns the same Context. Because build creates a new subcomponent each time,
      // that single instance is per build, not per app.
      this.contextProvider = DoubleCheck.provider(new ContextFactory(module));
      this.lifecycleOwnerProvider = StringUtils.provideLifecycleOwner(builder.module);
      apiProvider = StringUtils.provideTransformer(builder.module);
    }

    @Override
    public void inject(Object instance) {
      HomePageActivity activity = (HomePageActivity) instance;
      // The context comes from the memoised provider, while every request below is newly
      // constructed per inject call.
      activity.mCxt = contextProvider.get();
      // A null sso fails here, before any request or view model is assigned.
      activity.mSso = Preconditions.checkNotNull(appComponent.sso(), "Cannot return null from a non-@Nullable component method");
      activity.mViewModel = new HomePageViewModel(lifecycleOwnerProvider.get(), viewModelFactory.get());
      activity.mSubmitExposureApi = new SubmitExposureCountRequest(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mUserInfoApi = new UserInfoApi<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.courierValidateApi = new CourierValidateRequest<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mCompanyApi = new ApiHolder<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mWeekPwdApi = new CheckPasswordRequest<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      // DbApi needs nothing from the graph, so it is built directly.
      activity.mDbApi = new DbApi();
    }

  }

  public final class HomePageSubcomponentBuilder extends HomePageSubcomponent.Builder {
    public HomePageActivity activity;

    public ActivityModule module;

    public HomePageSubcomponentBuilder(ComponentSwitch componentSwitch) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
      }
      if (activity == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(HomePageActivity.class, new StringBuilder(), " must be set"));
      }
      // Each build returns a fresh subcomponent, so its providers, including the memoised context,
      // are recreated on every call.
      return new HomePageSubcomponentImpl(this, null);
    }

    @Override
    public void provideModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public void bindActivity(Activity instance) {
      activity = Preconditions.checkNotNull((HomePageActivity) instance);
    }
  }

  public final class LockerWbDetailSubcomponentImpl
      implements LockerWbDetailSubcomponent {
    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public LockerWbDetailSubcomponentImpl(
        LockerWbDetailSubcomponentBuilder builder, ComponentSwitch componentSwitch) {
      apiProvider = StringUtils.provideTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideLifecycleOwner(builder.module);
    }

    @Override
    public void inject(Object instance) {
      // Six requests are built, each with its own transformer and retrofit lookup. The view model
      // is assigned last, so a null itemHolder still leaves all request fields set.
      LockerWbDetailActivity activity = (LockerWbDetailActivity) instance;
      WbDetailApi wbDetailApi = new WbDetailApi(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.wbDetailApi = wbDetailApi;

      RechargeInboundRequest renewSingleApi = new RechargeInboundRequest<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.renewSingleApi = renewSingleApi;

      SendUrgeApi sendUrgeApi = new SendUrgeApi<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mSendUrgeApi = sendUrgeApi;

      SavePhoneNoSendSmsApi savePhoneNoSendSmsApi = new SavePhoneNoSendSmsApi(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mSavePhoneNoSendSmsApi = savePhoneNoSendSmsApi;

      ApplyPhotoRetrievalRequest mApplyForPhotoRetrievalApi = new ApplyPhotoRetrievalRequest(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mApplyForPhotoRetrievalApi = mApplyForPhotoRetrievalApi;

      BillOcrPicApi mBillOcrPicApi = new BillOcrPicApi(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mBillOcrPicApi = mBillOcrPicApi;

      activity.mViewModel = new WaybillViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
    }

  }

  public final class LockerWbDetailSubcomponentBuilder extends LockerWbDetailSubcomponent.Builder {
    public LockerWbDetailActivity activity;

    public ActivityModule module;

    public LockerWbDetailSubcomponentBuilder(ComponentSwitch componentSwitch) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
      }
      if (activity == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(LockerWbDetailActivity.class, new StringBuilder(), " must be set"));
      }
      return new LockerWbDetailSubcomponentImpl(this, null);
    }

    @Override
    public void setModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public void seedInstance(Activity instance) {
      // seedInstance is this builder's activity setter, with the same cast and null rules as the
      // other builders.
      activity = Preconditions.checkNotNull((LockerWbDetailActivity) instance);
    }
  }

  public final class LoginSubcomponentImpl implements LoginActivitySubcomponent {
    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public LoginSubcomponentImpl(
        LoginSubcomponentBuilder builder,
        ComponentSwitch componentSwitch) {
      apiProvider = StringUtils.provideTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideLifecycleOwner(builder.module);
    }

    @Override
    public void inject(Object instance) {
      LoginActivity activity = (LoginActivity) instance;
      // The same sso is looked up twice, once for the activity and once for the request.
      activity.mSso = Preconditions.checkNotNull(appComponent.sso(), "Cannot return null from a non-@Nullable component method");
      LoginRequest loginRequest = new LoginRequest<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      // The sso is set on the request after construction but before the request is stored on the
      // activity. The activity therefore never holds a login request whose mSso is still unset.
      loginRequest.mSso = Preconditions.checkNotNull(appComponent.sso(), "Cannot return null from a non-@Nullable component method");
      activity.mLoginApi = loginRequest;
      activity.mViewModel = new LoginViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
    }

  }

  public final class LoginSubcomponentBuilder extends LoginActivitySubcomponent.Builder {
    public LoginActivity activity;

    public ActivityModule module;

    public LoginSubcomponentBuilder(ComponentSwitch componentSwitch) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
      }
      if (activity == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(LoginActivity.class, new StringBuilder(), " must be set"));
      }
      return new LoginSubcomponentImpl(this, null);
    }

    @Override
    public void provideModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public void bindActivity(Activity instance) {
      activity = Preconditions.checkNotNull((LoginActivity) instance);
    }
  }

  public final class NoticeDetailSubcomponentImpl implements NoticeDetailSubcomponent {
    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public NoticeDetailSubcomponentImpl(
        NoticeDetailSubcomponentBuilder builder,
        ComponentSwitch componentSwitch) {
      apiProvider = StringUtils.provideTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideLifecycleOwner(builder.module);
    }

    @Override
    public void inject(Object instance) {
      NoticeDetailActivity activity = (NoticeDetailActivity) instance;
      // Both requests are stored before the view model, so a null itemHolder leaves them set.
      NoticeDetailRequest mNoticeDetailApi = new NoticeDetailRequest<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mNoticeDetailApi = mNoticeDetailApi;

      BatchResendApi mResendSmsApi = new BatchResendApi<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mResendSmsApi = mResendSmsApi;
      activity.mViewModel = new WaybillViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
    }
  }

  public final class NoticeDetailSubcomponentBuilder extends NoticeDetailSubcomponent.Builder {
    public NoticeDetailActivity activity;

    public ActivityModule module;

    public NoticeDetailSubcomponentBuilder(ComponentSwitch componentSwitch) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
      }
      if (activity == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(NoticeDetailActivity.class, new StringBuilder(), " must be set"));
      }
      return new NoticeDetailSubcomponentImpl(this, null);
    }

    @Override
    public void provideModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public void bindActivity(Activity instance) {
      activity = Preconditions.checkNotNull((NoticeDetailActivity) instance);
    }
  }

  public final class ResetPwdSubcomponentImpl implements ResetPwdActivitySubcomponent {
    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public ResetPwdSubcomponentImpl(
        ResetPwdSubcomponentBuilder builder, ComponentSwitch componentSwitch) {
      apiProvider = StringUtils.provideTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideLifecycleOwner(builder.module);
    }

    @Override
    public void inject(Object instance) {
      ResetPwdActivity activity = (ResetPwdActivity) instance;
      SendRegisterSmsCodeRequest mSmsCodeApi = new SendRegisterSmsCodeRequest<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mSmsCodeApi = mSmsCodeApi;
      ResetPwdRequest resetPwdRequest = new ResetPwdRequest(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      // As with login, mSso is filled in before the request reaches the activity, so a reordering
      // must keep this assignment ahead of the store below.
      resetPwdRequest.mSso = Preconditions.checkNotNull(appComponent.sso(), "Cannot return null from a non-@Nullable component method");
      activity.mResetPwdApi =  resetPwdRequest;
      // The view model is assigned before the graph code request, so a null itemHolder here leaves
      // mGrapCodeApi unset.
      activity.resetPwdViewModel = new ResetPwdViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
      activity.mGrapCodeApi = new GraphCodeApi<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    }

  }

  public final class ResetPwdSubcomponentBuilder
      extends ResetPwdActivitySubcomponent.Builder {
    public ResetPwdActivity activity;

    public ActivityModule module;

    public ResetPwdSubcomponentBuilder(ComponentSwitch componentSwitch) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
      }
      if (activity == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(ResetPwdActivity.class, new StringBuilder(), " must be set"));
      }
      return new ResetPwdSubcomponentImpl(this, null);
    }

    @Override
    public void setModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public void seedInstance(Activity instance) {
      activity = Preconditions.checkNotNull((ResetPwdActivity) instance);
    }
  }

  /**
   * Static, so it needs no enclosing component. It holds only the graph it reads from.
   */
  public static class ItemHolderProvider implements Provider {
    public final AppGraph coreComponent;

    public ItemHolderProvider(AppGraph coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Queries the graph on every call with no caching. A null itemHolder throws with the message
     * below, and the result is returned as a raw Object.
     */
    @Override
    public Object get() {
      return (ItemHolder) Preconditions.checkNotNull(coreComponent.itemHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
