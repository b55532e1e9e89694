/*
 * Builds per-screen injectors for the app's activities and fragments, and fills each screen's
 * fields with request objects, view models and the graph's sso() value. Each
 * InjectorFactoryProvider field hands out a fresh builder. The caller gives it the screen and, for
 * most builders, an ActivityModule or FragmentModule; build() checks both and returns an injector
 * whose constructor turns the module into a lifecycle-owner provider and a transformer provider.
 * That injector's inject() combines those providers with the AppGraph held in appComponent and
 * with the repository providers cached by the AppComponent constructor. Screens find this
 * component through the static lookups, which all read AppInjectorHolder.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.db.DaoSession;
import com.brivitro.explocker.inject.module.ExpLockerModule;
import com.brivitro.explocker.module.balance.ui.AlipayOrderDetailFragment;
import com.brivitro.explocker.module.balance.ui.BalanceActivity;
import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity;
import com.brivitro.explocker.module.balance.ui.BillingDetailFragment;
import com.brivitro.explocker.module.balance.ui.BindAlipayActivity;
import com.brivitro.explocker.module.balance.ui.RechargeRecordActivity;
import com.brivitro.explocker.module.balance.ui.SmsBillingDetailActivity;
import com.brivitro.explocker.module.balance.ui.TiXianDetailInfoActivity;
import com.brivitro.explocker.module.balance.ui.TiXianJiLuActivity;
import com.brivitro.explocker.module.balance.ui.TuiKuanShuoMingActivity;
import com.brivitro.explocker.module.balance.ui.WayBillingDetailFragment;
import com.brivitro.explocker.module.balance.ui.WaybillBillingDetailActivity;
import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity;
import com.brivitro.explocker.module.balance.ui.widget.BalanceSQTKDialog;
import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity;
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment;
import com.brivitro.explocker.module.cabinet.ui.CabinetResultActivity;
import com.brivitro.explocker.module.cabinet.ui.HomePageCabinetFragment;
import com.brivitro.explocker.module.cabinet.ui.RetentionListActivity;
import com.brivitro.explocker.module.cabinet.ui.RetentionListFragment;
import com.brivitro.explocker.module.face.ui.FaceLivenessFrag;
import com.brivitro.explocker.module.locker.ui.EmptyGridActivity;
import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity;
import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.module.notice.ui.HomePageNoticeFragment;
import com.brivitro.explocker.module.notice.ui.NoticeRecordFragment;
import com.brivitro.explocker.module.notice.ui.TodoActivity;
import com.brivitro.explocker.module.notice.ui.TodoListFragment;
import com.brivitro.explocker.module.rent.ui.MyRentActivity;
import com.brivitro.explocker.module.rent.ui.MyRentFragment;
import com.brivitro.explocker.module.rent.ui.PayOrderActivity;
import com.brivitro.explocker.module.rent.ui.RentActivity;
import com.brivitro.explocker.module.rent.ui.RentDetailActivity;
import com.brivitro.explocker.module.rent.ui.RentMainActivity;
import com.brivitro.explocker.module.rent.ui.RentSearchActivity;
import com.brivitro.explocker.module.scanner.ui.ImageQrFragment;
import com.brivitro.explocker.module.scanner.ui.ScannerLoginFragment;
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment;
import com.brivitro.explocker.module.scanner.ui.SubCabinetActivity;
import com.brivitro.explocker.module.setting.ui.AlipayOrderDetailActivity;
import com.brivitro.explocker.module.setting.ui.BalanceTransferActivity;
import com.brivitro.explocker.module.setting.ui.BalanceTransferRecordActivity;
import com.brivitro.explocker.module.setting.ui.ImportantUserDetailActivity;
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment;
import com.brivitro.explocker.module.setting.ui.NoPasswordActivity;
import com.brivitro.explocker.module.setting.ui.TransferRecordDetailInfoActivity;
import com.brivitro.explocker.module.setting.ui.VersionCheckActivity;
import com.brivitro.explocker.module.splash.ui.SplashActivity;
import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment;
import com.brivitro.explocker.module.store.ui.CooperationStoreFragment;
import com.brivitro.explocker.module.store.ui.EmptyBoxQueryActivity;
import com.brivitro.explocker.module.store.ui.EmptyBoxSearchActivity;
import com.brivitro.explocker.module.store.ui.MyStoreActivity;
import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment;
import com.brivitro.explocker.module.user.ui.EnterpriseCertFragment;
import com.brivitro.explocker.module.user.ui.EnterpriseCertResultFragment;
import com.brivitro.explocker.module.user.ui.HomePageMineFragment;
import com.brivitro.explocker.module.user.ui.IdCardInfoFragment;
import com.brivitro.explocker.module.user.ui.IdentifyMainFragment;
import com.brivitro.explocker.module.user.ui.LoginActivity;
import com.brivitro.explocker.module.user.ui.ManualCheckFragment;
import com.brivitro.explocker.module.user.ui.PersonalAuthFragment;
import com.brivitro.explocker.module.user.ui.PersonalCenterFragment;
import com.brivitro.explocker.module.user.ui.RegisterFragment;
import com.brivitro.explocker.module.user.ui.ResetPwdActivity;
import com.brivitro.explocker.module.user.ui.SalesmanInfoFragment;
import com.brivitro.explocker.module.user.ui.TuijianActivity;
import com.brivitro.explocker.module.user.ui.UserMainActivity;
import com.brivitro.explocker.module.user.ui.VerStatusFragment;
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity;
import com.brivitro.explocker.module.waybill.ui.EnterLockerActivity;
import com.brivitro.explocker.module.waybill.ui.EnterLockerFragment;
import com.brivitro.explocker.module.waybill.ui.InboundWbDetailActivity;
import com.brivitro.explocker.module.waybill.ui.LargePhotoActivity;
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity;
import com.brivitro.explocker.module.waybill.ui.MyInboundActivity;
import com.brivitro.explocker.module.waybill.ui.MyInboundFragment;
import com.brivitro.explocker.module.waybill.ui.NoticeDetailActivity;
import com.brivitro.explocker.module.waybill.ui.PayFailFragment;
import com.brivitro.explocker.module.waybill.ui.PhotoListActivity;
import com.brivitro.explocker.module.waybill.ui.SearchWbFragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The screens' component: one injector builder provider per screen (the maps of
 * AppInjectorHolder.injectAppInjectors() read them), the builders and injectors of every screen,
 * and the view-model repositories shared by them. Its graph is the app-wide AppGraph.
 */
public final class AppComponent implements AppInjector {

    /**
     * The screens reach the app's one component under all of these names.
     */
    public static final Lookup INSTANCE = new Lookup();
    /**
     * All ten aliases hold the INSTANCE object itself, so a screen using any of these names
     * reaches the same Lookup and the same get method. Lookup keeps no fields, so it does not
     * matter which alias a caller picks or whether several are used side by side.
     */
    public static final Lookup instance = INSTANCE, graph = INSTANCE, component = INSTANCE, holder = INSTANCE,
            lazyComponent = INSTANCE, lazyHolder = INSTANCE, lazyHelper = INSTANCE, appLazy = INSTANCE,
            instanceHolder = INSTANCE, Companion = INSTANCE;

    /**
     * Forwards to Lookup.get, which ignores the context and casts
     * AppInjectorHolder.INSTANCE.getInjector() to AppComponent. If the holder stores some other
     * AppInjector the cast throws ClassCastException, and if it stores null the cast succeeds and
     * the caller gets null.
     */
    public static AppComponent get(Context context) {
        return INSTANCE.get(context);
    }

    /**
     * This and every static lookup below it has the same body as get, so all of them return the
     * very same component object. They differ only in name, and a caller may pass any context,
     * including null, with the same result.
     */
    public static AppComponent getInstance(Context context) {
        return INSTANCE.get(context);
    }

    public static AppComponent getValue(Context context) {
        return INSTANCE.get(context);
    }

    public static AppComponent getComponent(Context context) {
        return INSTANCE.get(context);
    }

    /**
     * Returns the component itself, which implements AppInjector; no separate injector object is
     * created or cached.
     */
    public static AppComponent getInjector(Context context) {
        return INSTANCE.get(context);
    }

    /**
     * The AppGraph held in appComponent is not what comes back here: callers get the AppComponent
     * that wraps it and reach the graph through its injectors.
     */
    public static AppComponent getAppGraph(Context context) {
        return INSTANCE.get(context);
    }

    /**
     * Hands back the component, not a javax.inject.Provider, even though the name suggests one.
     */
    public static AppComponent provider(Context context) {
        return INSTANCE.get(context);
    }

    public static AppComponent component(Context context) {
        return INSTANCE.get(context);
    }

    /**
     * No per-activity component is created here; every activity that calls this shares the one
     * app-wide component stored in AppInjectorHolder.
     */
    public static AppComponent activityComponent(Context context) {
        return INSTANCE.get(context);
    }

    /**
     * Creates nothing. The component already stored in AppInjectorHolder is returned, so calling
     * build twice yields the same object and never runs the AppComponent constructor.
     */
    public static AppComponent build(Context context) {
        return INSTANCE.get(context);
    }

    /**
     * Field initializers like this one run before the constructor body, so these providers exist
     * while appComponent is still being set. They only create builders, and no injector reads the
     * graph until its inject runs. The home page goes through SubcomponentFactory, whose get
     * returns a new HomePageSubcomponentBuilder on each call.
     */
    public Provider<AndroidInjector.Factory<? extends Activity>> homePageActivityInjectorFactoryProvider =
        new SubcomponentFactory(this);
    /**
     * Each lambda returns a new builder on every get, so two screens injected one after the other
     * never share a builder's stored module or screen. The null argument fills the builder
     * constructor's SubcomponentFactory parameter, which no builder reads.
     */
    public Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider =
        () -> new LoginSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> enterLockerActivityInjectorFactoryProvider =
        () -> new EnterLockerSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> emptyGridActivityInjectorFactoryProvider =
        () -> new EmptyGridActivityBuilder(null);
    /**
     * The notice detail builder, like the login and reset-password builders, requires both an
     * ActivityModule and the activity before build succeeds.
     */
    public Provider<AndroidInjector.Factory<? extends Activity>> noticeDetailActivityInjectorFactoryProvider =
        () -> new NoticeDetailSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> lockerWbDetailActivityInjectorFactoryProvider =
        () -> new LockerWbDetailSubcomponentBuilder(null);
    /**
     * This builder's build uses an if/else-if chain, but the checks still run module first and
     * then activity, as in the other activity builders.
     */
    public Provider<AndroidInjector.Factory<? extends Activity>> editWbDetailRemarkActivityInjectorFactoryProvider =
        () -> new EditWbDetailRemarkActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> resetPwdActivityInjectorFactoryProvider =
        () -> new ResetPwdSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> importantUserDetailActivityInjectorFactoryProvider =
        () -> new ImportantUserDetailActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> balanceTransferActivityInjectorFactoryProvider =
        () -> new BalanceTransferActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> transferRecordDetailInfoActivityInjectorFactoryProvider =
        () -> new TransferRecordDetailInfoActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> balanceTransferRecordActivityInjectorFactoryProvider =
        () -> new BalanceTransferRecordActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> nearbyLockerActivityInjectorFactoryProvider =
        () -> new NearbyLockerActivityBuilder(null);
    /**
     * This entry is a named Provider class built with this component instead of a lambda; callers
     * use it through Provider.get exactly like the lambda entries.
     */
    public Provider<AndroidInjector.Factory<? extends Activity>> myInboundActivityInjectorFactoryProvider =
        new ComponentProvider(this);
    public Provider<AndroidInjector.Factory<? extends Activity>> inboundWbDetailActivityInjectorFactoryProvider =
        () -> new InboundWbDetailActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> rechargeRecordActivityInjectorFactoryProvider =
        () -> new RechargeRecordActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> balanceActivityInjectorFactoryProvider =
        () -> new BalanceActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> smsBillingDetailActivityInjectorFactoryProvider =
        new ComponentProvider2(this);
    public Provider<AndroidInjector.Factory<? extends Activity>> waybillBillingDetailActivityInjectorFactoryProvider =
        () -> new WaybillBillingDetailActivitySubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> userMainActivityInjectorFactoryProvider =
        new TrackerFactoryProvider(this);
    public Provider<AndroidInjector.Factory<? extends Activity>> todoActivityInjectorFactoryProvider =
        new LoaderProvider(this);
    /**
     * The builder handed out here drops any ActivityModule it is given, so only the
     * CabinetMainActivity is needed for build to succeed.
     */
    public Provider<AndroidInjector.Factory<? extends Activity>> cabinetMainActivityInjectorFactoryProvider =
        () -> new CabinetMainActivitySubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> cabinetResultActivityInjectorFactoryProvider =
        () -> new CabinetResultActivitySubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> retentionListActivityInjectorFactoryProvider =
        () -> new RetentionListActivitySubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> myStoreActivityInjectorFactoryProvider =
        () -> new MyStoreActivitySubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> emptyBoxQueryActivityInjectorFactoryProvider =
        () -> new EmptyBoxQueryActivitySubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> emptyBoxSearchActivityInjectorFactoryProvider =
        () -> new EmptyBoxSearchActivitySubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> balanceSmsActivityInjectorFactoryProvider =
        () -> new BalanceSmsActivitySubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> versionCheckActivityInjectorFactoryProvider =
        new FirstComponentProvider(this);
    public Provider<AndroidInjector.Factory<? extends Activity>> tuijianActivityInjectorFactoryProvider =
        () -> new TuijianActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> myRentActivityInjectorFactoryProvider =
        () -> new MyRentActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> rentMainActivityInjectorFactoryProvider =
        new HandlerProvider(this);
    public Provider<AndroidInjector.Factory<? extends Activity>> rentSearchActivityInjectorFactoryProvider =
        () -> new RentSearchActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> rentActivityInjectorFactoryProvider =
        () -> new RentActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> payOrderActivityInjectorFactoryProvider =
        () -> new PayOrderActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> rentDetailActivityInjectorFactoryProvider =
        () -> new RentDetailActivityBuilder(null);
    /**
     * NoPasswordActivity's builder keeps its module in a field named component, as the other rent
     * and photo builders in that group do.
     */
    public Provider<AndroidInjector.Factory<? extends Activity>> noPasswordActivityInjectorFactoryProvider =
        () -> new NoPasswordActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> photoListActivityInjectorFactoryProvider =
        () -> new PhotoListActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> largePhotoActivityInjectorFactoryProvider =
        () -> new LargePhotoActivityBuilder(null);
    /**
     * The splash builder checks its module first and then the activity; without the module, build
     * fails before it looks at the activity.
     */
    public Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactoryProvider =
        () -> new SplashActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> tuiKuanShuoMingActivityInjectorFactoryProvider =
        () -> new TuiKuanShuoMingActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> yuErTiXianActivityInjectorFactoryProvider =
        () -> new YuErTiXianActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> bindAlipayActivityInjectorFactoryProvider =
        () -> new BindAlipayActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> tiXianJiLuActivityInjectorFactoryProvider =
        new ServiceProvider(this);
    public Provider<AndroidInjector.Factory<? extends Activity>> alipayOrderDetailActivityInjectorFactoryProvider =
        () -> new AlipayOrderDetailActivitySubcomponentBuilder(null);
    /**
     * TiXianDetailInfoActivity's builder accepts a module but keeps nothing, and its injector
     * fills no fields.
     */
    public Provider<AndroidInjector.Factory<? extends Activity>> tiXianDetailInfoActivityInjectorFactoryProvider =
        () -> new TiXianDetailInfoActivityBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Activity>> subCabinetActivityInjectorFactoryProvider =
        () -> new SubCabinetActivityBuilder(null);
    /**
     * From here on the providers hand out fragment injector factories. Their builders take a
     * FragmentModule through initFragment and the fragment through setFragment, and their
     * injectors use the LifecycleEvent2 transformer instead of the activity one.
     */
    public Provider<AndroidInjector.Factory<? extends Fragment>> homePageCabinetFragmentInjectorFactoryProvider =
        () -> new HomePageCabinetFragmentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> homePageNoticeFragmentInjectorFactoryProvider =
        () -> new HomePageNoticeFragmentBuilder(null);
    /**
     * HomePageMineFragment's injector fills five requests, mSso and a view model, making it one of
     * the larger fragment injectors here.
     */
    public Provider<AndroidInjector.Factory<? extends Fragment>> homePageMineFragmentInjectorFactoryProvider =
        () -> new HomePageMineFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> enterLockerFragmentInjectorFactoryProvider =
        () -> new EnterLockerFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> myInboundFragmentInjectorFactoryProvider =
        new SecondComponentProvider(this);
    public Provider<AndroidInjector.Factory<? extends Fragment>> searchWbFragmentInjectorFactoryProvider =
        () -> new SearchWbFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> personalAuthFragmentInjectorFactoryProvider =
        new StreamProvider(this);
    public Provider<AndroidInjector.Factory<? extends Fragment>> registerFragmentInjectorFactoryProvider =
        () -> new RegisterFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> enterpriseCertFragmentInjectorFactoryProvider =
        new RecordProvider(this);
    public Provider<AndroidInjector.Factory<? extends Fragment>> enterpriseCertResultFragmentInjectorFactoryProvider =
        () -> new EnterpriseCertResultFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> identifyMainFragmentInjectorFactoryProvider =
        () -> new IdentifyMainFragmentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> manualCheckFragmentInjectorFactoryProvider =
        () -> new ManualCheckFragmentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> idCardInfoFragmentInjectorFactoryProvider =
        new ModuleProvider(this);
    public Provider<AndroidInjector.Factory<? extends Fragment>> faceLivenessFragInjectorFactoryProvider =
        () -> new FaceLivenessFragBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> verStatusFragmentInjectorFactoryProvider =
        () -> new VerStatusFragmentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> salesmanInfoFragmentInjectorFactoryProvider =
        () -> new SalesmanInfoFragmentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> billingDetailFragmentInjectorFactoryProvider =
        () -> new BillingDetailFragmentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> wayBillingDetailFragmentInjectorFactoryProvider =
        () -> new WayBillingDetailFragmentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> noticeRecordFragmentInjectorFactoryProvider =
        () -> new NoticeRecordFragmentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> scannerLoginFragmentInjectorFactoryProvider =
        () -> new ScannerLoginFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> todoListFragmentInjectorFactoryProvider =
        new ClientProvider(this);
    public Provider<AndroidInjector.Factory<? extends Fragment>> importantUserListFragmentInjectorFactoryProvider =
        () -> new ImportantUserListFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> cooperationStoreFragmentInjectorFactoryProvider =
        () -> new CooperationStoreFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> applyForStoreFragmentInjectorFactoryProvider =
        () -> new ApplyForStoreFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> personalCenterFragmentInjectorFactoryProvider =
        () -> new PersonalCenterFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> cabinetMainFragmentInjectorFactoryProvider =
        () -> new CabinetMainFragmentSubcomponentBuilder(null);
    /**
     * RetentionListFragment is reached through a named Provider class; its own injector also sets
     * mSso from the graph.
     */
    public Provider<AndroidInjector.Factory<? extends Fragment>> retentionListFragmentInjectorFactoryProvider =
        new ActivityPresenterProvider(this);
    public Provider<AndroidInjector.Factory<? extends Fragment>> nearlyCabinetFragmentInjectorFactoryProvider =
        () -> new NearlyCabinetFragmentSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> myRentFragmentInjectorFactoryProvider =
        new ThirdComponentProvider(this);
    public Provider<AndroidInjector.Factory<? extends Fragment>> imageQrFragmentInjectorFactoryProvider =
        () -> new ImageQrFragmentSubcomponentBuilder(null);
    /**
     * The dialog is listed among the Fragment factories. Its builder's initFragment keeps nothing,
     * and build checks only that the dialog has been set.
     */
    public Provider<AndroidInjector.Factory<? extends Fragment>> balanceSQTKDialogInjectorFactoryProvider =
        () -> new BalanceSQTKDialogSubcomponentBuilder(null);
    public Provider<AndroidInjector.Factory<? extends Fragment>> alipayOrderDetailFragmentInjectorFactoryProvider =
        new InjectedProvider(this);
    public Provider<AndroidInjector.Factory<? extends Fragment>> payFailFragmentInjectorFactoryProvider =
        () -> new PayFailFragmentSubcomponentBuilder(null);
    /**
     * Last fragment entry; ScannerQrFragment's injector reads getDataSource() and getRetrofit()
     * rather than remoteDataSource() and retrofit().
     */
    public Provider<AndroidInjector.Factory<? extends Fragment>> scannerQrFragmentInjectorFactoryProvider =
        () -> new ScannerQrFragmentSubcomponentBuilder(null);

    /**
     * The graph every injector reads at inject time through AppComponent.this. It is public and
     * mutable, and inner injectors read it on each call, so a later assignment is seen by
     * injections that run after it. ItemHolderProvider instead keeps the graph it was built with.
     */
    public AppGraph appComponent;
    /**
     * Not wrapped in DoubleCheck: each get asks the captured graph's itemHolder() again, so the
     * value is whatever that graph method returns at that moment.
     */
    public Provider<ItemHolder> remoteDataSourceProvider;
    /**
     * Cached by DoubleCheck, so the first get creates the LocalDataSource from ExpLockerModule and
     * every later get on this component returns that same object.
     */
    public Provider<LocalDataSource<Object>> localDataSourceProvider;
    /**
     * Cached QueryHolder built from the remote and local data source providers;
     * SearchWbFragmentSubcomponentImpl reads it for its RemoteViewModel.
     */
    public Provider<QueryHolder<Object>> localRepositoryProvider;
    /**
     * Holds the cached RemoteLocalRepository, not a factory object. Every screen whose view model
     * is built with viewModelFactory.get() wraps the same repository instance, so state kept
     * inside it is seen by all of those screens.
     */
    public Provider<RemoteLocalRepository<Object>> viewModelFactory;
    /**
     * Cached DaoSession made from ExpLockerModule and the cached local data source; the injectors
     * here do not read it.
     */
    public Provider<DaoSession> daoSessionProvider;

    /**
     * Wires the shared providers in dependency order: remote source, local source, the repository
     * built from both, the RemoteLocalRepository from the module and those two, and the DaoSession
     * last. Each field must be assigned before the line that passes it on, or that factory would
     * hold a null provider. Nothing calls get here, so no data source exists until a screen needs
     * one. The second argument is not read.
     */
    public AppComponent(Builder builder,
                        SubcomponentFactory provider) {
        // Copied before any injector exists. With a null graph the constructor still succeeds, and
        // the failure moves to the first inject that calls a graph method, where it shows up as a
        // NullPointerException.
        appComponent = builder.appComponent;
        // Captures builder.appComponent, the same object as the field at this point; later changes
        // to the field are not seen by this provider.
        remoteDataSourceProvider = new ItemHolderProvider(builder.appComponent);
        // DoubleCheck.provider wraps the factory so its get runs once, the first time anyone asks,
        // and the stored result is returned on every later call.
        localDataSourceProvider = DoubleCheck.provider(new LocalDataSourceFactory(builder.expLockerModule));
        // Must follow the two assignments above it, since both providers are passed in; swapping
        // lines would hand the factory a null localDataSourceProvider.
        localRepositoryProvider = DoubleCheck.provider(
            new LocalRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider));
        // The repository behind viewModelFactory reads the remote provider directly and the local
        // side only through the cached localRepositoryProvider.
        viewModelFactory = DoubleCheck.provider(
            new RemoteLocalRepositoryFactory(builder.expLockerModule, remoteDataSourceProvider, localRepositoryProvider));
        // Built last. It shares the cached local data source, so the DaoSession and the local
        // repository see the same LocalDataSource object.
        daoSessionProvider = DoubleCheck.provider(
            new DaoSessionFactory(builder.expLockerModule, localDataSourceProvider));
    }

    /**
     * Fragment builder for ApplyForStoreFragment: initFragment stores the FragmentModule,
     * setFragment stores the screen, and build turns them into an
     * ApplyForStoreFragmentSubcomponentImpl. Both must be set. The module check runs first, so
     * with neither set the exception message is built from FragmentModule.
     */
    public final class ApplyForStoreFragmentSubcomponentBuilder extends ApplyForStoreSubcomponent2.ApplyForStoreSubcomponentBuilder {
        /**
         * Null until setFragment succeeds. build reads it only to check that it is set; the impl
         * built from this builder never reads it.
         */
        public ApplyForStoreFragment applyForStoreFragment;

        /**
         * Read by the impl constructor, which derives both of its providers from it.
         */
        public FragmentModule module;

        /**
         * The factory argument is not read; the lambda in
         * applyForStoreFragmentInjectorFactoryProvider passes null.
         */
        public ApplyForStoreFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        /**
         * Each call returns a new impl that takes its providers from the module present at that
         * moment. Building twice gives two independent injectors, and changing the module
         * afterwards leaves those already built unchanged.
         */
        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (applyForStoreFragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(ApplyForStoreFragment.class, new StringBuilder(), " must be set"));
            }
            return new ApplyForStoreFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            // A null module throws NullPointerException here, so module stays null only while
            // initFragment has never succeeded.
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            // The cast runs before the null check: a fragment of another class throws
            // ClassCastException, while null passes the cast and then throws NullPointerException.
            this.applyForStoreFragment = Preconditions.checkNotNull((ApplyForStoreFragment) bindFragment);
        }
    }

    /**
     * Injector for AlipayOrderDetailActivity. Its two providers come from the ActivityModule, so
     * the request is bound through the activity's LifecycleEvent transformer rather than the
     * fragment one that AlipayOrderDetailFragmentSubcomponentImpl uses.
     */
    public final class AlipayOrderDetailActivitySubcomponentImpl implements AlipayOrderDetailActivitySubcomponent {
        public Provider<Transformer2<LifecycleEvent>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public AlipayOrderDetailActivitySubcomponentImpl(AlipayOrderDetailActivitySubcomponentBuilder builder,
                                                         SubcomponentFactory factory) {
            // Each provider is created once per injector, and inject calls get on it once for each
            // field it fills.
            this.apiProvider = StringUtils.provideActivityTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        /**
         * Sets alipayChargeBillApi from getRetrofit(), then mViewModel from getDataSource(). If
         * either graph method returns null, checkNotNull throws NullPointerException with the
         * fixed message, and every field after the failing one stays unset.
         */
        @Override
        public void inject(AlipayOrderDetailActivity instance) {
            AlipayOrderDetailActivity activity = (AlipayOrderDetailActivity) instance;
            activity.alipayChargeBillApi = new AlipayChargeRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // appComponent here is AppComponent.this.appComponent, read at the moment of injection
            // rather than when this injector was built.
            activity.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.getDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Activity builder that uses setModule and setActivity; it builds
     * AlipayOrderDetailActivitySubcomponentImpl after checking the ActivityModule and then the
     * activity.
     */
    public final class AlipayOrderDetailActivitySubcomponentBuilder extends AlipayOrderDetailActivitySubcomponent.AlipayOrderDetailActivityBuilder {
        public AlipayOrderDetailActivity alipayOrderDetailActivity;

        public ActivityModule module;

        public AlipayOrderDetailActivitySubcomponentBuilder(SubcomponentFactory factory) {
        }

        /**
         * With module set and the activity missing, throws IllegalStateException whose message is
         * built from AlipayOrderDetailActivity; with both set, returns a new injector.
         */
        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (alipayOrderDetailActivity == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(AlipayOrderDetailActivity.class, new StringBuilder(), " must be set"));
            }
            return new AlipayOrderDetailActivitySubcomponentImpl(this, null);
        }

        @Override
        public void setModule(ActivityModule feature) {
            this.module = Preconditions.checkNotNull(feature);
        }

        @Override
        public void setActivity(Activity activity) {
            // Casting to AlipayOrderDetailActivity first means a wrong activity type fails with
            // ClassCastException before the null check runs.
            this.alipayOrderDetailActivity = Preconditions.checkNotNull((AlipayOrderDetailActivity) activity);
        }
    }

    /**
     * Injector for CabinetMainActivity that fills no fields. Its builder drops any module, so only
     * the activity is required.
     */
    public final class CabinetMainActivitySubcomponentImpl implements CabinetMainInjector {
        /**
         * Takes nothing from the builder, not even the activity it was built with.
         */
        public CabinetMainActivitySubcomponentImpl(CabinetMainActivitySubcomponentBuilder builder) {
        }

        /**
         * Only casts the instance; CabinetMainActivity receives nothing from this component, so
         * calling it any number of times changes nothing.
         */
        @Override
        public void inject(CabinetMainActivity instance) {
            CabinetMainActivity cabinetMainActivity = (CabinetMainActivity) instance;
        }
    }

    /**
     * Input to the AppComponent constructor. appComponent becomes the graph every injector reads,
     * and expLockerModule feeds the cached local data source, the RemoteLocalRepository and the
     * DaoSession factories. The constructor checks neither field for null.
     */
    public static final class Builder {
        public AppGraph appComponent;

        public ExpLockerModule expLockerModule;

        /**
         * The factory parameter is not read.
         */
        public Builder(SubcomponentFactory factory) {
        }
    }

    /**
     * Injector for ScannerQrFragment: an ApiRequestExecutor view model from getDataSource() and a
     * QrInfoApi from getRetrofit(), both tied to the fragment through the FragmentModule.
     */
    public final class ScannerQrFragmentSubcomponentImpl implements ScannerQrSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public ScannerQrFragmentSubcomponentImpl(ScannerQrFragmentSubcomponentBuilder builder,
                                                 SubcomponentFactory factory) {
            // The owner provider comes before the transformer here. Each reads only
            // builder.module, so the order of these two lines has no effect.
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * The view model is set before the request; a null from getDataSource() throws before
         * mQrInfoApi is assigned.
         */
        @Override
        public void inject(ScannerQrFragment instance) {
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
     * Builder for ScannerQrFragment using initFragment and setFragment. build checks the
     * FragmentModule first, then the fragment, and returns a new
     * ScannerQrFragmentSubcomponentImpl.
     */
    public final class ScannerQrFragmentSubcomponentBuilder extends ScannerQrSubcomponent.ScannerQrSubcomponentBuilder {
        public FragmentModule module;

        public ScannerQrFragment scannerQrFragment;

        public ScannerQrFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        /**
         * Example: after setFragment(fragment) alone, build throws IllegalStateException with a
         * message built from FragmentModule, because the module check comes first.
         */
        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (scannerQrFragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(ScannerQrFragment.class, new StringBuilder(), " must be set"));
            }
            return new ScannerQrFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            // A fragment of another class fails the cast with ClassCastException; null fails
            // checkNotNull.
            this.scannerQrFragment = Preconditions.checkNotNull((ScannerQrFragment) bindFragment);
        }
    }

    /**
     * Injector for PayFailFragment. Two requests from getRetrofit() share one transformer
     * provider, and the view model is an EnterLockerViewModel built from getDataSource().
     */
    public final class PayFailFragmentSubcomponentImpl implements PayFailSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public PayFailFragmentSubcomponentImpl(PayFailFragmentSubcomponentBuilder builder,
                                               SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * Calls apiProvider.get() once per request, so payFailListApi and rePayApi each receive
         * whatever that provider returns on its own call. A null from getRetrofit() at the second
         * request leaves rePayApi and mViewModel unset.
         */
        @Override
        public void inject(PayFailFragment instance) {
            PayFailFragment fragment = (PayFailFragment) instance;
            fragment.payFailListApi = new ListApiCall<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.rePayApi = new CourierLaunchFailChargeRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new EnterLockerViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.getDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for PayFailFragment; it extends PayFailSubcomponent.Builder and follows the
     * module-then-fragment check order of the other fragment builders.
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
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (payFailFragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(PayFailFragment.class, new StringBuilder(), " must be set"));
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
     * Fragment version of AlipayOrderDetailActivitySubcomponentImpl: the same AlipayChargeRequest
     * and BillingDetailViewModel, but built from the FragmentModule's LifecycleEvent2 transformer
     * and owner.
     */
    public final class AlipayOrderDetailFragmentSubcomponentImpl implements AlipayOrderDetailFragmentInjector {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public AlipayOrderDetailFragmentSubcomponentImpl(AlipayOrderDetailFragmentSubcomponentBuilder builder,
                                                         SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * Request first, view model second; a null from getRetrofit() stops injection before
         * mViewModel is touched.
         */
        @Override
        public void inject(AlipayOrderDetailFragment instance) {
            AlipayOrderDetailFragment fragment = (AlipayOrderDetailFragment) instance;
            fragment.alipayChargeBillApi = new AlipayChargeRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.getDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for AlipayOrderDetailFragment; build throws IllegalStateException until both
     * initFragment and setFragment have succeeded.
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
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (alipayOrderDetailFragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(AlipayOrderDetailFragment.class, new StringBuilder(), " must be set"));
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
     * Injector for MyRentFragment. Its view model takes the component's cached
     * RemoteLocalRepository rather than a graph method, so it shares that object with every other
     * screen given viewModelFactory.get().
     */
    public final class MyRentFragmentSubcomponentImpl implements MyRentFragmentInjector {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public MyRentFragmentSubcomponentImpl(MyRentFragmentSubcomponentBuilder builder,
                                              SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * viewModelFactory.get() creates the repository on the first call from any screen; later
         * calls, from here or elsewhere, return that same instance.
         */
        @Override
        public void inject(MyRentFragment instance) {
            MyRentFragment fragment = (MyRentFragment) instance;
            fragment.myRentApi = new MyRentApi(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new ApiSubscriber(lifecycleOwnerProvider.get(), viewModelFactory.get());
        }
    }

    /**
     * Builder for MyRentFragment; after build only module is read, when the impl turns it into its
     * two providers.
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
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (myRentFragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(MyRentFragment.class, new StringBuilder(), " must be set"));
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
     * Injector for ImageQrFragment that only sets a view model; it keeps no transformer provider
     * because it builds no request.
     */
    public final class ImageQrFragmentSubcomponentImpl implements ImageQrFragmentSubcomponent2 {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * Only the lifecycle-owner provider is created, yet build still requires the module, since
         * this is where it is read.
         */
        public ImageQrFragmentSubcomponentImpl(ImageQrFragmentSubcomponentBuilder builder,
                                               SubcomponentFactory factory) {
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * Sets mViewModel to an ImageQrViewModel from getDataSource(); a null there throws
         * NullPointerException and leaves the field as it was.
         */
        @Override
        public void inject(ImageQrFragment instance) {
            ((ImageQrFragment) instance).mViewModel = new ImageQrViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.getDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for ImageQrFragment; the module is required by build even though the impl derives
     * only the lifecycle owner from it.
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
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (imageQrFragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(ImageQrFragment.class, new StringBuilder(), " must be set"));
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
     * Injector for NearlyCabinetFragment: an ExpressCompanyLoader on the shared repository, then
     * mNearbyLockerApi, mReApplyLockerApi, mApplyNowLockerApi and mConfigApi, each built from
     * getRetrofit().
     */
    public final class NearlyCabinetFragmentSubcomponentImpl implements NearlyCabinetFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public NearlyCabinetFragmentSubcomponentImpl(NearlyCabinetFragmentSubcomponentBuilder builder,
                                                     SubcomponentFactory factory) {
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * The view model goes first and calls no graph method. Each request after it calls
         * getRetrofit() and checks it again, so a null on the first request leaves all four
         * request fields unset.
         */
        @Override
        public void inject(NearlyCabinetFragment instance) {
            NearlyCabinetFragment fragment = (NearlyCabinetFragment) instance;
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
     * Injector for BalanceSQTKDialog that fills nothing; its builder keeps no module, and inject
     * only casts.
     */
    public final class BalanceSQTKDialogSubcomponentImpl implements BalanceSQTKDialogInjector {
        /**
         * Takes nothing from the builder.
         */
        public BalanceSQTKDialogSubcomponentImpl(BalanceSQTKDialogSubcomponentBuilder builder) {
        }

        @Override
        public void inject(BalanceSQTKDialog instance) {
            BalanceSQTKDialog balanceSQTKDialog = (BalanceSQTKDialog) instance;
        }
    }

    /**
     * Builder for the BalanceSQTKDialog: only the dialog is required, and build never looks at a
     * module.
     */
    public final class BalanceSQTKDialogSubcomponentBuilder extends BalanceSQTKDialogInjector.Builder {
        public BalanceSQTKDialog balanceSQTKDialog;

        public BalanceSQTKDialogSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (balanceSQTKDialog == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(BalanceSQTKDialog.class, new StringBuilder(), " must be set"));
            }
            return new BalanceSQTKDialogSubcomponentImpl(this);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            // A dialog of another class throws ClassCastException; null throws
            // NullPointerException.
            this.balanceSQTKDialog = Preconditions.checkNotNull((BalanceSQTKDialog) bindFragment);
        }

        /**
         * Accepts and drops the module, even null, since the injector needs nothing from it;
         * calling it is optional.
         */
        @Override
        public void initFragment(FragmentModule fragmentModule) {
        }
    }

    /**
     * Injector for EditWbDetailRemarkActivity: an UpdateStockRequest from retrofit() and a
     * PhotoListViewModel from remoteDataSource(), both on the activity's LifecycleEvent
     * transformer and owner.
     */
    public final class EditWbDetailRemarkInjector implements EditWbDetailRemarkSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * switchingProvider is not read; EditWbDetailRemarkActivityBuilder.build passes null.
         */
        public EditWbDetailRemarkInjector(EditWbDetailRemarkActivityBuilder builder, SubcomponentFactory switchingProvider) {
            transformerProvider = StringUtils.provideActivityTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        /**
         * The graph is reached here through retrofit() and remoteDataSource(), not getRetrofit()
         * and getDataSource() as in some other injectors; a line moved between injectors must keep
         * the graph method each one calls.
         */
        @Override
        public void inject(EditWbDetailRemarkActivity instance) {
            EditWbDetailRemarkActivity activity = (EditWbDetailRemarkActivity) instance;
            activity.updateWbRemarkApi = new UpdateStockRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new PhotoListViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.remoteDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for EmptyGridActivity using provideModule and bindActivity. build returns
     * EmptyGridSubcomponentImpl, defined further down, after checking the module and then the
     * activity.
     */
    public final class EmptyGridActivityBuilder extends EmptyGridSubcomponent.EmptyGridSubcomponentBuilder {
        public EmptyGridActivity activity;
        public ActivityModule module;

        /**
         * The switchingProvider argument is ignored.
         */
        public EmptyGridActivityBuilder(SubcomponentFactory switchingProvider) {}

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
        public void provideModule(ActivityModule activityModule) {
            module = Preconditions.checkNotNull(activityModule);
        }

        @Override
        public void bindActivity(Activity activity) {
            // The parameter shadows the field, hence this.activity. The cast rejects any other
            // activity class with ClassCastException.
            this.activity = Preconditions.checkNotNull((EmptyGridActivity) activity);
        }
    }

    /**
     * Builder for NearlyCabinetFragment. setFragment's parameter shadows the field, so the
     * assignment goes through this.fragment.
     */
    public final class NearlyCabinetFragmentSubcomponentBuilder extends NearlyCabinetFragmentSubcomponent.Builder {
        public NearlyCabinetFragment fragment;
        public FragmentModule module;

        public NearlyCabinetFragmentSubcomponentBuilder(SubcomponentFactory switchingProvider) {}

        /**
         * With module set and fragment null, throws IllegalStateException with a message built
         * from NearlyCabinetFragment; with both set, returns a new
         * NearlyCabinetFragmentSubcomponentImpl.
         */
        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(NearlyCabinetFragment.class, new StringBuilder(), " must be set"));
            }
            return new NearlyCabinetFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((NearlyCabinetFragment) fragment);
        }
    }

    /**
     * Injector for RetentionListFragment: an ApiRequestViewModel on the cached repository, three
     * requests from retrofit() in retentionListApi, renewListApi and outBoundListApi, and mSso
     * from sso().
     */
    public final class RetentionListFragmentSubcomponentImpl implements RetentionListSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public RetentionListFragmentSubcomponentImpl(RetentionListFragmentSubcomponentBuilder builder, SubcomponentFactory switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * mSso is set last, so if retrofit() returns null for any request, the fragment's mSso is
         * never assigned; sso() must not return null either.
         */
        @Override
        public void inject(RetentionListFragment instance) {
            RetentionListFragment fragment = (RetentionListFragment) instance;
            fragment.mViewModel = new ApiRequestViewModel(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            fragment.retentionListApi = new RetentionListRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.renewListApi = new OverdueParcelRenewBatchRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.outBoundListApi = new BackOverdueParcelBatchRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Builder for RetentionListFragment; the activity of the same screen family has its own
     * builder, RetentionListActivitySubcomponentBuilder.
     */
    public final class RetentionListFragmentSubcomponentBuilder extends RetentionListSubcomponent.Builder {
        public RetentionListFragment fragment;
        public FragmentModule module;

        public RetentionListFragmentSubcomponentBuilder(SubcomponentFactory switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(RetentionListFragment.class, new StringBuilder(), " must be set"));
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
     * Injector for CabinetMainFragment, the largest fragment set here: a view model, six requests
     * from retrofit(), and a DbApi made with new rather than taken from the graph.
     */
    public final class CabinetMainFragmentSubcomponentImpl implements CabinetMainFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public CabinetMainFragmentSubcomponentImpl(CabinetMainFragmentSubcomponentBuilder builder, SubcomponentFactory switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * transformerProvider.get() is called once per request, six times in all. The DbApi
         * between them takes no arguments and cannot fail on graph values.
         */
        @Override
        public void inject(CabinetMainFragment instance) {
            CabinetMainFragment fragment = (CabinetMainFragment) instance;
            fragment.mViewModel = new ApiRequestViewModel(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            fragment.mInfoApi = new CabinetInfoApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mMobileApi = new ReceiverMobileRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mInboundApi = new InboundApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mReleaseOccupySubDeviceApi = new ReleaseOccupySubDeviceApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            // A new DbApi on each injection, independent of the graph and the module.
            fragment.mDbApi = new DbApi();
            fragment.mOnlineCheckApi = new OnlineCheckApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mOcrDfsAccessTokenApi = new OcrAccessTokenRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for CabinetMainFragment; it extends
     * CabinetMainFragmentSubcomponent.CabinetMainFragmentBuilder and checks the module, then the
     * fragment.
     */
    public final class CabinetMainFragmentSubcomponentBuilder extends CabinetMainFragmentSubcomponent.CabinetMainFragmentBuilder {
        public CabinetMainFragment fragment;
        public FragmentModule module;

        public CabinetMainFragmentSubcomponentBuilder(SubcomponentFactory switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(CabinetMainFragment.class, new StringBuilder(), " must be set"));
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
     * Injector for PersonalCenterFragment: ReAuthApi and UserInfoApi from retrofit(), with an
     * ApiCaller view model from remoteDataSource() assigned between them.
     */
    public final class PersonalCenterFragmentSubcomponentImpl implements PersonalCenterFragmentSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public PersonalCenterFragmentSubcomponentImpl(PersonalCenterFragmentSubcomponentBuilder builder, SubcomponentFactory switchingProvider) {
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * Order matters for partial failure: a null from remoteDataSource() leaves mReAuthApi set
         * but mViewModel and mUserInfoApi unset.
         */
        @Override
        public void inject(PersonalCenterFragment instance) {
            PersonalCenterFragment fragment = (PersonalCenterFragment) instance;
            fragment.mReAuthApi = new ReAuthApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new ApiCaller(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.remoteDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mUserInfoApi = new UserInfoApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for PersonalCenterFragment; a second build after changing the module yields a new
     * injector with providers from the new module.
     */
    public final class PersonalCenterFragmentSubcomponentBuilder extends PersonalCenterFragmentSubcomponent.Builder {
        public PersonalCenterFragment fragment;
        public FragmentModule module;

        public PersonalCenterFragmentSubcomponentBuilder(SubcomponentFactory switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(PersonalCenterFragment.class, new StringBuilder(), " must be set"));
            }
            return new PersonalCenterFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((PersonalCenterFragment) fragment);
        }
    }

    /**
     * Injector for ApplyForStoreFragment. It builds the same two store request classes as
     * CooperationStoreFragmentSubcomponentImpl, but from retrofit() instead of api().
     */
    public final class ApplyForStoreFragmentSubcomponentImpl implements ApplyForStoreSubcomponent2 {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public ApplyForStoreFragmentSubcomponentImpl(ApplyForStoreFragmentSubcomponentBuilder builder, SubcomponentFactory switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        @Override
        public void inject(ApplyForStoreFragment instance) {
            ApplyForStoreFragment fragment = (ApplyForStoreFragment) instance;
            fragment.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            // The raw Transformer2 cast removes the generic type only for this constructor call;
            // the second request takes the provider's value without a cast.
            fragment.mListApi = new CooperateStoreListRequest((Transformer2) transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mEndApi = new CooperateStoreOperateRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for CooperationStoreFragment. Its impl, CooperationStoreFragmentSubcomponentImpl, is
     * defined further down and reads the graph through api().
     */
    public final class CooperationStoreFragmentSubcomponentBuilder extends CooperationStoreFragmentSubcomponent.Builder {
        public CooperationStoreFragment fragment;
        public FragmentModule module;

        public CooperationStoreFragmentSubcomponentBuilder(SubcomponentFactory switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(CooperationStoreFragment.class, new StringBuilder(),
                        " must be set"));
            }
            return new CooperationStoreFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((CooperationStoreFragment) fragment);
        }
    }

    /**
     * Injector for ImportantUserListFragment: an ExpressCompanyLoader on the cached repository and
     * three requests from retrofit() in mListApi, mDetailApi and mDeleteApi.
     */
    public final class ImportantUserListFragmentSubcomponentImpl implements ImportantUserListSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public ImportantUserListFragmentSubcomponentImpl(ImportantUserListFragmentSubcomponentBuilder builder, SubcomponentFactory switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * Each request calls transformerProvider.get() and retrofit() separately; a null from the
         * second retrofit() call leaves mDetailApi and mDeleteApi unset while mListApi stays set.
         */
        @Override
        public void inject(ImportantUserListFragment instance) {
            ImportantUserListFragment fragment = (ImportantUserListFragment) instance;
            fragment.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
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

    /**
     * Builder for ImportantUserListFragment; the screen's detail activity has its own builder,
     * ImportantUserDetailActivityBuilder.
     */
    public final class ImportantUserListFragmentSubcomponentBuilder extends ImportantUserListSubcomponent.Builder {
        public ImportantUserListFragment fragment;
        public FragmentModule module;

        public ImportantUserListFragmentSubcomponentBuilder(SubcomponentFactory switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ImportantUserListFragment.class, new StringBuilder(),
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

    public final class TodoListFragmentSubcomponentImpl implements TodoListComponent {
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public TodoListFragmentSubcomponentImpl(TodoListFragmentSubcomponentBuilder builder, SubcomponentFactory switchingProvider) {
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * The DbApi goes in first and needs no graph, so even when retrofit() returns null the
         * fragment keeps a DbApi while its view model stays unset.
         */
        @Override
        public void inject(TodoListFragment instance) {
            TodoListFragment fragment = (TodoListFragment) instance;
            fragment.mDbApi = new DbApi();
            fragment.mNoticeRecordApi = new NoticeRecordApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mBatchResendSmsApi = new BatchResendSmsApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new NoticeViewModel(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
        }
    }

    public final class TodoListFragmentSubcomponentBuilder extends TodoListComponent.TodoListComponentBuilder {
        public TodoListFragment fragment;
        public FragmentModule module;

        public TodoListFragmentSubcomponentBuilder(SubcomponentFactory switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(TodoListFragment.class, new StringBuilder(), " must be set"));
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
     * Injector for ScannerLoginFragment: an ApiRequestExecutor from remoteDataSource(), then
     * LoginMessagePushRequest and OneConnectApi from retrofit().
     */
    public final class ScannerLoginFragmentSubcomponentImpl implements ScannerLoginFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public ScannerLoginFragmentSubcomponentImpl(ScannerLoginFragmentSubcomponentBuilder builder, SubcomponentFactory switchingProvider) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * ScannerQrFragmentSubcomponentImpl builds the same ApiRequestExecutor type, but from
         * getDataSource(); the two fragments depend on different graph methods.
         */
        @Override
        public void inject(ScannerLoginFragment instance) {
            ScannerLoginFragment fragment = (ScannerLoginFragment) instance;
            fragment.mViewModel = new ApiRequestExecutor(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.remoteDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mApi = new LoginMessagePushRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mOneConnectApi = new OneConnectApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for ScannerLoginFragment with the usual module-then-fragment checks.
     */
    public final class ScannerLoginFragmentSubcomponentBuilder extends ScannerLoginFragmentSubcomponent.Builder {
        public ScannerLoginFragment fragment;
        public FragmentModule module;

        public ScannerLoginFragmentSubcomponentBuilder(SubcomponentFactory switchingProvider) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ScannerLoginFragment.class, new StringBuilder(), " must be set"));
            }
            return new ScannerLoginFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((ScannerLoginFragment) fragment);
        }
    }

    /**
     * Injector for NoticeRecordFragment whose requests take the graph's httpClient() instead of
     * retrofit(); the view model and a new DbApi follow them.
     */
    public final class NoticeRecordSubcomponentImpl implements NoticeRecordSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> lifecycleBinderProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * The second argument, named unused, is not read; NoticeRecordFragmentBuilder.build passes
         * null.
         */
        public NoticeRecordSubcomponentImpl(NoticeRecordFragmentBuilder builder, SubcomponentFactory unused) {
            lifecycleBinderProvider = StringUtils.provideFragmentTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(NoticeRecordFragment target) {
            NoticeRecordFragment fragment = (NoticeRecordFragment) target;
            // The lifecycle binder provider is called separately for each API; it hands out the
            // fragment itself each time.
            fragment.mNoticeRecordApi = new NoticeRecordRequest<>(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mResendSmsApi = new BatchResendApi<>(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            // The repository comes from the component-level provider, so viewModelFactory must be
            // set as well as appComponent.
            fragment.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            // DbApi is assigned last, so a null from httpClient() leaves the fragment without it.
            fragment.mDbApi = new DbApi();
        }
    }

    /**
     * Builder for NoticeRecordFragment; it extends
     * NoticeRecordSubcomponent.NoticeRecordSubcomponentBuilder.
     */
    public final class NoticeRecordFragmentBuilder extends NoticeRecordSubcomponent.NoticeRecordSubcomponentBuilder {
        public NoticeRecordFragment fragment;
        public FragmentModule module;

        public NoticeRecordFragmentBuilder(SubcomponentFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(NoticeRecordFragment.class, new StringBuilder(), " must be set"));
            }
            return new NoticeRecordSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((NoticeRecordFragment) fragment);
        }
    }

    /**
     * Injector for WayBillingDetailFragment: a BillingDetailsRequest from httpClient() and a
     * BillingDetailViewModel from appContext().
     */
    public final class WayBillingDetailSubcomponentImpl implements WayBillingDetailSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> lifecycleBinderProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public WayBillingDetailSubcomponentImpl(WayBillingDetailFragmentBuilder builder, SubcomponentFactory unused) {
            lifecycleBinderProvider = StringUtils.provideFragmentTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * Request first, view model second; BillingDetailSubcomponentImpl has the same body for
         * BillingDetailFragment.
         */
        @Override
        public void inject(WayBillingDetailFragment target) {
            WayBillingDetailFragment fragment = (WayBillingDetailFragment) target;
            fragment.mBillingDetailApi = new BillingDetailsRequest(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for WayBillingDetailFragment; it builds WayBillingDetailSubcomponentImpl, not the
     * activity injector for waybill billing.
     */
    public final class WayBillingDetailFragmentBuilder extends WayBillingDetailSubcomponent.WayBillingDetailSubcomponentBuilder {
        public WayBillingDetailFragment fragment;
        public FragmentModule module;

        public WayBillingDetailFragmentBuilder(SubcomponentFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(WayBillingDetailFragment.class, new StringBuilder(),
                        " must be set"));
            }
            return new WayBillingDetailSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((WayBillingDetailFragment) fragment);
        }
    }

    /**
     * Same wiring as WayBillingDetailSubcomponentImpl, but for BillingDetailFragment; a change to
     * one does not carry over to the other.
     */
    public final class BillingDetailSubcomponentImpl implements BillingDetailSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> lifecycleBinderProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public BillingDetailSubcomponentImpl(BillingDetailFragmentBuilder builder, SubcomponentFactory unused) {
            lifecycleBinderProvider = StringUtils.provideFragmentTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(BillingDetailFragment target) {
            BillingDetailFragment fragment = (BillingDetailFragment) target;
            fragment.mBillingDetailApi = new BillingDetailsRequest(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for BillingDetailFragment; setFragment's cast rejects WayBillingDetailFragment and
     * any other class.
     */
    public final class BillingDetailFragmentBuilder extends BillingDetailSubcomponent.BillingDetailSubcomponentBuilder {
        public BillingDetailFragment fragment;
        public FragmentModule module;

        public BillingDetailFragmentBuilder(SubcomponentFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(BillingDetailFragment.class, new StringBuilder(), " must be set"));
            }
            return new BillingDetailSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((BillingDetailFragment) fragment);
        }
    }

    /**
     * Injector for SalesmanInfoFragment: a CertStatusViewModel from appContext(), plus three
     * requests from httpClient() in mExApi, mAddrApi and mIndentApi.
     */
    public final class SalesmanInfoSubcomponentImpl implements SalesmanInfoSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> lifecycleBinderProvider;

        public SalesmanInfoSubcomponentImpl(SalesmanInfoFragmentBuilder builder, SubcomponentFactory unused) {
            // Here the owner provider is created before the binder; the two read the same module.
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * The view model comes first. Each request calls httpClient() and
         * lifecycleBinderProvider.get() again, so a null midway leaves the later request fields
         * unset.
         */
        @Override
        public void inject(SalesmanInfoFragment target) {
            SalesmanInfoFragment fragment = (SalesmanInfoFragment) target;
            fragment.mViewModel = new CertStatusViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mExApi = new ApiHolder<>(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mAddrApi = new ProvinceListRequest(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mIndentApi = new IndentApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for SalesmanInfoFragment with the usual module-then-fragment checks.
     */
    public final class SalesmanInfoFragmentBuilder extends SalesmanInfoSubcomponent.Builder {
        public SalesmanInfoFragment fragment;
        public FragmentModule module;

        public SalesmanInfoFragmentBuilder(SubcomponentFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(SalesmanInfoFragment.class, new StringBuilder(), " must be set"));
            }
            return new SalesmanInfoSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((SalesmanInfoFragment) fragment);
        }
    }

    /**
     * Injector for VerStatusFragment: a CertStatusViewModel from appContext() and an
     * AuthStatusRequest from httpClient().
     */
    public final class VerStatusSubcomponentImpl implements VerStatusSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> lifecycleBinderProvider;

        public VerStatusSubcomponentImpl(VerStatusFragmentBuilder builder, SubcomponentFactory unused) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * HomePageCabinetFragmentInjector and HomePageMineFragmentSubcomponentImpl build
         * AuthStatusRequest from retrofit(); this injector uses httpClient().
         */
        @Override
        public void inject(VerStatusFragment target) {
            VerStatusFragment fragment = (VerStatusFragment) target;
            fragment.mViewModel = new CertStatusViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mStatusApi = new AuthStatusRequest(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for VerStatusFragment; build returns a new VerStatusSubcomponentImpl only once both
     * fields hold values.
     */
    public final class VerStatusFragmentBuilder extends VerStatusSubcomponent.Builder {
        public VerStatusFragment fragment;
        public FragmentModule module;

        public VerStatusFragmentBuilder(SubcomponentFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                // The fragment type named in this message is the one setFragment casts to.
                throw new IllegalStateException(StringUtils.appendCanonicalName(VerStatusFragment.class, new StringBuilder(), " must be set"));
            }
            return new VerStatusSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((VerStatusFragment) fragment);
        }
    }

    /**
     * Injector for FaceLivenessFrag: a CertStatusViewModel from appContext() and an AuditRequest
     * in mApi from httpClient().
     */
    public final class FaceLivenessSubcomponentImpl implements FaceLivenessSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> lifecycleBinderProvider;

        public FaceLivenessSubcomponentImpl(FaceLivenessFragBuilder builder, SubcomponentFactory unused) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        @Override
        public void inject(FaceLivenessFrag target) {
            FaceLivenessFrag frag = (FaceLivenessFrag) target;
            frag.mViewModel = new CertStatusViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            frag.mApi = new AuditRequest(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for FaceLivenessFrag, whose class name ends in Frag; setFragment casts to exactly
     * that class.
     */
    public final class FaceLivenessFragBuilder extends FaceLivenessSubcomponent.Builder {
        public FaceLivenessFrag fragment;
        public FragmentModule module;

        public FaceLivenessFragBuilder(SubcomponentFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FaceLivenessFrag.class, new StringBuilder(), " must be set"));
            }
            return new FaceLivenessSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((FaceLivenessFrag) fragment);
        }
    }

    /**
     * Injector for IdCardInfoFragment: a CertStatusViewModel from appContext() and an
     * AuthenticationRequest in mIdCardApi from httpClient().
     */
    public final class IdCardInfoSubcomponentImpl implements IdCardInfoSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> lifecycleBinderProvider;

        public IdCardInfoSubcomponentImpl(IdCardInfoFragmentBuilder builder, SubcomponentFactory unused) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        @Override
        public void inject(IdCardInfoFragment target) {
            IdCardInfoFragment fragment = (IdCardInfoFragment) target;
            fragment.mViewModel = new CertStatusViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mIdCardApi = new AuthenticationRequest(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for IdCardInfoFragment; it extends
     * IdCardInfoSubcomponent.IdCardInfoSubcomponentBuilder.
     */
    public final class IdCardInfoFragmentBuilder extends IdCardInfoSubcomponent.IdCardInfoSubcomponentBuilder {
        public IdCardInfoFragment fragment;
        public FragmentModule module;

        public IdCardInfoFragmentBuilder(SubcomponentFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(IdCardInfoFragment.class, new StringBuilder(), " must be set"));
            }
            return new IdCardInfoSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((IdCardInfoFragment) fragment);
        }
    }

    public final class ManualCheckSubcomponentImpl implements ManualCheckSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> lifecycleBinderProvider;

        public ManualCheckSubcomponentImpl(ManualCheckFragmentBuilder builder, SubcomponentFactory unused) {
            // The module supplies only lifecycle wiring. The HTTP client and the SSO object come
            // from appComponent.
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * mUpdatePicApi gets the provider's value through a raw Transformer2 cast. mSso is
         * assigned last, after both photo requests have passed their httpClient() checks.
         */
        @Override
        public void inject(ManualCheckFragment target) {
            ManualCheckFragment fragment = (ManualCheckFragment) target;
            fragment.mViewModel = new CertStatusViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mUploadPicApi = new UploadTakeIdCardPhotoRequest(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mUpdatePicApi = new HandTakeIdCardPhotoSubmitRequest((Transformer2) lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Builder for ManualCheckFragment with the usual module-then-fragment checks.
     */
    public final class ManualCheckFragmentBuilder extends ManualCheckSubcomponent.Builder {
        public ManualCheckFragment fragment;
        public FragmentModule module;

        public ManualCheckFragmentBuilder(SubcomponentFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ManualCheckFragment.class, new StringBuilder(), " must be set"));
            }
            return new ManualCheckSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((ManualCheckFragment) fragment);
        }
    }

    /**
     * Injector for IdentifyMainFragment: a CertStatusViewModel, IdCardApi, mSso, then
     * SaleManPicApi; sso() is read between the two requests.
     */
    public final class IdentifyMainSubcomponentImpl implements IdentifyMainFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> lifecycleBinderProvider;

        public IdentifyMainSubcomponentImpl(AppComponent.IdentifyMainFragmentBuilder builder, SubcomponentFactory unused) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            lifecycleBinderProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * If sso() returns null, mSaleManPicApi is never set even when httpClient() would succeed.
         */
        @Override
        public void inject(IdentifyMainFragment target) {
            IdentifyMainFragment fragment = (IdentifyMainFragment) target;
            fragment.mViewModel = new CertStatusViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mIdCardApi = new IdCardApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            fragment.mSaleManPicApi = new SaleManPicApi(lifecycleBinderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.httpClient(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Shares its simple name with the nested IdentifyMainFragmentBuilder it extends, which is why
     * IdentifyMainSubcomponentImpl refers to it as AppComponent.IdentifyMainFragmentBuilder.
     */
    public final class IdentifyMainFragmentBuilder extends IdentifyMainFragmentSubcomponent.IdentifyMainFragmentBuilder {
        public IdentifyMainFragment fragment;
        public FragmentModule module;

        public IdentifyMainFragmentBuilder(SubcomponentFactory unused) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(IdentifyMainFragment.class, new StringBuilder(), " must be set"));
            }
            return new IdentifyMainSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull((IdentifyMainFragment) fragment);
        }
    }

    /**
     * Injector for EnterpriseCertResultFragment; it is built by
     * EnterpriseCertResultFragmentSubcomponentBuilder near the end of the class.
     */
    public final class EnterpriseCertResultSubcomponentImpl implements EnterpriseCertResultSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * Only the lifecycle owner is derived from the module, since this injector builds no
         * request.
         */
        public EnterpriseCertResultSubcomponentImpl(EnterpriseCertResultFragmentSubcomponentBuilder builder, SubcomponentFactory unused) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * Sets mViewModel to a CertStatusViewModel from appContext(); nothing else on the fragment
         * is touched.
         */
        @Override
        public void inject(EnterpriseCertResultFragment target) {
            ((EnterpriseCertResultFragment) target).mViewModel = new CertStatusViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Injector for HomePageNoticeFragment: an ApiRequestViewModelAlt on the cached repository and
     * an AdviseListApi from retrofit().
     */
    public final class HomePageNoticeFragmentInjector implements HomePageNoticeFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        /**
         * marker is not read; build passes null.
         */
        public HomePageNoticeFragmentInjector(AppComponent.HomePageNoticeFragmentBuilder builder, SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        @Override
        public void inject(HomePageNoticeFragment instance) {
            HomePageNoticeFragment fragment = (HomePageNoticeFragment) instance;
            fragment.mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            fragment.mAdviseListApi = new AdviseListApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Its simple name matches the nested builder it extends, hence
     * AppComponent.HomePageNoticeFragmentBuilder in the injector's constructor.
     */
    public final class HomePageNoticeFragmentBuilder extends HomePageNoticeFragmentSubcomponent.HomePageNoticeFragmentBuilder {
        public HomePageNoticeFragment fragment;
        public FragmentModule module;

        public HomePageNoticeFragmentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(HomePageNoticeFragment.class, new StringBuilder(), " must be set"));
            }
            return new HomePageNoticeFragmentInjector(this, null);
        }

        @Override
        public void initFragment(FragmentModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void setFragment(Fragment fragmentParam) {
            fragment = Preconditions.checkNotNull((HomePageNoticeFragment) fragmentParam);
        }
    }

    /**
     * Injector for HomePageCabinetFragment: an ApiRequestViewModelAlt, six requests from
     * retrofit(), and the sso() value passed through setMSso.
     */
    public final class HomePageCabinetFragmentInjector implements HomePageCabinetSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> transformerProvider;

        public HomePageCabinetFragmentInjector(HomePageCabinetFragmentBuilder builder, SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * sso() is handed to setMSso last, through the setter rather than a field write. If
         * retrofit() returned null earlier, setMSso is never called.
         */
        @Override
        public void inject(HomePageCabinetFragment instance) {
            HomePageCabinetFragment fragment = (HomePageCabinetFragment) instance;
            fragment.mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            fragment.mStockCountApi = new MyStockCountRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mBannerApi = new BannerRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mStatusApi = new AuthStatusRequest(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.signApi = new SignRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.alipayStatusApi = new AliPayStatusRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mQueryBalanceApi = new BalanceQueryApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.setMSso(Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for HomePageCabinetFragment; it extends
     * HomePageCabinetSubcomponent.HomePageCabinetSubcomponentBuilder.
     */
    public final class HomePageCabinetFragmentBuilder extends HomePageCabinetSubcomponent.HomePageCabinetSubcomponentBuilder {
        public HomePageCabinetFragment fragment;
        public FragmentModule module;

        public HomePageCabinetFragmentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(HomePageCabinetFragment.class, new StringBuilder(), " must be set"));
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
     * Injector for SubCabinetActivity: an ApiRequestExecutor from the graph's
     * remoteLocalRepository(), not from the component's cached viewModelFactory, and two requests
     * from retrofit().
     */
    public final class SubCabinetActivityInjector implements SubCabinetComponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;

        public SubCabinetActivityInjector(SubCabinetActivityBuilder builder, SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        /**
         * The view model comes first; a null from remoteLocalRepository() leaves both request
         * fields unset.
         */
        @Override
        public void inject(SubCabinetActivity instance) {
            SubCabinetActivity activity = (SubCabinetActivity) instance;
            activity.mViewModel = new ApiRequestExecutor(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.remoteLocalRepository(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mSubCabinetListApi = new SubCabinetListApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mSubCabinetUseStatusApi = new SubCabinetUseStatusApi(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for SubCabinetActivity using provideModule and bindActivity.
     */
    public final class SubCabinetActivityBuilder extends SubCabinetComponent.SubCabinetComponentBuilder {
        public SubCabinetActivity activity;
        public ActivityModule module;

        public SubCabinetActivityBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(SubCabinetActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for TiXianDetailInfoActivity that fills nothing and takes nothing from its builder.
     */
    public final class TiXianDetailInfoActivityInjector implements TiXianDetailSubcomponent {
        public TiXianDetailInfoActivityInjector(TiXianDetailInfoActivityBuilder builder) {}

        @Override
        public void inject(TiXianDetailInfoActivity instance) {
            TiXianDetailInfoActivity activity = (TiXianDetailInfoActivity) instance;
        }
    }

    /**
     * build requires only the activity; provideModule is a no-op, so a module passed in is
     * dropped.
     */
    public final class TiXianDetailInfoActivityBuilder extends TiXianDetailSubcomponent.Builder {
        public TiXianDetailInfoActivity activity;

        public TiXianDetailInfoActivityBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(TiXianDetailInfoActivity.class, new StringBuilder(),
                        " must be set"));
            }
            return new TiXianDetailInfoActivityInjector(this);
        }

        @Override
        public void bindActivity(Activity activityParam) {
            activity = Preconditions.checkNotNull((TiXianDetailInfoActivity) activityParam);
        }

        /**
         * Keeps nothing; it is present only to satisfy the parent builder's abstract method.
         */
        @Override
        public void provideModule(ActivityModule moduleParam) {}
    }

    /**
     * Injector for TiXianJiLuActivity: mSso first, a WithdrawRecordRequest from retrofit(), then
     * an ExpressCompanyLoader on the cached repository in viewModel.
     */
    public final class TiXianJiLuActivityInjector implements TiXianJiLuSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public TiXianJiLuActivityInjector(TiXianJiLuActivityBuilder builder, SubcomponentFactory marker) {
            transformerProvider = StringUtils.provideActivityTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        /**
         * The view model is assigned last. It reads no graph method, but a null from sso() or
         * retrofit() before it leaves viewModel unset.
         */
        @Override
        public void inject(TiXianJiLuActivity instance) {
            TiXianJiLuActivity activity = (TiXianJiLuActivity) instance;
            activity.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            activity.tiXianRecordApi = new WithdrawRecordRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.viewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
        }
    }

    /**
     * Builder for TiXianJiLuActivity using provideModule and bindActivity.
     */
    public final class TiXianJiLuActivityBuilder extends TiXianJiLuSubcomponent.Builder {
        public TiXianJiLuActivity activity;
        public ActivityModule module;

        public TiXianJiLuActivityBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(TiXianJiLuActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for BindAlipayActivity: mSso, an ExpressCompanyLoader view model, then six requests
     * from retrofit(): mGrapCodeApi, mSmsCodeApi, getRedirectApi, checkSmsCodeApi,
     * addAlipayChannelApi and unBindAlipayApi.
     */
    public final class BindAlipayActivityInjector implements BindAlipayComponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;

        public BindAlipayActivityInjector(BindAlipayActivityBuilder builder, SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        /**
         * Each request gets its own transformerProvider.get() call and its own retrofit() check,
         * six of each. A null on the third call leaves getRedirectApi and the three requests after
         * it unset.
         */
        @Override
        public void inject(BindAlipayActivity instance) {
            BindAlipayActivity activity = (BindAlipayActivity) instance;
            activity.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            activity.viewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            activity.mGrapCodeApi = new GraphCodeApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mSmsCodeApi = new SendRegisterSmsCodeRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.getRedirectApi = new RedirectRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.checkSmsCodeApi = new CheckSmsCodeRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.addAlipayChannelApi = new AddAlipayChannelRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.unBindAlipayApi = new UnBindAlipayApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for BindAlipayActivity using provideModule and bindActivity.
     */
    public final class BindAlipayActivityBuilder extends BindAlipayComponent.BindAlipayComponentBuilder {
        public BindAlipayActivity activity;
        public ActivityModule module;

        public BindAlipayActivityBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(BindAlipayActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for YuErTiXianActivity: the sso() value through setMSso, an ExpressCompanyLoader
     * view model, then BindListApi and CourierBalanceWithdrawRequest from retrofit().
     */
    public final class YuErTiXianActivityInjector implements YuErTiXianSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;

        public YuErTiXianActivityInjector(YuErTiXianActivityBuilder builder, SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        /**
         * Unlike TiXianJiLuActivityInjector, which writes mSso directly, this one calls the
         * activity's setMSso.
         */
        @Override
        public void inject(YuErTiXianActivity instance) {
            YuErTiXianActivity activity = (YuErTiXianActivity) instance;
            activity.setMSso(Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.viewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            activity.getBindListApi = new BindListApi<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.courierBalanceWithDrawApi = new CourierBalanceWithdrawRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for YuErTiXianActivity using provideModule and bindActivity.
     */
    public final class YuErTiXianActivityBuilder extends YuErTiXianSubcomponent.Builder {
        public YuErTiXianActivity activity;
        public ActivityModule module;

        public YuErTiXianActivityBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(YuErTiXianActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for TuiKuanShuoMingActivity: mSso, an ExpressCompanyLoader view model and a
     * CourierValidateRequest from retrofit().
     */
    public final class RefundExplainSubcomponentImpl implements RefundExplainSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformerProvider;

        public RefundExplainSubcomponentImpl(TuiKuanShuoMingActivityBuilder builder, SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            transformerProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(TuiKuanShuoMingActivity instance) {
            TuiKuanShuoMingActivity activity = (TuiKuanShuoMingActivity) instance;
            activity.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            activity.viewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            activity.courierValidateApi = new CourierValidateRequest<>(transformerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for TuiKuanShuoMingActivity; its parent is RefundExplainSubcomponent.Builder and
     * build returns RefundExplainSubcomponentImpl.
     */
    public final class TuiKuanShuoMingActivityBuilder extends RefundExplainSubcomponent.Builder {
        public TuiKuanShuoMingActivity activity;
        public ActivityModule module;

        public TuiKuanShuoMingActivityBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            }
            if (activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(TuiKuanShuoMingActivity.class, new StringBuilder(), " must be set"));
            }
            return new RefundExplainSubcomponentImpl(this, null);
        }

        @Override
        public void provideModule(ActivityModule moduleParam) {
            module = Preconditions.checkNotNull(moduleParam);
        }

        @Override
        public void bindActivity(Activity activityParam) {
            activity = Preconditions.checkNotNull((TuiKuanShuoMingActivity) activityParam);
        }
    }

    /**
     * Injector for CooperationStoreFragment. It reads the graph through api(), while
     * ApplyForStoreFragmentSubcomponentImpl builds the same request classes from retrofit().
     */
    public final class CooperationStoreFragmentSubcomponentImpl implements CooperationStoreFragmentSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public CooperationStoreFragmentSubcomponentImpl(CooperationStoreFragmentSubcomponentBuilder builder,
                                                        SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
            apiProvider = StringUtils.provideFragmentTransformer(builder.module);
        }

        /**
         * The list request receives the provider's value through a raw Transformer2 cast; the
         * operate request takes it as is.
         */
        @Override
        public void inject(CooperationStoreFragment instance) {
            CooperationStoreFragment fragment = (CooperationStoreFragment) instance;
            fragment.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
            fragment.mListApi = new CooperateStoreListRequest((Transformer2) apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mEndApi = new CooperateStoreOperateRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Injects the SMS balance screen: three requests built from api(), and a BillingDetailViewModel
     * built from dataSource() rather than from viewModelFactory.
     */
    public final class BalanceSmsActivitySubcomponentImpl implements BalanceSmsActivitySubcomponent {
        public Provider<Transformer2<LifecycleEvent>> apiProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public BalanceSmsActivitySubcomponentImpl(BalanceSmsActivitySubcomponentBuilder builder,
                                                  SubcomponentFactory marker) {
            // Both providers come from the ActivityModule and are read when build constructs this
            // injector.
            apiProvider = StringUtils.provideActivityTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        /**
         * Three apiProvider.get() calls, one per request, then the view model; a null from api()
         * throws NullPointerException before the later fields are set.
         */
        @Override
        public void inject(BalanceSmsActivity instance) {
            BalanceSmsActivity activity = (BalanceSmsActivity) instance;
            activity.smsRechargeItemsApi = new SmsRechargeItemsApi(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.smsRechargeApi = new SmsRechargeApi(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mPayStatusApi = new PayStatusApi(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.dataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for BalanceSmsActivity using setModule and setActivity.
     */
    public final class BalanceSmsActivitySubcomponentBuilder extends BalanceSmsActivitySubcomponent.Builder {
        public BalanceSmsActivity balanceSmsActivity;
        public ActivityModule module;

        public BalanceSmsActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (balanceSmsActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(BalanceSmsActivity.class,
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
     * Injector for EmptyBoxSearchActivity: an ApiRequestViewModelAlt and four requests from api(),
     * the same request classes NearlyCabinetFragmentSubcomponentImpl builds, but on the activity
     * transformer.
     */
    public final class EmptyBoxSearchActivitySubcomponentImpl implements EmptyBoxSearchActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> apiProvider;

        public EmptyBoxSearchActivitySubcomponentImpl(EmptyBoxSearchActivitySubcomponentBuilder builder,
                                                      SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            apiProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        /**
         * The view model calls no graph method; each request checks api() separately, so a null
         * from it leaves mNearbyLockerApi and everything after it unset.
         */
        @Override
        public void inject(EmptyBoxSearchActivity instance) {
            EmptyBoxSearchActivity activity = (EmptyBoxSearchActivity) instance;
            activity.mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
            activity.mNearbyLockerApi = new NearbyLockerRequest<>(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mReApplyLockerApi = new ReApplyBoxRequest<>(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mApplyNowLockerApi = new DeviceRightRequest<>(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mConfigApi = new ConfigApi<>(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for EmptyBoxSearchActivity using setModule and setActivity.
     */
    public final class EmptyBoxSearchActivitySubcomponentBuilder extends EmptyBoxSearchActivitySubcomponent.Builder {
        public EmptyBoxSearchActivity emptyBoxSearchActivity;
        public ActivityModule module;

        public EmptyBoxSearchActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (emptyBoxSearchActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(EmptyBoxSearchActivity.class,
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
     * Injector for EmptyBoxQueryActivity that sets only an ApiRequestViewModelAlt on the cached
     * repository.
     */
    public final class EmptyBoxQueryActivitySubcomponentImpl implements EmptyBoxQueryActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        /**
         * Only the lifecycle owner is derived, yet the builder still requires the module.
         */
        public EmptyBoxQueryActivitySubcomponentImpl(EmptyBoxQueryActivitySubcomponentBuilder builder,
                                                     SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        @Override
        public void inject(EmptyBoxQueryActivity instance) {
            ((EmptyBoxQueryActivity) instance).mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
        }
    }

    /**
     * Builder for EmptyBoxQueryActivity; build requires the module even though only the lifecycle
     * owner is taken from it.
     */
    public final class EmptyBoxQueryActivitySubcomponentBuilder extends EmptyBoxQueryActivitySubcomponent.Builder {
        public EmptyBoxQueryActivity emptyBoxQueryActivity;
        public ActivityModule module;

        public EmptyBoxQueryActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (emptyBoxQueryActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(EmptyBoxQueryActivity.class,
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
     * Injector for MyStoreActivity: an ApiRequestViewModelAlt on the cached repository and a
     * StoreCountApi from api().
     */
    public final class MyStoreActivitySubcomponentImpl implements MyStoreComponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> apiProvider;

        public MyStoreActivitySubcomponentImpl(MyStoreActivitySubcomponentBuilder builder,
                                               SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            apiProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(MyStoreActivity instance) {
            MyStoreActivity activity = (MyStoreActivity) instance;
            activity.mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
            activity.storeCountApi = new StoreCountApi(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for MyStoreActivity; it extends MyStoreComponent.MyStoreComponentBuilder.
     */
    public final class MyStoreActivitySubcomponentBuilder extends MyStoreComponent.MyStoreComponentBuilder {
        public MyStoreActivity myStoreActivity;
        public ActivityModule module;

        public MyStoreActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (myStoreActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(MyStoreActivity.class,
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
     * Injector for RetentionListActivity that sets only an ApiRequestViewModel; the requests for
     * this screen family are filled by RetentionListFragmentSubcomponentImpl.
     */
    public final class RetentionListActivitySubcomponentImpl implements RetentionListComponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public RetentionListActivitySubcomponentImpl(RetentionListActivitySubcomponentBuilder builder,
                                                     SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        @Override
        public void inject(RetentionListActivity instance) {
            ((RetentionListActivity) instance).mViewModel = new ApiRequestViewModel(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
        }
    }

    /**
     * Builder for RetentionListActivity with module-then-activity checks.
     */
    public final class RetentionListActivitySubcomponentBuilder extends RetentionListComponent.RetentionListComponentBuilder {
        public RetentionListActivity retentionListActivity;
        public ActivityModule module;

        public RetentionListActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (retentionListActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(RetentionListActivity.class,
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
     * Injector for CabinetResultActivity: an ExpressCompanyLoader, then CancelInboundRequest in
     * mCancelDeliveryApi and AlreadyStoreRequest in mConfirmDeliveryApi, both from api().
     */
    public final class CabinetResultActivitySubcomponentImpl implements CabinetResultActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> apiProvider;

        public CabinetResultActivitySubcomponentImpl(CabinetResultActivitySubcomponentBuilder builder,
                                                     SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            apiProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(CabinetResultActivity instance) {
            CabinetResultActivity activity = (CabinetResultActivity) instance;
            activity.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
            activity.mCancelDeliveryApi = new CancelInboundRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mConfirmDeliveryApi = new AlreadyStoreRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for CabinetResultActivity using setModule and setActivity.
     */
    public final class CabinetResultActivitySubcomponentBuilder extends CabinetResultActivitySubcomponent.Builder {
        public CabinetResultActivity cabinetResultActivity;
        public ActivityModule module;

        public CabinetResultActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (cabinetResultActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(CabinetResultActivity.class,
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
     * Builder for CabinetMainActivity that keeps no module; build checks only the activity and
     * returns the empty CabinetMainActivitySubcomponentImpl.
     */
    public final class CabinetMainActivitySubcomponentBuilder extends CabinetMainInjector.Builder {
        public CabinetMainActivity cabinetMainActivity;

        public CabinetMainActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (cabinetMainActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(CabinetMainActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new CabinetMainActivitySubcomponentImpl(this);
        }

        @Override
        public void setActivity(Activity activity) {
            cabinetMainActivity = Preconditions.checkNotNull((CabinetMainActivity) activity);
        }

        /**
         * Drops the module; calling it is optional, and null is accepted.
         */
        @Override
        public void setModule(ActivityModule module) {}
    }

    public final class TodoActivitySubcomponentImpl implements TodoSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> apiProvider;

        public TodoActivitySubcomponentImpl(TodoActivitySubcomponentBuilder builder, SubcomponentFactory marker) {
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            apiProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        /**
         * The EnterLockerViewModel is set last, so a null from api() in either request leaves
         * mEnterLockerViewModel unset.
         */
        @Override
        public void inject(TodoActivity instance) {
            TodoActivity activity = (TodoActivity) instance;
            activity.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(),
                    AppComponent.this.viewModelFactory.get());
            activity.mStatusStatisticApi = new StatusStatisticRequest<>(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mEnterLockerCountApi = new MyStockCountRequest2(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mEnterLockerViewModel = new EnterLockerViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.dataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    public final class TodoActivitySubcomponentBuilder extends TodoSubcomponent.TodoSubcomponentBuilder {
        public TodoActivity todoActivity;
        public ActivityModule module;

        public TodoActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (todoActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(TodoActivity.class, new StringBuilder(),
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
     * Injector for UserMainActivity that fills nothing and takes nothing from its builder.
     */
    public final class UserMainActivitySubcomponentImpl implements UserMainActivitySubcomponent {
        public UserMainActivitySubcomponentImpl(UserMainActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(UserMainActivity instance) {
            // Nothing to inject; the cast only checks the instance type.
            UserMainActivity activity = (UserMainActivity) instance;
        }
    }

    /**
     * Builder for UserMainActivity; only the activity is required, and the module is dropped.
     */
    public final class UserMainActivitySubcomponentBuilder extends UserMainActivitySubcomponent.Builder {
        public UserMainActivity userMainActivity;

        public UserMainActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (userMainActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(UserMainActivity.class,
                        new StringBuilder(), " must be set"));
            }
            return new UserMainActivitySubcomponentImpl(this);
        }

        @Override
        public void setActivity(Activity activity) {
            userMainActivity = Preconditions.checkNotNull((UserMainActivity) activity);
        }

        /**
         * Keeps nothing, so build never fails for a missing module.
         */
        @Override
        public void setModule(ActivityModule module) {}
    }

    /**
     * Injects the waybill billing screen with one amount request from api() and a
     * BillingDetailViewModel from dataSource().
     */
    public final class WaybillBillingDetailActivitySubcomponentImpl implements WaybillBillingDetailSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> apiProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public WaybillBillingDetailActivitySubcomponentImpl(WaybillBillingDetailActivitySubcomponentBuilder builder,
                                                            SubcomponentFactory marker) {
            apiProvider = StringUtils.provideActivityTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        /**
         * Field order is mAmountApi, then mViewModel; a null from api() leaves the view model
         * unset.
         */
        @Override
        public void inject(WaybillBillingDetailActivity instance) {
            WaybillBillingDetailActivity activity = (WaybillBillingDetailActivity) instance;
            activity.mAmountApi = new WayBillAmountApi(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.dataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for WaybillBillingDetailActivity; it extends
     * WaybillBillingDetailSubcomponent.WaybillBillingDetailBuilder.
     */
    public final class WaybillBillingDetailActivitySubcomponentBuilder
            extends WaybillBillingDetailSubcomponent.WaybillBillingDetailBuilder {
        public WaybillBillingDetailActivity waybillBillingDetailActivity;
        public ActivityModule module;

        public WaybillBillingDetailActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (waybillBillingDetailActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(WaybillBillingDetailActivity.class,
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
     * SMS counterpart of the waybill billing Impl, with BillingDetailAmountRequest in place of
     * WayBillAmountApi and the same field order.
     */
    public final class SmsBillingDetailActivitySubcomponentImpl implements SmsBillingDetailSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> apiProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public SmsBillingDetailActivitySubcomponentImpl(SmsBillingDetailActivitySubcomponentBuilder builder,
                                                        SubcomponentFactory marker) {
            apiProvider = StringUtils.provideActivityTransformer(builder.module);
            lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        /**
         * Same order as the waybill version: amount request first, view model second.
         */
        @Override
        public void inject(SmsBillingDetailActivity instance) {
            SmsBillingDetailActivity activity = (SmsBillingDetailActivity) instance;
            activity.mAmountApi = new BillingDetailAmountRequest(apiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.api(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.dataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for SmsBillingDetailActivity using setModule and setActivity.
     */
    public final class SmsBillingDetailActivitySubcomponentBuilder extends SmsBillingDetailSubcomponent.Builder {
        public SmsBillingDetailActivity smsBillingDetailActivity;
        public ActivityModule module;

        public SmsBillingDetailActivitySubcomponentBuilder(SubcomponentFactory marker) {}

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(),
                        " must be set"));
            }
            if (smsBillingDetailActivity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(SmsBillingDetailActivity.class,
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

    /**
     * Builder for EditWbDetailRemarkActivity using setModule and setActivity; it builds
     * EditWbDetailRemarkInjector, defined earlier.
     */
    public final class EditWbDetailRemarkActivityBuilder extends EditWbDetailRemarkSubcomponent.Builder {
        public ActivityModule module;

        public EditWbDetailRemarkActivity activity;

        public EditWbDetailRemarkActivityBuilder(SubcomponentFactory component) {

        }

        /**
         * Written as an if/else-if chain but in the same order as the other builders: module
         * first, then activity, and only with both set is the injector returned.
         */
        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(EditWbDetailRemarkActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new EditWbDetailRemarkInjector(this, null);
            }
        }

        @Override
        public void setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((EditWbDetailRemarkActivity) activity);
        }

    }

    /**
     * Injector for BalanceActivity: four requests from apiDependency() and a
     * BillingDetailViewModel from viewModelDependency().
     */
    public final class BalanceActivitySubcomponentImpl implements BalanceActivitySubcomponent {
        /**
         * Despite the name, it holds the ActivityModule's LifecycleEvent transformer provider, not
         * a Retrofit instance.
         */
        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public BalanceActivitySubcomponentImpl(AppComponent.BalanceActivityBuilder builder, SubcomponentFactory component) {
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        /**
         * Each of the four requests calls retrofitProvider.get() and apiDependency() anew; the
         * view model is set last, after all four have passed.
         */
        @Override
        public void inject(BalanceActivity instance) {
            BalanceActivity activity = (BalanceActivity) instance;
            activity.mSpeedRechargeItemsApi = new SpeedRechargeItemsApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mRechargeParamApi = new AccountRechargeRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mPayStatusApi = new PayStatusApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mQueryBalanceApi = new BalanceQueryApi<>(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.viewModelDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for BalanceActivity; its simple name matches the nested builder it extends, hence
     * AppComponent.BalanceActivityBuilder in the injector's constructor.
     */
    public final class BalanceActivityBuilder extends BalanceActivitySubcomponent.BalanceActivityBuilder {
        public ActivityModule module;

        public BalanceActivity activity;

        public BalanceActivityBuilder(SubcomponentFactory component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(BalanceActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for RechargeRecordActivity, despite the Subcomponent ending in its own name: a
     * RechargeRecordRequest and a BillingDetailViewModel.
     */
    public final class RechargeRecordActivitySubcomponent implements RechargeRecordSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public RechargeRecordActivitySubcomponent(RechargeRecordActivityBuilder builder, SubcomponentFactory component) {
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        /**
         * Request from apiDependency() first, view model from viewModelDependency() second.
         */
        @Override
        public void inject(RechargeRecordActivity instance) {
            RechargeRecordActivity activity = (RechargeRecordActivity) instance;
            activity.mRecordApi = new RechargeRecordRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new BillingDetailViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.viewModelDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for RechargeRecordActivity using setModule and setActivity.
     */
    public final class RechargeRecordActivityBuilder extends RechargeRecordSubcomponent.Builder {
        public ActivityModule module;

        public RechargeRecordActivity activity;

        public RechargeRecordActivityBuilder(SubcomponentFactory component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(RechargeRecordActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for InboundWbDetailActivity: MyInboundDetailRequest in wbDetailApi and a
     * PhotoListViewModel from viewModelDependency().
     */
    public final class InboundWbDetailActivitySubcomponent implements InboundWbDetailSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public InboundWbDetailActivitySubcomponent(InboundWbDetailActivityBuilder builder, SubcomponentFactory component) {
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
        }

        @Override
        public void inject(InboundWbDetailActivity instance) {
            InboundWbDetailActivity activity = (InboundWbDetailActivity) instance;
            activity.wbDetailApi = new MyInboundDetailRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new PhotoListViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.viewModelDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for InboundWbDetailActivity with module-then-activity checks.
     */
    public final class InboundWbDetailActivityBuilder extends InboundWbDetailSubcomponent.Builder {
        public ActivityModule module;

        public InboundWbDetailActivity activity;

        public InboundWbDetailActivityBuilder(SubcomponentFactory component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(InboundWbDetailActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for MyInboundActivity: InboundCountApi and CooperateStoreRequest from
     * apiDependency(), then an EnterLockerViewModel from viewModelDependency().
     */
    public final class MyInboundActivitySubcomponent implements MyInboundComponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public MyInboundActivitySubcomponent(MyInboundActivityBuilder builder, SubcomponentFactory component) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(MyInboundActivity instance) {
            MyInboundActivity activity = (MyInboundActivity) instance;
            activity.mInboundCountApi = new InboundCountApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mInboundStoreListApi = new CooperateStoreRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mEnterLockerViewModel = new EnterLockerViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.viewModelDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for MyInboundActivity; it extends MyInboundComponent.MyInboundComponentBuilder.
     */
    public final class MyInboundActivityBuilder extends MyInboundComponent.MyInboundComponentBuilder {
        public ActivityModule module;

        public MyInboundActivity activity;

        public MyInboundActivityBuilder(SubcomponentFactory component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(MyInboundActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for NearbyLockerActivity: four locker requests, a LockerViewModel, and mConfigApi
     * last.
     */
    public final class NearbyLockerActivitySubcomponent implements NearbyLockerSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public NearbyLockerActivitySubcomponent(NearbyLockerActivityBuilder builder, SubcomponentFactory component) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        /**
         * The view model is set fifth, between mApplyNowLockerApi and mConfigApi, so a null from
         * viewModelDependency() leaves mConfigApi unset even when apiDependency() succeeds.
         */
        @Override
        public void inject(NearbyLockerActivity instance) {
            NearbyLockerActivity activity = (NearbyLockerActivity) instance;
            activity.mNearbyLockerApi = new NearbyLockerRequest<>(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mMyApplyLockerApi = new MyApplyLockerApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mReApplyLockerApi = new ReApplyBoxRequest<>(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mApplyNowLockerApi = new DeviceRightRequest<>(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new LockerViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.viewModelDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mConfigApi = new ConfigApi<>(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for NearbyLockerActivity; it extends NearbyLockerSubcomponent.NearbyLockerBuilder.
     */
    public final class NearbyLockerActivityBuilder extends NearbyLockerSubcomponent.NearbyLockerBuilder {
        public ActivityModule module;

        public NearbyLockerActivity activity;

        public NearbyLockerActivityBuilder(SubcomponentFactory component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(NearbyLockerActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for BalanceTransferRecordActivity: an ExpressCompanyLoader on the cached repository
     * and a TransferBillInfoListApi from apiDependency().
     */
    public final class BalanceTransferRecordActivitySubcomponent implements BalanceTransferRecordSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public BalanceTransferRecordActivitySubcomponent(BalanceTransferRecordActivityBuilder builder, SubcomponentFactory component) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(BalanceTransferRecordActivity instance) {
            BalanceTransferRecordActivity activity = (BalanceTransferRecordActivity) instance;
            // viewModelFactory here is the enclosing AppComponent's field, reached without
            // AppComponent.this; it is the same cached repository the other screens use.
            activity.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), viewModelFactory.get());
            activity.transferBillInfoListApi = new TransferBillInfoListApi(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for BalanceTransferRecordActivity using setModule and setActivity.
     */
    public final class BalanceTransferRecordActivityBuilder extends BalanceTransferRecordSubcomponent.Builder {
        public ActivityModule module;

        public BalanceTransferRecordActivity activity;

        public BalanceTransferRecordActivityBuilder(SubcomponentFactory component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(BalanceTransferRecordActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for TransferRecordDetailInfoActivity that fills nothing and takes nothing from its
     * builder.
     */
    public final class TransferRecordDetailInfoActivitySubcomponent implements TransferRecordDetailSubcomponent {
        public TransferRecordDetailInfoActivitySubcomponent(TransferRecordDetailInfoActivityBuilder builder) {

        }

        @Override
        public void inject(TransferRecordDetailInfoActivity instance) {
            TransferRecordDetailInfoActivity activity = (TransferRecordDetailInfoActivity) instance;
        }
    }

    /**
     * Builder for TransferRecordDetailInfoActivity; build requires only the activity.
     */
    public final class TransferRecordDetailInfoActivityBuilder extends TransferRecordDetailSubcomponent.Builder {
        public TransferRecordDetailInfoActivity activity;

        public TransferRecordDetailInfoActivityBuilder(SubcomponentFactory component) {

        }

        @Override
        public AndroidInjector build() {
            if(activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(TransferRecordDetailInfoActivity.class, new StringBuilder(), " must be set"));
            } else {
                return new TransferRecordDetailInfoActivitySubcomponent(this);
            }
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((TransferRecordDetailInfoActivity) activity);
        }

        /**
         * Drops the module, so build succeeds without one.
         */
        @Override
        public void setModule(ActivityModule module) {

        }

    }

    /**
     * Injector for BalanceTransferActivity: an ExpressCompanyLoader, then
     * CheckCourierMobileRequest, TransferAccountsRequest and QueryBalanceRequest from
     * apiDependency().
     */
    public final class BalanceTransferActivitySubcomponent implements BalanceTransferSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public BalanceTransferActivitySubcomponent(BalanceTransferActivityBuilder builder, SubcomponentFactory component) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        /**
         * The view model is first and needs no graph call; each of the three requests checks
         * apiDependency() on its own.
         */
        @Override
        public void inject(BalanceTransferActivity instance) {
            BalanceTransferActivity activity = (BalanceTransferActivity) instance;
            activity.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), viewModelFactory.get());
            activity.checkCourierMobileApi = new CheckCourierMobileRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.transferAccountsApi = new TransferAccountsRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
            activity.mQueryBalanceApi = new QueryBalanceRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for BalanceTransferActivity; it extends
     * BalanceTransferSubcomponent.BalanceTransferSubcomponentBuilder.
     */
    public final class BalanceTransferActivityBuilder extends BalanceTransferSubcomponent.BalanceTransferSubcomponentBuilder {
        public ActivityModule module;

        public BalanceTransferActivity activity;

        public BalanceTransferActivityBuilder(SubcomponentFactory component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(BalanceTransferActivity.class, new StringBuilder(), " must be set"));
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
     * Injector for ImportantUserDetailActivity: an ExpressCompanyLoader and an AddBlacklistRequest
     * in mAddApi.
     */
    public final class ImportantUserDetailActivitySubcomponent implements ImportantUserDetailComponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Transformer2<LifecycleEvent>> retrofitProvider;

        public ImportantUserDetailActivitySubcomponent(ImportantUserDetailActivityBuilder builder, SubcomponentFactory component) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
            this.retrofitProvider = StringUtils.provideActivityTransformer(builder.module);
        }

        @Override
        public void inject(ImportantUserDetailActivity instance) {
            ImportantUserDetailActivity activity = (ImportantUserDetailActivity) instance;
            activity.mViewModel = new ExpressCompanyLoader(lifecycleOwnerProvider.get(), viewModelFactory.get());
            activity.mAddApi = new AddBlacklistRequest(retrofitProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.apiDependency(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for ImportantUserDetailActivity; it extends
     * ImportantUserDetailComponent.ImportantUserDetailComponentBuilder.
     */
    public final class ImportantUserDetailActivityBuilder extends ImportantUserDetailComponent.ImportantUserDetailComponentBuilder {
        public ActivityModule module;

        public ImportantUserDetailActivity activity;

        public ImportantUserDetailActivityBuilder(SubcomponentFactory component) {

        }

        @Override
        public AndroidInjector build() {
            if(module == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if(activity == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ImportantUserDetailActivity.class, new StringBuilder(), " must be set"));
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

  /**
   * Injector built by EmptyGridActivityBuilder: an EmptyGridViewModel from itemHolder() and an
   * UnusedBoxForCourierRequest from retrofit().
   */
  public final class EmptyGridSubcomponentImpl
      implements EmptyGridSubcomponent {
    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    /**
     * appInjector is not read; EmptyGridActivityBuilder.build passes null.
     */
    public EmptyGridSubcomponentImpl(
        EmptyGridActivityBuilder builder, SubcomponentFactory appInjector) {
      this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
      apiProvider = StringUtils.provideActivityTransformer(builder.module);
    }

    /**
     * The request is built into a local first and then assigned, so mEmptyGridApi is set only
     * after retrofit() has passed its null check.
     */
    @Override
    public void inject(EmptyGridActivity instance) {
      EmptyGridActivity activity = (EmptyGridActivity) instance;
      activity.mViewModel = new EmptyGridViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
      UnusedBoxForCourierRequest unusedBoxForCourierApi = new UnusedBoxForCourierRequest(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mEmptyGridApi = unusedBoxForCourierApi;
    }

  }

  /**
   * Injector for EnterLockerActivity: MyStockCountRequest2 and LockerListRequest from retrofit(),
   * then an EnterLockerViewModel from itemHolder().
   */
  public final class EnterLockerSubcomponentImpl
      implements EnterLockerInjector {
    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public EnterLockerSubcomponentImpl(
        EnterLockerSubcomponentBuilder builder, SubcomponentFactory componentSwitch) {
      apiProvider = StringUtils.provideActivityTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
    }

    /**
     * Each request is built into a local before it is stored; a null from itemHolder() at the end
     * leaves both requests set but the view model unset.
     */
    @Override
    public void inject(EnterLockerActivity instance) {
      EnterLockerActivity activity = (EnterLockerActivity) instance;
      MyStockCountRequest2 getEnterLockerCountApi = new MyStockCountRequest2(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mEnterLockerCountApi = getEnterLockerCountApi;
      LockerListRequest lockerListApi = new LockerListRequest(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mLockerListApi = lockerListApi;
      activity.mEnterLockerViewModel = new EnterLockerViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
    }

  }

  /**
   * Builder for EnterLockerActivity using provideModule and bindActivity.
   */
  public final class EnterLockerSubcomponentBuilder extends EnterLockerInjector.Builder {
    public EnterLockerActivity activity;

    public ActivityModule module;

    public EnterLockerSubcomponentBuilder(SubcomponentFactory componentSwitch) {}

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

  /**
   * Injector for HomePageActivity and the only one here that caches a value of its own, a Context
   * from the module. It also sets mSso, a view model, five requests and a DbApi.
   */
  public final class HomePageSubcomponentImpl implements HomePageSubcomponent {
    public Provider<Context> contextProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    /**
     * builder.module is copied to a local for ContextFactory, while the two lines after read
     * builder.module directly; both refer to the same module.
     */
    public HomePageSubcomponentImpl(
        HomePageSubcomponentBuilder builder, SubcomponentFactory componentSwitch) {
      ActivityModule module = builder.module;
      // DoubleCheck makes ContextFactory run at most once per HomePageSubcomponentImpl, so a
      // second inject through the same injector hands the activity the same Context.
      this.contextProvider = DoubleCheck.provider(new ContextFactory(module));
      this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
      apiProvider = StringUtils.provideActivityTransformer(builder.module);
    }

    /**
     * setMCxt runs first; then come mSso, the view model, five requests from retrofit() and a new
     * DbApi.
     */
    @Override
    public void inject(HomePageActivity instance) {
      HomePageActivity activity = (HomePageActivity) instance;
      activity.setMCxt(contextProvider.get());
      activity.mSso = Preconditions.checkNotNull(appComponent.sso(), "Cannot return null from a non-@Nullable component method");
      activity.mViewModel = new ApiRequestViewModelAlt(lifecycleOwnerProvider.get(), viewModelFactory.get());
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
      activity.mDbApi = new DbApi();
    }

  }

  /**
   * Builder for HomePageActivity; SubcomponentFactory.get creates a new one of these on each call.
   */
  public final class HomePageSubcomponentBuilder extends HomePageSubcomponent.Builder {
    public HomePageActivity activity;

    public ActivityModule module;

    public HomePageSubcomponentBuilder(SubcomponentFactory componentSwitch) {}

    @Override
    public AndroidInjector build() {
      if (module == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
      }
      if (activity == null) {
        throw new IllegalStateException(StringUtils.appendCanonicalName(HomePageActivity.class, new StringBuilder(), " must be set"));
      }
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

  /**
   * Injector for LockerWbDetailActivity: six requests from retrofit(), then a PhotoListViewModel
   * from itemHolder().
   */
  public final class LockerWbDetailSubcomponentImpl
      implements LockerWbDetailSubcomponent {
    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public LockerWbDetailSubcomponentImpl(
        LockerWbDetailSubcomponentBuilder builder, SubcomponentFactory componentSwitch) {
      apiProvider = StringUtils.provideActivityTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
    }

    /**
     * Each request goes into a local before its field. RechargeInboundRequest and SendUrgeApi
     * locals use raw types, which does not change the stored object.
     */
    @Override
    public void inject(LockerWbDetailActivity instance) {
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

      activity.mViewModel = new PhotoListViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
    }

  }

  /**
   * Builder for LockerWbDetailActivity; unlike the other builders in this group it uses setModule
   * and setActivity.
   */
  public final class LockerWbDetailSubcomponentBuilder extends LockerWbDetailSubcomponent.Builder {
    public LockerWbDetailActivity activity;

    public ActivityModule module;

    public LockerWbDetailSubcomponentBuilder(SubcomponentFactory componentSwitch) {}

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
    public void setActivity(Activity instance) {
      // The activity setter, with the same cast and null rules as the other builders.
      activity = Preconditions.checkNotNull((LockerWbDetailActivity) instance);
    }
  }

  /**
   * Injector for LoginActivity: mSso, a LoginRequest that also receives sso(), and a
   * LoginViewModel from itemHolder().
   */
  public final class LoginSubcomponentImpl implements LoginActivitySubcomponent {
    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public LoginSubcomponentImpl(
        LoginSubcomponentBuilder builder,
        SubcomponentFactory componentSwitch) {
      apiProvider = StringUtils.provideActivityTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
    }

    @Override
    public void inject(LoginActivity instance) {
      LoginActivity activity = (LoginActivity) instance;
      activity.mSso = Preconditions.checkNotNull(appComponent.sso(), "Cannot return null from a non-@Nullable component method");
      LoginRequest loginRequest = new LoginRequest<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      // The request's mSso is written before the request is handed to the activity, so the
      // activity never holds a LoginRequest without it; sso() is called twice, and each result is
      // checked.
      loginRequest.mSso = Preconditions.checkNotNull(appComponent.sso(), "Cannot return null from a non-@Nullable component method");
      activity.mLoginApi = loginRequest;
      activity.mViewModel = new LoginViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
    }

  }

  /**
   * Builder for LoginActivity using provideModule and bindActivity.
   */
  public final class LoginSubcomponentBuilder extends LoginActivitySubcomponent.Builder {
    public LoginActivity activity;

    public ActivityModule module;

    public LoginSubcomponentBuilder(SubcomponentFactory componentSwitch) {}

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

  /**
   * Injector for NoticeDetailActivity: NoticeDetailApi and BatchResendApi from retrofit(), then a
   * PhotoListViewModel from itemHolder().
   */
  public final class NoticeDetailSubcomponentImpl implements NoticeDetailSubcomponent {
    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public NoticeDetailSubcomponentImpl(
        AppComponent.NoticeDetailSubcomponentBuilder builder,
        SubcomponentFactory componentSwitch) {
      apiProvider = StringUtils.provideActivityTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
    }

    @Override
    public void inject(NoticeDetailActivity instance) {
      NoticeDetailActivity activity = (NoticeDetailActivity) instance;
      NoticeDetailApi mNoticeDetailApi = new NoticeDetailApi<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mNoticeDetailApi = mNoticeDetailApi;

      BatchResendApi mResendSmsApi = new BatchResendApi<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mResendSmsApi = mResendSmsApi;
      activity.mViewModel = new PhotoListViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
    }
  }

  /**
   * Builder for NoticeDetailActivity; it extends
   * NoticeDetailSubcomponent.NoticeDetailSubcomponentBuilder.
   */
  public final class NoticeDetailSubcomponentBuilder extends NoticeDetailSubcomponent.NoticeDetailSubcomponentBuilder {
    public NoticeDetailActivity activity;

    public ActivityModule module;

    public NoticeDetailSubcomponentBuilder(SubcomponentFactory componentSwitch) {}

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

  /**
   * Injector for ResetPwdActivity: an SMS code request, a ResetPwdApi carrying sso(), a
   * CertStatusViewModel in resetPwdViewModel, and mGrapCodeApi last.
   */
  public final class ResetPwdSubcomponentImpl implements ResetPwdActivitySubcomponent {
    public Provider<Transformer2<LifecycleEvent>> apiProvider;

    public Provider<LifecycleOwner> lifecycleOwnerProvider;

    public ResetPwdSubcomponentImpl(
        ResetPwdSubcomponentBuilder builder, SubcomponentFactory componentSwitch) {
      apiProvider = StringUtils.provideActivityTransformer(builder.module);
      this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.module);
    }

    @Override
    public void inject(ResetPwdActivity instance) {
      ResetPwdActivity activity = (ResetPwdActivity) instance;
      SendRegisterSmsCodeRequest mSmsCodeApi = new SendRegisterSmsCodeRequest<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      activity.mSmsCodeApi = mSmsCodeApi;
      ResetPwdApi resetPwdRequest = new ResetPwdApi(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
      // mSso is set on the request before it reaches the activity, as LoginSubcomponentImpl does
      // for its login request.
      resetPwdRequest.mSso = Preconditions.checkNotNull(appComponent.sso(), "Cannot return null from a non-@Nullable component method");
      activity.mResetPwdApi =  resetPwdRequest;
      activity.resetPwdViewModel = new CertStatusViewModel(lifecycleOwnerProvider.get(), Preconditions.checkNotNull(appComponent.itemHolder(), "Cannot return null from a non-@Nullable component method"));
      activity.mGrapCodeApi = new GraphCodeApi<>(
          apiProvider.get(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    }

  }

  /**
   * Builder for ResetPwdActivity using setModule and setActivity.
   */
  public final class ResetPwdSubcomponentBuilder
      extends ResetPwdActivitySubcomponent.Builder {
    public ResetPwdActivity activity;

    public ActivityModule module;

    public ResetPwdSubcomponentBuilder(SubcomponentFactory componentSwitch) {}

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
    public void setActivity(Activity instance) {
      activity = Preconditions.checkNotNull((ResetPwdActivity) instance);
    }
  }

  /**
   * Raw Provider over the AppGraph given at construction. get calls itemHolder() each time, checks
   * it for null and casts it to ItemHolder; with no cache, two calls can return different objects
   * if the graph does.
   */
  public static class ItemHolderProvider implements Provider {
    /**
     * Fixed at construction, so replacing AppComponent.appComponent later does not change the
     * graph this provider reads.
     */
    public final AppGraph coreComponent;

    public ItemHolderProvider(AppGraph coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Returns Object because the Provider is raw; the cast to ItemHolder is checked at run time
     * and throws ClassCastException for any other type.
     */
    @Override
    public Object get() {
      return (ItemHolder) Preconditions.checkNotNull(coreComponent.itemHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

    /**
     * Injector for SplashActivity: a BillingDetailViewModel from the graph's repository() and a
     * GetOneConnectEnableRequest from context().
     */
    public final class SplashActivityInjector implements SplashActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> lifecycleEventTransformer2Provider;

        /**
         * Reads builder.component, which is SplashActivityBuilder's ActivityModule field; the
         * parameter named module is the unread SubcomponentFactory.
         */
        public SplashActivityInjector(SplashActivityBuilder builder, SubcomponentFactory module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.lifecycleEventTransformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        /**
         * A null from repository() throws before mApi is assigned.
         */
        @Override
        public void inject(SplashActivity instance) {
            SplashActivity activity = (SplashActivity) instance;
            activity.mViewModel = new BillingDetailViewModel(this.lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.repository(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mApi = new GetOneConnectEnableRequest(this.lifecycleEventTransformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for SplashActivity whose module field is named component. Its setters come before
     * build here, but the checks are the usual ones: module first, then activity.
     */
    public final class SplashActivityBuilder extends SplashActivitySubcomponent.Builder {
        public SplashActivity activity;
        public ActivityModule component;

        public SplashActivityBuilder(SubcomponentFactory tag) {
        }

        @Override
        public void setModule(ActivityModule component) {
            this.component = Preconditions.checkNotNull(component);
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((SplashActivity) activity);
        }

        /**
         * Checks the module, then returns the injector only when the activity is set; otherwise
         * throws with a message built from SplashActivity.
         */
        @Override
        public AndroidInjector build() {
            if (this.component == null) {
                throw new IllegalStateException(StringUtils.appendCanonicalName(ActivityModule.class, new StringBuilder(), " must be set"));
            } else if (this.activity != null) {
                return new SplashActivityInjector(this, null);
            } else {
                throw new IllegalStateException(StringUtils.appendCanonicalName(SplashActivity.class, new StringBuilder(), " must be set"));
            }
        }
    }

    /**
     * Injector for LargePhotoActivity that fills nothing and keeps nothing from its builder.
     */
    public final class LargePhotoActivityInjector implements LargePhotoSubcomponent {
        public LargePhotoActivityInjector(LargePhotoActivityBuilder builder) {
        }

        @Override
        public void inject(LargePhotoActivity instance) {
            LargePhotoActivity activity = (LargePhotoActivity) instance;
        }
    }

    public final class LargePhotoActivityBuilder extends LargePhotoSubcomponent.LargePhotoSubcomponentBuilder {
        public LargePhotoActivity activity;

        public LargePhotoActivityBuilder(SubcomponentFactory tag) {
        }

        /**
         * Drops the module; build does not require one.
         */
        @Override
        public void setModule(ActivityModule component) {
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull((LargePhotoActivity) activity);
        }

        /**
         * Only the activity is checked; returns a new LargePhotoActivityInjector, which keeps
         * nothing from the builder.
         */
        @Override
        public AndroidInjector build() {
            if (this.activity != null) {
                return new LargePhotoActivityInjector(this);
            }
            throw new IllegalStateException(StringUtils.appendCanonicalName(LargePhotoActivity.class, new StringBuilder(), " must be set"));
        }
    }

    /**
     * Injector for PhotoListActivity: a PhotoListService from context() and a PhotoListViewModel
     * from repository().
     */
    public final class PhotoListActivityInjector implements PhotoListSubcomponent {
        public Provider<Transformer2<LifecycleEvent>> lifecycleEventTransformer2Provider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public PhotoListActivityInjector(PhotoListActivityBuilder builder, SubcomponentFactory module) {
            this.lifecycleEventTransformer2Provider = StringUtils.provideActivityTransformer(builder.component);
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
        }

        /**
         * Request first, view model second; the two graph methods are checked separately.
         */
        @Override
        public void inject(PhotoListActivity instance) {
            PhotoListActivity activity = (PhotoListActivity) instance;
            activity.photoListApi = new PhotoListService<>(this.lifecycleEventTransformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mViewModel = new PhotoListViewModel(this.lifecycleOwnerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.repository(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for PhotoListActivity, with its module stored in the field named component.
     */
    public final class PhotoListActivityBuilder extends PhotoListSubcomponent.Builder {
        public PhotoListActivity activity;
        public ActivityModule component;

        public PhotoListActivityBuilder(SubcomponentFactory tag) {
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
     * Injector for NoPasswordActivity: mSso, an ExpressCompanyLoader view model, then four
     * requests from context(): queryApi, signApi, alipayStatusApi and unSignApi.
     */
    public final class NoPasswordActivityInjector implements NoPasswordActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformer2Provider;

        public NoPasswordActivityInjector(NoPasswordActivityBuilder builder, SubcomponentFactory module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.transformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        /**
         * mSso is written first, so the activity has it even if a later context() check throws.
         */
        @Override
        public void inject(NoPasswordActivity instance) {
            NoPasswordActivity activity = (NoPasswordActivity) instance;
            activity.mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
            activity.viewModel = new ExpressCompanyLoader(this.lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            activity.queryApi = new AlipayAgreementQueryRequest<>(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.signApi = new AlipaySignRequest<>(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.alipayStatusApi = new AliPayStatusRequest<>(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.unSignApi = new AlipayUserAgreementUnsignRequest(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for NoPasswordActivity, with its module stored in the field named component.
     */
    public final class NoPasswordActivityBuilder extends NoPasswordActivitySubcomponent.Builder {
        public NoPasswordActivity activity;
        public ActivityModule component;

        public NoPasswordActivityBuilder(SubcomponentFactory tag) {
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

    /**
     * Injector for RentDetailActivity: an ApiSubscriber on the cached repository and a
     * CancelOrderApi from context().
     */
    public final class RentDetailActivityInjector implements RentDetailActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformer2Provider;

        public RentDetailActivityInjector(RentDetailActivityBuilder builder, SubcomponentFactory module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.transformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(RentDetailActivity instance) {
            RentDetailActivity activity = (RentDetailActivity) instance;
            activity.mViewModel = new ApiSubscriber(this.lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            activity.cancelOrderApi = new CancelOrderApi(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for RentDetailActivity; build checks component, then activity.
     */
    public final class RentDetailActivityBuilder extends RentDetailActivitySubcomponent.Builder {
        public RentDetailActivity activity;
        public ActivityModule component;

        public RentDetailActivityBuilder(SubcomponentFactory tag) {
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

    /**
     * Injector for PayOrderActivity: an ApiSubscriber, then RentPayApi and
     * CancelPayRentOrderRequest from context().
     */
    public final class PayOrderActivityInjector implements PayOrderSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> lifecycleEventTransformer2Provider;

        public PayOrderActivityInjector(PayOrderActivityBuilder builder, SubcomponentFactory module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.lifecycleEventTransformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(PayOrderActivity instance) {
            PayOrderActivity activity = (PayOrderActivity) instance;
            activity.mViewModel = new ApiSubscriber(this.lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            activity.rentPayApi = new RentPayApi(this.lifecycleEventTransformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.cancelPayApi = new CancelPayRentOrderRequest(this.lifecycleEventTransformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for PayOrderActivity; build checks component, then activity.
     */
    public final class PayOrderActivityBuilder extends PayOrderSubcomponent.Builder {
        public PayOrderActivity activity;
        public ActivityModule component;

        public PayOrderActivityBuilder(SubcomponentFactory tag) {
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

    /**
     * Injector for RentActivity: an ApiSubscriber and a RentNowApi from context().
     */
    public final class RentActivityInjector implements RentActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformer2Provider;

        public RentActivityInjector(RentActivityBuilder builder, SubcomponentFactory module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.transformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(RentActivity instance) {
            RentActivity activity = (RentActivity) instance;
            activity.mViewModel = new ApiSubscriber(this.lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            activity.mRentNowApi = new RentNowApi(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for RentActivity; build checks component, then activity.
     */
    public final class RentActivityBuilder extends RentActivitySubcomponent.Builder {
        public RentActivity activity;
        public ActivityModule component;

        public RentActivityBuilder(SubcomponentFactory tag) {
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

    /**
     * Injector for RentSearchActivity: an ApiRequestViewModelAlt, then a CabinetRentListRequest
     * and a ConfigApi from context().
     */
    public final class RentSearchActivityInjector implements RentSearchInjector {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformer2Provider;

        public RentSearchActivityInjector(RentSearchActivityBuilder builder, SubcomponentFactory module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.transformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        /**
         * Same body as RentMainActivityInjector.inject but for RentSearchActivity; each activity
         * gets its own request objects.
         */
        @Override
        public void inject(RentSearchActivity instance) {
            RentSearchActivity activity = (RentSearchActivity) instance;
            activity.mViewModel = new ApiRequestViewModelAlt(this.lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            activity.mListApi = new CabinetRentListRequest(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mConfigApi = new ConfigApi<>(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for RentSearchActivity; its parent is RentSearchInjector.Builder.
     */
    public final class RentSearchActivityBuilder extends RentSearchInjector.Builder {
        public RentSearchActivity activity;
        public ActivityModule component;

        public RentSearchActivityBuilder(SubcomponentFactory tag) {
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

    /**
     * Injector for RentMainActivity with the same three fields as RentSearchActivityInjector.
     */
    public final class RentMainActivityInjector implements RentMainActivitySubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Transformer2<LifecycleEvent>> transformer2Provider;

        public RentMainActivityInjector(RentMainActivityBuilder builder, SubcomponentFactory module) {
            this.lifecycleOwnerProvider = StringUtils.provideActivityLifecycleOwner(builder.component);
            this.transformer2Provider = StringUtils.provideActivityTransformer(builder.component);
        }

        @Override
        public void inject(RentMainActivity instance) {
            RentMainActivity activity = (RentMainActivity) instance;
            activity.mViewModel = new ApiRequestViewModelAlt(this.lifecycleOwnerProvider.get(), AppComponent.this.viewModelFactory.get());
            activity.mListApi = new CabinetRentListRequest(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
            activity.mConfigApi = new ConfigApi<>(this.transformer2Provider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.context(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for RentMainActivity; build checks component, then activity.
     */
    public final class RentMainActivityBuilder extends RentMainActivitySubcomponent.Builder {
        public RentMainActivity activity;
        public ActivityModule component;

        public RentMainActivityBuilder(SubcomponentFactory tag) {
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

    /**
     * Injector for MyRentActivity that fills nothing; the fragment has its own injector,
     * MyRentFragmentSubcomponentImpl.
     */
    public final class MyRentActivityInjector implements MyRentActivitySubcomponent {
        public MyRentActivityInjector(MyRentActivityBuilder builder) {
        }

        @Override
        public void inject(MyRentActivity instance) {
            MyRentActivity activity = (MyRentActivity) instance;
        }
    }

    /**
     * Builder for MyRentActivity; only the activity is required.
     */
    public final class MyRentActivityBuilder extends MyRentActivitySubcomponent.Builder {
        public MyRentActivity activity;

        public MyRentActivityBuilder(SubcomponentFactory tag) {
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
            if (this.activity != null) {
                return new MyRentActivityInjector(this);
            }
            throw new IllegalStateException(StringUtils.appendCanonicalName(MyRentActivity.class, new StringBuilder(), " must be set"));
        }
    }

    /**
     * Injector for TuijianActivity that sets only mSso.
     */
    public final class TuijianActivityInjector implements TuijianActivitySubcomponent {
        public TuijianActivityInjector(TuijianActivityBuilder builder) {
        }

        /**
         * Needs no module, so a missing module never stops build; a null from sso() throws
         * NullPointerException.
         */
        @Override
        public void inject(TuijianActivity instance) {
            ((TuijianActivity) instance).mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Builder for TuijianActivity; setModule is a no-op.
     */
    public final class TuijianActivityBuilder extends TuijianActivitySubcomponent.Builder {
        public TuijianActivity activity;

        public TuijianActivityBuilder(SubcomponentFactory tag) {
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

    /**
     * Injector for VersionCheckActivity that sets only mSso from the graph.
     */
    public final class VersionCheckActivityInjector implements VersionCheckActivitySubcomponent {
        public VersionCheckActivityInjector(VersionCheckActivityBuilder builder) {
        }

        @Override
        public void inject(VersionCheckActivity instance) {
            ((VersionCheckActivity) instance).mSso = Preconditions.checkNotNull(AppComponent.this.appComponent.sso(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Builder for VersionCheckActivity; only the activity is required.
     */
    public final class VersionCheckActivityBuilder extends VersionCheckActivitySubcomponent.Builder {
        public VersionCheckActivity activity;

        public VersionCheckActivityBuilder(SubcomponentFactory tag) {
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
            if (this.activity != null) {
                return new VersionCheckActivityInjector(this);
            }
            throw new IllegalStateException(StringUtils.appendCanonicalName(VersionCheckActivity.class, new StringBuilder(), " must be set"));
        }
    }

    /**
     * Provider of the home page's injector builder. Its type also tags the constructors of the
     * builders and injectors below, which are handed null for it.
     */
    public final class SubcomponentFactory implements Provider {
        /**
         * The component argument is not read, and the provider holds no state.
         */
        public SubcomponentFactory(AppComponent component) {
        }

        /**
         * Each call returns a new HomePageSubcomponentBuilder, so every home page injection starts
         * from an empty builder.
         */
        @Override
        public Object get() {
            return new HomePageSubcomponentBuilder(null);
        }
    }

    /**
     * Injector for HomePageMineFragment: five requests from retrofit(), mSso, then an ApiCaller
     * view model from remoteDataSource().
     */
    public final class HomePageMineFragmentSubcomponentImpl implements HomePageMineFragmentSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public HomePageMineFragmentSubcomponentImpl(HomePageMineFragmentSubcomponentBuilder builder, SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * The view model is set last, after sso(); a null from remoteDataSource() leaves every
         * other field already filled.
         */
        @Override
        public void inject(HomePageMineFragment instance) {
            HomePageMineFragment fragment = (HomePageMineFragment) instance;
            fragment.mSupportApi = new GetContactInfoRequest(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mUserInfoApi = new UserInfoApi<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mStatusApi = new AuthStatusRequest(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mQueryBalanceApi = new BalanceQueryApi<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.queryApi = new AlipayAgreementQueryRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mSso = Preconditions.checkNotNull(appComponent.sso(),
                "Cannot return null from a non-@Nullable component method");
            fragment.mViewModel = new ApiCaller(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.remoteDataSource(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for HomePageMineFragment with the usual module-then-fragment checks.
     */
    public final class HomePageMineFragmentSubcomponentBuilder extends HomePageMineFragmentSubcomponent.Builder {
        public HomePageMineFragment fragment;

        public FragmentModule module;

        public HomePageMineFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(HomePageMineFragment.class, new StringBuilder(), " must be set"));
            }
            return new HomePageMineFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.fragment = Preconditions.checkNotNull((HomePageMineFragment) bindFragment);
        }
    }

    /**
     * Injector for EnterLockerFragment: an EnterLockerViewModel from itemHolder(), then
     * WbListByLockerIdApi and SendBatchUrgeApi from retrofit().
     */
    public final class EnterLockerFragmentSubcomponentImpl implements EnterLockerFragmentSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public EnterLockerFragmentSubcomponentImpl(EnterLockerFragmentSubcomponentBuilder builder, SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(EnterLockerFragment instance) {
            EnterLockerFragment fragment = (EnterLockerFragment) instance;
            fragment.mViewModel = new EnterLockerViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.itemHolder(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mWbListByLockerIdApi = new WbListByLockerIdApi(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mSendBatchUrgeApi = new SendBatchUrgeApi(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for EnterLockerFragment; it extends
     * EnterLockerFragmentSubcomponent.EnterLockerFragmentBuilder.
     */
    public final class EnterLockerFragmentSubcomponentBuilder extends EnterLockerFragmentSubcomponent.EnterLockerFragmentBuilder {
        public EnterLockerFragment fragment;

        public FragmentModule module;

        public EnterLockerFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(EnterLockerFragment.class, new StringBuilder(), " must be set"));
            }
            return new EnterLockerFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.fragment = Preconditions.checkNotNull((EnterLockerFragment) bindFragment);
        }
    }

    /**
     * Injector for MyInboundFragment, typed as WaybillListSubcomponent: an EnterLockerViewModel
     * and a WbListByDepotCodeApi.
     */
    public final class MyInboundFragmentSubcomponentImpl implements WaybillListSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public MyInboundFragmentSubcomponentImpl(MyInboundFragmentSubcomponentBuilder builder, SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(MyInboundFragment instance) {
            MyInboundFragment fragment = (MyInboundFragment) instance;
            fragment.mViewModel = new EnterLockerViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.itemHolder(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mWbListByDepotCodeApi = new WbListByDepotCodeApi(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for MyInboundFragment; its parent is WaybillListSubcomponent.Builder.
     */
    public final class MyInboundFragmentSubcomponentBuilder extends WaybillListSubcomponent.Builder {
        public MyInboundFragment fragment;

        public FragmentModule module;

        public MyInboundFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(MyInboundFragment.class, new StringBuilder(), " must be set"));
            }
            return new MyInboundFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.fragment = Preconditions.checkNotNull((MyInboundFragment) bindFragment);
        }
    }

    /**
     * Injector for SearchWbFragment: a RemoteViewModel on the cached QueryHolder and a
     * GlobalSearchRequest from retrofit().
     */
    public final class SearchWbFragmentSubcomponentImpl implements SearchWbSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public SearchWbFragmentSubcomponentImpl(SearchWbFragmentSubcomponentBuilder builder, SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * localRepositoryProvider is cached, so every SearchWbFragment's RemoteViewModel wraps the
         * same QueryHolder.
         */
        @Override
        public void inject(SearchWbFragment instance) {
            SearchWbFragment fragment = (SearchWbFragment) instance;
            fragment.mViewModel = new RemoteViewModel(lifecycleOwnerProvider.get(), localRepositoryProvider.get());
            fragment.mSearchWbApi = new GlobalSearchRequest(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for SearchWbFragment with the usual module-then-fragment checks.
     */
    public final class SearchWbFragmentSubcomponentBuilder extends SearchWbSubcomponent.Builder {
        public SearchWbFragment fragment;

        public FragmentModule module;

        public SearchWbFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(SearchWbFragment.class, new StringBuilder(), " must be set"));
            }
            return new SearchWbFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.fragment = Preconditions.checkNotNull((SearchWbFragment) bindFragment);
        }
    }

    /**
     * Injector for PersonalAuthFragment: an EncryptedRealNameService in certificationInfoApi and a
     * CertificationInfoViewModel from itemHolder().
     */
    public final class PersonalAuthFragmentSubcomponentImpl implements PersonalAuthSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public PersonalAuthFragmentSubcomponentImpl(PersonalAuthFragmentSubcomponentBuilder builder, SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        @Override
        public void inject(PersonalAuthFragment instance) {
            PersonalAuthFragment fragment = (PersonalAuthFragment) instance;
            fragment.certificationInfoApi = new EncryptedRealNameService(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mViewModel = new CertificationInfoViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.itemHolder(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for PersonalAuthFragment; it extends
     * PersonalAuthSubcomponent.PersonalAuthSubcomponentBuilder.
     */
    public final class PersonalAuthFragmentSubcomponentBuilder extends PersonalAuthSubcomponent.PersonalAuthSubcomponentBuilder {
        public PersonalAuthFragment fragment;

        public FragmentModule module;

        public PersonalAuthFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(PersonalAuthFragment.class, new StringBuilder(), " must be set"));
            }
            return new PersonalAuthFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.fragment = Preconditions.checkNotNull((PersonalAuthFragment) bindFragment);
        }
    }

    /**
     * Injector for RegisterFragment: five requests from retrofit(), mSso, and a UserViewModel from
     * itemHolder().
     */
    public final class RegisterFragmentSubcomponentImpl implements RegisterSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder, SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * Five requests come first, each with its own provider and retrofit() call; mSso and the
         * view model follow only if all five succeed.
         */
        @Override
        public void inject(RegisterFragment instance) {
            RegisterFragment fragment = (RegisterFragment) instance;
            fragment.mSmsCodeApi = new SendRegisterSmsCodeRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mRegisterApi = new RegisterRequest(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mGrapCodeApi = new GraphCodeApi<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mStatusApi = new AuthStatusRequest(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mLoginApi = new LoginApi<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mSso = Preconditions.checkNotNull(appComponent.sso(),
                "Cannot return null from a non-@Nullable component method");
            fragment.mViewModel = new UserViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.itemHolder(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for RegisterFragment; it extends RegisterSubcomponent.RegisterSubcomponentBuilder.
     */
    public final class RegisterFragmentSubcomponentBuilder extends RegisterSubcomponent.RegisterSubcomponentBuilder {
        public RegisterFragment fragment;

        public FragmentModule module;

        public RegisterFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(RegisterFragment.class, new StringBuilder(), " must be set"));
            }
            return new RegisterFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.fragment = Preconditions.checkNotNull((RegisterFragment) bindFragment);
        }
    }

    /**
     * Injector for EnterpriseCertFragment: an EnterpriseCertViewModel from itemHolder(), then six
     * requests from retrofit().
     */
    public final class EnterpriseCertFragmentSubcomponentImpl implements EnterpriseCertFragmentSubcomponent {
        public Provider<Transformer2<LifecycleEvent2>> apiProvider;

        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public EnterpriseCertFragmentSubcomponentImpl(EnterpriseCertFragmentSubcomponentBuilder builder, SubcomponentFactory factory) {
            this.apiProvider = StringUtils.provideFragmentTransformer(builder.module);
            this.lifecycleOwnerProvider = StringUtils.provideFragmentLifecycleOwner(builder.module);
        }

        /**
         * The view model is first; any null from retrofit() stops at that request and leaves the
         * ones after it unset.
         */
        @Override
        public void inject(EnterpriseCertFragment instance) {
            EnterpriseCertFragment fragment = (EnterpriseCertFragment) instance;
            fragment.mViewModel = new EnterpriseCertViewModel(lifecycleOwnerProvider.get(),
                Preconditions.checkNotNull(appComponent.itemHolder(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mGraphCodeApi = new GraphCodeApi<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mSmsCodeApi = new SendRegisterSmsCodeRequest<>(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mEnterpriseCertInfoApi = new EnterpriseCertInfoRequest(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mOcrDfsAccessTokenApi = new OcrAccessTokenRequest(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mLegalPersonApi = new LegalPersonInfoRequest(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
            fragment.mEnterpriseCertApi = new SaveEnterpriseCertInfoRequest(apiProvider.get(),
                Preconditions.checkNotNull(appComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Builder for EnterpriseCertFragment with the usual module-then-fragment checks.
     */
    public final class EnterpriseCertFragmentSubcomponentBuilder extends EnterpriseCertFragmentSubcomponent.Builder {
        public EnterpriseCertFragment fragment;

        public FragmentModule module;

        public EnterpriseCertFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(EnterpriseCertFragment.class, new StringBuilder(), " must be set"));
            }
            return new EnterpriseCertFragmentSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.fragment = Preconditions.checkNotNull((EnterpriseCertFragment) bindFragment);
        }
    }

    /**
     * Builder for EnterpriseCertResultFragment; build returns
     * EnterpriseCertResultSubcomponentImpl, defined earlier, which takes only the lifecycle owner
     * from the module.
     */
    public final class EnterpriseCertResultFragmentSubcomponentBuilder extends EnterpriseCertResultSubcomponent.Builder {
        public EnterpriseCertResultFragment fragment;

        public FragmentModule module;

        public EnterpriseCertResultFragmentSubcomponentBuilder(SubcomponentFactory factory) {
        }

        @Override
        public AndroidInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(FragmentModule.class, new StringBuilder(), " must be set"));
            }
            if (fragment == null) {
                throw new IllegalStateException(
                    StringUtils.appendCanonicalName(EnterpriseCertResultFragment.class, new StringBuilder(), " must be set"));
            }
            return new EnterpriseCertResultSubcomponentImpl(this, null);
        }

        @Override
        public void initFragment(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
        }

        @Override
        public void setFragment(Fragment bindFragment) {
            this.fragment = Preconditions.checkNotNull((EnterpriseCertResultFragment) bindFragment);
        }
    }

    /**
     * Injects a screen through the app's dispatching injectors, which hold this component's
     * builders by screen class. A screen with nothing to inject has no builder and is left as it is.
     */
    @Override
    public void inject(Object instance) {
        // Activities go to the activity dispatcher. Every other object, null included, is cast to
        // androidx Fragment, so passing something that is neither throws ClassCastException.
        if (instance instanceof Activity) {
            // ZtoApp.instance and its mActivityInjector must be set before the first screen is
            // injected, or this line throws NullPointerException.
            ZtoApp.instance.mActivityInjector.maybeInject((Activity) instance);
        } else {
            // null is not an Activity, so it takes this branch and reaches maybeInject as a null
            // Fragment.
            ZtoApp.instance.mFragmentInjector.maybeInject((Fragment) instance);
        }
    }

    /**
     * Another name for inject(Object), with the same routing and the same ClassCastException for
     * objects that are not screens.
     */
    public void onInject(Object instance) {
        inject(instance);
    }

    /**
     * Same as onInject: delegates straight to inject(Object).
     */
    public void applyTo(Object instance) {
        inject(instance);
    }

    /**
     * The names under which the screens look the component up.
     */
    public static final class Lookup {
        /**
         * Returns AppInjectorHolder.INSTANCE.getInjector() cast to AppComponent and ignores the
         * context. It caches nothing, so a new injector stored in the holder is returned by the
         * very next call.
         */
        public AppComponent get(Context context) {
            return (AppComponent) AppInjectorHolder.INSTANCE.getInjector();
        }

        /**
         * Like every method below, a plain alias of get with the same context rule.
         */
        public AppComponent getInstance(Context context) {
            return get(context);
        }

        public AppComponent getValue(Context context) {
            return get(context);
        }

        public AppComponent component(Context context) {
            return get(context);
        }

        /**
         * Returns the holder's one component, not a scoped copy; with and plus behave exactly like
         * get.
         */
        public AppComponent with(Context context) {
            return get(context);
        }

        public AppComponent plus(Context context) {
            return get(context);
        }

        public AppComponent getAppGraph(Context context) {
            return get(context);
        }

        /**
         * Injects nothing: it only returns the component, and callers must still call inject
         * themselves.
         */
        public AppComponent injectActivity(Context context) {
            return get(context);
        }

        public AppComponent activityComponent(Context context) {
            return get(context);
        }
    }
}
