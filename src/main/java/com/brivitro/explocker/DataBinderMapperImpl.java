/*
 * Maps this module's layout resources to their data binding classes and back. A layout resource id
 * is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then switches on that local id, checks that the root view's tag equals the string
 * expected for that layout, and constructs the matching binding class. getLayoutId goes the other
 * way, from such a tag string to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. The three
 * tables are static, are filled when their classes initialize, and are only read by the methods
 * here; collectDependencies returns fresh mappers of five other modules, and the multi-view
 * getDataBinder never builds a binding.
 */
package com.brivitro.explocker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.databinding.ActRnDefaultBindingImpl;
import com.brivitro.explocker.databinding.ActivityEmptyboxBindingImpl;
import com.brivitro.explocker.databinding.ActivityEmptyboxSearchBindingImpl;
import com.brivitro.explocker.databinding.ActivityLargePhotoBindingImpl;
import com.brivitro.explocker.databinding.ActivityMyStoreBindingImpl;
import com.brivitro.explocker.databinding.ActivityPhotoListBindingImpl;
import com.brivitro.explocker.databinding.ActivitySubCabinetBindingImpl;
import com.brivitro.explocker.databinding.ActivityTiXianJiLuBindingImpl;
import com.brivitro.explocker.databinding.AlertHintDialogBindingImpl;
import com.brivitro.explocker.databinding.AlipayOrderDetailItemChildBindingImpl;
import com.brivitro.explocker.databinding.AlipayOrderFragBindingImpl;
import com.brivitro.explocker.databinding.BalanceBillDetailBindingImpl;
import com.brivitro.explocker.databinding.BalanceBillingDetailItemChildBindingImpl;
import com.brivitro.explocker.databinding.BalanceFragBillingDetailBindingImpl;
import com.brivitro.explocker.databinding.BalanceFragWaybillBillingDetailBindingImpl;
import com.brivitro.explocker.databinding.BalanceItemRechargeRecordBindingImpl;
import com.brivitro.explocker.databinding.BalanceItemSmsRechargeBindingImpl;
import com.brivitro.explocker.databinding.BalanceItemSpeedyRechargeBindingImpl;
import com.brivitro.explocker.databinding.BalanceRechargeActBindingImpl;
import com.brivitro.explocker.databinding.BalanceRechargeRecordActBindingImpl;
import com.brivitro.explocker.databinding.BalanceRechargeSmsActBindingImpl;
import com.brivitro.explocker.databinding.BalanceSmsBillItemisedActBindingImpl;
import com.brivitro.explocker.databinding.BalanceTixianDetailBindingImpl;
import com.brivitro.explocker.databinding.BalanceTransferActBindingImpl;
import com.brivitro.explocker.databinding.BalanceTransferRecordListActivityBindingImpl;
import com.brivitro.explocker.databinding.BalanceTxjlRecordBindingImpl;
import com.brivitro.explocker.databinding.BalanceWaybillBillItemisedActBindingImpl;
import com.brivitro.explocker.databinding.BalanceWaybillDetailBindingImpl;
import com.brivitro.explocker.databinding.BalanceWaybillingDetailItemChildBindingImpl;
import com.brivitro.explocker.databinding.BasicDialogConfirmCallBindingImpl;
import com.brivitro.explocker.databinding.BasicDialogOkCancelBindingImpl;
import com.brivitro.explocker.databinding.BasicFragCustomerOpApplyBindingImpl;
import com.brivitro.explocker.databinding.BasicFragCustomerOpCooperationBindingImpl;
import com.brivitro.explocker.databinding.BasicFragEmptyboxBindingImpl;
import com.brivitro.explocker.databinding.DialogSelectCabinetBindingImpl;
import com.brivitro.explocker.databinding.FrgQrImageBindingImpl;
import com.brivitro.explocker.databinding.HintDialogBindingImpl;
import com.brivitro.explocker.databinding.HomepageFrgStoreBindingImpl;
import com.brivitro.explocker.databinding.HomeAdDialogBindingImpl;
import com.brivitro.explocker.databinding.HomepageFrgMineBindingImpl;
import com.brivitro.explocker.databinding.ImportantUserDetailActBindingImpl;
import com.brivitro.explocker.databinding.IncludeBaseRecycleBindingImpl;
import com.brivitro.explocker.databinding.IncludeBaseRlvBindingImpl;
import com.brivitro.explocker.databinding.IncludeLocationFailBindingImpl;
import com.brivitro.explocker.databinding.ItemBalanceTransferRecordBindingImpl;
import com.brivitro.explocker.databinding.ItemInboundWbDetailRecordBindingImpl;
import com.brivitro.explocker.databinding.ItemLockerEmptyGridBindingImpl;
import com.brivitro.explocker.databinding.ItemLockerNearbyLockerBindingImpl;
import com.brivitro.explocker.databinding.ItemMyRentBindingImpl;
import com.brivitro.explocker.databinding.ItemPhotoListBindingImpl;
import com.brivitro.explocker.databinding.ItemRentCountSectionBindingImpl;
import com.brivitro.explocker.databinding.ItemRentCountSectionHeaderBindingImpl;
import com.brivitro.explocker.databinding.ItemRentMainBindingImpl;
import com.brivitro.explocker.databinding.ItemSearchWbInfoBindingImpl;
import com.brivitro.explocker.databinding.ItemSettingImportantUserBindingImpl;
import com.brivitro.explocker.databinding.ItemStoreInfoBindingImpl;
import com.brivitro.explocker.databinding.ItemSubCabinetBindingImpl;
import com.brivitro.explocker.databinding.ItemWaybillDetailRecordBindingImpl;
import com.brivitro.explocker.databinding.LockerEmptyGridActBindingImpl;
import com.brivitro.explocker.databinding.LockerNearbyLockeActBindingImpl;
import com.brivitro.explocker.databinding.LockerWaybillDetailActBindingImpl;
import com.brivitro.explocker.databinding.MainActHomepageBindingImpl;
import com.brivitro.explocker.databinding.MyRentFragmentBindingImpl;
import com.brivitro.explocker.databinding.NopasswordAlipayOrderActBindingImpl;
import com.brivitro.explocker.databinding.NoticeDetailActBindingImpl;
import com.brivitro.explocker.databinding.NoticeItemRecordBindingImpl;
import com.brivitro.explocker.databinding.NoticeItemTodoBindingImpl;
import com.brivitro.explocker.databinding.NoticeRecordActBindingImpl;
import com.brivitro.explocker.databinding.NoticeRecordFragBindingImpl;
import com.brivitro.explocker.databinding.NoticeRecordSearchActBindingImpl;
import com.brivitro.explocker.databinding.NoticeTodoFragBindingImpl;
import com.brivitro.explocker.databinding.NoticeTodoListFragBindingImpl;
import com.brivitro.explocker.databinding.PopupNumberCompletionBindingImpl;
import com.brivitro.explocker.databinding.PopupPhoneCheckBindingImpl;
import com.brivitro.explocker.databinding.RentMainBindingImpl;
import com.brivitro.explocker.databinding.RentSearchBindingImpl;
import com.brivitro.explocker.databinding.RetentionItemBindingImpl;
import com.brivitro.explocker.databinding.RetentionListFragBindingImpl;
import com.brivitro.explocker.databinding.SettingImportantUserListFragBindingImpl;
import com.brivitro.explocker.databinding.SplashActLauncherBindingImpl;
import com.brivitro.explocker.databinding.StoreDialogSelectDateBindingImpl;
import com.brivitro.explocker.databinding.StoreFragDetatilInfoBindingImpl;
import com.brivitro.explocker.databinding.TransferRecordDetailBindingImpl;
import com.brivitro.explocker.databinding.UserActLoginBindingImpl;
import com.brivitro.explocker.databinding.UserActResetPwdBindingImpl;
import com.brivitro.explocker.databinding.UserFragChooseRoleBindingImpl;
import com.brivitro.explocker.databinding.UserFrgEnterpriseCertBindingImpl;
import com.brivitro.explocker.databinding.UserFrgHelpCenterBindingImpl;
import com.brivitro.explocker.databinding.UserFrgMeBindingImpl;
import com.brivitro.explocker.databinding.UserFrgPersonalAuthBindingImpl;
import com.brivitro.explocker.databinding.UserFrgPersonalCenterBindingImpl;
import com.brivitro.explocker.databinding.UserFrgRegisterBindingImpl;
import com.brivitro.explocker.databinding.WaybillDialogEditNumberBindingImpl;
import com.brivitro.explocker.databinding.WaybillEnterLockerActBindingImpl;
import com.brivitro.explocker.databinding.WaybillEnterLockerFragBindingImpl;
import com.brivitro.explocker.databinding.WaybillInboundDetailActBindingImpl;
import com.brivitro.explocker.databinding.WaybillMyInboundFragBindingImpl;
import com.brivitro.explocker.databinding.WaybillPayFailFragBindingImpl;
import com.brivitro.explocker.databinding.WaybillSearchWbFragBindingImpl;
import com.brivitro.explocker.databinding.WbItemEnterLockerBindingImpl;
import com.brivitro.explocker.databinding.WbItemLockerTagBindingImpl;
import com.brivitro.explocker.databinding.WbItemMyInboundBindingImpl;
import com.brivitro.explocker.databinding.WbItemMyInboundTagBindingImpl;
import com.brivitro.explocker.databinding.WbItemPayFailBindingImpl;
import com.brivitro.explocker.databinding.WebFragAgreementBindingImpl;
import com.brivitro.explocker.databinding.WebFragNormalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way from the static tables. Four
 * structures must stay in step for a layout to work: its local id constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in the single-view switch and its tag entry in
 * InnerLayoutIdLookup. A layout with a put but no case makes getDataBinder return null. A tag
 * entry with no put lets getLayoutId find a resource id that getDataBinder then answers with null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 106 with no gaps, 1 to 104 in alphabetical order of layout name. They
   * are used only as switch labels and as values in INTERNAL_LAYOUT_ID_LOOKUP. 0 is kept free
   * because the lookup returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTRNDEFAULT = 1;

  /**
   * Character order decides the sequence. The underscore sorts before lowercase letters, so
   * act_rn_default (1) comes ahead of activity_emptybox (2): the two names first differ at their
   * fourth character, '_' against 'i'.
   */
  private static final int LAYOUT_ACTIVITYEMPTYBOX = 2;

  /**
   * A name that is a prefix of another sorts first, so activity_emptybox (2) precedes
   * activity_emptybox_search (3). Both still get separate cases and separate tag strings.
   */
  private static final int LAYOUT_ACTIVITYEMPTYBOXSEARCH = 3;

  private static final int LAYOUT_ACTIVITYLARGEPHOTO = 4;

  /**
   * Each constant is a static final int initialized with a literal, which makes it a compile-time
   * constant. That is what lets it appear as a case label in the switch; a value that is not a
   * constant expression could not be used there.
   */
  private static final int LAYOUT_ACTIVITYMYSTORE = 5;

  private static final int LAYOUT_ACTIVITYPHOTOLIST = 6;

  /**
   * Renumbering stays inside this class, but every constant must remain distinct. Two equal values
   * used as case labels stop the switch from compiling, while two puts that share one value
   * compile without complaint and silently route both layouts to one case.
   */
  private static final int LAYOUT_ACTIVITYSUBCABINET = 7;

  private static final int LAYOUT_ACTIVITYTIXIANJILU = 8;

  /**
   * alert_hint_dialog (9) precedes alipay_order_detail_item_child (10) because the names first
   * differ at the third letter, 'e' before 'i'.
   */
  private static final int LAYOUT_ALERTHINTDIALOG = 9;

  private static final int LAYOUT_ALIPAYORDERDETAILITEMCHILD = 10;

  /**
   * alipay_order_detail_item_child (10) precedes alipay_order_frag (11): after the shared prefix
   * "alipay_order_", 'd' sorts before 'f'.
   */
  private static final int LAYOUT_ALIPAYORDERFRAG = 11;

  /**
   * balance_bill_detail (12) precedes balance_billing_detail_item_child (13). The two names part
   * at "bill_" against "billi", and the underscore sorts lower than any letter.
   */
  private static final int LAYOUT_BALANCEBILLDETAIL = 12;

  private static final int LAYOUT_BALANCEBILLINGDETAILITEMCHILD = 13;

  private static final int LAYOUT_BALANCEFRAGBILLINGDETAIL = 14;

  private static final int LAYOUT_BALANCEFRAGWAYBILLBILLINGDETAIL = 15;

  private static final int LAYOUT_BALANCEITEMRECHARGERECORD = 16;

  private static final int LAYOUT_BALANCEITEMSMSRECHARGE = 17;

  private static final int LAYOUT_BALANCEITEMSPEEDYRECHARGE = 18;

  /**
   * balance_recharge_act (19), balance_recharge_record_act (20) and balance_recharge_sms_act (21)
   * are ordered by the letter that follows "balance_recharge_": 'a', then 'r', then 's'.
   */
  private static final int LAYOUT_BALANCERECHARGEACT = 19;

  private static final int LAYOUT_BALANCERECHARGERECORDACT = 20;

  private static final int LAYOUT_BALANCERECHARGESMSACT = 21;

  private static final int LAYOUT_BALANCESMSBILLITEMISEDACT = 22;

  /**
   * balance_tixian_detail (23), balance_transfer_act (24) and balance_txjl_record (26) are ordered
   * by the letter after "balance_t": 'i', 'r', 'x'. balance_transfer_record_list_activity takes 25
   * because "transfer_a" sorts before "transfer_r".
   */
  private static final int LAYOUT_BALANCETIXIANDETAIL = 23;

  private static final int LAYOUT_BALANCETRANSFERACT = 24;

  private static final int LAYOUT_BALANCETRANSFERRECORDLISTACTIVITY = 25;

  private static final int LAYOUT_BALANCETXJLRECORD = 26;

  private static final int LAYOUT_BALANCEWAYBILLBILLITEMISEDACT = 27;

  /**
   * balance_waybill_detail (28) precedes balance_waybilling_detail_item_child (29) for the same
   * reason as the bill/billing pair: the underscore after "waybill" sorts before the 'i' of
   * "waybilling".
   */
  private static final int LAYOUT_BALANCEWAYBILLDETAIL = 28;

  private static final int LAYOUT_BALANCEWAYBILLINGDETAILITEMCHILD = 29;

  /**
   * The basic_ layouts (30 to 34) follow every balance_ layout because "bas" sorts after "bal" at
   * 's' against 'l'.
   */
  private static final int LAYOUT_BASICDIALOGCONFIRMCALL = 30;

  private static final int LAYOUT_BASICDIALOGOKCANCEL = 31;

  private static final int LAYOUT_BASICFRAGCUSTOMEROPAPPLY = 32;

  private static final int LAYOUT_BASICFRAGCUSTOMEROPCOOPERATION = 33;

  private static final int LAYOUT_BASICFRAGEMPTYBOX = 34;

  private static final int LAYOUT_DIALOGSELECTCABINET = 35;

  /**
   * dialog_select_cabinet (35) and frg_qr_image (36) are the only names that start with 'd' and
   * 'f', so they sit alone between the basic_ group and hint_dialog.
   */
  private static final int LAYOUT_FRGQRIMAGE = 36;

  /**
   * hint_dialog (37) precedes home_ad_dialog (38) because the second letters are 'i' and 'o'.
   */
  private static final int LAYOUT_HINTDIALOG = 37;

  /**
   * home_ad_dialog (38) precedes homepage_frg_mine (39) because "home_" beats "homep" at the
   * underscore. homepage_frg_store would fall at 40 in this order, but it uses 105, so
   * important_user_detail_act takes 40.
   */
  private static final int LAYOUT_HOMEADDIALOG = 38;

  private static final int LAYOUT_HOMEPAGEFRGMINE = 39;

  private static final int LAYOUT_IMPORTANTUSERDETAILACT = 40;

  /**
   * include_base_recycle (41) and include_base_rlv (42) share "include_base_r" and differ at 'e'
   * against 'l'. Each still needs its own exact tag to be bound.
   */
  private static final int LAYOUT_INCLUDEBASERECYCLE = 41;

  private static final int LAYOUT_INCLUDEBASERLV = 42;

  private static final int LAYOUT_INCLUDELOCATIONFAIL = 43;

  private static final int LAYOUT_ITEMBALANCETRANSFERRECORD = 44;

  private static final int LAYOUT_ITEMINBOUNDWBDETAILRECORD = 45;

  private static final int LAYOUT_ITEMLOCKEREMPTYGRID = 46;

  private static final int LAYOUT_ITEMLOCKERNEARBYLOCKER = 47;

  private static final int LAYOUT_ITEMMYRENT = 48;

  private static final int LAYOUT_ITEMPHOTOLIST = 49;

  /**
   * item_rent_count_section (50) precedes item_rent_count_section_header (51) because a prefix
   * sorts first. item_rent_main (52) follows both since 'm' comes after 'c'.
   */
  private static final int LAYOUT_ITEMRENTCOUNTSECTION = 50;

  private static final int LAYOUT_ITEMRENTCOUNTSECTIONHEADER = 51;

  private static final int LAYOUT_ITEMRENTMAIN = 52;

  private static final int LAYOUT_ITEMSEARCHWBINFO = 53;

  private static final int LAYOUT_ITEMSETTINGIMPORTANTUSER = 54;

  private static final int LAYOUT_ITEMSTOREINFO = 55;

  private static final int LAYOUT_ITEMSUBCABINET = 56;

  private static final int LAYOUT_ITEMWAYBILLDETAILRECORD = 57;

  private static final int LAYOUT_LOCKEREMPTYGRIDACT = 58;

  /**
   * locker_nearby_locke_act (59) is used exactly as spelled. The constant, the put, the tag
   * literal and the binding class name all carry that spelling, so renaming the layout means
   * changing all four together.
   */
  private static final int LAYOUT_LOCKERNEARBYLOCKEACT = 59;

  private static final int LAYOUT_LOCKERWAYBILLDETAILACT = 60;

  /**
   * main_act_homepage (61) precedes my_rent_fragment (62) at the second letter, 'a' before 'y'.
   */
  private static final int LAYOUT_MAINACTHOMEPAGE = 61;

  private static final int LAYOUT_MYRENTFRAGMENT = 62;

  /**
   * nopassword_alipay_order_act (63) precedes every notice_ layout because "nop" sorts before
   * "not".
   */
  private static final int LAYOUT_NOPASSWORDALIPAYORDERACT = 63;

  private static final int LAYOUT_NOTICEDETAILACT = 64;

  private static final int LAYOUT_NOTICEITEMRECORD = 65;

  private static final int LAYOUT_NOTICEITEMTODO = 66;

  private static final int LAYOUT_NOTICERECORDACT = 67;

  private static final int LAYOUT_NOTICERECORDFRAG = 68;

  private static final int LAYOUT_NOTICERECORDSEARCHACT = 69;

  private static final int LAYOUT_NOTICETODOFRAG = 70;

  /**
   * notice_todo_frag (70) precedes notice_todo_list_frag (71): after "notice_todo_", 'f' sorts
   * before 'l'.
   */
  private static final int LAYOUT_NOTICETODOLISTFRAG = 71;

  private static final int LAYOUT_POPUPNUMBERCOMPLETION = 72;

  /**
   * popup_number_completion (72) precedes popup_phone_check (73) at 'n' against 'p'.
   */
  private static final int LAYOUT_POPUPPHONECHECK = 73;

  /**
   * rent_main (74) and rent_search (75) precede retention_item (76) because "ren" sorts before
   * "ret".
   */
  private static final int LAYOUT_RENTMAIN = 74;

  private static final int LAYOUT_RENTSEARCH = 75;

  private static final int LAYOUT_RETENTIONITEM = 76;

  private static final int LAYOUT_RETENTIONLISTFRAG = 77;

  /**
   * setting_important_user_list_frag (78), splash_act_launcher (79) and the two store_ layouts
   * (80, 81) are ordered by their second letters, 'e', 'p' and 't'.
   */
  private static final int LAYOUT_SETTINGIMPORTANTUSERLISTFRAG = 78;

  private static final int LAYOUT_SPLASHACTLAUNCHER = 79;

  private static final int LAYOUT_STOREDIALOGSELECTDATE = 80;

  private static final int LAYOUT_STOREFRAGDETATILINFO = 81;

  private static final int LAYOUT_TRANSFERRECORDDETAIL = 82;

  /**
   * The user_ group runs user_act_ (83, 84), then user_frag_ (85), then user_frg_ (86 to 90).
   * "act" sorts before "frag", and "fra" sorts before "frg".
   */
  private static final int LAYOUT_USERACTLOGIN = 83;

  private static final int LAYOUT_USERACTRESETPWD = 84;

  private static final int LAYOUT_USERFRAGCHOOSEROLE = 85;

  private static final int LAYOUT_USERFRGENTERPRISECERT = 86;

  /**
   * user_frg_help_center (87) and user_frg_personal_auth (88) are neighbours. user_frg_me would
   * sort between them but takes 106, so personal_auth stays at 88.
   */
  private static final int LAYOUT_USERFRGHELPCENTER = 87;

  private static final int LAYOUT_USERFRGPERSONALAUTH = 88;

  private static final int LAYOUT_USERFRGPERSONALCENTER = 89;

  private static final int LAYOUT_USERFRGREGISTER = 90;

  /**
   * The waybill_ group (91 to 97) precedes the wb_ group because the second letters are 'a' and
   * 'b'.
   */
  private static final int LAYOUT_WAYBILLDIALOGEDITNUMBER = 91;

  private static final int LAYOUT_WAYBILLENTERLOCKERACT = 92;

  private static final int LAYOUT_WAYBILLENTERLOCKERFRAG = 93;

  private static final int LAYOUT_WAYBILLINBOUNDDETAILACT = 94;

  private static final int LAYOUT_WAYBILLMYINBOUNDFRAG = 95;

  private static final int LAYOUT_WAYBILLPAYFAILFRAG = 96;

  private static final int LAYOUT_WAYBILLSEARCHWBFRAG = 97;

  /**
   * wb_item_enter_locker (98) through wb_item_pay_fail (102) follow the letters e, l, m, m, p.
   * wb_item_my_inbound (100) precedes wb_item_my_inbound_tag (101) because a prefix sorts first.
   */
  private static final int LAYOUT_WBITEMENTERLOCKER = 98;

  private static final int LAYOUT_WBITEMLOCKERTAG = 99;

  private static final int LAYOUT_WBITEMMYINBOUND = 100;

  private static final int LAYOUT_WBITEMMYINBOUNDTAG = 101;

  private static final int LAYOUT_WBITEMPAYFAIL = 102;

  /**
   * web_frag_agreement (103) comes after every wb_ name since 'e' sorts after 'b'. It precedes
   * web_frag_normal (104) at 'a' against 'n'.
   */
  private static final int LAYOUT_WEBFRAGAGREEMENT = 103;

  /**
   * This is the highest local id of the alphabetical block. If the local ids and the lookup
   * capacity below fall out of step, the table still works but resizes.
   */
  private static final int LAYOUT_WEBFRAGNORMAL = 104;

  /**
   * The store and "me" pages bind their layouts through DataBindingUtil too. Their ids follow the
   * alphabetical block, and 106 equals the number of layouts.
   */
  private static final int LAYOUT_HOMEPAGEFRGSTORE = 105;

  /**
   * Since ids run without gaps, the highest id is also the layout count. A new layout after this
   * one takes 107, and every capacity that relies on the count of 106 has to move with it.
   */
  private static final int LAYOUT_USERFRGME = 106;

  /**
   * The capacity 106 matches the number of puts in the static block below. The field is declared
   * above that block because static initializers run in textual order, so the array must exist
   * before the puts run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // This maps the resource layout id to the local id. The switch keys on the fixed constants
    // 1..106, not on resource ids, so resource id values never appear as case labels. Two layouts
    // must never share a local id, or the second would be built with the first one's binding
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rn_default, LAYOUT_ACTRNDEFAULT);
    // SparseIntArray keeps its keys sorted and finds them by binary search. The order of these
    // puts therefore changes no lookup result; only the cost of inserting depends on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emptybox, LAYOUT_ACTIVITYEMPTYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emptybox_search, LAYOUT_ACTIVITYEMPTYBOXSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_large_photo, LAYOUT_ACTIVITYLARGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_store, LAYOUT_ACTIVITYMYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_list, LAYOUT_ACTIVITYPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_cabinet, LAYOUT_ACTIVITYSUBCABINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ti_xian_ji_lu, LAYOUT_ACTIVITYTIXIANJILU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_hint_dialog, LAYOUT_ALERTHINTDIALOG);
    // Putting a key that already exists replaces its value. Each R.layout field names a distinct
    // resource, so each of these puts adds a new key rather than overwriting an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alipay_order_detail_item_child, LAYOUT_ALIPAYORDERDETAILITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alipay_order_frag, LAYOUT_ALIPAYORDERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_bill_detail, LAYOUT_BALANCEBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_billing_detail_item_child, LAYOUT_BALANCEBILLINGDETAILITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_frag_billing_detail, LAYOUT_BALANCEFRAGBILLINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_frag_waybill_billing_detail, LAYOUT_BALANCEFRAGWAYBILLBILLINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_item_recharge_record, LAYOUT_BALANCEITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_item_sms_recharge, LAYOUT_BALANCEITEMSMSRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_item_speedy_recharge, LAYOUT_BALANCEITEMSPEEDYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_recharge_act, LAYOUT_BALANCERECHARGEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_recharge_record_act, LAYOUT_BALANCERECHARGERECORDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_recharge_sms_act, LAYOUT_BALANCERECHARGESMSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_sms_bill_itemised_act, LAYOUT_BALANCESMSBILLITEMISEDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_tixian_detail, LAYOUT_BALANCETIXIANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_transfer_act, LAYOUT_BALANCETRANSFERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_transfer_record_list_activity, LAYOUT_BALANCETRANSFERRECORDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_txjl_record, LAYOUT_BALANCETXJLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_waybill_bill_itemised_act, LAYOUT_BALANCEWAYBILLBILLITEMISEDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_waybill_detail, LAYOUT_BALANCEWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_waybilling_detail_item_child, LAYOUT_BALANCEWAYBILLINGDETAILITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_dialog_confirm_call, LAYOUT_BASICDIALOGCONFIRMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_dialog_ok_cancel, LAYOUT_BASICDIALOGOKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_frag_customer_op_apply, LAYOUT_BASICFRAGCUSTOMEROPAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_frag_customer_op_cooperation, LAYOUT_BASICFRAGCUSTOMEROPCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_frag_emptybox, LAYOUT_BASICFRAGEMPTYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_cabinet, LAYOUT_DIALOGSELECTCABINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_qr_image, LAYOUT_FRGQRIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_dialog, LAYOUT_HINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ad_dialog, LAYOUT_HOMEADDIALOG);
    // homepage_frg_mine gets 39 here, while homepage_frg_store gets 105 near the end of the block.
    // The two homepage layouts are therefore not adjacent among this table's values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_frg_mine, LAYOUT_HOMEPAGEFRGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.important_user_detail_act, LAYOUT_IMPORTANTUSERDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_base_recycle, LAYOUT_INCLUDEBASERECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_base_rlv, LAYOUT_INCLUDEBASERLV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_location_fail, LAYOUT_INCLUDELOCATIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_transfer_record, LAYOUT_ITEMBALANCETRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbound_wb_detail_record, LAYOUT_ITEMINBOUNDWBDETAILRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locker_empty_grid, LAYOUT_ITEMLOCKEREMPTYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locker_nearby_locker, LAYOUT_ITEMLOCKERNEARBYLOCKER);
    // Trace: getDataBinder called with R.layout.item_my_rent reads 48 from this entry and reaches
    // the LAYOUT_ITEMMYRENT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_rent, LAYOUT_ITEMMYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_list, LAYOUT_ITEMPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rent_count_section, LAYOUT_ITEMRENTCOUNTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rent_count_section_header, LAYOUT_ITEMRENTCOUNTSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rent_main, LAYOUT_ITEMRENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_wb_info, LAYOUT_ITEMSEARCHWBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_important_user, LAYOUT_ITEMSETTINGIMPORTANTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_info, LAYOUT_ITEMSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_cabinet, LAYOUT_ITEMSUBCABINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waybill_detail_record, LAYOUT_ITEMWAYBILLDETAILRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locker_empty_grid_act, LAYOUT_LOCKEREMPTYGRIDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locker_nearby_locke_act, LAYOUT_LOCKERNEARBYLOCKEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locker_waybill_detail_act, LAYOUT_LOCKERWAYBILLDETAILACT);
    // Each value is one of the private constants, never a bare number. Renumbering a constant
    // therefore updates its put and its case label together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_act_homepage, LAYOUT_MAINACTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_rent_fragment, LAYOUT_MYRENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nopassword_alipay_order_act, LAYOUT_NOPASSWORDALIPAYORDERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_detail_act, LAYOUT_NOTICEDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_item_record, LAYOUT_NOTICEITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_item_todo, LAYOUT_NOTICEITEMTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_record_act, LAYOUT_NOTICERECORDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_record_frag, LAYOUT_NOTICERECORDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_record_search_act, LAYOUT_NOTICERECORDSEARCHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_todo_frag, LAYOUT_NOTICETODOFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_todo_list_frag, LAYOUT_NOTICETODOLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_number_completion, LAYOUT_POPUPNUMBERCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_phone_check, LAYOUT_POPUPPHONECHECK);
    // Trace: R.layout.rent_main maps to 74. getDataBinder then requires the tag
    // "layout/rent_main_0" and builds RentMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_main, LAYOUT_RENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_search, LAYOUT_RENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retention_item, LAYOUT_RETENTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retention_list_frag, LAYOUT_RETENTIONLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_important_user_list_frag, LAYOUT_SETTINGIMPORTANTUSERLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_act_launcher, LAYOUT_SPLASHACTLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_dialog_select_date, LAYOUT_STOREDIALOGSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_frag_detatil_info, LAYOUT_STOREFRAGDETATILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_record_detail, LAYOUT_TRANSFERRECORDDETAIL);
    // R.layout.user_act_login maps to 83. getLayoutId("layout/user_act_login_0") returns
    // R.layout.user_act_login, so a resource id found by getLayoutId can be passed straight into
    // getDataBinder and reaches this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_login, LAYOUT_USERACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_reset_pwd, LAYOUT_USERACTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frag_choose_role, LAYOUT_USERFRAGCHOOSEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frg_enterprise_cert, LAYOUT_USERFRGENTERPRISECERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frg_help_center, LAYOUT_USERFRGHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frg_personal_auth, LAYOUT_USERFRGPERSONALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frg_personal_center, LAYOUT_USERFRGPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frg_register, LAYOUT_USERFRGREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waybill_dialog_edit_number, LAYOUT_WAYBILLDIALOGEDITNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waybill_enter_locker_act, LAYOUT_WAYBILLENTERLOCKERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waybill_enter_locker_frag, LAYOUT_WAYBILLENTERLOCKERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waybill_inbound_detail_act, LAYOUT_WAYBILLINBOUNDDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waybill_my_inbound_frag, LAYOUT_WAYBILLMYINBOUNDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waybill_pay_fail_frag, LAYOUT_WAYBILLPAYFAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waybill_search_wb_frag, LAYOUT_WAYBILLSEARCHWBFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wb_item_enter_locker, LAYOUT_WBITEMENTERLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wb_item_locker_tag, LAYOUT_WBITEMLOCKERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wb_item_my_inbound, LAYOUT_WBITEMMYINBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wb_item_my_inbound_tag, LAYOUT_WBITEMMYINBOUNDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wb_item_pay_fail, LAYOUT_WBITEMPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_frag_agreement, LAYOUT_WEBFRAGAGREEMENT);
    // web_frag_normal closes the alphabetical run at 104. The two puts that follow carry the ids
    // kept apart from that run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_frag_normal, LAYOUT_WEBFRAGNORMAL);
    // The last put pairs the last constant (106) with its layout. Each constant from 1 to 106
    // appears exactly once as a value in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_frg_store, LAYOUT_HOMEPAGEFRGSTORE);
    // If a layout's put is removed from this block, getDataBinder returns null for that layout
    // even if its case and its tag entry remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frg_me, LAYOUT_USERFRGME);
  }

  /**
   * Builds the binding for a single inflated root view. It returns a new binding object when the
   * layout id is known and the tag matches, null when the id is not in the table, and an exception
   * when the id is known but the tag is absent or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_my_rent resolves to 48. Any resource id with no entry resolves to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for a positive value keeps unknown ids away from the tag read. A view whose layout
    // is not listed here gets null back without its tag being examined.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The view itself must not be null, since getTag is called
      // on it directly.
      final Object tag = view.getTag();
      if(tag == null) {
        // An absent tag throws RuntimeException here, before the switch. A wrong tag throws
        // IllegalArgumentException inside its case. Both stop the binding from being built.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through to the next one
      // or reaches the final return. Only a local id with no case (none exists for 1..106) would
      // reach the null return.
      switch(localizedLayoutId) {
        // Each case calls equals on the literal, so a tag that is not a String, or a String for
        // another layout, fails the test and reaches the throw. The literal is "layout/", then the
        // layout name, then "_0", which is the same string InnerLayoutIdLookup stores as the key
        // for that layout.
        case  LAYOUT_ACTRNDEFAULT: {
          if ("layout/act_rn_default_0".equals(tag)) {
            return new ActRnDefaultBindingImpl(component, view);
          }
          // ExplockerUtils.concatObject receives the fixed text naming the expected layout
          // together with the tag object that was actually found on the view.
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for act_rn_default is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEMPTYBOX: {
          if ("layout/activity_emptybox_0".equals(tag)) {
            return new ActivityEmptyboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_emptybox is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEMPTYBOXSEARCH: {
          // activity_emptybox_search has its own literal. If a tag of "layout/activity_emptybox_0"
          // arrives with this layout id, the call throws instead of building the shorter layout's
          // binding.
          if ("layout/activity_emptybox_search_0".equals(tag)) {
            return new ActivityEmptyboxSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_emptybox_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLARGEPHOTO: {
          if ("layout/activity_large_photo_0".equals(tag)) {
            return new ActivityLargePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_large_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMYSTORE: {
          if ("layout/activity_my_store_0".equals(tag)) {
            return new ActivityMyStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_my_store is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPHOTOLIST: {
          if ("layout/activity_photo_list_0".equals(tag)) {
            return new ActivityPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_photo_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSUBCABINET: {
          if ("layout/activity_sub_cabinet_0".equals(tag)) {
            return new ActivitySubCabinetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_sub_cabinet is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTIXIANJILU: {
          if ("layout/activity_ti_xian_ji_lu_0".equals(tag)) {
            return new ActivityTiXianJiLuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_ti_xian_ji_lu is invalid. Received: ", tag));
        }
        case  LAYOUT_ALERTHINTDIALOG: {
          if ("layout/alert_hint_dialog_0".equals(tag)) {
            return new AlertHintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for alert_hint_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_ALIPAYORDERDETAILITEMCHILD: {
          if ("layout/alipay_order_detail_item_child_0".equals(tag)) {
            return new AlipayOrderDetailItemChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for alipay_order_detail_item_child is invalid. Received: ", tag));
        }
        case  LAYOUT_ALIPAYORDERFRAG: {
          // A new binding object is constructed on every matching call. The mapper keeps no
          // reference to it, so two calls with the same view produce two distinct bindings.
          if ("layout/alipay_order_frag_0".equals(tag)) {
            return new AlipayOrderFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for alipay_order_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCEBILLDETAIL: {
          if ("layout/balance_bill_detail_0".equals(tag)) {
            return new BalanceBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_bill_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCEBILLINGDETAILITEMCHILD: {
          if ("layout/balance_billing_detail_item_child_0".equals(tag)) {
            return new BalanceBillingDetailItemChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_billing_detail_item_child is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCEFRAGBILLINGDETAIL: {
          if ("layout/balance_frag_billing_detail_0".equals(tag)) {
            return new BalanceFragBillingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_frag_billing_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCEFRAGWAYBILLBILLINGDETAIL: {
          if ("layout/balance_frag_waybill_billing_detail_0".equals(tag)) {
            return new BalanceFragWaybillBillingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_frag_waybill_billing_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCEITEMRECHARGERECORD: {
          if ("layout/balance_item_recharge_record_0".equals(tag)) {
            return new BalanceItemRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_item_recharge_record is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCEITEMSMSRECHARGE: {
          if ("layout/balance_item_sms_recharge_0".equals(tag)) {
            return new BalanceItemSmsRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_item_sms_recharge is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCEITEMSPEEDYRECHARGE: {
          if ("layout/balance_item_speedy_recharge_0".equals(tag)) {
            return new BalanceItemSpeedyRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_item_speedy_recharge is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCERECHARGEACT: {
          if ("layout/balance_recharge_act_0".equals(tag)) {
            return new BalanceRechargeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_recharge_act is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCERECHARGERECORDACT: {
          if ("layout/balance_recharge_record_act_0".equals(tag)) {
            return new BalanceRechargeRecordActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_recharge_record_act is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCERECHARGESMSACT: {
          if ("layout/balance_recharge_sms_act_0".equals(tag)) {
            return new BalanceRechargeSmsActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_recharge_sms_act is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCESMSBILLITEMISEDACT: {
          if ("layout/balance_sms_bill_itemised_act_0".equals(tag)) {
            return new BalanceSmsBillItemisedActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_sms_bill_itemised_act is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCETIXIANDETAIL: {
          if ("layout/balance_tixian_detail_0".equals(tag)) {
            return new BalanceTixianDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_tixian_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCETRANSFERACT: {
          if ("layout/balance_transfer_act_0".equals(tag)) {
            return new BalanceTransferActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_transfer_act is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCETRANSFERRECORDLISTACTIVITY: {
          // The literal repeats the full resource name, including "_list_activity". A change to
          // the layout's name has to be made here, in the put and in InnerLayoutIdLookup, or the
          // tags stop matching.
          if ("layout/balance_transfer_record_list_activity_0".equals(tag)) {
            return new BalanceTransferRecordListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_transfer_record_list_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCETXJLRECORD: {
          if ("layout/balance_txjl_record_0".equals(tag)) {
            return new BalanceTxjlRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_txjl_record is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCEWAYBILLBILLITEMISEDACT: {
          if ("layout/balance_waybill_bill_itemised_act_0".equals(tag)) {
            return new BalanceWaybillBillItemisedActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_waybill_bill_itemised_act is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCEWAYBILLDETAIL: {
          if ("layout/balance_waybill_detail_0".equals(tag)) {
            return new BalanceWaybillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_waybill_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_BALANCEWAYBILLINGDETAILITEMCHILD: {
          if ("layout/balance_waybilling_detail_item_child_0".equals(tag)) {
            return new BalanceWaybillingDetailItemChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for balance_waybilling_detail_item_child is invalid. Received: ", tag));
        }
        case  LAYOUT_BASICDIALOGCONFIRMCALL: {
          if ("layout/basic_dialog_confirm_call_0".equals(tag)) {
            return new BasicDialogConfirmCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for basic_dialog_confirm_call is invalid. Received: ", tag));
        }
        case  LAYOUT_BASICDIALOGOKCANCEL: {
          if ("layout/basic_dialog_ok_cancel_0".equals(tag)) {
            return new BasicDialogOkCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for basic_dialog_ok_cancel is invalid. Received: ", tag));
        }
        case  LAYOUT_BASICFRAGCUSTOMEROPAPPLY: {
          if ("layout/basic_frag_customer_op_apply_0".equals(tag)) {
            return new BasicFragCustomerOpApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for basic_frag_customer_op_apply is invalid. Received: ", tag));
        }
        case  LAYOUT_BASICFRAGCUSTOMEROPCOOPERATION: {
          if ("layout/basic_frag_customer_op_cooperation_0".equals(tag)) {
            return new BasicFragCustomerOpCooperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for basic_frag_customer_op_cooperation is invalid. Received: ", tag));
        }
        case  LAYOUT_BASICFRAGEMPTYBOX: {
          if ("layout/basic_frag_emptybox_0".equals(tag)) {
            return new BasicFragEmptyboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for basic_frag_emptybox is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSELECTCABINET: {
          if ("layout/dialog_select_cabinet_0".equals(tag)) {
            return new DialogSelectCabinetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for dialog_select_cabinet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRGQRIMAGE: {
          if ("layout/frg_qr_image_0".equals(tag)) {
            return new FrgQrImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for frg_qr_image is invalid. Received: ", tag));
        }
        case  LAYOUT_HINTDIALOG: {
          // hint_dialog and alert_hint_dialog end alike, but equals compares whole strings, so
          // "layout/alert_hint_dialog_0" never satisfies this case.
          if ("layout/hint_dialog_0".equals(tag)) {
            return new HintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for hint_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEADDIALOG: {
          if ("layout/home_ad_dialog_0".equals(tag)) {
            return new HomeAdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for home_ad_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEPAGEFRGMINE: {
          if ("layout/homepage_frg_mine_0".equals(tag)) {
            return new HomepageFrgMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for homepage_frg_mine is invalid. Received: ", tag));
        }
        case  LAYOUT_IMPORTANTUSERDETAILACT: {
          if ("layout/important_user_detail_act_0".equals(tag)) {
            return new ImportantUserDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for important_user_detail_act is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDEBASERECYCLE: {
          if ("layout/include_base_recycle_0".equals(tag)) {
            return new IncludeBaseRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for include_base_recycle is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDEBASERLV: {
          // Only the exact string "layout/include_base_rlv_0" passes here. A tag meant for
          // include_base_recycle throws even though both names start with "include_base_r".
          if ("layout/include_base_rlv_0".equals(tag)) {
            return new IncludeBaseRlvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for include_base_rlv is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDELOCATIONFAIL: {
          if ("layout/include_location_fail_0".equals(tag)) {
            return new IncludeLocationFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for include_location_fail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBALANCETRANSFERRECORD: {
          if ("layout/item_balance_transfer_record_0".equals(tag)) {
            return new ItemBalanceTransferRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_balance_transfer_record is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINBOUNDWBDETAILRECORD: {
          if ("layout/item_inbound_wb_detail_record_0".equals(tag)) {
            return new ItemInboundWbDetailRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_inbound_wb_detail_record is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLOCKEREMPTYGRID: {
          if ("layout/item_locker_empty_grid_0".equals(tag)) {
            return new ItemLockerEmptyGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_locker_empty_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLOCKERNEARBYLOCKER: {
          if ("layout/item_locker_nearby_locker_0".equals(tag)) {
            return new ItemLockerNearbyLockerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_locker_nearby_locker is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMYRENT: {
          if ("layout/item_my_rent_0".equals(tag)) {
            return new ItemMyRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_my_rent is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPHOTOLIST: {
          if ("layout/item_photo_list_0".equals(tag)) {
            return new ItemPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_photo_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRENTCOUNTSECTION: {
          if ("layout/item_rent_count_section_0".equals(tag)) {
            return new ItemRentCountSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_rent_count_section is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRENTCOUNTSECTIONHEADER: {
          // The header and section layouts differ only by the "_header" suffix. The exact match
          // keeps "layout/item_rent_count_section_0" from building a header binding under this
          // layout id.
          if ("layout/item_rent_count_section_header_0".equals(tag)) {
            return new ItemRentCountSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_rent_count_section_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRENTMAIN: {
          if ("layout/item_rent_main_0".equals(tag)) {
            return new ItemRentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_rent_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHWBINFO: {
          if ("layout/item_search_wb_info_0".equals(tag)) {
            return new ItemSearchWbInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_search_wb_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGIMPORTANTUSER: {
          if ("layout/item_setting_important_user_0".equals(tag)) {
            return new ItemSettingImportantUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_setting_important_user is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTOREINFO: {
          if ("layout/item_store_info_0".equals(tag)) {
            return new ItemStoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_store_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUBCABINET: {
          if ("layout/item_sub_cabinet_0".equals(tag)) {
            return new ItemSubCabinetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_sub_cabinet is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWAYBILLDETAILRECORD: {
          if ("layout/item_waybill_detail_record_0".equals(tag)) {
            return new ItemWaybillDetailRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for item_waybill_detail_record is invalid. Received: ", tag));
        }
        case  LAYOUT_LOCKEREMPTYGRIDACT: {
          if ("layout/locker_empty_grid_act_0".equals(tag)) {
            return new LockerEmptyGridActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for locker_empty_grid_act is invalid. Received: ", tag));
        }
        case  LAYOUT_LOCKERNEARBYLOCKEACT: {
          // The literal keeps the layout name's spelling "locke", matching the constant and the
          // tag entry in InnerLayoutIdLookup. A corrected spelling in only one of these places
          // makes every call for this layout throw.
          if ("layout/locker_nearby_locke_act_0".equals(tag)) {
            return new LockerNearbyLockeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for locker_nearby_locke_act is invalid. Received: ", tag));
        }
        case  LAYOUT_LOCKERWAYBILLDETAILACT: {
          if ("layout/locker_waybill_detail_act_0".equals(tag)) {
            return new LockerWaybillDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for locker_waybill_detail_act is invalid. Received: ", tag));
        }
        case  LAYOUT_MAINACTHOMEPAGE: {
          if ("layout/main_act_homepage_0".equals(tag)) {
            return new MainActHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for main_act_homepage is invalid. Received: ", tag));
        }
        case  LAYOUT_MYRENTFRAGMENT: {
          if ("layout/my_rent_fragment_0".equals(tag)) {
            return new MyRentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for my_rent_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_NOPASSWORDALIPAYORDERACT: {
          if ("layout/nopassword_alipay_order_act_0".equals(tag)) {
            return new NopasswordAlipayOrderActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for nopassword_alipay_order_act is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTICEDETAILACT: {
          if ("layout/notice_detail_act_0".equals(tag)) {
            return new NoticeDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for notice_detail_act is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTICEITEMRECORD: {
          if ("layout/notice_item_record_0".equals(tag)) {
            return new NoticeItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for notice_item_record is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTICEITEMTODO: {
          if ("layout/notice_item_todo_0".equals(tag)) {
            return new NoticeItemTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for notice_item_todo is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTICERECORDACT: {
          if ("layout/notice_record_act_0".equals(tag)) {
            return new NoticeRecordActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for notice_record_act is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTICERECORDFRAG: {
          if ("layout/notice_record_frag_0".equals(tag)) {
            return new NoticeRecordFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for notice_record_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTICERECORDSEARCHACT: {
          if ("layout/notice_record_search_act_0".equals(tag)) {
            return new NoticeRecordSearchActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for notice_record_search_act is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTICETODOFRAG: {
          if ("layout/notice_todo_frag_0".equals(tag)) {
            return new NoticeTodoFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for notice_todo_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTICETODOLISTFRAG: {
          if ("layout/notice_todo_list_frag_0".equals(tag)) {
            return new NoticeTodoListFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for notice_todo_list_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_POPUPNUMBERCOMPLETION: {
          if ("layout/popup_number_completion_0".equals(tag)) {
            return new PopupNumberCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for popup_number_completion is invalid. Received: ", tag));
        }
        case  LAYOUT_POPUPPHONECHECK: {
          if ("layout/popup_phone_check_0".equals(tag)) {
            return new PopupPhoneCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for popup_phone_check is invalid. Received: ", tag));
        }
        // Trace: getDataBinder(component, view, R.layout.rent_main) looks up 74 and lands here. It
        // succeeds only if the view's tag is exactly "layout/rent_main_0". A tag of
        // "layout/rent_search_0" throws, even though that tag names another registered layout.
        case  LAYOUT_RENTMAIN: {
          if ("layout/rent_main_0".equals(tag)) {
            return new RentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for rent_main is invalid. Received: ", tag));
        }
        case  LAYOUT_RENTSEARCH: {
          if ("layout/rent_search_0".equals(tag)) {
            return new RentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for rent_search is invalid. Received: ", tag));
        }
        case  LAYOUT_RETENTIONITEM: {
          if ("layout/retention_item_0".equals(tag)) {
            return new RetentionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for retention_item is invalid. Received: ", tag));
        }
        case  LAYOUT_RETENTIONLISTFRAG: {
          if ("layout/retention_list_frag_0".equals(tag)) {
            return new RetentionListFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for retention_list_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGIMPORTANTUSERLISTFRAG: {
          if ("layout/setting_important_user_list_frag_0".equals(tag)) {
            return new SettingImportantUserListFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for setting_important_user_list_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_SPLASHACTLAUNCHER: {
          if ("layout/splash_act_launcher_0".equals(tag)) {
            return new SplashActLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for splash_act_launcher is invalid. Received: ", tag));
        }
        case  LAYOUT_STOREDIALOGSELECTDATE: {
          if ("layout/store_dialog_select_date_0".equals(tag)) {
            return new StoreDialogSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for store_dialog_select_date is invalid. Received: ", tag));
        }
        case  LAYOUT_STOREFRAGDETATILINFO: {
          if ("layout/store_frag_detatil_info_0".equals(tag)) {
            return new StoreFragDetatilInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for store_frag_detatil_info is invalid. Received: ", tag));
        }
        case  LAYOUT_TRANSFERRECORDDETAIL: {
          if ("layout/transfer_record_detail_0".equals(tag)) {
            return new TransferRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for transfer_record_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_USERACTLOGIN: {
          // The tag compared here is the key that getLayoutId uses for R.layout.user_act_login. A
          // tag that resolves through getLayoutId therefore also passes this check when its
          // resource id is passed back in.
          if ("layout/user_act_login_0".equals(tag)) {
            return new UserActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for user_act_login is invalid. Received: ", tag));
        }
        case  LAYOUT_USERACTRESETPWD: {
          if ("layout/user_act_reset_pwd_0".equals(tag)) {
            return new UserActResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for user_act_reset_pwd is invalid. Received: ", tag));
        }
        case  LAYOUT_USERFRAGCHOOSEROLE: {
          if ("layout/user_frag_choose_role_0".equals(tag)) {
            return new UserFragChooseRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for user_frag_choose_role is invalid. Received: ", tag));
        }
        case  LAYOUT_USERFRGENTERPRISECERT: {
          if ("layout/user_frg_enterprise_cert_0".equals(tag)) {
            return new UserFrgEnterpriseCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for user_frg_enterprise_cert is invalid. Received: ", tag));
        }
        case  LAYOUT_USERFRGHELPCENTER: {
          if ("layout/user_frg_help_center_0".equals(tag)) {
            return new UserFrgHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for user_frg_help_center is invalid. Received: ", tag));
        }
        case  LAYOUT_USERFRGPERSONALAUTH: {
          if ("layout/user_frg_personal_auth_0".equals(tag)) {
            return new UserFrgPersonalAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for user_frg_personal_auth is invalid. Received: ", tag));
        }
        case  LAYOUT_USERFRGPERSONALCENTER: {
          if ("layout/user_frg_personal_center_0".equals(tag)) {
            return new UserFrgPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for user_frg_personal_center is invalid. Received: ", tag));
        }
        case  LAYOUT_USERFRGREGISTER: {
          if ("layout/user_frg_register_0".equals(tag)) {
            return new UserFrgRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for user_frg_register is invalid. Received: ", tag));
        }
        case  LAYOUT_WAYBILLDIALOGEDITNUMBER: {
          if ("layout/waybill_dialog_edit_number_0".equals(tag)) {
            return new WaybillDialogEditNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for waybill_dialog_edit_number is invalid. Received: ", tag));
        }
        case  LAYOUT_WAYBILLENTERLOCKERACT: {
          if ("layout/waybill_enter_locker_act_0".equals(tag)) {
            return new WaybillEnterLockerActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for waybill_enter_locker_act is invalid. Received: ", tag));
        }
        case  LAYOUT_WAYBILLENTERLOCKERFRAG: {
          if ("layout/waybill_enter_locker_frag_0".equals(tag)) {
            return new WaybillEnterLockerFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for waybill_enter_locker_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_WAYBILLINBOUNDDETAILACT: {
          if ("layout/waybill_inbound_detail_act_0".equals(tag)) {
            return new WaybillInboundDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for waybill_inbound_detail_act is invalid. Received: ", tag));
        }
        case  LAYOUT_WAYBILLMYINBOUNDFRAG: {
          if ("layout/waybill_my_inbound_frag_0".equals(tag)) {
            return new WaybillMyInboundFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for waybill_my_inbound_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_WAYBILLPAYFAILFRAG: {
          if ("layout/waybill_pay_fail_frag_0".equals(tag)) {
            return new WaybillPayFailFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for waybill_pay_fail_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_WAYBILLSEARCHWBFRAG: {
          if ("layout/waybill_search_wb_frag_0".equals(tag)) {
            return new WaybillSearchWbFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for waybill_search_wb_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_WBITEMENTERLOCKER: {
          if ("layout/wb_item_enter_locker_0".equals(tag)) {
            return new WbItemEnterLockerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for wb_item_enter_locker is invalid. Received: ", tag));
        }
        case  LAYOUT_WBITEMLOCKERTAG: {
          if ("layout/wb_item_locker_tag_0".equals(tag)) {
            return new WbItemLockerTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for wb_item_locker_tag is invalid. Received: ", tag));
        }
        case  LAYOUT_WBITEMMYINBOUND: {
          if ("layout/wb_item_my_inbound_0".equals(tag)) {
            return new WbItemMyInboundBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for wb_item_my_inbound is invalid. Received: ", tag));
        }
        case  LAYOUT_WBITEMMYINBOUNDTAG: {
          if ("layout/wb_item_my_inbound_tag_0".equals(tag)) {
            return new WbItemMyInboundTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for wb_item_my_inbound_tag is invalid. Received: ", tag));
        }
        case  LAYOUT_WBITEMPAYFAIL: {
          if ("layout/wb_item_pay_fail_0".equals(tag)) {
            return new WbItemPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for wb_item_pay_fail is invalid. Received: ", tag));
        }
        case  LAYOUT_WEBFRAGAGREEMENT: {
          if ("layout/web_frag_agreement_0".equals(tag)) {
            return new WebFragAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for web_frag_agreement is invalid. Received: ", tag));
        }
        case  LAYOUT_WEBFRAGNORMAL: {
          if ("layout/web_frag_normal_0".equals(tag)) {
            return new WebFragNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for web_frag_normal is invalid. Received: ", tag));
        }
        // Although its constant sits after the alphabetical block, this case works like the
        // others. The position of a case in the switch has no effect, since dispatch depends only
        // on the value.
        case  LAYOUT_HOMEPAGEFRGSTORE: {
          if ("layout/homepage_frg_store_0".equals(tag)) {
            return new HomepageFrgStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for homepage_frg_store is invalid. Received: ", tag));
        }
        // This case closes the switch. A new layout needs a case written in this same shape, with
        // its own constant, literal tag and binding class; without one, its local id falls out of
        // the switch and the method returns null.
        case  LAYOUT_USERFRGME: {
          if ("layout/user_frg_me_0".equals(tag)) {
            return new UserFrgMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for user_frg_me is invalid. Received: ", tag));
        }
      }
    }
    // For the caller, null here means the resource id belongs to none of the 106 layouts. In that
    // case the view was left untouched and its tag was never read.
    return null;
  }

  /**
   * Entry point for a layout inflated as several root views. It shares the lookup and the tag
   * check with the single-view method but has no case that constructs a binding, so it either
   * returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before the lookup, so views[0] below always exists. A null
    // element inside the array would still fail at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws here. This is the only way the
        // method ends other than by returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout with a tagged first view falls through to
      // the null return. None of the 106 layouts is bound through the multi-view path.
      switch(localizedLayoutId) {
      }
    }
    // Unknown ids, null or empty input and registered layouts with a tagged first view all end
    // with this null.
    return null;
  }

  /**
   * Works in the reverse direction of getDataBinder: it takes a root tag string and returns the
   * layout resource id, not the local id. Example: "layout/wb_item_pay_fail_0" gives
   * R.layout.wb_item_pay_fail.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so 0 is the only "not found" value
    // this method returns.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. Example: "layout/wb_item_pay_fail_1", or a
    // layout name without the "layout/" prefix, finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a null result directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null for any id outside 0 to 19. No
   * fallback string is built.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 8 gives "event" and 0 gives "_all". 20 or -1 gives null, because SparseArray.get
    // returns null for keys it does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new instances of five other modules' mappers on every call; nothing is
   * cached, so callers never share one list or one mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry uses a fully qualified class name because every one of these mappers has the same
    // simple name, DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lib.basiclib.DataBinderMapperImpl());
    result.add(new com.brivitro.componentlib.DataBinderMapperImpl());
    result.add(new com.brivitro.framework.webapp.DataBinderMapperImpl());
    result.add(new com.brivitro.iamaccount.DataBinderMapperImpl());
    // The caller gets its own ArrayList typed as List. Changing it affects no later call, since
    // each call builds a fresh list.
    return result;
  }

  /**
   * Static nested table from binding variable id to variable name, read only by
   * convertBrIdToString in this class.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 20 equals the twenty puts for keys 0 through 19, so filling the table needs
     * no growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Keys are put in ascending order, so each put lands at the end of SparseArray's sorted key
      // array and no existing entries have to shift.
      sKeys.put(0, "_all");
      // After "_all", the names run in alphabetical order, from amountBean at 1 to speedBean at
      // 19.
      sKeys.put(1, "amountBean");
      sKeys.put(2, "bean");
      sKeys.put(3, "billDetailBean");
      sKeys.put(4, "checked");
      sKeys.put(5, "data");
      sKeys.put(6, "detailBean");
      sKeys.put(7, "dialog");
      sKeys.put(8, "event");
      sKeys.put(9, "hideTitleBar");
      sKeys.put(10, "inboundStoreBean");
      sKeys.put(11, "listBean");
      // lockerBean (12) precedes lockerInfoBean (13) because 'B' sorts before 'I'. loginBean (14)
      // follows both since "log" sorts after "loc".
      sKeys.put(12, "lockerBean");
      sKeys.put(13, "lockerInfoBean");
      sKeys.put(14, "loginBean");
      sKeys.put(15, "mobile");
      sKeys.put(16, "password");
      // rechargeRecordBean (17) precedes recordBean (18): the names part at "rech" against "reco",
      // and 'h' sorts before 'o'.
      sKeys.put(17, "rechargeRecordBean");
      sKeys.put(18, "recordBean");
      // speedBean holds the highest key, 19. convertBrIdToString(19) returns it, and any larger id
      // returns null.
      sKeys.put(19, "speedBean");
    }
  }

  /**
   * String-keyed table read by getLayoutId. Its keys are exactly the tag literals that the
   * getDataBinder cases compare against, and its values are resource ids, not the local ids of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity 106 matches the number of entries, one per registered layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // At the default load factor, HashMap(106) starts with 128 buckets and a resize threshold of
      // 96. The 97th put therefore doubles the table to 256, and lookups stay correct either way.
      sKeys.put("layout/act_rn_default_0", R.layout.act_rn_default);
      sKeys.put("layout/activity_emptybox_0", R.layout.activity_emptybox);
      sKeys.put("layout/activity_emptybox_search_0", R.layout.activity_emptybox_search);
      sKeys.put("layout/activity_large_photo_0", R.layout.activity_large_photo);
      sKeys.put("layout/activity_my_store_0", R.layout.activity_my_store);
      sKeys.put("layout/activity_photo_list_0", R.layout.activity_photo_list);
      sKeys.put("layout/activity_sub_cabinet_0", R.layout.activity_sub_cabinet);
      sKeys.put("layout/activity_ti_xian_ji_lu_0", R.layout.activity_ti_xian_ji_lu);
      sKeys.put("layout/alert_hint_dialog_0", R.layout.alert_hint_dialog);
      sKeys.put("layout/alipay_order_detail_item_child_0", R.layout.alipay_order_detail_item_child);
      sKeys.put("layout/alipay_order_frag_0", R.layout.alipay_order_frag);
      sKeys.put("layout/balance_bill_detail_0", R.layout.balance_bill_detail);
      sKeys.put("layout/balance_billing_detail_item_child_0", R.layout.balance_billing_detail_item_child);
      sKeys.put("layout/balance_frag_billing_detail_0", R.layout.balance_frag_billing_detail);
      sKeys.put("layout/balance_frag_waybill_billing_detail_0", R.layout.balance_frag_waybill_billing_detail);
      sKeys.put("layout/balance_item_recharge_record_0", R.layout.balance_item_recharge_record);
      sKeys.put("layout/balance_item_sms_recharge_0", R.layout.balance_item_sms_recharge);
      sKeys.put("layout/balance_item_speedy_recharge_0", R.layout.balance_item_speedy_recharge);
      sKeys.put("layout/balance_recharge_act_0", R.layout.balance_recharge_act);
      sKeys.put("layout/balance_recharge_record_act_0", R.layout.balance_recharge_record_act);
      sKeys.put("layout/balance_recharge_sms_act_0", R.layout.balance_recharge_sms_act);
      sKeys.put("layout/balance_sms_bill_itemised_act_0", R.layout.balance_sms_bill_itemised_act);
      sKeys.put("layout/balance_tixian_detail_0", R.layout.balance_tixian_detail);
      sKeys.put("layout/balance_transfer_act_0", R.layout.balance_transfer_act);
      sKeys.put("layout/balance_transfer_record_list_activity_0", R.layout.balance_transfer_record_list_activity);
      sKeys.put("layout/balance_txjl_record_0", R.layout.balance_txjl_record);
      sKeys.put("layout/balance_waybill_bill_itemised_act_0", R.layout.balance_waybill_bill_itemised_act);
      sKeys.put("layout/balance_waybill_detail_0", R.layout.balance_waybill_detail);
      sKeys.put("layout/balance_waybilling_detail_item_child_0", R.layout.balance_waybilling_detail_item_child);
      sKeys.put("layout/basic_dialog_confirm_call_0", R.layout.basic_dialog_confirm_call);
      sKeys.put("layout/basic_dialog_ok_cancel_0", R.layout.basic_dialog_ok_cancel);
      sKeys.put("layout/basic_frag_customer_op_apply_0", R.layout.basic_frag_customer_op_apply);
      sKeys.put("layout/basic_frag_customer_op_cooperation_0", R.layout.basic_frag_customer_op_cooperation);
      sKeys.put("layout/basic_frag_emptybox_0", R.layout.basic_frag_emptybox);
      sKeys.put("layout/dialog_select_cabinet_0", R.layout.dialog_select_cabinet);
      sKeys.put("layout/frg_qr_image_0", R.layout.frg_qr_image);
      sKeys.put("layout/hint_dialog_0", R.layout.hint_dialog);
      sKeys.put("layout/home_ad_dialog_0", R.layout.home_ad_dialog);
      // The key for homepage_frg_mine sits in its alphabetical place, and its value is the
      // resource id, so getLayoutId never reveals local id 39.
      sKeys.put("layout/homepage_frg_mine_0", R.layout.homepage_frg_mine);
      sKeys.put("layout/important_user_detail_act_0", R.layout.important_user_detail_act);
      sKeys.put("layout/include_base_recycle_0", R.layout.include_base_recycle);
      sKeys.put("layout/include_base_rlv_0", R.layout.include_base_rlv);
      sKeys.put("layout/include_location_fail_0", R.layout.include_location_fail);
      sKeys.put("layout/item_balance_transfer_record_0", R.layout.item_balance_transfer_record);
      sKeys.put("layout/item_inbound_wb_detail_record_0", R.layout.item_inbound_wb_detail_record);
      sKeys.put("layout/item_locker_empty_grid_0", R.layout.item_locker_empty_grid);
      sKeys.put("layout/item_locker_nearby_locker_0", R.layout.item_locker_nearby_locker);
      sKeys.put("layout/item_my_rent_0", R.layout.item_my_rent);
      sKeys.put("layout/item_photo_list_0", R.layout.item_photo_list);
      sKeys.put("layout/item_rent_count_section_0", R.layout.item_rent_count_section);
      sKeys.put("layout/item_rent_count_section_header_0", R.layout.item_rent_count_section_header);
      sKeys.put("layout/item_rent_main_0", R.layout.item_rent_main);
      sKeys.put("layout/item_search_wb_info_0", R.layout.item_search_wb_info);
      sKeys.put("layout/item_setting_important_user_0", R.layout.item_setting_important_user);
      sKeys.put("layout/item_store_info_0", R.layout.item_store_info);
      sKeys.put("layout/item_sub_cabinet_0", R.layout.item_sub_cabinet);
      sKeys.put("layout/item_waybill_detail_record_0", R.layout.item_waybill_detail_record);
      sKeys.put("layout/locker_empty_grid_act_0", R.layout.locker_empty_grid_act);
      sKeys.put("layout/locker_nearby_locke_act_0", R.layout.locker_nearby_locke_act);
      sKeys.put("layout/locker_waybill_detail_act_0", R.layout.locker_waybill_detail_act);
      sKeys.put("layout/main_act_homepage_0", R.layout.main_act_homepage);
      sKeys.put("layout/my_rent_fragment_0", R.layout.my_rent_fragment);
      sKeys.put("layout/nopassword_alipay_order_act_0", R.layout.nopassword_alipay_order_act);
      sKeys.put("layout/notice_detail_act_0", R.layout.notice_detail_act);
      sKeys.put("layout/notice_item_record_0", R.layout.notice_item_record);
      sKeys.put("layout/notice_item_todo_0", R.layout.notice_item_todo);
      sKeys.put("layout/notice_record_act_0", R.layout.notice_record_act);
      sKeys.put("layout/notice_record_frag_0", R.layout.notice_record_frag);
      sKeys.put("layout/notice_record_search_act_0", R.layout.notice_record_search_act);
      sKeys.put("layout/notice_todo_frag_0", R.layout.notice_todo_frag);
      sKeys.put("layout/notice_todo_list_frag_0", R.layout.notice_todo_list_frag);
      sKeys.put("layout/popup_number_completion_0", R.layout.popup_number_completion);
      sKeys.put("layout/popup_phone_check_0", R.layout.popup_phone_check);
      // Round trip: getLayoutId("layout/rent_main_0") returns R.layout.rent_main. getDataBinder
      // with that id reaches local id 74 and compares the view's tag against this same string.
      sKeys.put("layout/rent_main_0", R.layout.rent_main);
      sKeys.put("layout/rent_search_0", R.layout.rent_search);
      sKeys.put("layout/retention_item_0", R.layout.retention_item);
      sKeys.put("layout/retention_list_frag_0", R.layout.retention_list_frag);
      sKeys.put("layout/setting_important_user_list_frag_0", R.layout.setting_important_user_list_frag);
      sKeys.put("layout/splash_act_launcher_0", R.layout.splash_act_launcher);
      sKeys.put("layout/store_dialog_select_date_0", R.layout.store_dialog_select_date);
      sKeys.put("layout/store_frag_detatil_info_0", R.layout.store_frag_detatil_info);
      sKeys.put("layout/transfer_record_detail_0", R.layout.transfer_record_detail);
      // Each key here must stay identical, character for character, to the literal in the matching
      // getDataBinder case. Otherwise getLayoutId resolves a tag that the case then rejects, or
      // fails to resolve one that the case accepts.
      sKeys.put("layout/user_act_login_0", R.layout.user_act_login);
      sKeys.put("layout/user_act_reset_pwd_0", R.layout.user_act_reset_pwd);
      sKeys.put("layout/user_frag_choose_role_0", R.layout.user_frag_choose_role);
      sKeys.put("layout/user_frg_enterprise_cert_0", R.layout.user_frg_enterprise_cert);
      sKeys.put("layout/user_frg_help_center_0", R.layout.user_frg_help_center);
      sKeys.put("layout/user_frg_personal_auth_0", R.layout.user_frg_personal_auth);
      sKeys.put("layout/user_frg_personal_center_0", R.layout.user_frg_personal_center);
      sKeys.put("layout/user_frg_register_0", R.layout.user_frg_register);
      sKeys.put("layout/waybill_dialog_edit_number_0", R.layout.waybill_dialog_edit_number);
      sKeys.put("layout/waybill_enter_locker_act_0", R.layout.waybill_enter_locker_act);
      sKeys.put("layout/waybill_enter_locker_frag_0", R.layout.waybill_enter_locker_frag);
      sKeys.put("layout/waybill_inbound_detail_act_0", R.layout.waybill_inbound_detail_act);
      sKeys.put("layout/waybill_my_inbound_frag_0", R.layout.waybill_my_inbound_frag);
      sKeys.put("layout/waybill_pay_fail_frag_0", R.layout.waybill_pay_fail_frag);
      sKeys.put("layout/waybill_search_wb_frag_0", R.layout.waybill_search_wb_frag);
      sKeys.put("layout/wb_item_enter_locker_0", R.layout.wb_item_enter_locker);
      sKeys.put("layout/wb_item_locker_tag_0", R.layout.wb_item_locker_tag);
      sKeys.put("layout/wb_item_my_inbound_0", R.layout.wb_item_my_inbound);
      sKeys.put("layout/wb_item_my_inbound_tag_0", R.layout.wb_item_my_inbound_tag);
      sKeys.put("layout/wb_item_pay_fail_0", R.layout.wb_item_pay_fail);
      sKeys.put("layout/web_frag_agreement_0", R.layout.web_frag_agreement);
      // web_frag_normal ends the alphabetical run of keys, mirroring its position as local id 104.
      sKeys.put("layout/web_frag_normal_0", R.layout.web_frag_normal);
      // homepage_frg_store is placed after the alphabetical run, as its local id is. HashMap
      // ignores insertion order, so this placement has no effect on lookups.
      sKeys.put("layout/homepage_frg_store_0", R.layout.homepage_frg_store);
      // A key put twice would keep only its later value. Every key here is distinct, so all 106
      // entries remain after this last put.
      sKeys.put("layout/user_frg_me_0", R.layout.user_frg_me);
    }
  }
}
