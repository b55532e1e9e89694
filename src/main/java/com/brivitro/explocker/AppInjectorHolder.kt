/*
 * Builds a single dependency-injection component for the locker module and wires it into the
 * application's dagger.android dispatchers. The component is created once, when the holder object
 * is first touched, from the application graph and a module built around the application instance.
 * injectAppInjectors then reads per-screen injector factory providers from that component and
 * installs two class-keyed maps on the application, one for activities and one for fragments. The
 * init block therefore needs the application graph to be ready when the holder is first used, and
 * injectAppInjectors must run before any listed screen asks to be injected.
 */
package com.brivitro.explocker

import android.app.Activity

import androidx.fragment.app.Fragment

import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.inject.module.ExpLockerModule
import com.brivitro.explocker.module.balance.ui.AlipayOrderDetailFragment
import com.brivitro.explocker.module.balance.ui.BalanceActivity
import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity
import com.brivitro.explocker.module.balance.ui.BillingDetailFragment
import com.brivitro.explocker.module.balance.ui.BindAlipayActivity
import com.brivitro.explocker.module.balance.ui.RechargeRecordActivity
import com.brivitro.explocker.module.balance.ui.SmsBillingDetailActivity
import com.brivitro.explocker.module.balance.ui.TiXianDetailInfoActivity
import com.brivitro.explocker.module.balance.ui.TiXianJiLuActivity
import com.brivitro.explocker.module.balance.ui.TuiKuanShuoMingActivity
import com.brivitro.explocker.module.balance.ui.WayBillingDetailFragment
import com.brivitro.explocker.module.balance.ui.WaybillBillingDetailActivity
import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity
import com.brivitro.explocker.module.balance.ui.widget.BalanceSQTKDialog
import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment
import com.brivitro.explocker.module.cabinet.ui.CabinetResultActivity
import com.brivitro.explocker.module.cabinet.ui.HomePageCabinetFragment
import com.brivitro.explocker.module.cabinet.ui.RetentionListActivity
import com.brivitro.explocker.module.cabinet.ui.RetentionListFragment
import com.brivitro.explocker.module.face.ui.FaceLivenessFrag
import com.brivitro.explocker.module.locker.ui.EmptyGridActivity
import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity
import com.brivitro.explocker.module.main.ui.HomePageActivity
import com.brivitro.explocker.module.notice.ui.HomePageNoticeFragment
import com.brivitro.explocker.module.notice.ui.NoticeRecordFragment
import com.brivitro.explocker.module.notice.ui.TodoActivity
import com.brivitro.explocker.module.notice.ui.TodoListFragment
import com.brivitro.explocker.module.rent.ui.MyRentActivity
import com.brivitro.explocker.module.rent.ui.MyRentFragment
import com.brivitro.explocker.module.rent.ui.PayOrderActivity
import com.brivitro.explocker.module.rent.ui.RentActivity
import com.brivitro.explocker.module.rent.ui.RentDetailActivity
import com.brivitro.explocker.module.rent.ui.RentMainActivity
import com.brivitro.explocker.module.rent.ui.RentSearchActivity
import com.brivitro.explocker.module.scanner.ui.ImageQrFragment
import com.brivitro.explocker.module.scanner.ui.ScannerLoginFragment
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment
import com.brivitro.explocker.module.scanner.ui.SubCabinetActivity
import com.brivitro.explocker.module.setting.ui.AlipayOrderDetailActivity
import com.brivitro.explocker.module.setting.ui.BalanceTransferActivity
import com.brivitro.explocker.module.setting.ui.BalanceTransferRecordActivity
import com.brivitro.explocker.module.setting.ui.ImportantUserDetailActivity
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment
import com.brivitro.explocker.module.setting.ui.NoPasswordActivity
import com.brivitro.explocker.module.setting.ui.TransferRecordDetailInfoActivity
import com.brivitro.explocker.module.setting.ui.VersionCheckActivity
import com.brivitro.explocker.module.splash.ui.SplashActivity
import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment
import com.brivitro.explocker.module.store.ui.CooperationStoreFragment
import com.brivitro.explocker.module.store.ui.EmptyBoxQueryActivity
import com.brivitro.explocker.module.store.ui.EmptyBoxSearchActivity
import com.brivitro.explocker.module.store.ui.MyStoreActivity
import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment
import com.brivitro.explocker.module.user.ui.EnterpriseCertFragment
import com.brivitro.explocker.module.user.ui.EnterpriseCertResultFragment
import com.brivitro.explocker.module.user.ui.HomePageMineFragment
import com.brivitro.explocker.module.user.ui.IdCardInfoFragment
import com.brivitro.explocker.module.user.ui.IdentifyMainFragment
import com.brivitro.explocker.module.user.ui.LoginActivity
import com.brivitro.explocker.module.user.ui.ManualCheckFragment
import com.brivitro.explocker.module.user.ui.PersonalAuthFragment
import com.brivitro.explocker.module.user.ui.PersonalCenterFragment
import com.brivitro.explocker.module.user.ui.RegisterFragment
import com.brivitro.explocker.module.user.ui.ResetPwdActivity
import com.brivitro.explocker.module.user.ui.SalesmanInfoFragment
import com.brivitro.explocker.module.user.ui.TuijianActivity
import com.brivitro.explocker.module.user.ui.UserMainActivity
import com.brivitro.explocker.module.user.ui.VerStatusFragment
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity
import com.brivitro.explocker.module.waybill.ui.EnterLockerActivity
import com.brivitro.explocker.module.waybill.ui.EnterLockerFragment
import com.brivitro.explocker.module.waybill.ui.InboundWbDetailActivity
import com.brivitro.explocker.module.waybill.ui.LargePhotoActivity
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity
import com.brivitro.explocker.module.waybill.ui.MyInboundActivity
import com.brivitro.explocker.module.waybill.ui.MyInboundFragment
import com.brivitro.explocker.module.waybill.ui.NoticeDetailActivity
import com.brivitro.explocker.module.waybill.ui.PayFailFragment
import com.brivitro.explocker.module.waybill.ui.PhotoListActivity
import com.brivitro.explocker.module.waybill.ui.SearchWbFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.MapBuilder
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * As a Kotlin object, the holder is initialised lazily on first access and at most once per class
 * loader, so the init block below has always run before injector or injectAppInjectors is used. If
 * init throws, the object fails to initialise and later accesses to it fail as well, so a missing
 * application graph surfaces at the first touch of this holder.
 */
object AppInjectorHolder {
    /**
     * Assigned only in init and never reassigned afterwards; injectAppInjectors relies on it being
     * an AppComponent.
     */
    val injector: AppInjector

    /**
     * The steps run in a fixed order: fill the builder's two inputs, check them, then build the
     * component. Both inputs come from ZtoApp, so ZtoApp.instance and the graph returned by
     * ZtoApp.getAppGraph() must already exist by the time the holder is first accessed.
     */
    init {
        // The builder only carries the two dependencies and is handed whole to the AppComponent
        // constructor at the end of this block.
        val builder = AppComponent.Builder(null)
        // Preconditions.checkNotNull throws NullPointerException when getAppGraph returns null, so
        // a missing graph fails here rather than during a later injection.
        builder.appComponent = Preconditions.checkNotNull(ZtoApp.getAppGraph())
        // The module receives the application instance and, like the component, is created only
        // once per holder.
        builder.expLockerModule = Preconditions.checkNotNull(ExpLockerModule(ZtoApp.instance))
        // Each missing input is reported as an IllegalStateException whose message names the
        // required type: ExpLockerModule here, AppGraph in the check below.
        if (builder.expLockerModule == null) {
            throw IllegalStateException(ExpLockerModule::class.java.canonicalName + " must be set")
        }
        if (builder.appComponent == null) {
            throw IllegalStateException(AppGraph::class.java.canonicalName + " must be set")
        }
        // The component is constructed only after both builder fields are set; moving this line
        // earlier would hand it a builder with empty fields.
        injector = AppComponent(builder, null)
    }

    /**
     * Each call builds fresh dispatchers and stores them in mActivityInjector and
     * mFragmentInjector on ZtoApp.instance, replacing any earlier ones, while the component behind
     * them stays the same single instance. Reading injector here also forces the holder's init
     * block if it has not run yet. Call this before any of the listed activities or fragments is
     * injected, or their lookups will not find these maps.
     */
    fun injectAppInjectors() {
        val currentInjector = injector
        // This is the object whose two injector fields are overwritten below.
        val app = ZtoApp.instance
        // The cast holds because init always assigns an AppComponent; any other AppInjector
        // placed in injector would make this throw ClassCastException.
        val component = currentInjector as AppComponent
        // The activity map is keyed by each activity's exact class, and each value is a Provider
        // of that activity's AndroidInjector.Factory taken from the component. The 47 passed to
        // newMapBuilder is the expected size and equals the number of put calls. dagger.android
        // looks injectors up by the runtime class of the instance being injected, so an activity
        // missing here, including a subclass of a listed one, cannot be injected through this
        // dispatcher. For example, injecting a LoginActivity looks up LoginActivity::class.java,
        // gets the factory from loginActivityInjectorFactoryProvider and uses it on that instance.
        // Adding a screen needs both a provider on AppComponent and a put line here.
        app.mActivityInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.newMapBuilder<Class<out Activity>, Provider<AndroidInjector.Factory<out Activity>>>(47)
                .put(HomePageActivity::class.java, component.homePageActivityInjectorFactoryProvider)
                .put(LoginActivity::class.java, component.loginActivityInjectorFactoryProvider)
                .put(EnterLockerActivity::class.java, component.enterLockerActivityInjectorFactoryProvider)
                .put(EmptyGridActivity::class.java, component.emptyGridActivityInjectorFactoryProvider)
                .put(NoticeDetailActivity::class.java, component.noticeDetailActivityInjectorFactoryProvider)
                .put(LockerWbDetailActivity::class.java, component.lockerWbDetailActivityInjectorFactoryProvider)
                .put(EditWbDetailRemarkActivity::class.java, component.editWbDetailRemarkActivityInjectorFactoryProvider)
                .put(ResetPwdActivity::class.java, component.resetPwdActivityInjectorFactoryProvider)
                .put(ImportantUserDetailActivity::class.java, component.importantUserDetailActivityInjectorFactoryProvider)
                .put(BalanceTransferActivity::class.java, component.balanceTransferActivityInjectorFactoryProvider)
                .put(TransferRecordDetailInfoActivity::class.java, component.transferRecordDetailInfoActivityInjectorFactoryProvider)
                .put(BalanceTransferRecordActivity::class.java, component.balanceTransferRecordActivityInjectorFactoryProvider)
                .put(NearbyLockerActivity::class.java, component.nearbyLockerActivityInjectorFactoryProvider)
                .put(MyInboundActivity::class.java, component.myInboundActivityInjectorFactoryProvider)
                .put(InboundWbDetailActivity::class.java, component.inboundWbDetailActivityInjectorFactoryProvider)
                .put(RechargeRecordActivity::class.java, component.rechargeRecordActivityInjectorFactoryProvider)
                .put(BalanceActivity::class.java, component.balanceActivityInjectorFactoryProvider)
                .put(SmsBillingDetailActivity::class.java, component.smsBillingDetailActivityInjectorFactoryProvider)
                .put(WaybillBillingDetailActivity::class.java, component.waybillBillingDetailActivityInjectorFactoryProvider)
                .put(UserMainActivity::class.java, component.userMainActivityInjectorFactoryProvider)
                .put(TodoActivity::class.java, component.todoActivityInjectorFactoryProvider)
                .put(CabinetMainActivity::class.java, component.cabinetMainActivityInjectorFactoryProvider)
                .put(CabinetResultActivity::class.java, component.cabinetResultActivityInjectorFactoryProvider)
                .put(RetentionListActivity::class.java, component.retentionListActivityInjectorFactoryProvider)
                .put(MyStoreActivity::class.java, component.myStoreActivityInjectorFactoryProvider)
                .put(EmptyBoxQueryActivity::class.java, component.emptyBoxQueryActivityInjectorFactoryProvider)
                .put(EmptyBoxSearchActivity::class.java, component.emptyBoxSearchActivityInjectorFactoryProvider)
                .put(BalanceSmsActivity::class.java, component.balanceSmsActivityInjectorFactoryProvider)
                .put(VersionCheckActivity::class.java, component.versionCheckActivityInjectorFactoryProvider)
                .put(TuijianActivity::class.java, component.tuijianActivityInjectorFactoryProvider)
                .put(MyRentActivity::class.java, component.myRentActivityInjectorFactoryProvider)
                .put(RentMainActivity::class.java, component.rentMainActivityInjectorFactoryProvider)
                .put(RentSearchActivity::class.java, component.rentSearchActivityInjectorFactoryProvider)
                .put(RentActivity::class.java, component.rentActivityInjectorFactoryProvider)
                .put(PayOrderActivity::class.java, component.payOrderActivityInjectorFactoryProvider)
                .put(RentDetailActivity::class.java, component.rentDetailActivityInjectorFactoryProvider)
                .put(NoPasswordActivity::class.java, component.noPasswordActivityInjectorFactoryProvider)
                .put(PhotoListActivity::class.java, component.photoListActivityInjectorFactoryProvider)
                .put(LargePhotoActivity::class.java, component.largePhotoActivityInjectorFactoryProvider)
                .put(SplashActivity::class.java, component.splashActivityInjectorFactoryProvider)
                .put(TuiKuanShuoMingActivity::class.java, component.tuiKuanShuoMingActivityInjectorFactoryProvider)
                .put(YuErTiXianActivity::class.java, component.yuErTiXianActivityInjectorFactoryProvider)
                .put(BindAlipayActivity::class.java, component.bindAlipayActivityInjectorFactoryProvider)
                .put(TiXianJiLuActivity::class.java, component.tiXianJiLuActivityInjectorFactoryProvider)
                .put(AlipayOrderDetailActivity::class.java, component.alipayOrderDetailActivityInjectorFactoryProvider)
                .put(TiXianDetailInfoActivity::class.java, component.tiXianDetailInfoActivityInjectorFactoryProvider)
                .put(SubCabinetActivity::class.java, component.subCabinetActivityInjectorFactoryProvider).build())
        // The fragment map is built the same way, with 34 put calls and a size hint of 34. Its
        // keys are androidx Fragment classes, so BalanceSQTKDialog is injected through this map as
        // a fragment. Providers are stored rather than factories, so each factory is obtained from
        // the component only when a fragment of that class is injected; for example, a
        // ScannerQrFragment resolves through the last entry.
        app.mFragmentInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.newMapBuilder<Class<out Fragment>, Provider<AndroidInjector.Factory<out Fragment>>>(34)
                .put(HomePageCabinetFragment::class.java, component.homePageCabinetFragmentInjectorFactoryProvider)
                .put(HomePageNoticeFragment::class.java, component.homePageNoticeFragmentInjectorFactoryProvider)
                .put(HomePageMineFragment::class.java, component.homePageMineFragmentInjectorFactoryProvider)
                .put(EnterLockerFragment::class.java, component.enterLockerFragmentInjectorFactoryProvider)
                .put(MyInboundFragment::class.java, component.myInboundFragmentInjectorFactoryProvider)
                .put(SearchWbFragment::class.java, component.searchWbFragmentInjectorFactoryProvider)
                .put(PersonalAuthFragment::class.java, component.personalAuthFragmentInjectorFactoryProvider)
                .put(RegisterFragment::class.java, component.registerFragmentInjectorFactoryProvider)
                .put(EnterpriseCertFragment::class.java, component.enterpriseCertFragmentInjectorFactoryProvider)
                .put(EnterpriseCertResultFragment::class.java, component.enterpriseCertResultFragmentInjectorFactoryProvider)
                .put(IdentifyMainFragment::class.java, component.identifyMainFragmentInjectorFactoryProvider)
                .put(ManualCheckFragment::class.java, component.manualCheckFragmentInjectorFactoryProvider)
                .put(IdCardInfoFragment::class.java, component.idCardInfoFragmentInjectorFactoryProvider)
                .put(FaceLivenessFrag::class.java, component.faceLivenessFragInjectorFactoryProvider)
                .put(VerStatusFragment::class.java, component.verStatusFragmentInjectorFactoryProvider)
                .put(SalesmanInfoFragment::class.java, component.salesmanInfoFragmentInjectorFactoryProvider)
                .put(BillingDetailFragment::class.java, component.billingDetailFragmentInjectorFactoryProvider)
                .put(WayBillingDetailFragment::class.java, component.wayBillingDetailFragmentInjectorFactoryProvider)
                .put(NoticeRecordFragment::class.java, component.noticeRecordFragmentInjectorFactoryProvider)
                .put(ScannerLoginFragment::class.java, component.scannerLoginFragmentInjectorFactoryProvider)
                .put(TodoListFragment::class.java, component.todoListFragmentInjectorFactoryProvider)
                .put(ImportantUserListFragment::class.java, component.importantUserListFragmentInjectorFactoryProvider)
                .put(CooperationStoreFragment::class.java, component.cooperationStoreFragmentInjectorFactoryProvider)
                .put(ApplyForStoreFragment::class.java, component.applyForStoreFragmentInjectorFactoryProvider)
                .put(PersonalCenterFragment::class.java, component.personalCenterFragmentInjectorFactoryProvider)
                .put(CabinetMainFragment::class.java, component.cabinetMainFragmentInjectorFactoryProvider)
                .put(RetentionListFragment::class.java, component.retentionListFragmentInjectorFactoryProvider)
                .put(NearlyCabinetFragment::class.java, component.nearlyCabinetFragmentInjectorFactoryProvider)
                .put(MyRentFragment::class.java, component.myRentFragmentInjectorFactoryProvider)
                .put(ImageQrFragment::class.java, component.imageQrFragmentInjectorFactoryProvider)
                .put(BalanceSQTKDialog::class.java, component.balanceSQTKDialogInjectorFactoryProvider)
                .put(AlipayOrderDetailFragment::class.java, component.alipayOrderDetailFragmentInjectorFactoryProvider)
                .put(PayFailFragment::class.java, component.payFailFragmentInjectorFactoryProvider)
                .put(ScannerQrFragment::class.java, component.scannerQrFragmentInjectorFactoryProvider).build())
    }
}
