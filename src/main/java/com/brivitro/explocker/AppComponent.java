package com.brivitro.explocker;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.brivitro.explocker.db.DaoSession;
import com.brivitro.explocker.inject.module.ExpLockerModule;
import com.brivitro.explocker.module.balance.ui.AlipayOrderDetailFragment;
import com.brivitro.explocker.module.balance.ui.widget.BalanceSQTKDialog;
import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity;
import com.brivitro.explocker.module.rent.ui.MyRentFragment;
import com.brivitro.explocker.module.scanner.ui.ImageQrFragment;
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment;
import com.brivitro.explocker.module.setting.ui.AlipayOrderDetailActivity;
import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment;
import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment;
import com.brivitro.explocker.module.waybill.ui.PayFailFragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponent implements ComponentBase {

    /**
     * These initializers run before the constructor body. Each factory gets a reference to a
     * component whose appComponent and data providers are still null, so anything read from those
     * fields during construction would be null; they are usable only once the constructor has
     * returned.
     */
    public Provider<HomePageSubcomponent.Builder> homePageBuilderProvider =
        new SubcomponentFactory(this);
    public Provider<SsoSubcomponent.Builder> ssoBuilderProvider =
        new LoginActivityFactory(this);
    public Provider<EnterLockerInjector.Builder> enterLockerInjectorBuilderProvider =
        new EnterLockerInjectorFactory(this);
    public Provider<EmptyGridSubcomponent.EmptyGridSubcomponentBuilder> emptyGridBuilderProvider =
        new EmptyGridFactory(this);
    public Provider<NoticeDetailSubcomponent.NoticeDetailSubcomponentBuilder> noticeDetailBuilderProvider =
        new NoticeDetailFactory(this);
    public Provider<LockerSubcomponent.Builder> lockerBuilderProvider =
        new LockerFactory(this);
    public Provider<EditWbRemarkSubcomponent.Builder> editWbRemarkBuilderProvider =
        new EditWbRemarkFactory(this);
    public Provider<CourierSubcomponent.Builder> courierBuilderProvider =
        new CourierFactory(this);
    public Provider<ImportantUserDetailComponent.ImportantUserDetailComponentBuilder> todoListFactory =
        new ImportantUserDetailFactory(this);
    public Provider<BalanceTransferSubcomponent.BalanceTransferSubcomponentBuilder> applyForStoreFactory =
        new BalanceTransferFactory(this);
    public Provider<TransferRecordDetailSubcomponent.Builder> transferRecordDetailBuilderProvider =
        new TransferRecordDetailFactory(this);
    public Provider<BalanceTransferRecordSubcomponent.Builder> balanceTransferRecordBuilderProvider =
        new BalanceTransferRecordFactory(this);
    public Provider<NearbyLockerSubcomponent.NearbyLockerBuilder> nearbyLockerBuilderProvider =
        new NearbyLockerFactory(this);
    public Provider<MyInboundComponent.MyInboundComponentBuilder> myInboundBuilderProvider =
        new ComponentProvider(this);
    public Provider<InboundWbDetailSubcomponent.Builder> inboundWbDetailBuilderProvider =
        new InboundWbDetailFactory(this);
    public Provider<RechargeRecordSubcomponent.Builder> rechargeRecordBuilderProvider =
        new RechargeRecordFactory(this);
    public Provider<BalanceActivitySubcomponent.BalanceActivityBuilder> balanceBuilderProvider =
        new BalanceFactory(this);
    public Provider<SmsBillingDetailSubcomponent.Builder> rechargeParamBuilderProvider =
        new ComponentProvider2(this);
    public Provider<WaybillBillingDetailSubcomponent.WaybillBillingDetailBuilder> uploadBuilderProvider =
        new UploadFactory(this);
    public Provider<CardSubcomponent.Builder> cardBuilderProvider =
        new TrackerFactoryProvider(this);
    public Provider<TodoSubcomponent.TodoSubcomponentBuilder> todoBuilderProvider =
        new LoaderProvider(this);
    public Provider<CabinetMainInjector.Builder> cabinetMainInjectorBuilderProvider =
        new CabinetMainInjectorFactory(this);
    public Provider<CabinetResultSubcomponent.Builder> cabinetResultBuilderProvider =
        new CabinetResultFactory(this);
    public Provider<RetentionListComponent.RetentionListComponentBuilder> retentionListComponentBuilderProvider =
        new RetentionListFactory(this);
    public Provider<MyStoreComponent.MyStoreComponentBuilder> myStoreBuilderProvider =
        new MyStoreFactory(this);
    public Provider<CooperationStoreComponent.Builder> cooperationStoreFactory =
        new CooperationStoreFactory(this);
    public Provider<ImportantUserListComponent.Builder> importantUserListFactory =
        new ImportantUserListFactory(this);
    public Provider<BalanceEntrySubcomponent.Builder> balanceEntryBuilderProvider =
        new BalanceEntryFactory(this);
    public Provider<UserInfoSubcomponent.Builder> userInfoBuilderProvider =
        new FirstComponentProvider(this);
    public Provider<TuijianActivitySubcomponent.Builder> personalCenterFactory =
        new PersonalCenterFactory(this);
    public Provider<FeatureSubcomponent.Builder> featureBuilderProvider =
        new FeatureFactory(this);
    public Provider<RentDetailSubcomponent.Builder> rentDetailBuilderProvider =
        new HandlerProvider(this);
    public Provider<RentSearchInjector.Builder> rentSearchBuilderProvider =
        new RentSearchFactory(this);
    public Provider<RentRecordSubcomponent.Builder> rentRecordBuilderProvider =
        new RentRecordFactory(this);
    public Provider<PayOrderSubcomponent.Builder> payOrderBuilderProvider =
        new PayOrderFactory(this);
    public Provider<RentOrderSubcomponent.Builder> rentOrderBuilderProvider =
        new RentOrderFactory(this);
    public Provider<TransferResultSubcomponent.Builder> transferResultBuilderProvider =
        new TransferResultFactory(this);
    public Provider<PhotoListSubcomponent.Builder> photoListBuilderProvider =
        new PhotoListFactory(this);
    public Provider<LargePhotoSubcomponent.LargePhotoSubcomponentBuilder> largePhotoBuilderProvider =
        new LargePhotoFactory(this);
    public Provider<SplashActivitySubcomponent.Builder> splashBuilderProvider =
        new SplashFactory(this);
    public Provider<RefundExplainSubcomponent.Builder> refundBuilderProvider =
        new RefundProvider(this);
    public Provider<BalanceStatusSubcomponent.Builder> balanceStatusBuilderProvider =
        new BalanceStatusFactory(this);
    public Provider<BindAlipayComponent.BindAlipayComponentBuilder> bindAlipayBuilderProvider =
        new BindAlipayFactory(this);
    public Provider<TiXianJiLuSubcomponent.Builder> tiXianJiLuBuilderProvider =
        new ServiceProvider(this);
    public Provider<AlipayOrderDetailActivitySubcomponent.AlipayOrderDetailActivityBuilder> alipayOrderDetailBuilderProvider =
        new AlipayOrderDetailFactory(this);
    public Provider<TiXianDetailSubcomponent.Builder> tiXianDetailBuilderProvider =
        new TiXianDetailFactory(this);
    public Provider<SubCabinetComponent.SubCabinetComponentBuilder> subCabinetBuilderProvider =
        new SubCabinetFactory(this);
    public Provider<HomePageCabinetSubcomponent.HomePageCabinetSubcomponentBuilder> homePageCabinetBuilderProvider =
        new HomePageCabinetFactory(this);
    public Provider<HomePageNoticeFragmentSubcomponent.HomePageNoticeFragmentBuilder> homePageNoticeBuilderProvider =
        new HomePageNoticeFactory(this);
    public Provider<HomePageMineFragmentSubcomponent.Builder> homePageMineBuilderProvider =
        new HomePageMineFactory(this);
    public Provider<EnterLockerFragmentSubcomponent.EnterLockerFragmentBuilder> enterLockerFragmentBuilderProvider =
        new EnterLockerFragmentFactory(this);
    public Provider<WaybillListSubcomponent.Builder> waybillListBuilderProvider =
        new SecondComponentProvider(this);
    public Provider<SearchWbSubcomponent.Builder> searchWbBuilderProvider =
        new SearchWbFactory(this);
    public Provider<PersonalAuthSubcomponent.PersonalAuthSubcomponentBuilder> personalAuthBuilderProvider =
        new StreamProvider(this);
    public Provider<RegisterSubcomponent.RegisterSubcomponentBuilder> registerBuilderProvider =
        new RegisterFactory(this);
    public Provider<EnterpriseCertFragmentSubcomponent.Builder> enterpriseCertBuilderProvider =
        new RecordProvider(this);
    public Provider<EnterpriseCertResultSubcomponent.Builder> cabinetMainFactory =
        new EnterpriseCertResultFactory(this);
    public Provider<IdentifyMainFragmentSubcomponent.IdentifyMainFragmentBuilder> editWbRemarkSubcomponentBuilder =
        new IdentifyMainFactory(this);
    public Provider<AccountSecuritySubcomponent.Builder> accountSecurityBuilderProvider =
        new AccountSecurityFactory(this);
    public Provider<IdCardInfoSubcomponent.IdCardInfoSubcomponentBuilder> idCardInfoBuilderProvider =
        new ModuleProvider(this);
    public Provider<FaceLivenessSubcomponent.Builder> emptyGridSubcomponentBuilder =
        new FaceLivenessFactory(this);
    public Provider<VerStatusSubcomponent.Builder> enterLockerSubcomponentBuilder =
        new VerStatusFactory(this);
    public Provider<ResetPwdSubcomponent.Builder> resetPwdSubcomponentBuilder =
        new ResetPwdFactory(this);
    public Provider<BillingDetailSubcomponent.BillingDetailSubcomponentBuilder> billingDetailBuilderProvider =
        new BillingDetailFactory(this);
    public Provider<WayBillingDetailSubcomponent.WayBillingDetailSubcomponentBuilder> wayBillingDetailBuilderProvider =
        new WayBillingDetailFactory(this);
    public Provider<NoticeRecordSubcomponent.NoticeRecordSubcomponentBuilder> noticeRecordBuilderProvider =
        new NoticeRecordFactory(this);
    public Provider<ScannerResultSubcomponent.Builder> scannerResultBuilderProvider =
        new ScannerResultFactory(this);
    public Provider<TodoListComponent.TodoListComponentBuilder> todoListBuilderProvider =
        new ClientProvider(this);
    public Provider<ImportantUserListSubcomponent.Builder> importantUserListBuilderProvider =
        new ImportantUserListSubcomponentFactory(this);
    public Provider<IdentifySubcomponent.Builder> identifyBuilderProvider =
        new IdentifyFactory(this);
    public Provider<ApplyForStoreSubcomponent2.ApplyForStoreSubcomponentBuilder> salesmanBuilderProvider =
        new SalesmanFactory(this);
    public Provider<UserSettingSubcomponent.Builder> userSettingBuilderProvider =
        new UserSettingFactory(this);
    public Provider<CabinetMainFragmentSubcomponent.CabinetMainFragmentBuilder> cabinetMainFragmentBuilderProvider =
        new CabinetMainFragmentFactory(this);
    public Provider<RetentionListSubcomponent.Builder> retentionListBuilderProvider =
        new ActivityPresenterProvider(this);
    public Provider<NearlyCabinetFragmentSubcomponent.Builder> nearlyCabinetBuilderProvider =
        new NearlyCabinetFactory(this);
    public Provider<MyRentFragmentInjector.Builder> myRentBuilderProvider =
        new ThirdComponentProvider(this);
    public Provider<ImageQrFragmentSubcomponent2.ImageQrFragmentBuilder> imageQrBuilderProvider =
        new ImageQrFactory(this);
    public Provider<BalanceSQTKDialogInjector.Builder> appSubcomponentBuilder =
        new AppSubcomponentFactory(this);
    public Provider<AlipayOrderDetailFragmentInjector.Builder> alipayOrderDetailFragmentBuilderProvider =
        new InjectedProvider(this);
    public Provider<PayFailSubcomponent.Builder> verStatusBuilderProvider =
        new PayFailFactory(this);
    public Provider<ScannerQrSubcomponent.ScannerQrSubcomponentBuilder> faceLivenessBuilderProvider =
        new ScannerQrFactory(this);

    public AppGraph appComponent;
    public RemoteDataSourceProvider remoteDataSourceProvider;
    public Provider<LocalDataSource<Object>> localDataSourceProvider;
    public Provider<LocalRepository<Object>> localRepositoryProvider;
    public Provider<RemoteLocalRepository<Object>> viewModelFactory;
    public Provider<DaoSession> daoSessionProvider;

    /**
     * The provider argument is not read. Builder.appComponent and Builder.expLockerModule are
     * copied and passed on without a null check here.
     */
    public AppComponent(Builder builder,
                        SubcomponentFactory provider) {
        appComponent = builder.appComponent;
        remoteDataSourceProvider = new RemoteDataSourceProvider(builder.appComponent);
        // Assignment order matters. Each factory gets the provider field's value at the moment it
        // is constructed. So localDataSourceProvider must be assigned before the repository and
        // DaoSession factories that take it, and remoteDataSourceProvider and
        // localRepositoryProvider before the RemoteLocalRepository factory. Moving a line down
        // would hand them null.
        localDataSourceProvider = DoubleCheck.provider(new LocalDataSourceFactory(builder.expLockerModule));
        // DoubleCheck.provider memoizes: the first get() creates the value and every later get()
        // returns that same instance. Each wrapped provider therefore yields one instance per
        // AppComponent, while remoteDataSourceProvider is used as is, without DoubleCheck.
        localRepositoryProvider = DoubleCheck.provider(
            new LocalRepositoryFactory(builder.expLockerModule, localDataSourceProvider));
        viewModelFactory = DoubleCheck.provider(
            new RemoteLocalRepositoryFactory(builder.expLockerModule, remoteDataSourceProvider, localRepositoryProvider));
        daoSessionProvider = DoubleCheck.provider(
            new DaoSessionFactory(builder.expLockerModule, localDataSourceProvider));
    }

    public final class ApplyForStoreFragmentSubcomponentBuilder extends ApplyForStoreSubcomponent2.ApplyForStoreSubcomponentBuilder {
        public ApplyForStoreFragment applyForStoreFragment;

        public FragmentModule module;

        public ApplyForStoreFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            // build() requires both the module and the fragment; a missing one fails with
            // IllegalStateException naming the class. The module is checked first, so when both
            // are missing only the module is reported.
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (applyForStoreFragment == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(ApplyForStoreFragment.class, new StringBuilder(), " must be set"));
            }
            // The null fills the factory parameter of the Impl constructor, which reads only the
            // builder.
            return new ApplyForStoreFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            // A null module fails here with NullPointerException from checkNotNull, not later in
            // build().
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            // The cast runs before the null check. A Fragment of another type throws
            // ClassCastException, while null passes the cast and then fails in checkNotNull.
            this.applyForStoreFragment = Preconditions.checkNotNull((ApplyForStoreFragment) bindFragment);
        }
    }

    /**
     * Impl classes are inner, not static, so inject() can read the enclosing component's
     * appComponent and viewModelFactory.
     */
    public final class AlipayOrderDetailActivitySubcomponentImpl implements AlipayOrderDetailActivitySubcomponent {
        public Provider<Transformer2<LifecycleEvent>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * Both providers are derived from the builder's module once, when the subcomponent is
         * built, and reused by every inject() call on it.
         */
        public AlipayOrderDetailActivitySubcomponentImpl(AlipayOrderDetailActivitySubcomponentBuilder builder,
                                                         SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideActivityTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object instance) {
            // instance must be an AlipayOrderDetailActivity. Any other type throws
            // ClassCastException before a field is touched.
            AlipayOrderDetailActivity activity = (AlipayOrderDetailActivity) instance;
            // A new request object is created on every injection. getRetrofit() is declared
            // non-null; a null result still throws NullPointerException here before any field is
            // set.
            activity.alipayChargeBillApi = new AlipayChargeBillRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // If getDataSource() returns null, checkNotNull throws NullPointerException with this
            // message after alipayChargeBillApi has already been assigned, leaving the activity
            // half injected.
            activity.mViewModel = new AlipayOrderDetailViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.getDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * This is the activity variant: it needs an ActivityModule and its transformer is typed on
     * LifecycleEvent, where the fragment builders use FragmentModule and LifecycleEvent2.
     */
    public final class AlipayOrderDetailActivitySubcomponentBuilder extends AlipayOrderDetailActivitySubcomponent.AlipayOrderDetailActivityBuilder {
        public AlipayOrderDetailActivity alipayOrderDetailActivity;

        public ActivityModule module;

        public AlipayOrderDetailActivitySubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (alipayOrderDetailActivity == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(AlipayOrderDetailActivity.class, new StringBuilder(), " must be set"));
            }
            return new AlipayOrderDetailActivitySubcomponentImpl(this, null);
        }

        @Override
        public void initActivity(ActivityModule feature) {
            this.module = Preconditions.checkNotNull(feature);
        }

        @Override
        public void setActivity(Activity activity) {
            this.alipayOrderDetailActivity = Preconditions.checkNotNull((AlipayOrderDetailActivity) activity);
        }
    }

    /**
     * Injects no fields; inject() only casts, so an instance of the wrong type still throws
     * ClassCastException.
     */
    public final class CabinetMainActivitySubcomponentImpl implements CabinetMainInjector {
        public CabinetMainActivitySubcomponentImpl(CabinetMainActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            CabinetMainActivity cabinetMainActivity = (CabinetMainActivity) instance;
        }
    }

    /**
     * Static, so it can be filled before any AppComponent exists. The constructor copies its two
     * fields and never checks them. The factory argument is not read.
     */
    public static final class Builder {
        public AppGraph appComponent;

        public ExpLockerModule expLockerModule;

        public Builder(SubcomponentFactory factory) {
        }
    }

    /**
     * Both providers come from the fragment module. mViewModel is assigned before mQrInfoApi, so a
     * null Retrofit leaves mViewModel set and mQrInfoApi unset.
     */
    public final class ScannerQrFragmentSubcomponentImpl implements ScannerQrSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public ScannerQrFragmentSubcomponentImpl(ScannerQrFragmentSubcomponentBuilder builder,
                                                 SubcomponentFactory factory) {
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        @Override
        public void inject(Object instance) {
            ScannerQrFragment fragment = (ScannerQrFragment) instance;
            fragment.mViewModel = new ApiRequestExecutor(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.getDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mQrInfoApi = new QrInfoApi(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Same rules as the other fragment builders: module and fragment are both mandatory, the
     * module is checked first, and setters reject null at once.
     */
    public final class ScannerQrFragmentSubcomponentBuilder extends ScannerQrSubcomponent.ScannerQrSubcomponentBuilder {
        public FragmentModule module;

        public ScannerQrFragment scannerQrFragment;

        public ScannerQrFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (scannerQrFragment == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(ScannerQrFragment.class, new StringBuilder(), " must be set"));
            }
            return new ScannerQrFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.scannerQrFragment = Preconditions.checkNotNull((ScannerQrFragment) bindFragment);
        }
    }

    /**
     * Both request objects get their own apiProvider.get() result and are created before the view
     * model. A null Retrofit stops injection before mViewModel is assigned.
     */
    public final class PayFailFragmentSubcomponentImpl implements PayFailSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public PayFailFragmentSubcomponentImpl(PayFailFragmentSubcomponentBuilder builder,
                                               SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object instance) {
            PayFailFragment fragment = (PayFailFragment) instance;
            fragment.payFailListApi = new PayFailListRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.rePayApi = new RePayRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new PayFailViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.getDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Same rules as the other fragment builders. The cast in setFragment accepts only a
     * PayFailFragment.
     */
    public final class PayFailFragmentSubcomponentBuilder extends PayFailSubcomponent.Builder {
        public PayFailFragment payFailFragment;

        public FragmentModule module;

        public PayFailFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (payFailFragment == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(PayFailFragment.class, new StringBuilder(), " must be set"));
            }
            return new PayFailFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.payFailFragment = Preconditions.checkNotNull((PayFailFragment) bindFragment);
        }
    }

    /**
     * Same wiring as the activity variant, but uses the fragment module and the LifecycleEvent2
     * transformer.
     */
    public final class AlipayOrderDetailFragmentSubcomponentImpl implements AlipayOrderDetailFragmentInjector {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public AlipayOrderDetailFragmentSubcomponentImpl(AlipayOrderDetailFragmentSubcomponentBuilder builder,
                                                         SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object instance) {
            AlipayOrderDetailFragment fragment = (AlipayOrderDetailFragment) instance;
            fragment.alipayChargeBillApi = new AlipayChargeBillRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new AlipayOrderDetailViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.getDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Same rules as the other fragment builders. This one binds an AlipayOrderDetailFragment, not
     * the activity.
     */
    public final class AlipayOrderDetailFragmentSubcomponentBuilder extends AlipayOrderDetailFragmentInjector.Builder {
        public AlipayOrderDetailFragment alipayOrderDetailFragment;

        public FragmentModule module;

        public AlipayOrderDetailFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (alipayOrderDetailFragment == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(AlipayOrderDetailFragment.class, new StringBuilder(), " must be set"));
            }
            return new AlipayOrderDetailFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.alipayOrderDetailFragment = Preconditions.checkNotNull((AlipayOrderDetailFragment) bindFragment);
        }
    }

    /**
     * The request takes the Retrofit from appComponent, while the view model takes the
     * component-wide RemoteLocalRepository instead of getDataSource().
     */
    public final class MyRentFragmentSubcomponentImpl implements MyRentFragmentInjector {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public MyRentFragmentSubcomponentImpl(MyRentFragmentSubcomponentBuilder builder,
                                              SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(Object instance) {
            MyRentFragment fragment = (MyRentFragment) instance;
            fragment.myRentApi = new MyRentRequest(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // viewModelFactory is wrapped in DoubleCheck, so every MyRentFragment injected by this
            // component shares one RemoteLocalRepository. Most other view models here instead
            // receive appComponent.getDataSource() on each injection.
            fragment.mViewModel = new ApiSubscriber(lifecycleOwnerProvider.get(), viewModelFactory.get());
        }
    }

    /**
     * Same rules as the other fragment builders. The cast in setFragment accepts only a
     * MyRentFragment.
     */
    public final class MyRentFragmentSubcomponentBuilder extends MyRentFragmentInjector.Builder {
        public FragmentModule module;

        public MyRentFragment myRentFragment;

        public MyRentFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (myRentFragment == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(MyRentFragment.class, new StringBuilder(), " must be set"));
            }
            return new MyRentFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.myRentFragment = Preconditions.checkNotNull((MyRentFragment) bindFragment);
        }
    }

    /**
     * Only a view model is injected, so only a lifecycle owner provider is built from the module.
     */
    public final class ImageQrFragmentSubcomponentImpl implements ImageQrFragmentSubcomponent2 {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public ImageQrFragmentSubcomponentImpl(ImageQrFragmentSubcomponentBuilder builder,
                                               SubcomponentFactory factory) {
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * A null data source throws NullPointerException here, and mViewModel stays unassigned.
         */
        @Override
        public void inject(Object instance) {
            ((ImageQrFragment) instance).mViewModel = new ImageQrViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.getDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Same rules as the other fragment builders. The cast in setFragment accepts only an
     * ImageQrFragment.
     */
    public final class ImageQrFragmentSubcomponentBuilder extends ImageQrFragmentSubcomponent2.ImageQrFragmentBuilder {
        public ImageQrFragment imageQrFragment;

        public FragmentModule module;

        public ImageQrFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (imageQrFragment == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(ImageQrFragment.class, new StringBuilder(), " must be set"));
            }
            return new ImageQrFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.imageQrFragment = Preconditions.checkNotNull((ImageQrFragment) bindFragment);
        }
    }

    /**
     * The lifecycle owner and transformer providers both come from the fragment module and are
     * fixed when the subcomponent is built.
     */
    public final class NearlyCabinetFragmentSubcomponentImpl implements NearlyCabinetFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public NearlyCabinetFragmentSubcomponentImpl(NearlyCabinetFragmentSubcomponentBuilder builder,
                                                     SubcomponentFactory factory) {
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        @Override
        public void inject(Object instance) {
            NearlyCabinetFragment fragment = (NearlyCabinetFragment) instance;
            // This uses the same shared RemoteLocalRepository as MyRentFragment. The four request
            // fields below each repeat the Retrofit null check. If it fails, mViewModel is already
            // assigned and the remaining fields stay unset.
            fragment.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), viewModelFactory.get());
            fragment.mNearbyLockerApi = new NearbyLockerRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mReApplyLockerApi = new ReApplyBoxRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mApplyNowLockerApi = new DeviceRightRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mConfigApi = new ConfigApi<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Injects no fields; inject() only casts, so a non-BalanceSQTKDialog instance throws
     * ClassCastException.
     */
    public final class BalanceSQTKDialogSubcomponentImpl implements BalanceSQTKDialogInjector {
        public BalanceSQTKDialogSubcomponentImpl(BalanceSQTKDialogSubcomponentBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            BalanceSQTKDialog balanceSQTKDialog = (BalanceSQTKDialog) instance;
        }
    }

    /**
     * This builder takes no module: build() checks only the dialog, and the Impl constructor reads
     * nothing from the builder.
     */
    public final class BalanceSQTKDialogSubcomponentBuilder extends BalanceSQTKDialogInjector.Builder {
        public BalanceSQTKDialog balanceSQTKDialog;

        public BalanceSQTKDialogSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            // The dialog is the only required value. A missing one fails with
            // IllegalStateException naming BalanceSQTKDialog.
            if (balanceSQTKDialog == null) {
                throw new IllegalStateException(
                    StringUtils.classNameMessage(BalanceSQTKDialog.class, new StringBuilder(), " must be set"));
            }
            return new BalanceSQTKDialogSubcomponentImpl(this);
        }

        /**
         * The argument must be a BalanceSQTKDialog. Another Fragment type throws
         * ClassCastException, and null fails in checkNotNull.
         */
        @Override
        public void setFragment(Fragment bindFragment) {
            this.balanceSQTKDialog = Preconditions.checkNotNull((BalanceSQTKDialog) bindFragment);
        }

        /**
         * Discards its argument, so unlike the other fragment builders a null module is not
         * rejected here.
         */
        @Override
        public void initFragment(FragmentModule fragmentModule) {
        }
    }
}
