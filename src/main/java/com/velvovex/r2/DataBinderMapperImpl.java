/*
 * Turns a layout resource id and its inflated root view into the matching binding object. A static
 * table maps each resource id to a dense internal id from 1 to 258. getDataBinder reads the root
 * view's tag and picks one of six switch methods by (id - 1) / 50. The chosen method compares the
 * tag with the expected string and then builds the binding or throws. A View[] overload handles
 * five layouts whose bindings take several roots. InnerLayoutIdLookup maps tag strings back to
 * resource ids, and InnerBrLookup maps property ids to names.
 */
package com.velvovex.r2;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import com.velvovex.r2.databinding.AboutUsBindingImpl;
import com.velvovex.r2.databinding.AccumulatestampImgItemBindingImpl;
import com.velvovex.r2.databinding.AccumulatestampItemBindingImpl;
import com.velvovex.r2.databinding.ActivityAppointmentCreateBindingImpl;
import com.velvovex.r2.databinding.ActivityAppointmentHomesettingBindingImpl;
import com.velvovex.r2.databinding.ActivityAppointmentMessagesBindingImpl;
import com.velvovex.r2.databinding.ActivityAppointmentRetaindayBindingImpl;
import com.velvovex.r2.databinding.ActivityAppointmentSelecttimeBindingImpl;
import com.velvovex.r2.databinding.ActivityAppointmentSettingAboutclerkBindingImpl;
import com.velvovex.r2.databinding.ActivityAppointmentSettingoneservertimeBindingImpl;
import com.velvovex.r2.databinding.ActivityBestowProjectBindingImpl;
import com.velvovex.r2.databinding.ActivityBindtoExistclerkBindingImpl;
import com.velvovex.r2.databinding.ActivityCashierBindingImpl;
import com.velvovex.r2.databinding.ActivityCategoryEditBindingImpl;
import com.velvovex.r2.databinding.ActivityClerkEditBindingImpl;
import com.velvovex.r2.databinding.ActivityClerkHistorySalaryBindingImpl;
import com.velvovex.r2.databinding.ActivityClerkPickBindingImpl;
import com.velvovex.r2.databinding.ActivityCommissionsettingBindingImpl;
import com.velvovex.r2.databinding.ActivityConvertScoreBindingImpl;
import com.velvovex.r2.databinding.ActivityDicountcouponBindingImpl;
import com.velvovex.r2.databinding.ActivityForgetPassBindingImpl;
import com.velvovex.r2.databinding.ActivityGestureSettingBindingImpl;
import com.velvovex.r2.databinding.ActivityGiftdetailBindingImpl;
import com.velvovex.r2.databinding.ActivityHomeNewBindingImpl;
import com.velvovex.r2.databinding.ActivityHomePageSearchMemberBindingImpl;
import com.velvovex.r2.databinding.ActivityInstantpayBindingImpl;
import com.velvovex.r2.databinding.ActivityInstantpaywxBindingImpl;
import com.velvovex.r2.databinding.ActivityJoinshopBindingImpl;
import com.velvovex.r2.databinding.ActivityMemberAnalyseBindingImpl;
import com.velvovex.r2.databinding.ActivityMemberEditBindingImpl;
import com.velvovex.r2.databinding.ActivityMemberPayBindingImpl;
import com.velvovex.r2.databinding.ActivityModifybaseinfoBindingImpl;
import com.velvovex.r2.databinding.ActivityMysalarydetailBindingImpl;
import com.velvovex.r2.databinding.ActivityPageBindingImpl;
import com.velvovex.r2.databinding.ActivityPaytypeqrcodeguideBindingImpl;
import com.velvovex.r2.databinding.ActivityPaytypesettinglistBindingImpl;
import com.velvovex.r2.databinding.ActivityProjectPickBindingImpl;
import com.velvovex.r2.databinding.ActivityRechargeComissionSettingBindingImpl;
import com.velvovex.r2.databinding.ActivitySearchMemberBindingImpl;
import com.velvovex.r2.databinding.ActivitySearchShopBindingImpl;
import com.velvovex.r2.databinding.ActivitySendJoinshopmessageBindingImpl;
import com.velvovex.r2.databinding.ActivitySettingNoticeBindingImpl;
import com.velvovex.r2.databinding.ActivityShareBindingImpl;
import com.velvovex.r2.databinding.ActivitySheetpickerBindingImpl;
import com.velvovex.r2.databinding.ActivityShopmanagerComissionSettingBindingImpl;
import com.velvovex.r2.databinding.ActivityShowweixinqrcodeimgBindingImpl;
import com.velvovex.r2.databinding.ActivityShowzhifubaoqrcodeimgBindingImpl;
import com.velvovex.r2.databinding.ActivitySmsSendverifycodeBindingImpl;
import com.velvovex.r2.databinding.ActivityVerifycodeLoginBindingImpl;
import com.velvovex.r2.databinding.ActivityWatermarkgalleryBindingImpl;
import com.velvovex.r2.databinding.AlertdialogLayoutBindingImpl;
import com.velvovex.r2.databinding.AltermemberbalanceBindingImpl;
import com.velvovex.r2.databinding.AppointmentCreateItemRemarkBindingImpl;
import com.velvovex.r2.databinding.AutocompleteItemBindingImpl;
import com.velvovex.r2.databinding.BasecomissionsettingViewBindingImpl;
import com.velvovex.r2.databinding.BusRoundItemBindingImpl;
import com.velvovex.r2.databinding.CaptureShareWxBindingImpl;
import com.velvovex.r2.databinding.CardchargeSecondcardProjectItemBindingImpl;
import com.velvovex.r2.databinding.CardinfoBalanceItemBindingImpl;
import com.velvovex.r2.databinding.CardinfoCardnameItemBindingImpl;
import com.velvovex.r2.databinding.CardinfoFootviewBindingImpl;
import com.velvovex.r2.databinding.CardinfoGroupItemBindingImpl;
import com.velvovex.r2.databinding.CardinfoOpendateItemBindingImpl;
import com.velvovex.r2.databinding.CardinfoProjectItemBindingImpl;
import com.velvovex.r2.databinding.CardinfoValidPriceItemBindingImpl;
import com.velvovex.r2.databinding.CardlistCreatecardItemBindingImpl;
import com.velvovex.r2.databinding.CardrechargeLayoutBindingImpl;
import com.velvovex.r2.databinding.CardtypeSecondItemBindingImpl;
import com.velvovex.r2.databinding.CardtypeeditLayoutBindingImpl;
import com.velvovex.r2.databinding.CheckcoupontoolItemBindingImpl;
import com.velvovex.r2.databinding.CheckcoupontoolLayoutBindingImpl;
import com.velvovex.r2.databinding.ChosecardGroupItemBindingImpl;
import com.velvovex.r2.databinding.ChosecardtypeStoreItemBindingImpl;
import com.velvovex.r2.databinding.ClerkcommissionSettingGroupBindingImpl;
import com.velvovex.r2.databinding.ClerkcommissionSettingItemBindingImpl;
import com.velvovex.r2.databinding.ClerkcommissionSettingItemSettedBindingImpl;
import com.velvovex.r2.databinding.ClerkperformanceStatisticsBindingImpl;
import com.velvovex.r2.databinding.ClerkperformancestatisticsItemBindingImpl;
import com.velvovex.r2.databinding.ClerksalaryCommissionItemBindingImpl;
import com.velvovex.r2.databinding.ClerksalaryExtraItemBindingImpl;
import com.velvovex.r2.databinding.ClerksalaryLayoutBindingImpl;
import com.velvovex.r2.databinding.ClerksalaryPerformanceItem01BindingImpl;
import com.velvovex.r2.databinding.CommissiondetailFootBindingImpl;
import com.velvovex.r2.databinding.CommissiondetailItemBindingImpl;
import com.velvovex.r2.databinding.ComponentCheckableClerktextviewBindingImpl;
import com.velvovex.r2.databinding.ComponentSearchBindingImpl;
import com.velvovex.r2.databinding.ConvertScoredetailItemBindingImpl;
import com.velvovex.r2.databinding.ConvertstampItemBindingImpl;
import com.velvovex.r2.databinding.CountrycodeGroupItemBindingImpl;
import com.velvovex.r2.databinding.CountrycodeItemBindingImpl;
import com.velvovex.r2.databinding.CylinderItemBindingImpl;
import com.velvovex.r2.databinding.DialogAccountcreatesuccessBindingImpl;
import com.velvovex.r2.databinding.DialogAccountcreateupgradeBindingImpl;
import com.velvovex.r2.databinding.DialogAccountupdateBindingImpl;
import com.velvovex.r2.databinding.DialogAccountupdatesuccessBindingImpl;
import com.velvovex.r2.databinding.DialogAlertmemberbalanceBindingImpl;
import com.velvovex.r2.databinding.DialogBindmemberwithwxuserBindingImpl;
import com.velvovex.r2.databinding.DialogMeiliBindingImpl;
import com.velvovex.r2.databinding.DialogMembercomingsourceBindingImpl;
import com.velvovex.r2.databinding.DialogPointrulealterBindingImpl;
import com.velvovex.r2.databinding.EditCommissionPerclerkitemBindingImpl;
import com.velvovex.r2.databinding.EditCommissionProjectEnsuredItemBindingImpl;
import com.velvovex.r2.databinding.EditCommissionProjectItemBindingImpl;
import com.velvovex.r2.databinding.EditCommissionProjectNoperformanceItemBindingImpl;
import com.velvovex.r2.databinding.EditdpshopcodeLayoutBindingImpl;
import com.velvovex.r2.databinding.EditsecondcardFootBindingImpl;
import com.velvovex.r2.databinding.EditsecondcardItemBindingImpl;
import com.velvovex.r2.databinding.ExtrabestowItemBindingImpl;
import com.velvovex.r2.databinding.FillinstantorderProjectLayoutBindingImpl;
import com.velvovex.r2.databinding.FragmentAppointmentBookdateBindingImpl;
import com.velvovex.r2.databinding.FragmentAppointmentMessagesBindingImpl;
import com.velvovex.r2.databinding.FragmentLcomissionsettingBindingImpl;
import com.velvovex.r2.databinding.GroupProjectPickBindingImpl;
import com.velvovex.r2.databinding.GrouppaydetailItemBindingImpl;
import com.velvovex.r2.databinding.HomepagefuncItemBindingImpl;
import com.velvovex.r2.databinding.InstantOrderlistItemBindingImpl;
import com.velvovex.r2.databinding.InstantPayBindingImpl;
import com.velvovex.r2.databinding.InstantPayWxBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentCraftsmanmodelBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentCreateProjectBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentCreateProjectcategoryBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentCreateServerTimeBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentCreateUninstallBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentDatecellBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentImportorderBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentMemberinfoBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentMessageBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentMessageprojectmodelBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentRetaindayDescBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentSearchmemberBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentSettingDateBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentSettingOneservertimedescBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentSettingoneservertimeBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmentmessagesHeadBindingImpl;
import com.velvovex.r2.databinding.ItemAppointmessagesHeaddateBindingImpl;
import com.velvovex.r2.databinding.ItemBindtoExistclerkBindingImpl;
import com.velvovex.r2.databinding.ItemBindtoexsitclerkNoneBindingImpl;
import com.velvovex.r2.databinding.ItemBoldMoneyBindingImpl;
import com.velvovex.r2.databinding.ItemBuyProductTypeBindingImpl;
import com.velvovex.r2.databinding.ItemCashierEditableprojectBindingImpl;
import com.velvovex.r2.databinding.ItemCashierProjectBindingImpl;
import com.velvovex.r2.databinding.ItemClerkhistorySalaryBindingImpl;
import com.velvovex.r2.databinding.ItemCoinearnedrecordBindingImpl;
import com.velvovex.r2.databinding.ItemConsumeHistoryBindingImpl;
import com.velvovex.r2.databinding.ItemEditAvatarBindingImpl;
import com.velvovex.r2.databinding.ItemGiftlistBindingImpl;
import com.velvovex.r2.databinding.ItemJoinshopNoticeBindingImpl;
import com.velvovex.r2.databinding.ItemMemberPayClerkBindingImpl;
import com.velvovex.r2.databinding.ItemMemberPayProjectBindingImpl;
import com.velvovex.r2.databinding.ItemMemberinfoBestowBindingImpl;
import com.velvovex.r2.databinding.ItemMemberinfoSeriesBindingImpl;
import com.velvovex.r2.databinding.ItemMemebersignBindingImpl;
import com.velvovex.r2.databinding.ItemMyclerkhistorySalaryBindingImpl;
import com.velvovex.r2.databinding.ItemMysalaryMoneyBindingImpl;
import com.velvovex.r2.databinding.ItemMysalaryTitleBindingImpl;
import com.velvovex.r2.databinding.ItemOrderQuantitytrateBindingImpl;
import com.velvovex.r2.databinding.ItemPaybillProjectBindingImpl;
import com.velvovex.r2.databinding.ItemPaytypeBindingImpl;
import com.velvovex.r2.databinding.ItemPaytypeEntryBindingImpl;
import com.velvovex.r2.databinding.ItemPaytypelistBindingImpl;
import com.velvovex.r2.databinding.ItemProjectPickBindingImpl;
import com.velvovex.r2.databinding.ItemRefreshrecyclerviewBindingImpl;
import com.velvovex.r2.databinding.ItemSelectclerkBindingImpl;
import com.velvovex.r2.databinding.ItemShopBindingImpl;
import com.velvovex.r2.databinding.ItemSmsmarketFilterBindingImpl;
import com.velvovex.r2.databinding.ItemStretchBindingImpl;
import com.velvovex.r2.databinding.ItemTextviewClerkBindingImpl;
import com.velvovex.r2.databinding.ItemWatermarkBindingImpl;
import com.velvovex.r2.databinding.LcomissionsettingdifItemBindingImpl;
import com.velvovex.r2.databinding.LoadmoreBindingImpl;
import com.velvovex.r2.databinding.LoginLayoutBindingImpl;
import com.velvovex.r2.databinding.MarketplanChild01BindingImpl;
import com.velvovex.r2.databinding.MarketplanChild02BindingImpl;
import com.velvovex.r2.databinding.MarketplanChild03BindingImpl;
import com.velvovex.r2.databinding.MarketplanChild04BindingImpl;
import com.velvovex.r2.databinding.MarketplanChild05BindingImpl;
import com.velvovex.r2.databinding.MarketplanChildBindingImpl;
import com.velvovex.r2.databinding.MarketplanGroupBindingImpl;
import com.velvovex.r2.databinding.MarkettoolItemBindingImpl;
import com.velvovex.r2.databinding.MemberAnalyseCirclestatisticsBindingImpl;
import com.velvovex.r2.databinding.MemberAnalysePreviewBindingImpl;
import com.velvovex.r2.databinding.MemberAnalysePreviewItemBindingImpl;
import com.velvovex.r2.databinding.MemberAnalysePreviewPageBindingImpl;
import com.velvovex.r2.databinding.MemberAnalyseRoundstatisticsBindingImpl;
import com.velvovex.r2.databinding.MemberAnalyseVerticalroundstatisticsBindingImpl;
import com.velvovex.r2.databinding.MemberCardanalyseBaseBindingImpl;
import com.velvovex.r2.databinding.MemberCardanalyseDefinetimeBindingImpl;
import com.velvovex.r2.databinding.MemberCardanalysePageBindingImpl;
import com.velvovex.r2.databinding.MemberCardanalyseSecondTabbarBindingImpl;
import com.velvovex.r2.databinding.MemberCardanalyseSegmentbarBindingImpl;
import com.velvovex.r2.databinding.MemberCardanalyseTimesectionBindingImpl;
import com.velvovex.r2.databinding.MjbLoginBindingImpl;
import com.velvovex.r2.databinding.MyaccountHeadBindingImpl;
import com.velvovex.r2.databinding.MyaccountItemBindingImpl;
import com.velvovex.r2.databinding.MyaccountSubItemBindingImpl;
import com.velvovex.r2.databinding.NonstateOrderlistLayoutBindingImpl;
import com.velvovex.r2.databinding.OrderdetailinfoCommissionItemBindingImpl;
import com.velvovex.r2.databinding.OrderdetailinfoDiscountCouponBindingImpl;
import com.velvovex.r2.databinding.OrderdetailinfoLayoutBindingImpl;
import com.velvovex.r2.databinding.OrderdetailinfoProjectLabourItemBindingImpl;
import com.velvovex.r2.databinding.OrderdetailinfoProjectRechargeItemBindingImpl;
import com.velvovex.r2.databinding.OrderdetailinfoProjectTotalItemBindingImpl;
import com.velvovex.r2.databinding.OrderdetailinfoUsecouponItemBindingImpl;
import com.velvovex.r2.databinding.OrderdetailinfoVipLayoutBindingImpl;
import com.velvovex.r2.databinding.OrderlistContentBindingImpl;
import com.velvovex.r2.databinding.OrderlistFootBindingImpl;
import com.velvovex.r2.databinding.OrderlistHeaderBindingImpl;
import com.velvovex.r2.databinding.OrderlistPayinfoItemBindingImpl;
import com.velvovex.r2.databinding.OrdertypeItemBindingImpl;
import com.velvovex.r2.databinding.PaybillSearchBindingImpl;
import com.velvovex.r2.databinding.PaybillSearchItem01BindingImpl;
import com.velvovex.r2.databinding.PaybillSearchItem03BindingImpl;
import com.velvovex.r2.databinding.PaybillSearchRadioItemBindingImpl;
import com.velvovex.r2.databinding.PaytypesettingLayoutBindingImpl;
import com.velvovex.r2.databinding.PersonSettingBindingImpl;
import com.velvovex.r2.databinding.PhotohistoryItemBindingImpl;
import com.velvovex.r2.databinding.PopMemberpayShareappBindingImpl;
import com.velvovex.r2.databinding.PosterhistoryItemBindingImpl;
import com.velvovex.r2.databinding.ProceedSecondCardBindingImpl;
import com.velvovex.r2.databinding.ProductListHasDescBindingImpl;
import com.velvovex.r2.databinding.ProductListItemBindingImpl;
import com.velvovex.r2.databinding.ProjectitemeditLayoutBindingImpl;
import com.velvovex.r2.databinding.ProjectitemsettingListFootviewBindingImpl;
import com.velvovex.r2.databinding.ProjectitemsettingListHeadviewBindingImpl;
import com.velvovex.r2.databinding.PullmsgItemNoticeBindingImpl;
import com.velvovex.r2.databinding.PullmsgMarketcirleItemBindingImpl;
import com.velvovex.r2.databinding.PullmsgTablayoutItemBindingImpl;
import com.velvovex.r2.databinding.RegisterLayoutBindingImpl;
import com.velvovex.r2.databinding.ResetpasswordLayoutBindingImpl;
import com.velvovex.r2.databinding.SearchMemberGroupItemBindingImpl;
import com.velvovex.r2.databinding.SearchMemberItemBindingImpl;
import com.velvovex.r2.databinding.SearchMemberNullstateItemBindingImpl;
import com.velvovex.r2.databinding.ShopcertifyStateBindingImpl;
import com.velvovex.r2.databinding.ShopmanagerComissiontypeItemBindingImpl;
import com.velvovex.r2.databinding.SiftmembersGroupItemBindingImpl;
import com.velvovex.r2.databinding.SiftmemebersItemBindingImpl;
import com.velvovex.r2.databinding.SmsmaketItem01BindingImpl;
import com.velvovex.r2.databinding.SmsmarketGroupBindingImpl;
import com.velvovex.r2.databinding.SmsmarketItemBindingImpl;
import com.velvovex.r2.databinding.SpaceviewItemBindingImpl;
import com.velvovex.r2.databinding.TableitemInputBindingImpl;
import com.velvovex.r2.databinding.TableitemSelectBindingImpl;
import com.velvovex.r2.databinding.TableitemSelectclerkBindingImpl;
import com.velvovex.r2.databinding.ThreedialogLayoutBindingImpl;
import com.velvovex.r2.databinding.TitleLayoutBindingImpl;
import com.velvovex.r2.databinding.UpdateOrderTimeBindingImpl;
import com.velvovex.r2.databinding.ViewBusdataBindingImpl;
import com.velvovex.r2.databinding.ViewBusdatadetailBindingImpl;
import com.velvovex.r2.databinding.ViewCashierProjecttypeBindingImpl;
import com.velvovex.r2.databinding.ViewEmptystateBindingImpl;
import com.velvovex.r2.databinding.ViewInstantOrderlistBindingImpl;
import com.velvovex.r2.databinding.ViewMemberSignBindingImpl;
import com.velvovex.r2.databinding.ViewMemberSignOneBindingImpl;
import com.velvovex.r2.databinding.ViewMemberinfoBindingImpl;
import com.velvovex.r2.databinding.ViewOrderRemarkBindingImpl;
import com.velvovex.r2.databinding.ViewProductlistBindingImpl;
import com.velvovex.r2.databinding.ViewRoundrectstatisticsBindingImpl;
import com.velvovex.r2.databinding.ViewVerticalroundrectstatisticsBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The internal ids must stay contiguous from 1. Each one sits in the switch method numbered (id -
 * 1) / 50, so renumbering a layout means moving its case to the matching method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means
   * "not this mapper's layout".
   */
  private static final int LAYOUT_ACCUMULATESTAMPIMGITEM = 1;
  private static final int LAYOUT_ACCUMULATESTAMPITEM = 2;
  /**
   * Id 3. Its binding class is AboutUsBindingImpl, not a name built from the layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 3;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTCREATE = 4;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTHOMESETTING = 5;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTMESSAGES = 6;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTRETAINDAY = 7;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTSELECTTIME = 8;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTSETTINGABOUTCLERK = 9;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTSETTINGONESERVERTIME = 10;
  private static final int LAYOUT_ACTIVITYBESTOWPROJECT = 11;
  private static final int LAYOUT_ACTIVITYBINDTOEXISTCLERK = 12;
  private static final int LAYOUT_ACTIVITYCASHIER = 13;
  private static final int LAYOUT_ACTIVITYCATEGORYEDIT = 14;
  private static final int LAYOUT_ACTIVITYCLERKEDIT = 15;
  private static final int LAYOUT_ACTIVITYCLERKHISTORYSALARY = 16;
  private static final int LAYOUT_ACTIVITYCLERKPICK = 17;
  private static final int LAYOUT_ACTIVITYCOMMISSIONSETTING = 18;
  private static final int LAYOUT_ACTIVITYCONVERTSCORE = 19;
  private static final int LAYOUT_ACTIVITYDICOUNTCOUPON = 20;
  private static final int LAYOUT_ACTIVITYFORGETPASS = 21;
  private static final int LAYOUT_ACTIVITYGESTURESETTING = 22;
  private static final int LAYOUT_ACTIVITYGIFTDETAIL = 23;
  private static final int LAYOUT_ACTIVITYHOMENEW = 24;
  private static final int LAYOUT_ACTIVITYHOMEPAGESEARCHMEMBER = 25;
  private static final int LAYOUT_ACTIVITYINSTANTPAY = 26;
  private static final int LAYOUT_ACTIVITYINSTANTPAYWX = 27;
  private static final int LAYOUT_ACTIVITYJOINSHOP = 28;
  private static final int LAYOUT_ACTIVITYMEMBERANALYSE = 29;
  private static final int LAYOUT_ACTIVITYMEMBEREDIT = 30;
  private static final int LAYOUT_ACTIVITYMEMBERPAY = 31;
  /**
   * Id 32. It is bound with MjbLoginBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMJBLOGIN = 32;
  private static final int LAYOUT_ACTIVITYMODIFYBASEINFO = 33;
  private static final int LAYOUT_ACTIVITYMYSALARYDETAIL = 34;
  private static final int LAYOUT_ACTIVITYPAGE = 35;
  private static final int LAYOUT_ACTIVITYPAYTYPEQRCODEGUIDE = 36;
  private static final int LAYOUT_ACTIVITYPAYTYPESETTINGLIST = 37;
  private static final int LAYOUT_ACTIVITYPROJECTPICK = 38;
  private static final int LAYOUT_ACTIVITYRECHARGECOMISSIONSETTING = 39;
  private static final int LAYOUT_ACTIVITYSEARCHMEMBER = 40;
  private static final int LAYOUT_ACTIVITYSEARCHSHOP = 41;
  private static final int LAYOUT_ACTIVITYSENDJOINSHOPMESSAGE = 42;
  private static final int LAYOUT_ACTIVITYSETTINGNOTICE = 43;
  private static final int LAYOUT_ACTIVITYSHARE = 44;
  private static final int LAYOUT_ACTIVITYSHEETPICKER = 45;
  private static final int LAYOUT_ACTIVITYSHOPMANAGERCOMISSIONSETTING = 46;
  private static final int LAYOUT_ACTIVITYSHOWWEIXINQRCODEIMG = 47;
  private static final int LAYOUT_ACTIVITYSHOWZHIFUBAOQRCODEIMG = 48;
  private static final int LAYOUT_ACTIVITYSMSSENDVERIFYCODE = 49;
  /**
   * Id 50 is the last id handled by method 0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYVERIFYCODELOGIN = 50;
  /**
   * Id 51 is the first id handled by method 1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYWATERMARKGALLERY = 51;
  private static final int LAYOUT_ALERTDIALOGLAYOUT = 52;
  private static final int LAYOUT_ALTERMEMBERBALANCE = 53;
  private static final int LAYOUT_APPOINTMENTCREATEITEMREMARK = 54;
  private static final int LAYOUT_AUTOCOMPLETEITEM = 55;
  private static final int LAYOUT_BASECOMISSIONSETTINGVIEW = 56;
  private static final int LAYOUT_BUSROUNDITEM = 57;
  private static final int LAYOUT_CAPTURESHAREWX = 58;
  private static final int LAYOUT_CARDCHARGESECONDCARDPROJECTITEM = 59;
  private static final int LAYOUT_CARDINFOBALANCEITEM = 60;
  private static final int LAYOUT_CARDINFOCARDNAMEITEM = 61;
  private static final int LAYOUT_CARDINFOFOOTVIEW = 62;
  private static final int LAYOUT_CARDINFOGROUPITEM = 63;
  private static final int LAYOUT_CARDINFOOPENDATEITEM = 64;
  private static final int LAYOUT_CARDINFOPROJECTITEM = 65;
  private static final int LAYOUT_CARDINFOVALIDPRICEITEM = 66;
  private static final int LAYOUT_CARDLISTCREATECARDITEM = 67;
  private static final int LAYOUT_CARDRECHARGELAYOUT = 68;
  private static final int LAYOUT_CARDTYPESECONDITEM = 69;
  /**
   * Id 70. This is one of five layouts whose binding constructor takes a View array.
   */
  private static final int LAYOUT_CARDTYPEEDITLAYOUT = 70;
  private static final int LAYOUT_CHECKCOUPONTOOLITEM = 71;
  private static final int LAYOUT_CHECKCOUPONTOOLLAYOUT = 72;
  private static final int LAYOUT_CHOSECARDGROUPITEM = 73;
  private static final int LAYOUT_CHOSECARDTYPESTOREITEM = 74;
  private static final int LAYOUT_CLERKCOMMISSIONSETTINGGROUP = 75;
  private static final int LAYOUT_CLERKCOMMISSIONSETTINGITEM = 76;
  private static final int LAYOUT_CLERKCOMMISSIONSETTINGITEMSETTED = 77;
  /**
   * Id 78. It is bound with ClerkperformanceStatisticsBindingImpl.
   */
  private static final int LAYOUT_CLERKPERFORMACEVIEWSTATISTICS = 78;
  private static final int LAYOUT_CLERKPERFORMANCESTATISTICSITEM = 79;
  private static final int LAYOUT_CLERKSALARYCOMMISSIONITEM = 80;
  private static final int LAYOUT_CLERKSALARYEXTRAITEM = 81;
  private static final int LAYOUT_CLERKSALARYLAYOUT = 82;
  private static final int LAYOUT_CLERKSALARYPERFORMANCEITEM01 = 83;
  private static final int LAYOUT_COMMISSIONDETAILFOOT = 84;
  private static final int LAYOUT_COMMISSIONDETAILITEM = 85;
  private static final int LAYOUT_COMPONENTCHECKABLECLERKTEXTVIEW = 86;
  private static final int LAYOUT_COMPONENTSEARCH = 87;
  private static final int LAYOUT_CONVERTSCOREDETAILITEM = 88;
  private static final int LAYOUT_CONVERTSTAMPITEM = 89;
  private static final int LAYOUT_COUNTRYCODEGROUPITEM = 90;
  private static final int LAYOUT_COUNTRYCODEITEM = 91;
  private static final int LAYOUT_CYLINDERITEM = 92;
  private static final int LAYOUT_DIALOGACCOUNTCREATESUCCESS = 93;
  private static final int LAYOUT_DIALOGACCOUNTCREATEUPGRADE = 94;
  private static final int LAYOUT_DIALOGACCOUNTUPDATE = 95;
  private static final int LAYOUT_DIALOGACCOUNTUPDATESUCCESS = 96;
  private static final int LAYOUT_DIALOGALERTMEMBERBALANCE = 97;
  private static final int LAYOUT_DIALOGBINDMEMBERWITHWXUSER = 98;
  private static final int LAYOUT_DIALOGMEILI = 99;
  /**
   * Id 100 is the last id in method 1, since 99 / 50 = 1.
   */
  private static final int LAYOUT_DIALOGMEMBERCOMINGSOURCE = 100;
  /**
   * Id 101 is the first id in method 2, since 100 / 50 = 2.
   */
  private static final int LAYOUT_DIALOGPOINTRULEALTER = 101;
  private static final int LAYOUT_EDITCOMMISSIONPERCLERKITEM = 102;
  private static final int LAYOUT_EDITCOMMISSIONPROJECTENSUREDITEM = 103;
  private static final int LAYOUT_EDITCOMMISSIONPROJECTITEM = 104;
  private static final int LAYOUT_EDITCOMMISSIONPROJECTNOPERFORMANCEITEM = 105;
  private static final int LAYOUT_EDITDPSHOPCODELAYOUT = 106;
  private static final int LAYOUT_EDITSECONDCARDFOOT = 107;
  private static final int LAYOUT_EDITSECONDCARDITEM = 108;
  private static final int LAYOUT_EXTRABESTOWITEM = 109;
  private static final int LAYOUT_FILLINSTANTORDERPROJECTLAYOUT = 110;
  private static final int LAYOUT_FRAGMENTAPPOINTMENTBOOKDATE = 111;
  private static final int LAYOUT_FRAGMENTAPPOINTMENTMESSAGES = 112;
  private static final int LAYOUT_FRAGMENTLCOMISSIONSETTING = 113;
  private static final int LAYOUT_GROUPPROJECTPICK = 114;
  private static final int LAYOUT_GROUPPAYDETAILITEM = 115;
  private static final int LAYOUT_HOMEPAGEFUNCITEM = 116;
  private static final int LAYOUT_INSTANTORDERLISTITEM = 117;
  private static final int LAYOUT_ITEMAPPOINTMENTCRAFTSMANMODEL = 118;
  private static final int LAYOUT_ITEMAPPOINTMENTCREATEPROJECT = 119;
  private static final int LAYOUT_ITEMAPPOINTMENTCREATEPROJECTCATEGORY = 120;
  private static final int LAYOUT_ITEMAPPOINTMENTCREATESERVERTIME = 121;
  private static final int LAYOUT_ITEMAPPOINTMENTCREATEUNINSTALL = 122;
  private static final int LAYOUT_ITEMAPPOINTMENTDATECELL = 123;
  private static final int LAYOUT_ITEMAPPOINTMENTIMPORTORDER = 124;
  private static final int LAYOUT_ITEMAPPOINTMENTMEMBERINFO = 125;
  private static final int LAYOUT_ITEMAPPOINTMENTMESSAGE = 126;
  private static final int LAYOUT_ITEMAPPOINTMENTMESSAGEPROJECTMODEL = 127;
  private static final int LAYOUT_ITEMAPPOINTMENTRETAINDAYDESC = 128;
  private static final int LAYOUT_ITEMAPPOINTMENTSEARCHMEMBER = 129;
  private static final int LAYOUT_ITEMAPPOINTMENTSETTINGDATE = 130;
  private static final int LAYOUT_ITEMAPPOINTMENTSETTINGONESERVERTIMEDESC = 131;
  private static final int LAYOUT_ITEMAPPOINTMENTSETTINGONESERVERTIME = 132;
  private static final int LAYOUT_ITEMAPPOINTMENTMESSAGESHEAD = 133;
  private static final int LAYOUT_ITEMAPPOINTMESSAGESHEADDATE = 134;
  private static final int LAYOUT_ITEMBINDTOEXISTCLERK = 135;
  private static final int LAYOUT_ITEMBINDTOEXSITCLERKNONE = 136;
  private static final int LAYOUT_ITEMBOLDMONEY = 137;
  private static final int LAYOUT_ITEMBUYPRODUCTTYPE = 138;
  private static final int LAYOUT_ITEMCASHIEREDITABLEPROJECT = 139;
  private static final int LAYOUT_ITEMCASHIERPROJECT = 140;
  private static final int LAYOUT_ITEMCLERKHISTORYSALARY = 141;
  private static final int LAYOUT_ITEMCOINEARNEDRECORD = 142;
  private static final int LAYOUT_ITEMCONSUMEHISTORY = 143;
  private static final int LAYOUT_ITEMEDITAVATAR = 144;
  private static final int LAYOUT_ITEMGIFTLIST = 145;
  /**
   * Id 146. It is bound with ProductListHasDescBindingImpl.
   */
  private static final int LAYOUT_ITEMHASDESCPRODUCTLIST = 146;
  private static final int LAYOUT_ITEMJOINSHOPNOTICE = 147;
  private static final int LAYOUT_ITEMMEMBERPAYCLERK = 148;
  private static final int LAYOUT_ITEMMEMBERPAYPROJECT = 149;
  /**
   * Id 150 is the last id in method 2, since 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMMEMBERINFOBESTOW = 150;
  /**
   * Id 151 is the first id in method 3, since 150 / 50 = 3.
   */
  private static final int LAYOUT_ITEMMEMBERINFOSERIES = 151;
  private static final int LAYOUT_ITEMMEMEBERSIGN = 152;
  private static final int LAYOUT_ITEMMYCLERKHISTORYSALARY = 153;
  private static final int LAYOUT_ITEMMYSALARYMONEY = 154;
  private static final int LAYOUT_ITEMMYSALARYTITLE = 155;
  private static final int LAYOUT_ITEMORDERQUANTITYTRATE = 156;
  private static final int LAYOUT_ITEMPAYBILLPROJECT = 157;
  private static final int LAYOUT_ITEMPAYTYPE = 158;
  private static final int LAYOUT_ITEMPAYTYPEENTRY = 159;
  private static final int LAYOUT_ITEMPAYTYPELIST = 160;
  /**
   * Id 161. It is bound with ProductListItemBindingImpl.
   */
  private static final int LAYOUT_ITEMPRODUCTLIST = 161;
  private static final int LAYOUT_ITEMPROJECTPICK = 162;
  private static final int LAYOUT_ITEMREFRESHRECYCLERVIEW = 163;
  private static final int LAYOUT_ITEMSELECTCLERK = 164;
  private static final int LAYOUT_ITEMSHOP = 165;
  private static final int LAYOUT_ITEMSMSMARKETFILTER = 166;
  private static final int LAYOUT_ITEMSTRETCH = 167;
  private static final int LAYOUT_ITEMTEXTVIEWCLERK = 168;
  private static final int LAYOUT_ITEMWATERMARK = 169;
  private static final int LAYOUT_LCOMISSIONSETTINGDIFITEM = 170;
  private static final int LAYOUT_LOADMORE = 171;
  private static final int LAYOUT_LOGINLAYOUT = 172;
  private static final int LAYOUT_MARKETPLANCHILD = 173;
  private static final int LAYOUT_MARKETPLANCHILD01 = 174;
  private static final int LAYOUT_MARKETPLANCHILD02 = 175;
  private static final int LAYOUT_MARKETPLANCHILD03 = 176;
  private static final int LAYOUT_MARKETPLANCHILD04 = 177;
  private static final int LAYOUT_MARKETPLANCHILD05 = 178;
  private static final int LAYOUT_MARKETPLANGROUP = 179;
  private static final int LAYOUT_MARKETTOOLITEM = 180;
  private static final int LAYOUT_MEMBERANALYSECIRCLESTATISTICS = 181;
  private static final int LAYOUT_MEMBERANALYSEPREVIEW = 182;
  private static final int LAYOUT_MEMBERANALYSEPREVIEWITEM = 183;
  private static final int LAYOUT_MEMBERANALYSEPREVIEWPAGE = 184;
  private static final int LAYOUT_MEMBERANALYSEROUNDSTATISTICS = 185;
  private static final int LAYOUT_MEMBERANALYSEVERTICALROUNDSTATISTICS = 186;
  private static final int LAYOUT_MEMBERCARDANALYSEBASE = 187;
  private static final int LAYOUT_MEMBERCARDANALYSEDEFINETIME = 188;
  private static final int LAYOUT_MEMBERCARDANALYSEPAGE = 189;
  private static final int LAYOUT_MEMBERCARDANALYSESECONDTABBAR = 190;
  private static final int LAYOUT_MEMBERCARDANALYSESEGMENTBAR = 191;
  private static final int LAYOUT_MEMBERCARDANALYSETIMESECTION = 192;
  private static final int LAYOUT_MYACCOUNTHEAD = 193;
  private static final int LAYOUT_MYACCOUNTITEM = 194;
  private static final int LAYOUT_MYACCOUNTSUBITEM = 195;
  /**
   * Id 196. This layout takes a View array.
   */
  private static final int LAYOUT_NONSTATEORDERLISTLAYOUT = 196;
  private static final int LAYOUT_ORDERDETAILINFOCOMMISSIONITEM = 197;
  private static final int LAYOUT_ORDERDETAILINFODISCOUNTCOUPON = 198;
  /**
   * Id 199. This layout takes a View array.
   */
  private static final int LAYOUT_ORDERDETAILINFOLAYOUT = 199;
  /**
   * Id 200 is the last id in method 3, since 199 / 50 = 3.
   */
  private static final int LAYOUT_ORDERDETAILINFOPROJECTLABOURITEM = 200;
  /**
   * Id 201 is the first id in method 4, since 200 / 50 = 4.
   */
  private static final int LAYOUT_ORDERDETAILINFOPROJECTRECHARGEITEM = 201;
  private static final int LAYOUT_ORDERDETAILINFOPROJECTTOTALITEM = 202;
  private static final int LAYOUT_ORDERDETAILINFOUSECOUPONITEM = 203;
  private static final int LAYOUT_ORDERDETAILINFOVIPLAYOUT = 204;
  private static final int LAYOUT_ORDERLISTCONTENT = 205;
  private static final int LAYOUT_ORDERLISTFOOT = 206;
  private static final int LAYOUT_ORDERLISTHEADER = 207;
  private static final int LAYOUT_ORDERLISTPAYINFOITEM = 208;
  private static final int LAYOUT_ORDERTYPEITEM = 209;
  private static final int LAYOUT_PAYBILLSEARCH = 210;
  private static final int LAYOUT_PAYBILLSEARCHITEM01 = 211;
  private static final int LAYOUT_PAYBILLSEARCHITEM03 = 212;
  private static final int LAYOUT_PAYBILLSEARCHRADIOITEM = 213;
  /**
   * Id 214. This layout takes a View array.
   */
  private static final int LAYOUT_PAYTYPESETTINGLAYOUT = 214;
  /**
   * Id 215. It is bound with PersonSettingBindingImpl.
   */
  private static final int LAYOUT_PERSONSETTINGLAYOUT = 215;
  private static final int LAYOUT_PHOTOHISTORYITEM = 216;
  private static final int LAYOUT_POPMEMBERPAYSHAREAPP = 217;
  private static final int LAYOUT_POSTERHISTORYITEM = 218;
  /**
   * Id 219. It is bound with ProceedSecondCardBindingImpl.
   */
  private static final int LAYOUT_PROCEEDSECONDCARDLAYOUT = 219;
  private static final int LAYOUT_PROJECTITEMEDITLAYOUT = 220;
  private static final int LAYOUT_PROJECTITEMSETTINGLISTFOOTVIEW = 221;
  private static final int LAYOUT_PROJECTITEMSETTINGLISTHEADVIEW = 222;
  private static final int LAYOUT_PULLMSGITEMNOTICE = 223;
  private static final int LAYOUT_PULLMSGMARKETCIRLEITEM = 224;
  private static final int LAYOUT_PULLMSGTABLAYOUTITEM = 225;
  private static final int LAYOUT_REGISTERLAYOUT = 226;
  private static final int LAYOUT_RESETPASSWORDLAYOUT = 227;
  private static final int LAYOUT_SEARCHMEMBERGROUPITEM = 228;
  private static final int LAYOUT_SEARCHMEMBERITEM = 229;
  private static final int LAYOUT_SEARCHMEMBERNULLSTATEITEM = 230;
  private static final int LAYOUT_SHOPCERTIFYSTATE = 231;
  private static final int LAYOUT_SHOPMANAGERCOMISSIONTYPEITEM = 232;
  private static final int LAYOUT_SIFTMEMBERSGROUPITEM = 233;
  private static final int LAYOUT_SIFTMEMEBERSITEM = 234;
  private static final int LAYOUT_SMSMAKETITEM01 = 235;
  private static final int LAYOUT_SMSMARKETGROUP = 236;
  private static final int LAYOUT_SMSMARKETITEM = 237;
  private static final int LAYOUT_SPACEVIEWITEM = 238;
  private static final int LAYOUT_TABLEITEMINPUT = 239;
  private static final int LAYOUT_TABLEITEMSELECT = 240;
  private static final int LAYOUT_TABLEITEMSELECTCLERK = 241;
  private static final int LAYOUT_THREEDIALOGLAYOUT = 242;
  private static final int LAYOUT_TITLELAYOUT = 243;
  private static final int LAYOUT_UPDATEORDERTIME = 244;
  private static final int LAYOUT_VIEWBUSDATA = 245;
  private static final int LAYOUT_VIEWBUSDATADETAIL = 246;
  private static final int LAYOUT_VIEWCASHIERPROJECTTYPE = 247;
  private static final int LAYOUT_VIEWEMPTYSTATE = 248;
  /**
   * Id 249. This layout takes a View array.
   */
  private static final int LAYOUT_VIEWINSTANTORDERLIST = 249;
  /**
   * Id 250 is the last id in method 4, since 249 / 50 = 4. It is bound with InstantPayBindingImpl.
   */
  private static final int LAYOUT_VIEWINSTANTPAY = 250;
  /**
   * Id 251 is the first id in method 5, since 250 / 50 = 5. It is bound with
   * InstantPayWxBindingImpl.
   */
  private static final int LAYOUT_VIEWINSTANTPAYWX = 251;
  private static final int LAYOUT_VIEWMEMBERSIGN = 252;
  private static final int LAYOUT_VIEWMEMBERSIGNONE = 253;
  private static final int LAYOUT_VIEWMEMBERINFO = 254;
  private static final int LAYOUT_VIEWORDERREMARK = 255;
  private static final int LAYOUT_VIEWPRODUCTLIST = 256;
  private static final int LAYOUT_VIEWROUNDRECTSTATISTICS = 257;
  /**
   * Id 258 is the highest id, and 257 / 50 = 5, so method 5 holds only ids 251 to 258.
   */
  private static final int LAYOUT_VIEWVERTICALROUNDRECTSTATISTICS = 258;

  /**
   * The capacity of 258 equals the number of entries. Keys are R.layout values and values are the
   * internal ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(258);

  static {
    // Each put links one resource id to its internal id. A layout left out of this block makes
    // getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.accumulatestamp_img_item, LAYOUT_ACCUMULATESTAMPIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.accumulatestamp_item, LAYOUT_ACCUMULATESTAMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_appointment_create, LAYOUT_ACTIVITYAPPOINTMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_appointment_homesetting, LAYOUT_ACTIVITYAPPOINTMENTHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_appointment_messages, LAYOUT_ACTIVITYAPPOINTMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_appointment_retainday, LAYOUT_ACTIVITYAPPOINTMENTRETAINDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_appointment_selecttime, LAYOUT_ACTIVITYAPPOINTMENTSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_appointment_setting_aboutclerk, LAYOUT_ACTIVITYAPPOINTMENTSETTINGABOUTCLERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_appointment_settingoneservertime, LAYOUT_ACTIVITYAPPOINTMENTSETTINGONESERVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_bestow_project, LAYOUT_ACTIVITYBESTOWPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_bindto_existclerk, LAYOUT_ACTIVITYBINDTOEXISTCLERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_cashier, LAYOUT_ACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_category_edit, LAYOUT_ACTIVITYCATEGORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_clerk_edit, LAYOUT_ACTIVITYCLERKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_clerk_history_salary, LAYOUT_ACTIVITYCLERKHISTORYSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_clerk_pick, LAYOUT_ACTIVITYCLERKPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_commissionsetting, LAYOUT_ACTIVITYCOMMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_convert_score, LAYOUT_ACTIVITYCONVERTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_dicountcoupon, LAYOUT_ACTIVITYDICOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_forget_pass, LAYOUT_ACTIVITYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_gesturesetting, LAYOUT_ACTIVITYGESTURESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_giftdetail, LAYOUT_ACTIVITYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_home_page_search_member, LAYOUT_ACTIVITYHOMEPAGESEARCHMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_instantpay, LAYOUT_ACTIVITYINSTANTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_instantpaywx, LAYOUT_ACTIVITYINSTANTPAYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_joinshop, LAYOUT_ACTIVITYJOINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_member_analyse, LAYOUT_ACTIVITYMEMBERANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_member_edit, LAYOUT_ACTIVITYMEMBEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_member_pay, LAYOUT_ACTIVITYMEMBERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_mjblogin, LAYOUT_ACTIVITYMJBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_modifybaseinfo, LAYOUT_ACTIVITYMODIFYBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_mysalarydetail, LAYOUT_ACTIVITYMYSALARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_page, LAYOUT_ACTIVITYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_paytypeqrcodeguide, LAYOUT_ACTIVITYPAYTYPEQRCODEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_paytypesettinglist, LAYOUT_ACTIVITYPAYTYPESETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_project_pick, LAYOUT_ACTIVITYPROJECTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_recharge_comission_setting, LAYOUT_ACTIVITYRECHARGECOMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_search_member, LAYOUT_ACTIVITYSEARCHMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_search_shop, LAYOUT_ACTIVITYSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_send_joinshopmessage, LAYOUT_ACTIVITYSENDJOINSHOPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_setting_notice, LAYOUT_ACTIVITYSETTINGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_sheetpicker, LAYOUT_ACTIVITYSHEETPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_shopmanager_comission_setting, LAYOUT_ACTIVITYSHOPMANAGERCOMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_showweixinqrcodeimg, LAYOUT_ACTIVITYSHOWWEIXINQRCODEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_showzhifubaoqrcodeimg, LAYOUT_ACTIVITYSHOWZHIFUBAOQRCODEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_sms_sendverifycode, LAYOUT_ACTIVITYSMSSENDVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_verifycode_login, LAYOUT_ACTIVITYVERIFYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.activity_watermarkgallery, LAYOUT_ACTIVITYWATERMARKGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.alertdialog_layout, LAYOUT_ALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.altermemberbalance, LAYOUT_ALTERMEMBERBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.appointment_create_item_remark, LAYOUT_APPOINTMENTCREATEITEMREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.autocomplete_item, LAYOUT_AUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.basecomissionsetting_view, LAYOUT_BASECOMISSIONSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.bus_round_item, LAYOUT_BUSROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.capture_share_wx, LAYOUT_CAPTURESHAREWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardcharge_secondcard_project_item, LAYOUT_CARDCHARGESECONDCARDPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardinfo_balance_item, LAYOUT_CARDINFOBALANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardinfo_cardname_item, LAYOUT_CARDINFOCARDNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardinfo_footview, LAYOUT_CARDINFOFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardinfo_group_item, LAYOUT_CARDINFOGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardinfo_opendate_item, LAYOUT_CARDINFOOPENDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardinfo_project_item, LAYOUT_CARDINFOPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardinfo_valid_price_item, LAYOUT_CARDINFOVALIDPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardlist_createcard_item, LAYOUT_CARDLISTCREATECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardrecharge_layout, LAYOUT_CARDRECHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardtype_second_item, LAYOUT_CARDTYPESECONDITEM);
    // The resource id of the View-array layout with internal id 70.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cardtypeedit_layout, LAYOUT_CARDTYPEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.checkcoupontool_item, LAYOUT_CHECKCOUPONTOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.checkcoupontool_layout, LAYOUT_CHECKCOUPONTOOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.chosecard_group_item, LAYOUT_CHOSECARDGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.chosecardtype_store_item, LAYOUT_CHOSECARDTYPESTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.clerkcommission_setting_group, LAYOUT_CLERKCOMMISSIONSETTINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.clerkcommission_setting_item, LAYOUT_CLERKCOMMISSIONSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.clerkcommission_setting_item_setted, LAYOUT_CLERKCOMMISSIONSETTINGITEMSETTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.clerkperformaceview_statistics, LAYOUT_CLERKPERFORMACEVIEWSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.clerkperformancestatistics_item, LAYOUT_CLERKPERFORMANCESTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.clerksalary_commission_item, LAYOUT_CLERKSALARYCOMMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.clerksalary_extra_item, LAYOUT_CLERKSALARYEXTRAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.clerksalary_layout, LAYOUT_CLERKSALARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.clerksalary_performance_item01, LAYOUT_CLERKSALARYPERFORMANCEITEM01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.commissiondetail_foot, LAYOUT_COMMISSIONDETAILFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.commissiondetail_item, LAYOUT_COMMISSIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.component_checkable_clerktextview, LAYOUT_COMPONENTCHECKABLECLERKTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.component_search, LAYOUT_COMPONENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.convert_scoredetail_item, LAYOUT_CONVERTSCOREDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.convertstamp_item, LAYOUT_CONVERTSTAMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.countrycode_group_item, LAYOUT_COUNTRYCODEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.countrycode_item, LAYOUT_COUNTRYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.cylinder_item, LAYOUT_CYLINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.dialog_accountcreatesuccess, LAYOUT_DIALOGACCOUNTCREATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.dialog_accountcreateupgrade, LAYOUT_DIALOGACCOUNTCREATEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.dialog_accountupdate, LAYOUT_DIALOGACCOUNTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.dialog_accountupdatesuccess, LAYOUT_DIALOGACCOUNTUPDATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.dialog_alertmemberbalance, LAYOUT_DIALOGALERTMEMBERBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.dialog_bindmemberwithwxuser, LAYOUT_DIALOGBINDMEMBERWITHWXUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.dialog_meili, LAYOUT_DIALOGMEILI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.dialog_membercomingsource, LAYOUT_DIALOGMEMBERCOMINGSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.dialog_pointrulealter, LAYOUT_DIALOGPOINTRULEALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.edit_commission_perclerkitem, LAYOUT_EDITCOMMISSIONPERCLERKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.edit_commission_project_ensured_item, LAYOUT_EDITCOMMISSIONPROJECTENSUREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.edit_commission_project_item, LAYOUT_EDITCOMMISSIONPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.edit_commission_project_noperformance_item, LAYOUT_EDITCOMMISSIONPROJECTNOPERFORMANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.editdpshopcode_layout, LAYOUT_EDITDPSHOPCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.editsecondcard_foot, LAYOUT_EDITSECONDCARDFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.editsecondcard_item, LAYOUT_EDITSECONDCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.extrabestow_item, LAYOUT_EXTRABESTOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.fillinstantorder_project_layout, LAYOUT_FILLINSTANTORDERPROJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.fragment_appointment_bookdate, LAYOUT_FRAGMENTAPPOINTMENTBOOKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.fragment_appointment_messages, LAYOUT_FRAGMENTAPPOINTMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.fragment_lcomissionsetting, LAYOUT_FRAGMENTLCOMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.group_project_pick, LAYOUT_GROUPPROJECTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.grouppaydetail_item, LAYOUT_GROUPPAYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.homepagefunc_item, LAYOUT_HOMEPAGEFUNCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.instant_orderlist_item, LAYOUT_INSTANTORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_craftsmanmodel, LAYOUT_ITEMAPPOINTMENTCRAFTSMANMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_create_project, LAYOUT_ITEMAPPOINTMENTCREATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_create_projectcategory, LAYOUT_ITEMAPPOINTMENTCREATEPROJECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_create_server_time, LAYOUT_ITEMAPPOINTMENTCREATESERVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_create_uninstall, LAYOUT_ITEMAPPOINTMENTCREATEUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_datecell, LAYOUT_ITEMAPPOINTMENTDATECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_importorder, LAYOUT_ITEMAPPOINTMENTIMPORTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_memberinfo, LAYOUT_ITEMAPPOINTMENTMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_message, LAYOUT_ITEMAPPOINTMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_messageprojectmodel, LAYOUT_ITEMAPPOINTMENTMESSAGEPROJECTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_retainday_desc, LAYOUT_ITEMAPPOINTMENTRETAINDAYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_searchmember, LAYOUT_ITEMAPPOINTMENTSEARCHMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_setting_date, LAYOUT_ITEMAPPOINTMENTSETTINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_setting_oneservertimedesc, LAYOUT_ITEMAPPOINTMENTSETTINGONESERVERTIMEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointment_settingoneservertime, LAYOUT_ITEMAPPOINTMENTSETTINGONESERVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointmentmessages_head, LAYOUT_ITEMAPPOINTMENTMESSAGESHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_appointmessages_headdate, LAYOUT_ITEMAPPOINTMESSAGESHEADDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_bindto_existclerk, LAYOUT_ITEMBINDTOEXISTCLERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_bindtoexsitclerk_none, LAYOUT_ITEMBINDTOEXSITCLERKNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_bold_money, LAYOUT_ITEMBOLDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_buyproducttype, LAYOUT_ITEMBUYPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_cashier_editableproject, LAYOUT_ITEMCASHIEREDITABLEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_cashier_project, LAYOUT_ITEMCASHIERPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_clerkhistory_salary, LAYOUT_ITEMCLERKHISTORYSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_coinearnedrecord, LAYOUT_ITEMCOINEARNEDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_consumehistory, LAYOUT_ITEMCONSUMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_edit_avatar, LAYOUT_ITEMEDITAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_giftlist, LAYOUT_ITEMGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_hasdesc_productlist, LAYOUT_ITEMHASDESCPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_joinshop_notice, LAYOUT_ITEMJOINSHOPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_member_pay_clerk, LAYOUT_ITEMMEMBERPAYCLERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_member_pay_project, LAYOUT_ITEMMEMBERPAYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_memberinfo_bestow, LAYOUT_ITEMMEMBERINFOBESTOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_memberinfo_series, LAYOUT_ITEMMEMBERINFOSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_memebersign, LAYOUT_ITEMMEMEBERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_myclerkhistory_salary, LAYOUT_ITEMMYCLERKHISTORYSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_mysalary_money, LAYOUT_ITEMMYSALARYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_mysalary_title, LAYOUT_ITEMMYSALARYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_order_quantitytrate, LAYOUT_ITEMORDERQUANTITYTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_paybill_project, LAYOUT_ITEMPAYBILLPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_paytype, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_paytype_entry, LAYOUT_ITEMPAYTYPEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_paytypelist, LAYOUT_ITEMPAYTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_productlist, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_project_pick, LAYOUT_ITEMPROJECTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_refreshrecyclerview, LAYOUT_ITEMREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_selectclerk, LAYOUT_ITEMSELECTCLERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_smsmarket_filter, LAYOUT_ITEMSMSMARKETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_stretch, LAYOUT_ITEMSTRETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_textview_clerk, LAYOUT_ITEMTEXTVIEWCLERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.item_watermark, LAYOUT_ITEMWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.lcomissionsettingdif_item, LAYOUT_LCOMISSIONSETTINGDIFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.loadmore, LAYOUT_LOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.marketplan_child, LAYOUT_MARKETPLANCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.marketplan_child01, LAYOUT_MARKETPLANCHILD01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.marketplan_child02, LAYOUT_MARKETPLANCHILD02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.marketplan_child03, LAYOUT_MARKETPLANCHILD03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.marketplan_child04, LAYOUT_MARKETPLANCHILD04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.marketplan_child05, LAYOUT_MARKETPLANCHILD05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.marketplan_group, LAYOUT_MARKETPLANGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.markettool_item, LAYOUT_MARKETTOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_analyse_circlestatistics, LAYOUT_MEMBERANALYSECIRCLESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_analyse_preview, LAYOUT_MEMBERANALYSEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_analyse_preview_item, LAYOUT_MEMBERANALYSEPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_analyse_preview_page, LAYOUT_MEMBERANALYSEPREVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_analyse_roundstatistics, LAYOUT_MEMBERANALYSEROUNDSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_analyse_verticalroundstatistics, LAYOUT_MEMBERANALYSEVERTICALROUNDSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_cardanalyse_base, LAYOUT_MEMBERCARDANALYSEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_cardanalyse_definetime, LAYOUT_MEMBERCARDANALYSEDEFINETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_cardanalyse_page, LAYOUT_MEMBERCARDANALYSEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_cardanalyse_second_tabbar, LAYOUT_MEMBERCARDANALYSESECONDTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_cardanalyse_segmentbar, LAYOUT_MEMBERCARDANALYSESEGMENTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.member_cardanalyse_timesection, LAYOUT_MEMBERCARDANALYSETIMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.myaccount_head, LAYOUT_MYACCOUNTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.myaccount_item, LAYOUT_MYACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.myaccount_sub_item, LAYOUT_MYACCOUNTSUBITEM);
    // The resource id of the View-array layout with internal id 196.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.nonstate_orderlist_layout, LAYOUT_NONSTATEORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderdetailinfo_commission_item, LAYOUT_ORDERDETAILINFOCOMMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderdetailinfo_discount_coupon, LAYOUT_ORDERDETAILINFODISCOUNTCOUPON);
    // The resource id of the View-array layout with internal id 199.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderdetailinfo_layout, LAYOUT_ORDERDETAILINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderdetailinfo_project_labour_item, LAYOUT_ORDERDETAILINFOPROJECTLABOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderdetailinfo_project_recharge_item, LAYOUT_ORDERDETAILINFOPROJECTRECHARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderdetailinfo_project_total_item, LAYOUT_ORDERDETAILINFOPROJECTTOTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderdetailinfo_usecoupon_item, LAYOUT_ORDERDETAILINFOUSECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderdetailinfo_vip_layout, LAYOUT_ORDERDETAILINFOVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderlist_content, LAYOUT_ORDERLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderlist_foot, LAYOUT_ORDERLISTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderlist_header, LAYOUT_ORDERLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.orderlist_payinfo_item, LAYOUT_ORDERLISTPAYINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.ordertype_item, LAYOUT_ORDERTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.paybill_search, LAYOUT_PAYBILLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.paybill_search_item01, LAYOUT_PAYBILLSEARCHITEM01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.paybill_search_item03, LAYOUT_PAYBILLSEARCHITEM03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.paybill_search_radio_item, LAYOUT_PAYBILLSEARCHRADIOITEM);
    // The resource id of the View-array layout with internal id 214.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.paytypesetting_layout, LAYOUT_PAYTYPESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.personsetting_layout, LAYOUT_PERSONSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.photohistory_item, LAYOUT_PHOTOHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.pop_memberpay_shareapp, LAYOUT_POPMEMBERPAYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.posterhistory_item, LAYOUT_POSTERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.proceed_secondcard_layout, LAYOUT_PROCEEDSECONDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.projectitemedit_layout, LAYOUT_PROJECTITEMEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.projectitemsetting_list_footview, LAYOUT_PROJECTITEMSETTINGLISTFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.projectitemsetting_list_headview, LAYOUT_PROJECTITEMSETTINGLISTHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.pullmsg_item_notice, LAYOUT_PULLMSGITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.pullmsg_marketcirle_item, LAYOUT_PULLMSGMARKETCIRLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.pullmsg_tablayout_item, LAYOUT_PULLMSGTABLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.register_layout, LAYOUT_REGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.resetpassword_layout, LAYOUT_RESETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.search_member_group_item, LAYOUT_SEARCHMEMBERGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.search_member_item, LAYOUT_SEARCHMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.search_member_nullstate_item, LAYOUT_SEARCHMEMBERNULLSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.shopcertify_state, LAYOUT_SHOPCERTIFYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.shopmanager_comissiontype_item, LAYOUT_SHOPMANAGERCOMISSIONTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.siftmembers_group_item, LAYOUT_SIFTMEMBERSGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.siftmemebers_item, LAYOUT_SIFTMEMEBERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.smsmaket_item01, LAYOUT_SMSMAKETITEM01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.smsmarket_group, LAYOUT_SMSMARKETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.smsmarket_item, LAYOUT_SMSMARKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.spaceview_item, LAYOUT_SPACEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.tableitem_input, LAYOUT_TABLEITEMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.tableitem_select, LAYOUT_TABLEITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.tableitem_selectclerk, LAYOUT_TABLEITEMSELECTCLERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.threedialog_layout, LAYOUT_THREEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.update_order_time, LAYOUT_UPDATEORDERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_busdata, LAYOUT_VIEWBUSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_busdatadetail, LAYOUT_VIEWBUSDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_cashier_projecttype, LAYOUT_VIEWCASHIERPROJECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_emptystate, LAYOUT_VIEWEMPTYSTATE);
    // The resource id of the View-array layout with internal id 249.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_instant_orderlist, LAYOUT_VIEWINSTANTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_instantpay, LAYOUT_VIEWINSTANTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_instantpay_wx, LAYOUT_VIEWINSTANTPAYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_member_sign, LAYOUT_VIEWMEMBERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_member_sign_one, LAYOUT_VIEWMEMBERSIGNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_memberinfo, LAYOUT_VIEWMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_order_remark, LAYOUT_VIEWORDERREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_productlist, LAYOUT_VIEWPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_roundrectstatistics, LAYOUT_VIEWROUNDRECTSTATISTICS);
    // The last entry. Together, the entries cover every internal id from 1 to 258 exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvovex.r2.R.layout.view_verticalroundrectstatistics, LAYOUT_VIEWVERTICALROUNDRECTSTATISTICS);
  }

  /**
   * Handles internal ids 1 to 50. getDataBinder calls it only when (id - 1) / 50 is 0, and only
   * with a tag that is not null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0, so this is the first case of method 0.
      case  LAYOUT_ACCUMULATESTAMPIMGITEM: {
        if ("layout/accumulatestamp_img_item_0".equals(tag)) {
          return new AccumulatestampImgItemBindingImpl(component, view);
        }
        // If the root's tag names another layout or variant, this throws instead of building the
        // wrong binding class. Every case below does the same.
        throw new IllegalArgumentException("The tag for accumulatestamp_img_item is invalid. Received: " + tag);
      }
      // Id 2: 1 / 50 = 0.
      case  LAYOUT_ACCUMULATESTAMPITEM: {
        if ("layout/accumulatestamp_item_0".equals(tag)) {
          return new AccumulatestampItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accumulatestamp_item is invalid. Received: " + tag);
      }
      // Id 3: 2 / 50 = 0. The layout name and the binding class name differ here.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_aboutus_0".equals(tag)) {
          return new AboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
      }
      // Id 4: 3 / 50 = 0.
      case  LAYOUT_ACTIVITYAPPOINTMENTCREATE: {
        if ("layout/activity_appointment_create_0".equals(tag)) {
          return new ActivityAppointmentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_create is invalid. Received: " + tag);
      }
      // Id 5: 4 / 50 = 0.
      case  LAYOUT_ACTIVITYAPPOINTMENTHOMESETTING: {
        if ("layout/activity_appointment_homesetting_0".equals(tag)) {
          return new ActivityAppointmentHomesettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_homesetting is invalid. Received: " + tag);
      }
      // Id 6: 5 / 50 = 0.
      case  LAYOUT_ACTIVITYAPPOINTMENTMESSAGES: {
        if ("layout/activity_appointment_messages_0".equals(tag)) {
          return new ActivityAppointmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_messages is invalid. Received: " + tag);
      }
      // Id 7: 6 / 50 = 0.
      case  LAYOUT_ACTIVITYAPPOINTMENTRETAINDAY: {
        if ("layout/activity_appointment_retainday_0".equals(tag)) {
          return new ActivityAppointmentRetaindayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_retainday is invalid. Received: " + tag);
      }
      // Id 8: 7 / 50 = 0.
      case  LAYOUT_ACTIVITYAPPOINTMENTSELECTTIME: {
        if ("layout/activity_appointment_selecttime_0".equals(tag)) {
          return new ActivityAppointmentSelecttimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_selecttime is invalid. Received: " + tag);
      }
      // Id 9: 8 / 50 = 0.
      case  LAYOUT_ACTIVITYAPPOINTMENTSETTINGABOUTCLERK: {
        if ("layout/activity_appointment_setting_aboutclerk_0".equals(tag)) {
          return new ActivityAppointmentSettingAboutclerkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_setting_aboutclerk is invalid. Received: " + tag);
      }
      // Id 10: 9 / 50 = 0.
      case  LAYOUT_ACTIVITYAPPOINTMENTSETTINGONESERVERTIME: {
        if ("layout/activity_appointment_settingoneservertime_0".equals(tag)) {
          return new ActivityAppointmentSettingoneservertimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_settingoneservertime is invalid. Received: " + tag);
      }
      // Id 11: 10 / 50 = 0.
      case  LAYOUT_ACTIVITYBESTOWPROJECT: {
        if ("layout/activity_bestow_project_0".equals(tag)) {
          return new ActivityBestowProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bestow_project is invalid. Received: " + tag);
      }
      // Id 12: 11 / 50 = 0.
      case  LAYOUT_ACTIVITYBINDTOEXISTCLERK: {
        if ("layout/activity_bindto_existclerk_0".equals(tag)) {
          return new ActivityBindtoExistclerkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindto_existclerk is invalid. Received: " + tag);
      }
      // Id 13: 12 / 50 = 0.
      case  LAYOUT_ACTIVITYCASHIER: {
        if ("layout/activity_cashier_0".equals(tag)) {
          return new ActivityCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashier is invalid. Received: " + tag);
      }
      // Id 14: 13 / 50 = 0.
      case  LAYOUT_ACTIVITYCATEGORYEDIT: {
        if ("layout/activity_category_edit_0".equals(tag)) {
          return new ActivityCategoryEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_edit is invalid. Received: " + tag);
      }
      // Id 15: 14 / 50 = 0.
      case  LAYOUT_ACTIVITYCLERKEDIT: {
        if ("layout/activity_clerk_edit_0".equals(tag)) {
          return new ActivityClerkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clerk_edit is invalid. Received: " + tag);
      }
      // Id 16: 15 / 50 = 0.
      case  LAYOUT_ACTIVITYCLERKHISTORYSALARY: {
        if ("layout/activity_clerk_history_salary_0".equals(tag)) {
          return new ActivityClerkHistorySalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clerk_history_salary is invalid. Received: " + tag);
      }
      // Id 17: 16 / 50 = 0.
      case  LAYOUT_ACTIVITYCLERKPICK: {
        if ("layout/activity_clerk_pick_0".equals(tag)) {
          return new ActivityClerkPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clerk_pick is invalid. Received: " + tag);
      }
      // Id 18: 17 / 50 = 0.
      case  LAYOUT_ACTIVITYCOMMISSIONSETTING: {
        if ("layout/activity_commissionsetting_0".equals(tag)) {
          return new ActivityCommissionsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commissionsetting is invalid. Received: " + tag);
      }
      // Id 19: 18 / 50 = 0.
      case  LAYOUT_ACTIVITYCONVERTSCORE: {
        if ("layout/activity_convert_score_0".equals(tag)) {
          return new ActivityConvertScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_convert_score is invalid. Received: " + tag);
      }
      // Id 20: 19 / 50 = 0.
      case  LAYOUT_ACTIVITYDICOUNTCOUPON: {
        if ("layout/activity_dicountcoupon_0".equals(tag)) {
          return new ActivityDicountcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dicountcoupon is invalid. Received: " + tag);
      }
      // Id 21: 20 / 50 = 0.
      case  LAYOUT_ACTIVITYFORGETPASS: {
        if ("layout/activity_forget_pass_0".equals(tag)) {
          return new ActivityForgetPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pass is invalid. Received: " + tag);
      }
      // Id 22: 21 / 50 = 0.
      case  LAYOUT_ACTIVITYGESTURESETTING: {
        if ("layout/activity_gesturesetting_0".equals(tag)) {
          return new ActivityGestureSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesturesetting is invalid. Received: " + tag);
      }
      // Id 23: 22 / 50 = 0.
      case  LAYOUT_ACTIVITYGIFTDETAIL: {
        if ("layout/activity_giftdetail_0".equals(tag)) {
          return new ActivityGiftdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftdetail is invalid. Received: " + tag);
      }
      // Id 24: 23 / 50 = 0.
      case  LAYOUT_ACTIVITYHOMENEW: {
        if ("layout/activity_home_new_0".equals(tag)) {
          return new ActivityHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_new is invalid. Received: " + tag);
      }
      // Id 25: 24 / 50 = 0. This is the midpoint of method 0.
      case  LAYOUT_ACTIVITYHOMEPAGESEARCHMEMBER: {
        if ("layout/activity_home_page_search_member_0".equals(tag)) {
          return new ActivityHomePageSearchMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_search_member is invalid. Received: " + tag);
      }
      // Id 26: 25 / 50 = 0.
      case  LAYOUT_ACTIVITYINSTANTPAY: {
        if ("layout/activity_instantpay_0".equals(tag)) {
          return new ActivityInstantpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instantpay is invalid. Received: " + tag);
      }
      // Id 27: 26 / 50 = 0.
      case  LAYOUT_ACTIVITYINSTANTPAYWX: {
        if ("layout/activity_instantpaywx_0".equals(tag)) {
          return new ActivityInstantpaywxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instantpaywx is invalid. Received: " + tag);
      }
      // Id 28: 27 / 50 = 0.
      case  LAYOUT_ACTIVITYJOINSHOP: {
        if ("layout/activity_joinshop_0".equals(tag)) {
          return new ActivityJoinshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_joinshop is invalid. Received: " + tag);
      }
      // Id 29: 28 / 50 = 0.
      case  LAYOUT_ACTIVITYMEMBERANALYSE: {
        if ("layout/activity_member_analyse_0".equals(tag)) {
          return new ActivityMemberAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_analyse is invalid. Received: " + tag);
      }
      // Id 30: 29 / 50 = 0.
      case  LAYOUT_ACTIVITYMEMBEREDIT: {
        if ("layout/activity_member_edit_0".equals(tag)) {
          return new ActivityMemberEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_edit is invalid. Received: " + tag);
      }
      // Id 31: 30 / 50 = 0.
      case  LAYOUT_ACTIVITYMEMBERPAY: {
        if ("layout/activity_member_pay_0".equals(tag)) {
          return new ActivityMemberPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_pay is invalid. Received: " + tag);
      }
      // Id 32: 31 / 50 = 0. It builds MjbLoginBindingImpl.
      case  LAYOUT_ACTIVITYMJBLOGIN: {
        if ("layout/activity_mjblogin_0".equals(tag)) {
          return new MjbLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mjblogin is invalid. Received: " + tag);
      }
      // Id 33: 32 / 50 = 0.
      case  LAYOUT_ACTIVITYMODIFYBASEINFO: {
        if ("layout/activity_modifybaseinfo_0".equals(tag)) {
          return new ActivityModifybaseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modifybaseinfo is invalid. Received: " + tag);
      }
      // Id 34: 33 / 50 = 0.
      case  LAYOUT_ACTIVITYMYSALARYDETAIL: {
        if ("layout/activity_mysalarydetail_0".equals(tag)) {
          return new ActivityMysalarydetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mysalarydetail is invalid. Received: " + tag);
      }
      // Id 35: 34 / 50 = 0.
      case  LAYOUT_ACTIVITYPAGE: {
        if ("layout/activity_page_0".equals(tag)) {
          return new ActivityPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_page is invalid. Received: " + tag);
      }
      // Id 36: 35 / 50 = 0.
      case  LAYOUT_ACTIVITYPAYTYPEQRCODEGUIDE: {
        if ("layout/activity_paytypeqrcodeguide_0".equals(tag)) {
          return new ActivityPaytypeqrcodeguideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paytypeqrcodeguide is invalid. Received: " + tag);
      }
      // Id 37: 36 / 50 = 0.
      case  LAYOUT_ACTIVITYPAYTYPESETTINGLIST: {
        if ("layout/activity_paytypesettinglist_0".equals(tag)) {
          return new ActivityPaytypesettinglistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paytypesettinglist is invalid. Received: " + tag);
      }
      // Id 38: 37 / 50 = 0.
      case  LAYOUT_ACTIVITYPROJECTPICK: {
        if ("layout/activity_project_pick_0".equals(tag)) {
          return new ActivityProjectPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_pick is invalid. Received: " + tag);
      }
      // Id 39: 38 / 50 = 0.
      case  LAYOUT_ACTIVITYRECHARGECOMISSIONSETTING: {
        if ("layout/activity_recharge_comission_setting_0".equals(tag)) {
          return new ActivityRechargeComissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_comission_setting is invalid. Received: " + tag);
      }
      // Id 40: 39 / 50 = 0.
      case  LAYOUT_ACTIVITYSEARCHMEMBER: {
        if ("layout/activity_search_member_0".equals(tag)) {
          return new ActivitySearchMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_member is invalid. Received: " + tag);
      }
      // Id 41: 40 / 50 = 0.
      case  LAYOUT_ACTIVITYSEARCHSHOP: {
        if ("layout/activity_search_shop_0".equals(tag)) {
          return new ActivitySearchShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_shop is invalid. Received: " + tag);
      }
      // Id 42: 41 / 50 = 0.
      case  LAYOUT_ACTIVITYSENDJOINSHOPMESSAGE: {
        if ("layout/activity_send_joinshopmessage_0".equals(tag)) {
          return new ActivitySendJoinshopmessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_joinshopmessage is invalid. Received: " + tag);
      }
      // Id 43: 42 / 50 = 0.
      case  LAYOUT_ACTIVITYSETTINGNOTICE: {
        if ("layout/activity_setting_notice_0".equals(tag)) {
          return new ActivitySettingNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_notice is invalid. Received: " + tag);
      }
      // Id 44: 43 / 50 = 0.
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      // Id 45: 44 / 50 = 0.
      case  LAYOUT_ACTIVITYSHEETPICKER: {
        if ("layout/activity_sheetpicker_0".equals(tag)) {
          return new ActivitySheetpickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sheetpicker is invalid. Received: " + tag);
      }
      // Id 46: 45 / 50 = 0.
      case  LAYOUT_ACTIVITYSHOPMANAGERCOMISSIONSETTING: {
        if ("layout/activity_shopmanager_comission_setting_0".equals(tag)) {
          return new ActivityShopmanagerComissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopmanager_comission_setting is invalid. Received: " + tag);
      }
      // Id 47: 46 / 50 = 0.
      case  LAYOUT_ACTIVITYSHOWWEIXINQRCODEIMG: {
        if ("layout/activity_showweixinqrcodeimg_0".equals(tag)) {
          return new ActivityShowweixinqrcodeimgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_showweixinqrcodeimg is invalid. Received: " + tag);
      }
      // Id 48: 47 / 50 = 0.
      case  LAYOUT_ACTIVITYSHOWZHIFUBAOQRCODEIMG: {
        if ("layout/activity_showzhifubaoqrcodeimg_0".equals(tag)) {
          return new ActivityShowzhifubaoqrcodeimgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_showzhifubaoqrcodeimg is invalid. Received: " + tag);
      }
      // Id 49: 48 / 50 = 0.
      case  LAYOUT_ACTIVITYSMSSENDVERIFYCODE: {
        if ("layout/activity_sms_sendverifycode_0".equals(tag)) {
          return new ActivitySmsSendverifycodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_sendverifycode is invalid. Received: " + tag);
      }
      // Id 50: 49 / 50 = 0. This is the last case of method 0.
      case  LAYOUT_ACTIVITYVERIFYCODELOGIN: {
        if ("layout/activity_verifycode_login_0".equals(tag)) {
          return new ActivityVerifycodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verifycode_login is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, chosen when (id - 1) / 50 is 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: 50 / 50 = 1, so this is the first case of method 1.
      case  LAYOUT_ACTIVITYWATERMARKGALLERY: {
        if ("layout/activity_watermarkgallery_0".equals(tag)) {
          return new ActivityWatermarkgalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watermarkgallery is invalid. Received: " + tag);
      }
      // Id 52: 51 / 50 = 1.
      case  LAYOUT_ALERTDIALOGLAYOUT: {
        if ("layout/alertdialog_layout_0".equals(tag)) {
          return new AlertdialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_layout is invalid. Received: " + tag);
      }
      // Id 53: 52 / 50 = 1.
      case  LAYOUT_ALTERMEMBERBALANCE: {
        if ("layout/altermemberbalance_0".equals(tag)) {
          return new AltermemberbalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for altermemberbalance is invalid. Received: " + tag);
      }
      // Id 54: 53 / 50 = 1.
      case  LAYOUT_APPOINTMENTCREATEITEMREMARK: {
        if ("layout/appointment_create_item_remark_0".equals(tag)) {
          return new AppointmentCreateItemRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_create_item_remark is invalid. Received: " + tag);
      }
      // Id 55: 54 / 50 = 1.
      case  LAYOUT_AUTOCOMPLETEITEM: {
        if ("layout/autocomplete_item_0".equals(tag)) {
          return new AutocompleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autocomplete_item is invalid. Received: " + tag);
      }
      // Id 56: 55 / 50 = 1.
      case  LAYOUT_BASECOMISSIONSETTINGVIEW: {
        if ("layout/basecomissionsetting_view_0".equals(tag)) {
          return new BasecomissionsettingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basecomissionsetting_view is invalid. Received: " + tag);
      }
      // Id 57: 56 / 50 = 1.
      case  LAYOUT_BUSROUNDITEM: {
        if ("layout/bus_round_item_0".equals(tag)) {
          return new BusRoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_round_item is invalid. Received: " + tag);
      }
      // Id 58: 57 / 50 = 1.
      case  LAYOUT_CAPTURESHAREWX: {
        if ("layout/capture_share_wx_0".equals(tag)) {
          return new CaptureShareWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_share_wx is invalid. Received: " + tag);
      }
      // Id 59: 58 / 50 = 1.
      case  LAYOUT_CARDCHARGESECONDCARDPROJECTITEM: {
        if ("layout/cardcharge_secondcard_project_item_0".equals(tag)) {
          return new CardchargeSecondcardProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardcharge_secondcard_project_item is invalid. Received: " + tag);
      }
      // Id 60: 59 / 50 = 1.
      case  LAYOUT_CARDINFOBALANCEITEM: {
        if ("layout/cardinfo_balance_item_0".equals(tag)) {
          return new CardinfoBalanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardinfo_balance_item is invalid. Received: " + tag);
      }
      // Id 61: 60 / 50 = 1.
      case  LAYOUT_CARDINFOCARDNAMEITEM: {
        if ("layout/cardinfo_cardname_item_0".equals(tag)) {
          return new CardinfoCardnameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardinfo_cardname_item is invalid. Received: " + tag);
      }
      // Id 62: 61 / 50 = 1.
      case  LAYOUT_CARDINFOFOOTVIEW: {
        if ("layout/cardinfo_footview_0".equals(tag)) {
          return new CardinfoFootviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardinfo_footview is invalid. Received: " + tag);
      }
      // Id 63: 62 / 50 = 1.
      case  LAYOUT_CARDINFOGROUPITEM: {
        if ("layout/cardinfo_group_item_0".equals(tag)) {
          return new CardinfoGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardinfo_group_item is invalid. Received: " + tag);
      }
      // Id 64: 63 / 50 = 1.
      case  LAYOUT_CARDINFOOPENDATEITEM: {
        if ("layout/cardinfo_opendate_item_0".equals(tag)) {
          return new CardinfoOpendateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardinfo_opendate_item is invalid. Received: " + tag);
      }
      // Id 65: 64 / 50 = 1.
      case  LAYOUT_CARDINFOPROJECTITEM: {
        if ("layout/cardinfo_project_item_0".equals(tag)) {
          return new CardinfoProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardinfo_project_item is invalid. Received: " + tag);
      }
      // Id 66: 65 / 50 = 1.
      case  LAYOUT_CARDINFOVALIDPRICEITEM: {
        if ("layout/cardinfo_valid_price_item_0".equals(tag)) {
          return new CardinfoValidPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardinfo_valid_price_item is invalid. Received: " + tag);
      }
      // Id 67: 66 / 50 = 1.
      case  LAYOUT_CARDLISTCREATECARDITEM: {
        if ("layout/cardlist_createcard_item_0".equals(tag)) {
          return new CardlistCreatecardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardlist_createcard_item is invalid. Received: " + tag);
      }
      // Id 68: 67 / 50 = 1.
      case  LAYOUT_CARDRECHARGELAYOUT: {
        if ("layout/cardrecharge_layout_0".equals(tag)) {
          return new CardrechargeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardrecharge_layout is invalid. Received: " + tag);
      }
      // Id 69: 68 / 50 = 1.
      case  LAYOUT_CARDTYPESECONDITEM: {
        if ("layout/cardtype_second_item_0".equals(tag)) {
          return new CardtypeSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardtype_second_item is invalid. Received: " + tag);
      }
      // Id 70: 69 / 50 = 1. This binding takes a View array, so the single root is wrapped in a
      // one-element array. The View[] overload builds the same class from several roots.
      case  LAYOUT_CARDTYPEEDITLAYOUT: {
        if ("layout/cardtypeedit_layout_0".equals(tag)) {
          return new CardtypeeditLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cardtypeedit_layout is invalid. Received: " + tag);
      }
      // Id 71: 70 / 50 = 1.
      case  LAYOUT_CHECKCOUPONTOOLITEM: {
        if ("layout/checkcoupontool_item_0".equals(tag)) {
          return new CheckcoupontoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkcoupontool_item is invalid. Received: " + tag);
      }
      // Id 72: 71 / 50 = 1.
      case  LAYOUT_CHECKCOUPONTOOLLAYOUT: {
        if ("layout/checkcoupontool_layout_0".equals(tag)) {
          return new CheckcoupontoolLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkcoupontool_layout is invalid. Received: " + tag);
      }
      // Id 73: 72 / 50 = 1.
      case  LAYOUT_CHOSECARDGROUPITEM: {
        if ("layout/chosecard_group_item_0".equals(tag)) {
          return new ChosecardGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chosecard_group_item is invalid. Received: " + tag);
      }
      // Id 74: 73 / 50 = 1.
      case  LAYOUT_CHOSECARDTYPESTOREITEM: {
        if ("layout/chosecardtype_store_item_0".equals(tag)) {
          return new ChosecardtypeStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chosecardtype_store_item is invalid. Received: " + tag);
      }
      // Id 75: 74 / 50 = 1.
      case  LAYOUT_CLERKCOMMISSIONSETTINGGROUP: {
        if ("layout/clerkcommission_setting_group_0".equals(tag)) {
          return new ClerkcommissionSettingGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clerkcommission_setting_group is invalid. Received: " + tag);
      }
      // Id 76: 75 / 50 = 1.
      case  LAYOUT_CLERKCOMMISSIONSETTINGITEM: {
        if ("layout/clerkcommission_setting_item_0".equals(tag)) {
          return new ClerkcommissionSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clerkcommission_setting_item is invalid. Received: " + tag);
      }
      // Id 77: 76 / 50 = 1.
      case  LAYOUT_CLERKCOMMISSIONSETTINGITEMSETTED: {
        if ("layout/clerkcommission_setting_item_setted_0".equals(tag)) {
          return new ClerkcommissionSettingItemSettedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clerkcommission_setting_item_setted is invalid. Received: " + tag);
      }
      // Id 78: 77 / 50 = 1. It builds ClerkperformanceStatisticsBindingImpl, whose name differs
      // from the layout's.
      case  LAYOUT_CLERKPERFORMACEVIEWSTATISTICS: {
        if ("layout/clerkperformaceview_statistics_0".equals(tag)) {
          return new ClerkperformanceStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clerkperformaceview_statistics is invalid. Received: " + tag);
      }
      // Id 79: 78 / 50 = 1.
      case  LAYOUT_CLERKPERFORMANCESTATISTICSITEM: {
        if ("layout/clerkperformancestatistics_item_0".equals(tag)) {
          return new ClerkperformancestatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clerkperformancestatistics_item is invalid. Received: " + tag);
      }
      // Id 80: 79 / 50 = 1.
      case  LAYOUT_CLERKSALARYCOMMISSIONITEM: {
        if ("layout/clerksalary_commission_item_0".equals(tag)) {
          return new ClerksalaryCommissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clerksalary_commission_item is invalid. Received: " + tag);
      }
      // Id 81: 80 / 50 = 1.
      case  LAYOUT_CLERKSALARYEXTRAITEM: {
        if ("layout/clerksalary_extra_item_0".equals(tag)) {
          return new ClerksalaryExtraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clerksalary_extra_item is invalid. Received: " + tag);
      }
      // Id 82: 81 / 50 = 1.
      case  LAYOUT_CLERKSALARYLAYOUT: {
        if ("layout/clerksalary_layout_0".equals(tag)) {
          return new ClerksalaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clerksalary_layout is invalid. Received: " + tag);
      }
      // Id 83: 82 / 50 = 1.
      case  LAYOUT_CLERKSALARYPERFORMANCEITEM01: {
        if ("layout/clerksalary_performance_item01_0".equals(tag)) {
          return new ClerksalaryPerformanceItem01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clerksalary_performance_item01 is invalid. Received: " + tag);
      }
      // Id 84: 83 / 50 = 1.
      case  LAYOUT_COMMISSIONDETAILFOOT: {
        if ("layout/commissiondetail_foot_0".equals(tag)) {
          return new CommissiondetailFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commissiondetail_foot is invalid. Received: " + tag);
      }
      // Id 85: 84 / 50 = 1.
      case  LAYOUT_COMMISSIONDETAILITEM: {
        if ("layout/commissiondetail_item_0".equals(tag)) {
          return new CommissiondetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commissiondetail_item is invalid. Received: " + tag);
      }
      // Id 86: 85 / 50 = 1.
      case  LAYOUT_COMPONENTCHECKABLECLERKTEXTVIEW: {
        if ("layout/component_checkable_clerktextview_0".equals(tag)) {
          return new ComponentCheckableClerktextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_checkable_clerktextview is invalid. Received: " + tag);
      }
      // Id 87: 86 / 50 = 1.
      case  LAYOUT_COMPONENTSEARCH: {
        if ("layout/component_search_0".equals(tag)) {
          return new ComponentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_search is invalid. Received: " + tag);
      }
      // Id 88: 87 / 50 = 1.
      case  LAYOUT_CONVERTSCOREDETAILITEM: {
        if ("layout/convert_scoredetail_item_0".equals(tag)) {
          return new ConvertScoredetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for convert_scoredetail_item is invalid. Received: " + tag);
      }
      // Id 89: 88 / 50 = 1.
      case  LAYOUT_CONVERTSTAMPITEM: {
        if ("layout/convertstamp_item_0".equals(tag)) {
          return new ConvertstampItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for convertstamp_item is invalid. Received: " + tag);
      }
      // Id 90: 89 / 50 = 1.
      case  LAYOUT_COUNTRYCODEGROUPITEM: {
        if ("layout/countrycode_group_item_0".equals(tag)) {
          return new CountrycodeGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for countrycode_group_item is invalid. Received: " + tag);
      }
      // Id 91: 90 / 50 = 1.
      case  LAYOUT_COUNTRYCODEITEM: {
        if ("layout/countrycode_item_0".equals(tag)) {
          return new CountrycodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for countrycode_item is invalid. Received: " + tag);
      }
      // Id 92: 91 / 50 = 1.
      case  LAYOUT_CYLINDERITEM: {
        if ("layout/cylinder_item_0".equals(tag)) {
          return new CylinderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cylinder_item is invalid. Received: " + tag);
      }
      // Id 93: 92 / 50 = 1.
      case  LAYOUT_DIALOGACCOUNTCREATESUCCESS: {
        if ("layout/dialog_accountcreatesuccess_0".equals(tag)) {
          return new DialogAccountcreatesuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accountcreatesuccess is invalid. Received: " + tag);
      }
      // Id 94: 93 / 50 = 1.
      case  LAYOUT_DIALOGACCOUNTCREATEUPGRADE: {
        if ("layout/dialog_accountcreateupgrade_0".equals(tag)) {
          return new DialogAccountcreateupgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accountcreateupgrade is invalid. Received: " + tag);
      }
      // Id 95: 94 / 50 = 1.
      case  LAYOUT_DIALOGACCOUNTUPDATE: {
        if ("layout/dialog_accountupdate_0".equals(tag)) {
          return new DialogAccountupdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accountupdate is invalid. Received: " + tag);
      }
      // Id 96: 95 / 50 = 1.
      case  LAYOUT_DIALOGACCOUNTUPDATESUCCESS: {
        if ("layout/dialog_accountupdatesuccess_0".equals(tag)) {
          return new DialogAccountupdatesuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accountupdatesuccess is invalid. Received: " + tag);
      }
      // Id 97: 96 / 50 = 1.
      case  LAYOUT_DIALOGALERTMEMBERBALANCE: {
        if ("layout/dialog_alertmemberbalance_0".equals(tag)) {
          return new DialogAlertmemberbalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alertmemberbalance is invalid. Received: " + tag);
      }
      // Id 98: 97 / 50 = 1.
      case  LAYOUT_DIALOGBINDMEMBERWITHWXUSER: {
        if ("layout/dialog_bindmemberwithwxuser_0".equals(tag)) {
          return new DialogBindmemberwithwxuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bindmemberwithwxuser is invalid. Received: " + tag);
      }
      // Id 99: 98 / 50 = 1.
      case  LAYOUT_DIALOGMEILI: {
        if ("layout/dialog_meili_0".equals(tag)) {
          return new DialogMeiliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meili is invalid. Received: " + tag);
      }
      // Id 100: 99 / 50 = 1. This is the last case of method 1.
      case  LAYOUT_DIALOGMEMBERCOMINGSOURCE: {
        if ("layout/dialog_membercomingsource_0".equals(tag)) {
          return new DialogMembercomingsourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_membercomingsource is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, chosen when (id - 1) / 50 is 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: 100 / 50 = 2, so this is the first case of method 2.
      case  LAYOUT_DIALOGPOINTRULEALTER: {
        if ("layout/dialog_pointrulealter_0".equals(tag)) {
          return new DialogPointrulealterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pointrulealter is invalid. Received: " + tag);
      }
      // Id 102: 101 / 50 = 2.
      case  LAYOUT_EDITCOMMISSIONPERCLERKITEM: {
        if ("layout/edit_commission_perclerkitem_0".equals(tag)) {
          return new EditCommissionPerclerkitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_commission_perclerkitem is invalid. Received: " + tag);
      }
      // Id 103: 102 / 50 = 2.
      case  LAYOUT_EDITCOMMISSIONPROJECTENSUREDITEM: {
        if ("layout/edit_commission_project_ensured_item_0".equals(tag)) {
          return new EditCommissionProjectEnsuredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_commission_project_ensured_item is invalid. Received: " + tag);
      }
      // Id 104: 103 / 50 = 2.
      case  LAYOUT_EDITCOMMISSIONPROJECTITEM: {
        if ("layout/edit_commission_project_item_0".equals(tag)) {
          return new EditCommissionProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_commission_project_item is invalid. Received: " + tag);
      }
      // Id 105: 104 / 50 = 2.
      case  LAYOUT_EDITCOMMISSIONPROJECTNOPERFORMANCEITEM: {
        if ("layout/edit_commission_project_noperformance_item_0".equals(tag)) {
          return new EditCommissionProjectNoperformanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_commission_project_noperformance_item is invalid. Received: " + tag);
      }
      // Id 106: 105 / 50 = 2.
      case  LAYOUT_EDITDPSHOPCODELAYOUT: {
        if ("layout/editdpshopcode_layout_0".equals(tag)) {
          return new EditdpshopcodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editdpshopcode_layout is invalid. Received: " + tag);
      }
      // Id 107: 106 / 50 = 2.
      case  LAYOUT_EDITSECONDCARDFOOT: {
        if ("layout/editsecondcard_foot_0".equals(tag)) {
          return new EditsecondcardFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editsecondcard_foot is invalid. Received: " + tag);
      }
      // Id 108: 107 / 50 = 2.
      case  LAYOUT_EDITSECONDCARDITEM: {
        if ("layout/editsecondcard_item_0".equals(tag)) {
          return new EditsecondcardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editsecondcard_item is invalid. Received: " + tag);
      }
      // Id 109: 108 / 50 = 2.
      case  LAYOUT_EXTRABESTOWITEM: {
        if ("layout/extrabestow_item_0".equals(tag)) {
          return new ExtrabestowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extrabestow_item is invalid. Received: " + tag);
      }
      // Id 110: 109 / 50 = 2.
      case  LAYOUT_FILLINSTANTORDERPROJECTLAYOUT: {
        if ("layout/fillinstantorder_project_layout_0".equals(tag)) {
          return new FillinstantorderProjectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fillinstantorder_project_layout is invalid. Received: " + tag);
      }
      // Id 111: 110 / 50 = 2.
      case  LAYOUT_FRAGMENTAPPOINTMENTBOOKDATE: {
        if ("layout/fragment_appointment_bookdate_0".equals(tag)) {
          return new FragmentAppointmentBookdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_bookdate is invalid. Received: " + tag);
      }
      // Id 112: 111 / 50 = 2.
      case  LAYOUT_FRAGMENTAPPOINTMENTMESSAGES: {
        if ("layout/fragment_appointment_messages_0".equals(tag)) {
          return new FragmentAppointmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_messages is invalid. Received: " + tag);
      }
      // Id 113: 112 / 50 = 2.
      case  LAYOUT_FRAGMENTLCOMISSIONSETTING: {
        if ("layout/fragment_lcomissionsetting_0".equals(tag)) {
          return new FragmentLcomissionsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lcomissionsetting is invalid. Received: " + tag);
      }
      // Id 114: 113 / 50 = 2.
      case  LAYOUT_GROUPPROJECTPICK: {
        if ("layout/group_project_pick_0".equals(tag)) {
          return new GroupProjectPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_project_pick is invalid. Received: " + tag);
      }
      // Id 115: 114 / 50 = 2.
      case  LAYOUT_GROUPPAYDETAILITEM: {
        if ("layout/grouppaydetail_item_0".equals(tag)) {
          return new GrouppaydetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grouppaydetail_item is invalid. Received: " + tag);
      }
      // Id 116: 115 / 50 = 2.
      case  LAYOUT_HOMEPAGEFUNCITEM: {
        if ("layout/homepagefunc_item_0".equals(tag)) {
          return new HomepagefuncItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homepagefunc_item is invalid. Received: " + tag);
      }
      // Id 117: 116 / 50 = 2.
      case  LAYOUT_INSTANTORDERLISTITEM: {
        if ("layout/instant_orderlist_item_0".equals(tag)) {
          return new InstantOrderlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_orderlist_item is invalid. Received: " + tag);
      }
      // Id 118: 117 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTCRAFTSMANMODEL: {
        if ("layout/item_appointment_craftsmanmodel_0".equals(tag)) {
          return new ItemAppointmentCraftsmanmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_craftsmanmodel is invalid. Received: " + tag);
      }
      // Id 119: 118 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTCREATEPROJECT: {
        if ("layout/item_appointment_create_project_0".equals(tag)) {
          return new ItemAppointmentCreateProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_create_project is invalid. Received: " + tag);
      }
      // Id 120: 119 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTCREATEPROJECTCATEGORY: {
        if ("layout/item_appointment_create_projectcategory_0".equals(tag)) {
          return new ItemAppointmentCreateProjectcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_create_projectcategory is invalid. Received: " + tag);
      }
      // Id 121: 120 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTCREATESERVERTIME: {
        if ("layout/item_appointment_create_server_time_0".equals(tag)) {
          return new ItemAppointmentCreateServerTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_create_server_time is invalid. Received: " + tag);
      }
      // Id 122: 121 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTCREATEUNINSTALL: {
        if ("layout/item_appointment_create_uninstall_0".equals(tag)) {
          return new ItemAppointmentCreateUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_create_uninstall is invalid. Received: " + tag);
      }
      // Id 123: 122 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTDATECELL: {
        if ("layout/item_appointment_datecell_0".equals(tag)) {
          return new ItemAppointmentDatecellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_datecell is invalid. Received: " + tag);
      }
      // Id 124: 123 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTIMPORTORDER: {
        if ("layout/item_appointment_importorder_0".equals(tag)) {
          return new ItemAppointmentImportorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_importorder is invalid. Received: " + tag);
      }
      // Id 125: 124 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTMEMBERINFO: {
        if ("layout/item_appointment_memberinfo_0".equals(tag)) {
          return new ItemAppointmentMemberinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_memberinfo is invalid. Received: " + tag);
      }
      // Id 126: 125 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTMESSAGE: {
        if ("layout/item_appointment_message_0".equals(tag)) {
          return new ItemAppointmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_message is invalid. Received: " + tag);
      }
      // Id 127: 126 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTMESSAGEPROJECTMODEL: {
        if ("layout/item_appointment_messageprojectmodel_0".equals(tag)) {
          return new ItemAppointmentMessageprojectmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_messageprojectmodel is invalid. Received: " + tag);
      }
      // Id 128: 127 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTRETAINDAYDESC: {
        if ("layout/item_appointment_retainday_desc_0".equals(tag)) {
          return new ItemAppointmentRetaindayDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_retainday_desc is invalid. Received: " + tag);
      }
      // Id 129: 128 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTSEARCHMEMBER: {
        if ("layout/item_appointment_searchmember_0".equals(tag)) {
          return new ItemAppointmentSearchmemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_searchmember is invalid. Received: " + tag);
      }
      // Id 130: 129 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTSETTINGDATE: {
        if ("layout/item_appointment_setting_date_0".equals(tag)) {
          return new ItemAppointmentSettingDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_setting_date is invalid. Received: " + tag);
      }
      // Id 131: 130 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTSETTINGONESERVERTIMEDESC: {
        if ("layout/item_appointment_setting_oneservertimedesc_0".equals(tag)) {
          return new ItemAppointmentSettingOneservertimedescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_setting_oneservertimedesc is invalid. Received: " + tag);
      }
      // Id 132: 131 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTSETTINGONESERVERTIME: {
        if ("layout/item_appointment_settingoneservertime_0".equals(tag)) {
          return new ItemAppointmentSettingoneservertimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_settingoneservertime is invalid. Received: " + tag);
      }
      // Id 133: 132 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMENTMESSAGESHEAD: {
        if ("layout/item_appointmentmessages_head_0".equals(tag)) {
          return new ItemAppointmentmessagesHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointmentmessages_head is invalid. Received: " + tag);
      }
      // Id 134: 133 / 50 = 2.
      case  LAYOUT_ITEMAPPOINTMESSAGESHEADDATE: {
        if ("layout/item_appointmessages_headdate_0".equals(tag)) {
          return new ItemAppointmessagesHeaddateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointmessages_headdate is invalid. Received: " + tag);
      }
      // Id 135: 134 / 50 = 2.
      case  LAYOUT_ITEMBINDTOEXISTCLERK: {
        if ("layout/item_bindto_existclerk_0".equals(tag)) {
          return new ItemBindtoExistclerkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bindto_existclerk is invalid. Received: " + tag);
      }
      // Id 136: 135 / 50 = 2.
      case  LAYOUT_ITEMBINDTOEXSITCLERKNONE: {
        if ("layout/item_bindtoexsitclerk_none_0".equals(tag)) {
          return new ItemBindtoexsitclerkNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bindtoexsitclerk_none is invalid. Received: " + tag);
      }
      // Id 137: 136 / 50 = 2.
      case  LAYOUT_ITEMBOLDMONEY: {
        if ("layout/item_bold_money_0".equals(tag)) {
          return new ItemBoldMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bold_money is invalid. Received: " + tag);
      }
      // Id 138: 137 / 50 = 2.
      case  LAYOUT_ITEMBUYPRODUCTTYPE: {
        if ("layout/item_buyproducttype_0".equals(tag)) {
          return new ItemBuyProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buyproducttype is invalid. Received: " + tag);
      }
      // Id 139: 138 / 50 = 2.
      case  LAYOUT_ITEMCASHIEREDITABLEPROJECT: {
        if ("layout/item_cashier_editableproject_0".equals(tag)) {
          return new ItemCashierEditableprojectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashier_editableproject is invalid. Received: " + tag);
      }
      // Id 140: 139 / 50 = 2.
      case  LAYOUT_ITEMCASHIERPROJECT: {
        if ("layout/item_cashier_project_0".equals(tag)) {
          return new ItemCashierProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashier_project is invalid. Received: " + tag);
      }
      // Id 141: 140 / 50 = 2.
      case  LAYOUT_ITEMCLERKHISTORYSALARY: {
        if ("layout/item_clerkhistory_salary_0".equals(tag)) {
          return new ItemClerkhistorySalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clerkhistory_salary is invalid. Received: " + tag);
      }
      // Id 142: 141 / 50 = 2.
      case  LAYOUT_ITEMCOINEARNEDRECORD: {
        if ("layout/item_coinearnedrecord_0".equals(tag)) {
          return new ItemCoinearnedrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coinearnedrecord is invalid. Received: " + tag);
      }
      // Id 143: 142 / 50 = 2.
      case  LAYOUT_ITEMCONSUMEHISTORY: {
        if ("layout/item_consumehistory_0".equals(tag)) {
          return new ItemConsumeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumehistory is invalid. Received: " + tag);
      }
      // Id 144: 143 / 50 = 2.
      case  LAYOUT_ITEMEDITAVATAR: {
        if ("layout/item_edit_avatar_0".equals(tag)) {
          return new ItemEditAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_avatar is invalid. Received: " + tag);
      }
      // Id 145: 144 / 50 = 2.
      case  LAYOUT_ITEMGIFTLIST: {
        if ("layout/item_giftlist_0".equals(tag)) {
          return new ItemGiftlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_giftlist is invalid. Received: " + tag);
      }
      // Id 146: 145 / 50 = 2. It builds ProductListHasDescBindingImpl.
      case  LAYOUT_ITEMHASDESCPRODUCTLIST: {
        if ("layout/item_hasdesc_productlist_0".equals(tag)) {
          return new ProductListHasDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hasdesc_productlist is invalid. Received: " + tag);
      }
      // Id 147: 146 / 50 = 2.
      case  LAYOUT_ITEMJOINSHOPNOTICE: {
        if ("layout/item_joinshop_notice_0".equals(tag)) {
          return new ItemJoinshopNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_joinshop_notice is invalid. Received: " + tag);
      }
      // Id 148: 147 / 50 = 2.
      case  LAYOUT_ITEMMEMBERPAYCLERK: {
        if ("layout/item_member_pay_clerk_0".equals(tag)) {
          return new ItemMemberPayClerkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_pay_clerk is invalid. Received: " + tag);
      }
      // Id 149: 148 / 50 = 2.
      case  LAYOUT_ITEMMEMBERPAYPROJECT: {
        if ("layout/item_member_pay_project_0".equals(tag)) {
          return new ItemMemberPayProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_pay_project is invalid. Received: " + tag);
      }
      // Id 150: 149 / 50 = 2. This is the last case of method 2.
      case  LAYOUT_ITEMMEMBERINFOBESTOW: {
        if ("layout/item_memberinfo_bestow_0".equals(tag)) {
          return new ItemMemberinfoBestowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memberinfo_bestow is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, chosen when (id - 1) / 50 is 3.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: 150 / 50 = 3, so this is the first case of method 3.
      case  LAYOUT_ITEMMEMBERINFOSERIES: {
        if ("layout/item_memberinfo_series_0".equals(tag)) {
          return new ItemMemberinfoSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memberinfo_series is invalid. Received: " + tag);
      }
      // Id 152: 151 / 50 = 3.
      case  LAYOUT_ITEMMEMEBERSIGN: {
        if ("layout/item_memebersign_0".equals(tag)) {
          return new ItemMemebersignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memebersign is invalid. Received: " + tag);
      }
      // Id 153: 152 / 50 = 3.
      case  LAYOUT_ITEMMYCLERKHISTORYSALARY: {
        if ("layout/item_myclerkhistory_salary_0".equals(tag)) {
          return new ItemMyclerkhistorySalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myclerkhistory_salary is invalid. Received: " + tag);
      }
      // Id 154: 153 / 50 = 3.
      case  LAYOUT_ITEMMYSALARYMONEY: {
        if ("layout/item_mysalary_money_0".equals(tag)) {
          return new ItemMysalaryMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mysalary_money is invalid. Received: " + tag);
      }
      // Id 155: 154 / 50 = 3.
      case  LAYOUT_ITEMMYSALARYTITLE: {
        if ("layout/item_mysalary_title_0".equals(tag)) {
          return new ItemMysalaryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mysalary_title is invalid. Received: " + tag);
      }
      // Id 156: 155 / 50 = 3.
      case  LAYOUT_ITEMORDERQUANTITYTRATE: {
        if ("layout/item_order_quantitytrate_0".equals(tag)) {
          return new ItemOrderQuantitytrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_quantitytrate is invalid. Received: " + tag);
      }
      // Id 157: 156 / 50 = 3.
      case  LAYOUT_ITEMPAYBILLPROJECT: {
        if ("layout/item_paybill_project_0".equals(tag)) {
          return new ItemPaybillProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paybill_project is invalid. Received: " + tag);
      }
      // Id 158: 157 / 50 = 3.
      case  LAYOUT_ITEMPAYTYPE: {
        if ("layout/item_paytype_0".equals(tag)) {
          return new ItemPaytypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paytype is invalid. Received: " + tag);
      }
      // Id 159: 158 / 50 = 3.
      case  LAYOUT_ITEMPAYTYPEENTRY: {
        if ("layout/item_paytype_entry_0".equals(tag)) {
          return new ItemPaytypeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paytype_entry is invalid. Received: " + tag);
      }
      // Id 160: 159 / 50 = 3.
      case  LAYOUT_ITEMPAYTYPELIST: {
        if ("layout/item_paytypelist_0".equals(tag)) {
          return new ItemPaytypelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paytypelist is invalid. Received: " + tag);
      }
      // Id 161: 160 / 50 = 3. It builds ProductListItemBindingImpl.
      case  LAYOUT_ITEMPRODUCTLIST: {
        if ("layout/item_productlist_0".equals(tag)) {
          return new ProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_productlist is invalid. Received: " + tag);
      }
      // Id 162: 161 / 50 = 3.
      case  LAYOUT_ITEMPROJECTPICK: {
        if ("layout/item_project_pick_0".equals(tag)) {
          return new ItemProjectPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_pick is invalid. Received: " + tag);
      }
      // Id 163: 162 / 50 = 3.
      case  LAYOUT_ITEMREFRESHRECYCLERVIEW: {
        if ("layout/item_refreshrecyclerview_0".equals(tag)) {
          return new ItemRefreshrecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refreshrecyclerview is invalid. Received: " + tag);
      }
      // Id 164: 163 / 50 = 3.
      case  LAYOUT_ITEMSELECTCLERK: {
        if ("layout/item_selectclerk_0".equals(tag)) {
          return new ItemSelectclerkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectclerk is invalid. Received: " + tag);
      }
      // Id 165: 164 / 50 = 3.
      case  LAYOUT_ITEMSHOP: {
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      // Id 166: 165 / 50 = 3.
      case  LAYOUT_ITEMSMSMARKETFILTER: {
        if ("layout/item_smsmarket_filter_0".equals(tag)) {
          return new ItemSmsmarketFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smsmarket_filter is invalid. Received: " + tag);
      }
      // Id 167: 166 / 50 = 3.
      case  LAYOUT_ITEMSTRETCH: {
        if ("layout/item_stretch_0".equals(tag)) {
          return new ItemStretchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stretch is invalid. Received: " + tag);
      }
      // Id 168: 167 / 50 = 3.
      case  LAYOUT_ITEMTEXTVIEWCLERK: {
        if ("layout/item_textview_clerk_0".equals(tag)) {
          return new ItemTextviewClerkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_textview_clerk is invalid. Received: " + tag);
      }
      // Id 169: 168 / 50 = 3.
      case  LAYOUT_ITEMWATERMARK: {
        if ("layout/item_watermark_0".equals(tag)) {
          return new ItemWatermarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watermark is invalid. Received: " + tag);
      }
      // Id 170: 169 / 50 = 3.
      case  LAYOUT_LCOMISSIONSETTINGDIFITEM: {
        if ("layout/lcomissionsettingdif_item_0".equals(tag)) {
          return new LcomissionsettingdifItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lcomissionsettingdif_item is invalid. Received: " + tag);
      }
      // Id 171: 170 / 50 = 3.
      case  LAYOUT_LOADMORE: {
        if ("layout/loadmore_0".equals(tag)) {
          return new LoadmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loadmore is invalid. Received: " + tag);
      }
      // Id 172: 171 / 50 = 3.
      case  LAYOUT_LOGINLAYOUT: {
        if ("layout/login_layout_0".equals(tag)) {
          return new LoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
      }
      // Id 173: 172 / 50 = 3.
      case  LAYOUT_MARKETPLANCHILD: {
        if ("layout/marketplan_child_0".equals(tag)) {
          return new MarketplanChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketplan_child is invalid. Received: " + tag);
      }
      // Id 174: 173 / 50 = 3.
      case  LAYOUT_MARKETPLANCHILD01: {
        if ("layout/marketplan_child01_0".equals(tag)) {
          return new MarketplanChild01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketplan_child01 is invalid. Received: " + tag);
      }
      // Id 175: 174 / 50 = 3.
      case  LAYOUT_MARKETPLANCHILD02: {
        if ("layout/marketplan_child02_0".equals(tag)) {
          return new MarketplanChild02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketplan_child02 is invalid. Received: " + tag);
      }
      // Id 176: 175 / 50 = 3.
      case  LAYOUT_MARKETPLANCHILD03: {
        if ("layout/marketplan_child03_0".equals(tag)) {
          return new MarketplanChild03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketplan_child03 is invalid. Received: " + tag);
      }
      // Id 177: 176 / 50 = 3.
      case  LAYOUT_MARKETPLANCHILD04: {
        if ("layout/marketplan_child04_0".equals(tag)) {
          return new MarketplanChild04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketplan_child04 is invalid. Received: " + tag);
      }
      // Id 178: 177 / 50 = 3.
      case  LAYOUT_MARKETPLANCHILD05: {
        if ("layout/marketplan_child05_0".equals(tag)) {
          return new MarketplanChild05BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketplan_child05 is invalid. Received: " + tag);
      }
      // Id 179: 178 / 50 = 3.
      case  LAYOUT_MARKETPLANGROUP: {
        if ("layout/marketplan_group_0".equals(tag)) {
          return new MarketplanGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketplan_group is invalid. Received: " + tag);
      }
      // Id 180: 179 / 50 = 3.
      case  LAYOUT_MARKETTOOLITEM: {
        if ("layout/markettool_item_0".equals(tag)) {
          return new MarkettoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for markettool_item is invalid. Received: " + tag);
      }
      // Id 181: 180 / 50 = 3.
      case  LAYOUT_MEMBERANALYSECIRCLESTATISTICS: {
        if ("layout/member_analyse_circlestatistics_0".equals(tag)) {
          return new MemberAnalyseCirclestatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_analyse_circlestatistics is invalid. Received: " + tag);
      }
      // Id 182: 181 / 50 = 3.
      case  LAYOUT_MEMBERANALYSEPREVIEW: {
        if ("layout/member_analyse_preview_0".equals(tag)) {
          return new MemberAnalysePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_analyse_preview is invalid. Received: " + tag);
      }
      // Id 183: 182 / 50 = 3.
      case  LAYOUT_MEMBERANALYSEPREVIEWITEM: {
        if ("layout/member_analyse_preview_item_0".equals(tag)) {
          return new MemberAnalysePreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_analyse_preview_item is invalid. Received: " + tag);
      }
      // Id 184: 183 / 50 = 3.
      case  LAYOUT_MEMBERANALYSEPREVIEWPAGE: {
        if ("layout/member_analyse_preview_page_0".equals(tag)) {
          return new MemberAnalysePreviewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_analyse_preview_page is invalid. Received: " + tag);
      }
      // Id 185: 184 / 50 = 3.
      case  LAYOUT_MEMBERANALYSEROUNDSTATISTICS: {
        if ("layout/member_analyse_roundstatistics_0".equals(tag)) {
          return new MemberAnalyseRoundstatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_analyse_roundstatistics is invalid. Received: " + tag);
      }
      // Id 186: 185 / 50 = 3.
      case  LAYOUT_MEMBERANALYSEVERTICALROUNDSTATISTICS: {
        if ("layout/member_analyse_verticalroundstatistics_0".equals(tag)) {
          return new MemberAnalyseVerticalroundstatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_analyse_verticalroundstatistics is invalid. Received: " + tag);
      }
      // Id 187: 186 / 50 = 3.
      case  LAYOUT_MEMBERCARDANALYSEBASE: {
        if ("layout/member_cardanalyse_base_0".equals(tag)) {
          return new MemberCardanalyseBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_cardanalyse_base is invalid. Received: " + tag);
      }
      // Id 188: 187 / 50 = 3.
      case  LAYOUT_MEMBERCARDANALYSEDEFINETIME: {
        if ("layout/member_cardanalyse_definetime_0".equals(tag)) {
          return new MemberCardanalyseDefinetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_cardanalyse_definetime is invalid. Received: " + tag);
      }
      // Id 189: 188 / 50 = 3.
      case  LAYOUT_MEMBERCARDANALYSEPAGE: {
        if ("layout/member_cardanalyse_page_0".equals(tag)) {
          return new MemberCardanalysePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_cardanalyse_page is invalid. Received: " + tag);
      }
      // Id 190: 189 / 50 = 3.
      case  LAYOUT_MEMBERCARDANALYSESECONDTABBAR: {
        if ("layout/member_cardanalyse_second_tabbar_0".equals(tag)) {
          return new MemberCardanalyseSecondTabbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_cardanalyse_second_tabbar is invalid. Received: " + tag);
      }
      // Id 191: 190 / 50 = 3.
      case  LAYOUT_MEMBERCARDANALYSESEGMENTBAR: {
        if ("layout/member_cardanalyse_segmentbar_0".equals(tag)) {
          return new MemberCardanalyseSegmentbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_cardanalyse_segmentbar is invalid. Received: " + tag);
      }
      // Id 192: 191 / 50 = 3.
      case  LAYOUT_MEMBERCARDANALYSETIMESECTION: {
        if ("layout/member_cardanalyse_timesection_0".equals(tag)) {
          return new MemberCardanalyseTimesectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_cardanalyse_timesection is invalid. Received: " + tag);
      }
      // Id 193: 192 / 50 = 3.
      case  LAYOUT_MYACCOUNTHEAD: {
        if ("layout/myaccount_head_0".equals(tag)) {
          return new MyaccountHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myaccount_head is invalid. Received: " + tag);
      }
      // Id 194: 193 / 50 = 3.
      case  LAYOUT_MYACCOUNTITEM: {
        if ("layout/myaccount_item_0".equals(tag)) {
          return new MyaccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myaccount_item is invalid. Received: " + tag);
      }
      // Id 195: 194 / 50 = 3.
      case  LAYOUT_MYACCOUNTSUBITEM: {
        if ("layout/myaccount_sub_item_0".equals(tag)) {
          return new MyaccountSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myaccount_sub_item is invalid. Received: " + tag);
      }
      // Id 196: 195 / 50 = 3. This binding takes a View array, so the one root is wrapped in an
      // array of length 1.
      case  LAYOUT_NONSTATEORDERLISTLAYOUT: {
        if ("layout/nonstate_orderlist_layout_0".equals(tag)) {
          return new NonstateOrderlistLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nonstate_orderlist_layout is invalid. Received: " + tag);
      }
      // Id 197: 196 / 50 = 3.
      case  LAYOUT_ORDERDETAILINFOCOMMISSIONITEM: {
        if ("layout/orderdetailinfo_commission_item_0".equals(tag)) {
          return new OrderdetailinfoCommissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderdetailinfo_commission_item is invalid. Received: " + tag);
      }
      // Id 198: 197 / 50 = 3.
      case  LAYOUT_ORDERDETAILINFODISCOUNTCOUPON: {
        if ("layout/orderdetailinfo_discount_coupon_0".equals(tag)) {
          return new OrderdetailinfoDiscountCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderdetailinfo_discount_coupon is invalid. Received: " + tag);
      }
      // Id 199: 198 / 50 = 3. This binding takes a View array, so the one root is wrapped in an
      // array of length 1.
      case  LAYOUT_ORDERDETAILINFOLAYOUT: {
        if ("layout/orderdetailinfo_layout_0".equals(tag)) {
          return new OrderdetailinfoLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for orderdetailinfo_layout is invalid. Received: " + tag);
      }
      // Id 200: 199 / 50 = 3. This is the last case of method 3.
      case  LAYOUT_ORDERDETAILINFOPROJECTLABOURITEM: {
        if ("layout/orderdetailinfo_project_labour_item_0".equals(tag)) {
          return new OrderdetailinfoProjectLabourItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderdetailinfo_project_labour_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200.
    return null;
  }

  /**
   * Handles internal ids 201 to 250, chosen when (id - 1) / 50 is 4.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201: 200 / 50 = 4, so this is the first case of method 4.
      case  LAYOUT_ORDERDETAILINFOPROJECTRECHARGEITEM: {
        if ("layout/orderdetailinfo_project_recharge_item_0".equals(tag)) {
          return new OrderdetailinfoProjectRechargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderdetailinfo_project_recharge_item is invalid. Received: " + tag);
      }
      // Id 202: 201 / 50 = 4.
      case  LAYOUT_ORDERDETAILINFOPROJECTTOTALITEM: {
        if ("layout/orderdetailinfo_project_total_item_0".equals(tag)) {
          return new OrderdetailinfoProjectTotalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderdetailinfo_project_total_item is invalid. Received: " + tag);
      }
      // Id 203: 202 / 50 = 4.
      case  LAYOUT_ORDERDETAILINFOUSECOUPONITEM: {
        if ("layout/orderdetailinfo_usecoupon_item_0".equals(tag)) {
          return new OrderdetailinfoUsecouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderdetailinfo_usecoupon_item is invalid. Received: " + tag);
      }
      // Id 204: 203 / 50 = 4.
      case  LAYOUT_ORDERDETAILINFOVIPLAYOUT: {
        if ("layout/orderdetailinfo_vip_layout_0".equals(tag)) {
          return new OrderdetailinfoVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderdetailinfo_vip_layout is invalid. Received: " + tag);
      }
      // Id 205: 204 / 50 = 4.
      case  LAYOUT_ORDERLISTCONTENT: {
        if ("layout/orderlist_content_0".equals(tag)) {
          return new OrderlistContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderlist_content is invalid. Received: " + tag);
      }
      // Id 206: 205 / 50 = 4.
      case  LAYOUT_ORDERLISTFOOT: {
        if ("layout/orderlist_foot_0".equals(tag)) {
          return new OrderlistFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderlist_foot is invalid. Received: " + tag);
      }
      // Id 207: 206 / 50 = 4.
      case  LAYOUT_ORDERLISTHEADER: {
        if ("layout/orderlist_header_0".equals(tag)) {
          return new OrderlistHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderlist_header is invalid. Received: " + tag);
      }
      // Id 208: 207 / 50 = 4.
      case  LAYOUT_ORDERLISTPAYINFOITEM: {
        if ("layout/orderlist_payinfo_item_0".equals(tag)) {
          return new OrderlistPayinfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderlist_payinfo_item is invalid. Received: " + tag);
      }
      // Id 209: 208 / 50 = 4.
      case  LAYOUT_ORDERTYPEITEM: {
        if ("layout/ordertype_item_0".equals(tag)) {
          return new OrdertypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ordertype_item is invalid. Received: " + tag);
      }
      // Id 210: 209 / 50 = 4.
      case  LAYOUT_PAYBILLSEARCH: {
        if ("layout/paybill_search_0".equals(tag)) {
          return new PaybillSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paybill_search is invalid. Received: " + tag);
      }
      // Id 211: 210 / 50 = 4.
      case  LAYOUT_PAYBILLSEARCHITEM01: {
        if ("layout/paybill_search_item01_0".equals(tag)) {
          return new PaybillSearchItem01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paybill_search_item01 is invalid. Received: " + tag);
      }
      // Id 212: 211 / 50 = 4.
      case  LAYOUT_PAYBILLSEARCHITEM03: {
        if ("layout/paybill_search_item03_0".equals(tag)) {
          return new PaybillSearchItem03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paybill_search_item03 is invalid. Received: " + tag);
      }
      // Id 213: 212 / 50 = 4.
      case  LAYOUT_PAYBILLSEARCHRADIOITEM: {
        if ("layout/paybill_search_radio_item_0".equals(tag)) {
          return new PaybillSearchRadioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paybill_search_radio_item is invalid. Received: " + tag);
      }
      // Id 214: 213 / 50 = 4. This binding takes a View array, so the one root is wrapped in an
      // array of length 1.
      case  LAYOUT_PAYTYPESETTINGLAYOUT: {
        if ("layout/paytypesetting_layout_0".equals(tag)) {
          return new PaytypesettingLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for paytypesetting_layout is invalid. Received: " + tag);
      }
      // Id 215: 214 / 50 = 4. It builds PersonSettingBindingImpl.
      case  LAYOUT_PERSONSETTINGLAYOUT: {
        if ("layout/personsetting_layout_0".equals(tag)) {
          return new PersonSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personsetting_layout is invalid. Received: " + tag);
      }
      // Id 216: 215 / 50 = 4.
      case  LAYOUT_PHOTOHISTORYITEM: {
        if ("layout/photohistory_item_0".equals(tag)) {
          return new PhotohistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photohistory_item is invalid. Received: " + tag);
      }
      // Id 217: 216 / 50 = 4.
      case  LAYOUT_POPMEMBERPAYSHAREAPP: {
        if ("layout/pop_memberpay_shareapp_0".equals(tag)) {
          return new PopMemberpayShareappBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_memberpay_shareapp is invalid. Received: " + tag);
      }
      // Id 218: 217 / 50 = 4.
      case  LAYOUT_POSTERHISTORYITEM: {
        if ("layout/posterhistory_item_0".equals(tag)) {
          return new PosterhistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posterhistory_item is invalid. Received: " + tag);
      }
      // Id 219: 218 / 50 = 4. It builds ProceedSecondCardBindingImpl.
      case  LAYOUT_PROCEEDSECONDCARDLAYOUT: {
        if ("layout/proceed_secondcard_layout_0".equals(tag)) {
          return new ProceedSecondCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proceed_secondcard_layout is invalid. Received: " + tag);
      }
      // Id 220: 219 / 50 = 4.
      case  LAYOUT_PROJECTITEMEDITLAYOUT: {
        if ("layout/projectitemedit_layout_0".equals(tag)) {
          return new ProjectitemeditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for projectitemedit_layout is invalid. Received: " + tag);
      }
      // Id 221: 220 / 50 = 4.
      case  LAYOUT_PROJECTITEMSETTINGLISTFOOTVIEW: {
        if ("layout/projectitemsetting_list_footview_0".equals(tag)) {
          return new ProjectitemsettingListFootviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for projectitemsetting_list_footview is invalid. Received: " + tag);
      }
      // Id 222: 221 / 50 = 4.
      case  LAYOUT_PROJECTITEMSETTINGLISTHEADVIEW: {
        if ("layout/projectitemsetting_list_headview_0".equals(tag)) {
          return new ProjectitemsettingListHeadviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for projectitemsetting_list_headview is invalid. Received: " + tag);
      }
      // Id 223: 222 / 50 = 4.
      case  LAYOUT_PULLMSGITEMNOTICE: {
        if ("layout/pullmsg_item_notice_0".equals(tag)) {
          return new PullmsgItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pullmsg_item_notice is invalid. Received: " + tag);
      }
      // Id 224: 223 / 50 = 4.
      case  LAYOUT_PULLMSGMARKETCIRLEITEM: {
        if ("layout/pullmsg_marketcirle_item_0".equals(tag)) {
          return new PullmsgMarketcirleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pullmsg_marketcirle_item is invalid. Received: " + tag);
      }
      // Id 225: 224 / 50 = 4.
      case  LAYOUT_PULLMSGTABLAYOUTITEM: {
        if ("layout/pullmsg_tablayout_item_0".equals(tag)) {
          return new PullmsgTablayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pullmsg_tablayout_item is invalid. Received: " + tag);
      }
      // Id 226: 225 / 50 = 4.
      case  LAYOUT_REGISTERLAYOUT: {
        if ("layout/register_layout_0".equals(tag)) {
          return new RegisterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_layout is invalid. Received: " + tag);
      }
      // Id 227: 226 / 50 = 4.
      case  LAYOUT_RESETPASSWORDLAYOUT: {
        if ("layout/resetpassword_layout_0".equals(tag)) {
          return new ResetpasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resetpassword_layout is invalid. Received: " + tag);
      }
      // Id 228: 227 / 50 = 4.
      case  LAYOUT_SEARCHMEMBERGROUPITEM: {
        if ("layout/search_member_group_item_0".equals(tag)) {
          return new SearchMemberGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_member_group_item is invalid. Received: " + tag);
      }
      // Id 229: 228 / 50 = 4.
      case  LAYOUT_SEARCHMEMBERITEM: {
        if ("layout/search_member_item_0".equals(tag)) {
          return new SearchMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_member_item is invalid. Received: " + tag);
      }
      // Id 230: 229 / 50 = 4.
      case  LAYOUT_SEARCHMEMBERNULLSTATEITEM: {
        if ("layout/search_member_nullstate_item_0".equals(tag)) {
          return new SearchMemberNullstateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_member_nullstate_item is invalid. Received: " + tag);
      }
      // Id 231: 230 / 50 = 4.
      case  LAYOUT_SHOPCERTIFYSTATE: {
        if ("layout/shopcertify_state_0".equals(tag)) {
          return new ShopcertifyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopcertify_state is invalid. Received: " + tag);
      }
      // Id 232: 231 / 50 = 4.
      case  LAYOUT_SHOPMANAGERCOMISSIONTYPEITEM: {
        if ("layout/shopmanager_comissiontype_item_0".equals(tag)) {
          return new ShopmanagerComissiontypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopmanager_comissiontype_item is invalid. Received: " + tag);
      }
      // Id 233: 232 / 50 = 4.
      case  LAYOUT_SIFTMEMBERSGROUPITEM: {
        if ("layout/siftmembers_group_item_0".equals(tag)) {
          return new SiftmembersGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for siftmembers_group_item is invalid. Received: " + tag);
      }
      // Id 234: 233 / 50 = 4.
      case  LAYOUT_SIFTMEMEBERSITEM: {
        if ("layout/siftmemebers_item_0".equals(tag)) {
          return new SiftmemebersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for siftmemebers_item is invalid. Received: " + tag);
      }
      // Id 235: 234 / 50 = 4.
      case  LAYOUT_SMSMAKETITEM01: {
        if ("layout/smsmaket_item01_0".equals(tag)) {
          return new SmsmaketItem01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smsmaket_item01 is invalid. Received: " + tag);
      }
      // Id 236: 235 / 50 = 4.
      case  LAYOUT_SMSMARKETGROUP: {
        if ("layout/smsmarket_group_0".equals(tag)) {
          return new SmsmarketGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smsmarket_group is invalid. Received: " + tag);
      }
      // Id 237: 236 / 50 = 4.
      case  LAYOUT_SMSMARKETITEM: {
        if ("layout/smsmarket_item_0".equals(tag)) {
          return new SmsmarketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smsmarket_item is invalid. Received: " + tag);
      }
      // Id 238: 237 / 50 = 4.
      case  LAYOUT_SPACEVIEWITEM: {
        if ("layout/spaceview_item_0".equals(tag)) {
          return new SpaceviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spaceview_item is invalid. Received: " + tag);
      }
      // Id 239: 238 / 50 = 4.
      case  LAYOUT_TABLEITEMINPUT: {
        if ("layout/tableitem_input_0".equals(tag)) {
          return new TableitemInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tableitem_input is invalid. Received: " + tag);
      }
      // Id 240: 239 / 50 = 4.
      case  LAYOUT_TABLEITEMSELECT: {
        if ("layout/tableitem_select_0".equals(tag)) {
          return new TableitemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tableitem_select is invalid. Received: " + tag);
      }
      // Id 241: 240 / 50 = 4.
      case  LAYOUT_TABLEITEMSELECTCLERK: {
        if ("layout/tableitem_selectclerk_0".equals(tag)) {
          return new TableitemSelectclerkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tableitem_selectclerk is invalid. Received: " + tag);
      }
      // Id 242: 241 / 50 = 4.
      case  LAYOUT_THREEDIALOGLAYOUT: {
        if ("layout/threedialog_layout_0".equals(tag)) {
          return new ThreedialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for threedialog_layout is invalid. Received: " + tag);
      }
      // Id 243: 242 / 50 = 4.
      case  LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      // Id 244: 243 / 50 = 4.
      case  LAYOUT_UPDATEORDERTIME: {
        if ("layout/update_order_time_0".equals(tag)) {
          return new UpdateOrderTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_order_time is invalid. Received: " + tag);
      }
      // Id 245: 244 / 50 = 4.
      case  LAYOUT_VIEWBUSDATA: {
        if ("layout/view_busdata_0".equals(tag)) {
          return new ViewBusdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_busdata is invalid. Received: " + tag);
      }
      // Id 246: 245 / 50 = 4.
      case  LAYOUT_VIEWBUSDATADETAIL: {
        if ("layout/view_busdatadetail_0".equals(tag)) {
          return new ViewBusdatadetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_busdatadetail is invalid. Received: " + tag);
      }
      // Id 247: 246 / 50 = 4.
      case  LAYOUT_VIEWCASHIERPROJECTTYPE: {
        if ("layout/view_cashier_projecttype_0".equals(tag)) {
          return new ViewCashierProjecttypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashier_projecttype is invalid. Received: " + tag);
      }
      // Id 248: 247 / 50 = 4.
      case  LAYOUT_VIEWEMPTYSTATE: {
        if ("layout/view_emptystate_0".equals(tag)) {
          return new ViewEmptystateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_emptystate is invalid. Received: " + tag);
      }
      // Id 249: 248 / 50 = 4. This binding takes a View array, so the one root is wrapped in an
      // array of length 1.
      case  LAYOUT_VIEWINSTANTORDERLIST: {
        if ("layout/view_instant_orderlist_0".equals(tag)) {
          return new ViewInstantOrderlistBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_instant_orderlist is invalid. Received: " + tag);
      }
      // Id 250: 249 / 50 = 4. This is the last case of method 4, and it builds
      // InstantPayBindingImpl.
      case  LAYOUT_VIEWINSTANTPAY: {
        if ("layout/view_instantpay_0".equals(tag)) {
          return new InstantPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_instantpay is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 250.
    return null;
  }

  /**
   * Handles internal ids 251 to 258, chosen when (id - 1) / 50 is 5. It has only eight cases
   * because 258 is the highest id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 251: 250 / 50 = 5. It builds InstantPayWxBindingImpl.
      case  LAYOUT_VIEWINSTANTPAYWX: {
        if ("layout/view_instantpay_wx_0".equals(tag)) {
          return new InstantPayWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_instantpay_wx is invalid. Received: " + tag);
      }
      // Id 252: 251 / 50 = 5.
      case  LAYOUT_VIEWMEMBERSIGN: {
        if ("layout/view_member_sign_0".equals(tag)) {
          return new ViewMemberSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_sign is invalid. Received: " + tag);
      }
      // Id 253: 252 / 50 = 5.
      case  LAYOUT_VIEWMEMBERSIGNONE: {
        if ("layout/view_member_sign_one_0".equals(tag)) {
          return new ViewMemberSignOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_sign_one is invalid. Received: " + tag);
      }
      // Id 254: 253 / 50 = 5.
      case  LAYOUT_VIEWMEMBERINFO: {
        if ("layout/view_memberinfo_0".equals(tag)) {
          return new ViewMemberinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_memberinfo is invalid. Received: " + tag);
      }
      // Id 255: 254 / 50 = 5.
      case  LAYOUT_VIEWORDERREMARK: {
        if ("layout/view_order_remark_0".equals(tag)) {
          return new ViewOrderRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_remark is invalid. Received: " + tag);
      }
      // Id 256: 255 / 50 = 5.
      case  LAYOUT_VIEWPRODUCTLIST: {
        if ("layout/view_productlist_0".equals(tag)) {
          return new ViewProductlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_productlist is invalid. Received: " + tag);
      }
      // Id 257: 256 / 50 = 5.
      case  LAYOUT_VIEWROUNDRECTSTATISTICS: {
        if ("layout/view_roundrectstatistics_0".equals(tag)) {
          return new ViewRoundrectstatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_roundrectstatistics is invalid. Received: " + tag);
      }
      // Id 258: 257 / 50 = 5. This is the final case of the whole table.
      case  LAYOUT_VIEWVERTICALROUNDRECTSTATISTICS: {
        if ("layout/view_verticalroundrectstatistics_0".equals(tag)) {
          return new ViewVerticalroundrectstatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_verticalroundrectstatistics is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 251 to 258.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. The caller gets null when the
   * resource id is not in the table, and an exception when the root has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0, which skips the block below and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch. Each case checks it against its expected
      // "layout/<name>_0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 if it is not in the first 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For ids 1 to 258 the index runs from 0 to 5. For example, id 70 gives 69 / 50 = 1, id 251
      // gives 250 / 50 = 5, and id 50 gives 49 / 50 = 0.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown to this mapper.
    return null;
  }

  /**
   * Builds a binding from several root views. Only the five View-array layouts are handled here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is used.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any other known id falls out of this switch and returns null, so single-root layouts must
      // use the View overload.
      switch(localizedLayoutId) {
        // Id 70. This is the same binding class as case 1557, but it gets the whole array.
        case LAYOUT_CARDTYPEEDITLAYOUT: {
          if("layout/cardtypeedit_layout_0".equals(tag)) {
            return new CardtypeeditLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cardtypeedit_layout is invalid. Received: " + tag);
        }
        // Id 196. The full array goes to the constructor.
        case LAYOUT_NONSTATEORDERLISTLAYOUT: {
          if("layout/nonstate_orderlist_layout_0".equals(tag)) {
            return new NonstateOrderlistLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nonstate_orderlist_layout is invalid. Received: " + tag);
        }
        // Id 199. The full array goes to the constructor.
        case LAYOUT_ORDERDETAILINFOLAYOUT: {
          if("layout/orderdetailinfo_layout_0".equals(tag)) {
            return new OrderdetailinfoLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for orderdetailinfo_layout is invalid. Received: " + tag);
        }
        // Id 214. The full array goes to the constructor.
        case LAYOUT_PAYTYPESETTINGLAYOUT: {
          if("layout/paytypesetting_layout_0".equals(tag)) {
            return new PaytypesettingLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paytypesetting_layout is invalid. Received: " + tag);
        }
        // Id 249. The full array goes to the constructor.
        case LAYOUT_VIEWINSTANTORDERLIST: {
          if("layout/view_instant_orderlist_0".equals(tag)) {
            return new ViewInstantOrderlistBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_instant_orderlist is invalid. Received: " + tag);
        }
      }
    }
    // Covers an unknown resource id and any single-root layout.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id. For example, "layout/loadmore_0" gives
   * R.layout.loadmore.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 before unboxing so it can't throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a property id in InnerBrLookup. Ids 0 to 147 are known, and any other id
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call. Its one entry is the mapper for the base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Built on first access by class initialisation, so the table costs nothing until
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 148 covers keys 0 to 147.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(148);

    static {
      // Id 0 is named "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "PROPERTY_1");
      sKeys.put(2, "PROPERTY_2");
      sKeys.put(3, "PROPERTY_3");
      sKeys.put(4, "PROPERTY_4");
      sKeys.put(5, "PROPERTY_5");
      sKeys.put(6, "PROPERTY_6");
      sKeys.put(7, "PROPERTY_7");
      sKeys.put(8, "PROPERTY_8");
      sKeys.put(9, "PROPERTY_9");
      sKeys.put(10, "PROPERTY_10");
      sKeys.put(11, "PROPERTY_11");
      sKeys.put(12, "PROPERTY_12");
      sKeys.put(13, "PROPERTY_13");
      sKeys.put(14, "PROPERTY_14");
      sKeys.put(15, "PROPERTY_15");
      sKeys.put(16, "PROPERTY_16");
      sKeys.put(17, "PROPERTY_17");
      sKeys.put(18, "PROPERTY_18");
      sKeys.put(19, "PROPERTY_19");
      sKeys.put(20, "PROPERTY_20");
      sKeys.put(21, "PROPERTY_21");
      sKeys.put(22, "PROPERTY_22");
      sKeys.put(23, "PROPERTY_23");
      sKeys.put(24, "PROPERTY_24");
      sKeys.put(25, "PROPERTY_25");
      sKeys.put(26, "PROPERTY_26");
      sKeys.put(27, "PROPERTY_27");
      sKeys.put(28, "PROPERTY_28");
      sKeys.put(29, "PROPERTY_29");
      sKeys.put(30, "PROPERTY_30");
      sKeys.put(31, "PROPERTY_31");
      sKeys.put(32, "PROPERTY_32");
      sKeys.put(33, "PROPERTY_33");
      sKeys.put(34, "PROPERTY_34");
      sKeys.put(35, "PROPERTY_35");
      sKeys.put(36, "PROPERTY_36");
      sKeys.put(37, "PROPERTY_37");
      sKeys.put(38, "PROPERTY_38");
      sKeys.put(39, "PROPERTY_39");
      sKeys.put(40, "PROPERTY_40");
      sKeys.put(41, "PROPERTY_41");
      sKeys.put(42, "PROPERTY_42");
      sKeys.put(43, "PROPERTY_43");
      sKeys.put(44, "PROPERTY_44");
      sKeys.put(45, "PROPERTY_45");
      sKeys.put(46, "PROPERTY_46");
      sKeys.put(47, "PROPERTY_47");
      sKeys.put(48, "PROPERTY_48");
      sKeys.put(49, "PROPERTY_49");
      sKeys.put(50, "PROPERTY_50");
      sKeys.put(51, "PROPERTY_51");
      sKeys.put(52, "PROPERTY_52");
      sKeys.put(53, "PROPERTY_53");
      sKeys.put(54, "PROPERTY_54");
      sKeys.put(55, "PROPERTY_55");
      sKeys.put(56, "PROPERTY_56");
      sKeys.put(57, "PROPERTY_57");
      sKeys.put(58, "PROPERTY_58");
      sKeys.put(59, "PROPERTY_59");
      sKeys.put(60, "PROPERTY_60");
      sKeys.put(61, "PROPERTY_61");
      sKeys.put(62, "PROPERTY_62");
      sKeys.put(63, "PROPERTY_63");
      sKeys.put(64, "PROPERTY_64");
      sKeys.put(65, "PROPERTY_65");
      sKeys.put(66, "PROPERTY_66");
      sKeys.put(67, "PROPERTY_67");
      sKeys.put(68, "PROPERTY_68");
      sKeys.put(69, "PROPERTY_69");
      sKeys.put(70, "PROPERTY_70");
      sKeys.put(71, "PROPERTY_71");
      sKeys.put(72, "PROPERTY_72");
      sKeys.put(73, "PROPERTY_73");
      sKeys.put(74, "PROPERTY_74");
      sKeys.put(75, "PROPERTY_75");
      sKeys.put(76, "PROPERTY_76");
      sKeys.put(77, "PROPERTY_77");
      sKeys.put(78, "PROPERTY_78");
      sKeys.put(79, "PROPERTY_79");
      sKeys.put(80, "PROPERTY_80");
      sKeys.put(81, "PROPERTY_81");
      sKeys.put(82, "PROPERTY_82");
      sKeys.put(83, "PROPERTY_83");
      sKeys.put(84, "PROPERTY_84");
      sKeys.put(85, "PROPERTY_85");
      sKeys.put(86, "PROPERTY_86");
      sKeys.put(87, "PROPERTY_87");
      sKeys.put(88, "PROPERTY_88");
      sKeys.put(89, "PROPERTY_89");
      sKeys.put(90, "PROPERTY_90");
      sKeys.put(91, "PROPERTY_91");
      sKeys.put(92, "PROPERTY_92");
      sKeys.put(93, "PROPERTY_93");
      sKeys.put(94, "PROPERTY_94");
      sKeys.put(95, "PROPERTY_95");
      sKeys.put(96, "PROPERTY_96");
      sKeys.put(97, "PROPERTY_97");
      sKeys.put(98, "PROPERTY_98");
      sKeys.put(99, "PROPERTY_99");
      sKeys.put(100, "PROPERTY_100");
      sKeys.put(101, "PROPERTY_101");
      sKeys.put(102, "PROPERTY_102");
      sKeys.put(103, "PROPERTY_103");
      sKeys.put(104, "PROPERTY_104");
      sKeys.put(105, "PROPERTY_105");
      sKeys.put(106, "PROPERTY_106");
      sKeys.put(107, "PROPERTY_107");
      sKeys.put(108, "PROPERTY_108");
      sKeys.put(109, "PROPERTY_109");
      sKeys.put(110, "PROPERTY_110");
      sKeys.put(111, "PROPERTY_111");
      sKeys.put(112, "PROPERTY_112");
      sKeys.put(113, "PROPERTY_113");
      sKeys.put(114, "PROPERTY_114");
      sKeys.put(115, "PROPERTY_115");
      sKeys.put(116, "PROPERTY_116");
      sKeys.put(117, "PROPERTY_117");
      sKeys.put(118, "PROPERTY_118");
      sKeys.put(119, "PROPERTY_119");
      sKeys.put(120, "PROPERTY_120");
      sKeys.put(121, "PROPERTY_121");
      sKeys.put(122, "PROPERTY_122");
      sKeys.put(123, "PROPERTY_123");
      sKeys.put(124, "PROPERTY_124");
      sKeys.put(125, "PROPERTY_125");
      sKeys.put(126, "PROPERTY_126");
      sKeys.put(127, "PROPERTY_127");
      sKeys.put(128, "PROPERTY_128");
      sKeys.put(129, "PROPERTY_129");
      sKeys.put(130, "PROPERTY_130");
      sKeys.put(131, "PROPERTY_131");
      sKeys.put(132, "PROPERTY_132");
      sKeys.put(133, "PROPERTY_133");
      sKeys.put(134, "PROPERTY_134");
      sKeys.put(135, "PROPERTY_135");
      sKeys.put(136, "PROPERTY_136");
      sKeys.put(137, "PROPERTY_137");
      sKeys.put(138, "PROPERTY_138");
      sKeys.put(139, "PROPERTY_139");
      sKeys.put(140, "PROPERTY_140");
      sKeys.put(141, "PROPERTY_141");
      sKeys.put(142, "PROPERTY_142");
      sKeys.put(143, "PROPERTY_143");
      sKeys.put(144, "PROPERTY_144");
      sKeys.put(145, "PROPERTY_145");
      sKeys.put(146, "PROPERTY_146");
      // 147 is the highest key, so a lookup of 148 or more returns null.
      sKeys.put(147, "PROPERTY_147");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: it goes from tag string to resource id. It is built
   * on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There is one entry for each of the 258 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(258);

    static {
      // Keys must match exactly the tag strings that the switch cases compare.
      sKeys.put("layout/accumulatestamp_img_item_0", com.velvovex.r2.R.layout.accumulatestamp_img_item);
      sKeys.put("layout/accumulatestamp_item_0", com.velvovex.r2.R.layout.accumulatestamp_item);
      sKeys.put("layout/activity_aboutus_0", com.velvovex.r2.R.layout.activity_aboutus);
      sKeys.put("layout/activity_appointment_create_0", com.velvovex.r2.R.layout.activity_appointment_create);
      sKeys.put("layout/activity_appointment_homesetting_0", com.velvovex.r2.R.layout.activity_appointment_homesetting);
      sKeys.put("layout/activity_appointment_messages_0", com.velvovex.r2.R.layout.activity_appointment_messages);
      sKeys.put("layout/activity_appointment_retainday_0", com.velvovex.r2.R.layout.activity_appointment_retainday);
      sKeys.put("layout/activity_appointment_selecttime_0", com.velvovex.r2.R.layout.activity_appointment_selecttime);
      sKeys.put("layout/activity_appointment_setting_aboutclerk_0", com.velvovex.r2.R.layout.activity_appointment_setting_aboutclerk);
      sKeys.put("layout/activity_appointment_settingoneservertime_0", com.velvovex.r2.R.layout.activity_appointment_settingoneservertime);
      sKeys.put("layout/activity_bestow_project_0", com.velvovex.r2.R.layout.activity_bestow_project);
      sKeys.put("layout/activity_bindto_existclerk_0", com.velvovex.r2.R.layout.activity_bindto_existclerk);
      sKeys.put("layout/activity_cashier_0", com.velvovex.r2.R.layout.activity_cashier);
      sKeys.put("layout/activity_category_edit_0", com.velvovex.r2.R.layout.activity_category_edit);
      sKeys.put("layout/activity_clerk_edit_0", com.velvovex.r2.R.layout.activity_clerk_edit);
      sKeys.put("layout/activity_clerk_history_salary_0", com.velvovex.r2.R.layout.activity_clerk_history_salary);
      sKeys.put("layout/activity_clerk_pick_0", com.velvovex.r2.R.layout.activity_clerk_pick);
      sKeys.put("layout/activity_commissionsetting_0", com.velvovex.r2.R.layout.activity_commissionsetting);
      sKeys.put("layout/activity_convert_score_0", com.velvovex.r2.R.layout.activity_convert_score);
      sKeys.put("layout/activity_dicountcoupon_0", com.velvovex.r2.R.layout.activity_dicountcoupon);
      sKeys.put("layout/activity_forget_pass_0", com.velvovex.r2.R.layout.activity_forget_pass);
      sKeys.put("layout/activity_gesturesetting_0", com.velvovex.r2.R.layout.activity_gesturesetting);
      sKeys.put("layout/activity_giftdetail_0", com.velvovex.r2.R.layout.activity_giftdetail);
      sKeys.put("layout/activity_home_new_0", com.velvovex.r2.R.layout.activity_home_new);
      sKeys.put("layout/activity_home_page_search_member_0", com.velvovex.r2.R.layout.activity_home_page_search_member);
      sKeys.put("layout/activity_instantpay_0", com.velvovex.r2.R.layout.activity_instantpay);
      sKeys.put("layout/activity_instantpaywx_0", com.velvovex.r2.R.layout.activity_instantpaywx);
      sKeys.put("layout/activity_joinshop_0", com.velvovex.r2.R.layout.activity_joinshop);
      sKeys.put("layout/activity_member_analyse_0", com.velvovex.r2.R.layout.activity_member_analyse);
      sKeys.put("layout/activity_member_edit_0", com.velvovex.r2.R.layout.activity_member_edit);
      sKeys.put("layout/activity_member_pay_0", com.velvovex.r2.R.layout.activity_member_pay);
      sKeys.put("layout/activity_mjblogin_0", com.velvovex.r2.R.layout.activity_mjblogin);
      sKeys.put("layout/activity_modifybaseinfo_0", com.velvovex.r2.R.layout.activity_modifybaseinfo);
      sKeys.put("layout/activity_mysalarydetail_0", com.velvovex.r2.R.layout.activity_mysalarydetail);
      sKeys.put("layout/activity_page_0", com.velvovex.r2.R.layout.activity_page);
      sKeys.put("layout/activity_paytypeqrcodeguide_0", com.velvovex.r2.R.layout.activity_paytypeqrcodeguide);
      sKeys.put("layout/activity_paytypesettinglist_0", com.velvovex.r2.R.layout.activity_paytypesettinglist);
      sKeys.put("layout/activity_project_pick_0", com.velvovex.r2.R.layout.activity_project_pick);
      sKeys.put("layout/activity_recharge_comission_setting_0", com.velvovex.r2.R.layout.activity_recharge_comission_setting);
      sKeys.put("layout/activity_search_member_0", com.velvovex.r2.R.layout.activity_search_member);
      sKeys.put("layout/activity_search_shop_0", com.velvovex.r2.R.layout.activity_search_shop);
      sKeys.put("layout/activity_send_joinshopmessage_0", com.velvovex.r2.R.layout.activity_send_joinshopmessage);
      sKeys.put("layout/activity_setting_notice_0", com.velvovex.r2.R.layout.activity_setting_notice);
      sKeys.put("layout/activity_share_0", com.velvovex.r2.R.layout.activity_share);
      sKeys.put("layout/activity_sheetpicker_0", com.velvovex.r2.R.layout.activity_sheetpicker);
      sKeys.put("layout/activity_shopmanager_comission_setting_0", com.velvovex.r2.R.layout.activity_shopmanager_comission_setting);
      sKeys.put("layout/activity_showweixinqrcodeimg_0", com.velvovex.r2.R.layout.activity_showweixinqrcodeimg);
      sKeys.put("layout/activity_showzhifubaoqrcodeimg_0", com.velvovex.r2.R.layout.activity_showzhifubaoqrcodeimg);
      sKeys.put("layout/activity_sms_sendverifycode_0", com.velvovex.r2.R.layout.activity_sms_sendverifycode);
      sKeys.put("layout/activity_verifycode_login_0", com.velvovex.r2.R.layout.activity_verifycode_login);
      sKeys.put("layout/activity_watermarkgallery_0", com.velvovex.r2.R.layout.activity_watermarkgallery);
      sKeys.put("layout/alertdialog_layout_0", com.velvovex.r2.R.layout.alertdialog_layout);
      sKeys.put("layout/altermemberbalance_0", com.velvovex.r2.R.layout.altermemberbalance);
      sKeys.put("layout/appointment_create_item_remark_0", com.velvovex.r2.R.layout.appointment_create_item_remark);
      sKeys.put("layout/autocomplete_item_0", com.velvovex.r2.R.layout.autocomplete_item);
      sKeys.put("layout/basecomissionsetting_view_0", com.velvovex.r2.R.layout.basecomissionsetting_view);
      sKeys.put("layout/bus_round_item_0", com.velvovex.r2.R.layout.bus_round_item);
      sKeys.put("layout/capture_share_wx_0", com.velvovex.r2.R.layout.capture_share_wx);
      sKeys.put("layout/cardcharge_secondcard_project_item_0", com.velvovex.r2.R.layout.cardcharge_secondcard_project_item);
      sKeys.put("layout/cardinfo_balance_item_0", com.velvovex.r2.R.layout.cardinfo_balance_item);
      sKeys.put("layout/cardinfo_cardname_item_0", com.velvovex.r2.R.layout.cardinfo_cardname_item);
      sKeys.put("layout/cardinfo_footview_0", com.velvovex.r2.R.layout.cardinfo_footview);
      sKeys.put("layout/cardinfo_group_item_0", com.velvovex.r2.R.layout.cardinfo_group_item);
      sKeys.put("layout/cardinfo_opendate_item_0", com.velvovex.r2.R.layout.cardinfo_opendate_item);
      sKeys.put("layout/cardinfo_project_item_0", com.velvovex.r2.R.layout.cardinfo_project_item);
      sKeys.put("layout/cardinfo_valid_price_item_0", com.velvovex.r2.R.layout.cardinfo_valid_price_item);
      sKeys.put("layout/cardlist_createcard_item_0", com.velvovex.r2.R.layout.cardlist_createcard_item);
      sKeys.put("layout/cardrecharge_layout_0", com.velvovex.r2.R.layout.cardrecharge_layout);
      sKeys.put("layout/cardtype_second_item_0", com.velvovex.r2.R.layout.cardtype_second_item);
      // Tag of a View-array layout. getLayoutId resolves it the same way as any other tag.
      sKeys.put("layout/cardtypeedit_layout_0", com.velvovex.r2.R.layout.cardtypeedit_layout);
      sKeys.put("layout/checkcoupontool_item_0", com.velvovex.r2.R.layout.checkcoupontool_item);
      sKeys.put("layout/checkcoupontool_layout_0", com.velvovex.r2.R.layout.checkcoupontool_layout);
      sKeys.put("layout/chosecard_group_item_0", com.velvovex.r2.R.layout.chosecard_group_item);
      sKeys.put("layout/chosecardtype_store_item_0", com.velvovex.r2.R.layout.chosecardtype_store_item);
      sKeys.put("layout/clerkcommission_setting_group_0", com.velvovex.r2.R.layout.clerkcommission_setting_group);
      sKeys.put("layout/clerkcommission_setting_item_0", com.velvovex.r2.R.layout.clerkcommission_setting_item);
      sKeys.put("layout/clerkcommission_setting_item_setted_0", com.velvovex.r2.R.layout.clerkcommission_setting_item_setted);
      sKeys.put("layout/clerkperformaceview_statistics_0", com.velvovex.r2.R.layout.clerkperformaceview_statistics);
      sKeys.put("layout/clerkperformancestatistics_item_0", com.velvovex.r2.R.layout.clerkperformancestatistics_item);
      sKeys.put("layout/clerksalary_commission_item_0", com.velvovex.r2.R.layout.clerksalary_commission_item);
      sKeys.put("layout/clerksalary_extra_item_0", com.velvovex.r2.R.layout.clerksalary_extra_item);
      sKeys.put("layout/clerksalary_layout_0", com.velvovex.r2.R.layout.clerksalary_layout);
      sKeys.put("layout/clerksalary_performance_item01_0", com.velvovex.r2.R.layout.clerksalary_performance_item01);
      sKeys.put("layout/commissiondetail_foot_0", com.velvovex.r2.R.layout.commissiondetail_foot);
      sKeys.put("layout/commissiondetail_item_0", com.velvovex.r2.R.layout.commissiondetail_item);
      sKeys.put("layout/component_checkable_clerktextview_0", com.velvovex.r2.R.layout.component_checkable_clerktextview);
      sKeys.put("layout/component_search_0", com.velvovex.r2.R.layout.component_search);
      sKeys.put("layout/convert_scoredetail_item_0", com.velvovex.r2.R.layout.convert_scoredetail_item);
      sKeys.put("layout/convertstamp_item_0", com.velvovex.r2.R.layout.convertstamp_item);
      sKeys.put("layout/countrycode_group_item_0", com.velvovex.r2.R.layout.countrycode_group_item);
      sKeys.put("layout/countrycode_item_0", com.velvovex.r2.R.layout.countrycode_item);
      sKeys.put("layout/cylinder_item_0", com.velvovex.r2.R.layout.cylinder_item);
      sKeys.put("layout/dialog_accountcreatesuccess_0", com.velvovex.r2.R.layout.dialog_accountcreatesuccess);
      sKeys.put("layout/dialog_accountcreateupgrade_0", com.velvovex.r2.R.layout.dialog_accountcreateupgrade);
      sKeys.put("layout/dialog_accountupdate_0", com.velvovex.r2.R.layout.dialog_accountupdate);
      sKeys.put("layout/dialog_accountupdatesuccess_0", com.velvovex.r2.R.layout.dialog_accountupdatesuccess);
      sKeys.put("layout/dialog_alertmemberbalance_0", com.velvovex.r2.R.layout.dialog_alertmemberbalance);
      sKeys.put("layout/dialog_bindmemberwithwxuser_0", com.velvovex.r2.R.layout.dialog_bindmemberwithwxuser);
      sKeys.put("layout/dialog_meili_0", com.velvovex.r2.R.layout.dialog_meili);
      sKeys.put("layout/dialog_membercomingsource_0", com.velvovex.r2.R.layout.dialog_membercomingsource);
      sKeys.put("layout/dialog_pointrulealter_0", com.velvovex.r2.R.layout.dialog_pointrulealter);
      sKeys.put("layout/edit_commission_perclerkitem_0", com.velvovex.r2.R.layout.edit_commission_perclerkitem);
      sKeys.put("layout/edit_commission_project_ensured_item_0", com.velvovex.r2.R.layout.edit_commission_project_ensured_item);
      sKeys.put("layout/edit_commission_project_item_0", com.velvovex.r2.R.layout.edit_commission_project_item);
      sKeys.put("layout/edit_commission_project_noperformance_item_0", com.velvovex.r2.R.layout.edit_commission_project_noperformance_item);
      sKeys.put("layout/editdpshopcode_layout_0", com.velvovex.r2.R.layout.editdpshopcode_layout);
      sKeys.put("layout/editsecondcard_foot_0", com.velvovex.r2.R.layout.editsecondcard_foot);
      sKeys.put("layout/editsecondcard_item_0", com.velvovex.r2.R.layout.editsecondcard_item);
      sKeys.put("layout/extrabestow_item_0", com.velvovex.r2.R.layout.extrabestow_item);
      sKeys.put("layout/fillinstantorder_project_layout_0", com.velvovex.r2.R.layout.fillinstantorder_project_layout);
      sKeys.put("layout/fragment_appointment_bookdate_0", com.velvovex.r2.R.layout.fragment_appointment_bookdate);
      sKeys.put("layout/fragment_appointment_messages_0", com.velvovex.r2.R.layout.fragment_appointment_messages);
      sKeys.put("layout/fragment_lcomissionsetting_0", com.velvovex.r2.R.layout.fragment_lcomissionsetting);
      sKeys.put("layout/group_project_pick_0", com.velvovex.r2.R.layout.group_project_pick);
      sKeys.put("layout/grouppaydetail_item_0", com.velvovex.r2.R.layout.grouppaydetail_item);
      sKeys.put("layout/homepagefunc_item_0", com.velvovex.r2.R.layout.homepagefunc_item);
      sKeys.put("layout/instant_orderlist_item_0", com.velvovex.r2.R.layout.instant_orderlist_item);
      sKeys.put("layout/item_appointment_craftsmanmodel_0", com.velvovex.r2.R.layout.item_appointment_craftsmanmodel);
      sKeys.put("layout/item_appointment_create_project_0", com.velvovex.r2.R.layout.item_appointment_create_project);
      sKeys.put("layout/item_appointment_create_projectcategory_0", com.velvovex.r2.R.layout.item_appointment_create_projectcategory);
      sKeys.put("layout/item_appointment_create_server_time_0", com.velvovex.r2.R.layout.item_appointment_create_server_time);
      sKeys.put("layout/item_appointment_create_uninstall_0", com.velvovex.r2.R.layout.item_appointment_create_uninstall);
      sKeys.put("layout/item_appointment_datecell_0", com.velvovex.r2.R.layout.item_appointment_datecell);
      sKeys.put("layout/item_appointment_importorder_0", com.velvovex.r2.R.layout.item_appointment_importorder);
      sKeys.put("layout/item_appointment_memberinfo_0", com.velvovex.r2.R.layout.item_appointment_memberinfo);
      sKeys.put("layout/item_appointment_message_0", com.velvovex.r2.R.layout.item_appointment_message);
      sKeys.put("layout/item_appointment_messageprojectmodel_0", com.velvovex.r2.R.layout.item_appointment_messageprojectmodel);
      sKeys.put("layout/item_appointment_retainday_desc_0", com.velvovex.r2.R.layout.item_appointment_retainday_desc);
      sKeys.put("layout/item_appointment_searchmember_0", com.velvovex.r2.R.layout.item_appointment_searchmember);
      sKeys.put("layout/item_appointment_setting_date_0", com.velvovex.r2.R.layout.item_appointment_setting_date);
      sKeys.put("layout/item_appointment_setting_oneservertimedesc_0", com.velvovex.r2.R.layout.item_appointment_setting_oneservertimedesc);
      sKeys.put("layout/item_appointment_settingoneservertime_0", com.velvovex.r2.R.layout.item_appointment_settingoneservertime);
      sKeys.put("layout/item_appointmentmessages_head_0", com.velvovex.r2.R.layout.item_appointmentmessages_head);
      sKeys.put("layout/item_appointmessages_headdate_0", com.velvovex.r2.R.layout.item_appointmessages_headdate);
      sKeys.put("layout/item_bindto_existclerk_0", com.velvovex.r2.R.layout.item_bindto_existclerk);
      sKeys.put("layout/item_bindtoexsitclerk_none_0", com.velvovex.r2.R.layout.item_bindtoexsitclerk_none);
      sKeys.put("layout/item_bold_money_0", com.velvovex.r2.R.layout.item_bold_money);
      sKeys.put("layout/item_buyproducttype_0", com.velvovex.r2.R.layout.item_buyproducttype);
      sKeys.put("layout/item_cashier_editableproject_0", com.velvovex.r2.R.layout.item_cashier_editableproject);
      sKeys.put("layout/item_cashier_project_0", com.velvovex.r2.R.layout.item_cashier_project);
      sKeys.put("layout/item_clerkhistory_salary_0", com.velvovex.r2.R.layout.item_clerkhistory_salary);
      sKeys.put("layout/item_coinearnedrecord_0", com.velvovex.r2.R.layout.item_coinearnedrecord);
      sKeys.put("layout/item_consumehistory_0", com.velvovex.r2.R.layout.item_consumehistory);
      sKeys.put("layout/item_edit_avatar_0", com.velvovex.r2.R.layout.item_edit_avatar);
      sKeys.put("layout/item_giftlist_0", com.velvovex.r2.R.layout.item_giftlist);
      sKeys.put("layout/item_hasdesc_productlist_0", com.velvovex.r2.R.layout.item_hasdesc_productlist);
      sKeys.put("layout/item_joinshop_notice_0", com.velvovex.r2.R.layout.item_joinshop_notice);
      sKeys.put("layout/item_member_pay_clerk_0", com.velvovex.r2.R.layout.item_member_pay_clerk);
      sKeys.put("layout/item_member_pay_project_0", com.velvovex.r2.R.layout.item_member_pay_project);
      sKeys.put("layout/item_memberinfo_bestow_0", com.velvovex.r2.R.layout.item_memberinfo_bestow);
      sKeys.put("layout/item_memberinfo_series_0", com.velvovex.r2.R.layout.item_memberinfo_series);
      sKeys.put("layout/item_memebersign_0", com.velvovex.r2.R.layout.item_memebersign);
      sKeys.put("layout/item_myclerkhistory_salary_0", com.velvovex.r2.R.layout.item_myclerkhistory_salary);
      sKeys.put("layout/item_mysalary_money_0", com.velvovex.r2.R.layout.item_mysalary_money);
      sKeys.put("layout/item_mysalary_title_0", com.velvovex.r2.R.layout.item_mysalary_title);
      sKeys.put("layout/item_order_quantitytrate_0", com.velvovex.r2.R.layout.item_order_quantitytrate);
      sKeys.put("layout/item_paybill_project_0", com.velvovex.r2.R.layout.item_paybill_project);
      sKeys.put("layout/item_paytype_0", com.velvovex.r2.R.layout.item_paytype);
      sKeys.put("layout/item_paytype_entry_0", com.velvovex.r2.R.layout.item_paytype_entry);
      sKeys.put("layout/item_paytypelist_0", com.velvovex.r2.R.layout.item_paytypelist);
      sKeys.put("layout/item_productlist_0", com.velvovex.r2.R.layout.item_productlist);
      sKeys.put("layout/item_project_pick_0", com.velvovex.r2.R.layout.item_project_pick);
      sKeys.put("layout/item_refreshrecyclerview_0", com.velvovex.r2.R.layout.item_refreshrecyclerview);
      sKeys.put("layout/item_selectclerk_0", com.velvovex.r2.R.layout.item_selectclerk);
      sKeys.put("layout/item_shop_0", com.velvovex.r2.R.layout.item_shop);
      sKeys.put("layout/item_smsmarket_filter_0", com.velvovex.r2.R.layout.item_smsmarket_filter);
      sKeys.put("layout/item_stretch_0", com.velvovex.r2.R.layout.item_stretch);
      sKeys.put("layout/item_textview_clerk_0", com.velvovex.r2.R.layout.item_textview_clerk);
      sKeys.put("layout/item_watermark_0", com.velvovex.r2.R.layout.item_watermark);
      sKeys.put("layout/lcomissionsettingdif_item_0", com.velvovex.r2.R.layout.lcomissionsettingdif_item);
      sKeys.put("layout/loadmore_0", com.velvovex.r2.R.layout.loadmore);
      sKeys.put("layout/login_layout_0", com.velvovex.r2.R.layout.login_layout);
      sKeys.put("layout/marketplan_child_0", com.velvovex.r2.R.layout.marketplan_child);
      sKeys.put("layout/marketplan_child01_0", com.velvovex.r2.R.layout.marketplan_child01);
      sKeys.put("layout/marketplan_child02_0", com.velvovex.r2.R.layout.marketplan_child02);
      sKeys.put("layout/marketplan_child03_0", com.velvovex.r2.R.layout.marketplan_child03);
      sKeys.put("layout/marketplan_child04_0", com.velvovex.r2.R.layout.marketplan_child04);
      sKeys.put("layout/marketplan_child05_0", com.velvovex.r2.R.layout.marketplan_child05);
      sKeys.put("layout/marketplan_group_0", com.velvovex.r2.R.layout.marketplan_group);
      sKeys.put("layout/markettool_item_0", com.velvovex.r2.R.layout.markettool_item);
      sKeys.put("layout/member_analyse_circlestatistics_0", com.velvovex.r2.R.layout.member_analyse_circlestatistics);
      sKeys.put("layout/member_analyse_preview_0", com.velvovex.r2.R.layout.member_analyse_preview);
      sKeys.put("layout/member_analyse_preview_item_0", com.velvovex.r2.R.layout.member_analyse_preview_item);
      sKeys.put("layout/member_analyse_preview_page_0", com.velvovex.r2.R.layout.member_analyse_preview_page);
      sKeys.put("layout/member_analyse_roundstatistics_0", com.velvovex.r2.R.layout.member_analyse_roundstatistics);
      sKeys.put("layout/member_analyse_verticalroundstatistics_0", com.velvovex.r2.R.layout.member_analyse_verticalroundstatistics);
      sKeys.put("layout/member_cardanalyse_base_0", com.velvovex.r2.R.layout.member_cardanalyse_base);
      sKeys.put("layout/member_cardanalyse_definetime_0", com.velvovex.r2.R.layout.member_cardanalyse_definetime);
      sKeys.put("layout/member_cardanalyse_page_0", com.velvovex.r2.R.layout.member_cardanalyse_page);
      sKeys.put("layout/member_cardanalyse_second_tabbar_0", com.velvovex.r2.R.layout.member_cardanalyse_second_tabbar);
      sKeys.put("layout/member_cardanalyse_segmentbar_0", com.velvovex.r2.R.layout.member_cardanalyse_segmentbar);
      sKeys.put("layout/member_cardanalyse_timesection_0", com.velvovex.r2.R.layout.member_cardanalyse_timesection);
      sKeys.put("layout/myaccount_head_0", com.velvovex.r2.R.layout.myaccount_head);
      sKeys.put("layout/myaccount_item_0", com.velvovex.r2.R.layout.myaccount_item);
      sKeys.put("layout/myaccount_sub_item_0", com.velvovex.r2.R.layout.myaccount_sub_item);
      // Tag of a View-array layout, also checked by the View[] overload.
      sKeys.put("layout/nonstate_orderlist_layout_0", com.velvovex.r2.R.layout.nonstate_orderlist_layout);
      sKeys.put("layout/orderdetailinfo_commission_item_0", com.velvovex.r2.R.layout.orderdetailinfo_commission_item);
      sKeys.put("layout/orderdetailinfo_discount_coupon_0", com.velvovex.r2.R.layout.orderdetailinfo_discount_coupon);
      // Tag of a View-array layout, also checked by the View[] overload.
      sKeys.put("layout/orderdetailinfo_layout_0", com.velvovex.r2.R.layout.orderdetailinfo_layout);
      sKeys.put("layout/orderdetailinfo_project_labour_item_0", com.velvovex.r2.R.layout.orderdetailinfo_project_labour_item);
      sKeys.put("layout/orderdetailinfo_project_recharge_item_0", com.velvovex.r2.R.layout.orderdetailinfo_project_recharge_item);
      sKeys.put("layout/orderdetailinfo_project_total_item_0", com.velvovex.r2.R.layout.orderdetailinfo_project_total_item);
      sKeys.put("layout/orderdetailinfo_usecoupon_item_0", com.velvovex.r2.R.layout.orderdetailinfo_usecoupon_item);
      sKeys.put("layout/orderdetailinfo_vip_layout_0", com.velvovex.r2.R.layout.orderdetailinfo_vip_layout);
      sKeys.put("layout/orderlist_content_0", com.velvovex.r2.R.layout.orderlist_content);
      sKeys.put("layout/orderlist_foot_0", com.velvovex.r2.R.layout.orderlist_foot);
      sKeys.put("layout/orderlist_header_0", com.velvovex.r2.R.layout.orderlist_header);
      sKeys.put("layout/orderlist_payinfo_item_0", com.velvovex.r2.R.layout.orderlist_payinfo_item);
      sKeys.put("layout/ordertype_item_0", com.velvovex.r2.R.layout.ordertype_item);
      sKeys.put("layout/paybill_search_0", com.velvovex.r2.R.layout.paybill_search);
      sKeys.put("layout/paybill_search_item01_0", com.velvovex.r2.R.layout.paybill_search_item01);
      sKeys.put("layout/paybill_search_item03_0", com.velvovex.r2.R.layout.paybill_search_item03);
      sKeys.put("layout/paybill_search_radio_item_0", com.velvovex.r2.R.layout.paybill_search_radio_item);
      // Tag of a View-array layout, also checked by the View[] overload.
      sKeys.put("layout/paytypesetting_layout_0", com.velvovex.r2.R.layout.paytypesetting_layout);
      sKeys.put("layout/personsetting_layout_0", com.velvovex.r2.R.layout.personsetting_layout);
      sKeys.put("layout/photohistory_item_0", com.velvovex.r2.R.layout.photohistory_item);
      sKeys.put("layout/pop_memberpay_shareapp_0", com.velvovex.r2.R.layout.pop_memberpay_shareapp);
      sKeys.put("layout/posterhistory_item_0", com.velvovex.r2.R.layout.posterhistory_item);
      sKeys.put("layout/proceed_secondcard_layout_0", com.velvovex.r2.R.layout.proceed_secondcard_layout);
      sKeys.put("layout/projectitemedit_layout_0", com.velvovex.r2.R.layout.projectitemedit_layout);
      sKeys.put("layout/projectitemsetting_list_footview_0", com.velvovex.r2.R.layout.projectitemsetting_list_footview);
      sKeys.put("layout/projectitemsetting_list_headview_0", com.velvovex.r2.R.layout.projectitemsetting_list_headview);
      sKeys.put("layout/pullmsg_item_notice_0", com.velvovex.r2.R.layout.pullmsg_item_notice);
      sKeys.put("layout/pullmsg_marketcirle_item_0", com.velvovex.r2.R.layout.pullmsg_marketcirle_item);
      sKeys.put("layout/pullmsg_tablayout_item_0", com.velvovex.r2.R.layout.pullmsg_tablayout_item);
      sKeys.put("layout/register_layout_0", com.velvovex.r2.R.layout.register_layout);
      sKeys.put("layout/resetpassword_layout_0", com.velvovex.r2.R.layout.resetpassword_layout);
      sKeys.put("layout/search_member_group_item_0", com.velvovex.r2.R.layout.search_member_group_item);
      sKeys.put("layout/search_member_item_0", com.velvovex.r2.R.layout.search_member_item);
      sKeys.put("layout/search_member_nullstate_item_0", com.velvovex.r2.R.layout.search_member_nullstate_item);
      sKeys.put("layout/shopcertify_state_0", com.velvovex.r2.R.layout.shopcertify_state);
      sKeys.put("layout/shopmanager_comissiontype_item_0", com.velvovex.r2.R.layout.shopmanager_comissiontype_item);
      sKeys.put("layout/siftmembers_group_item_0", com.velvovex.r2.R.layout.siftmembers_group_item);
      sKeys.put("layout/siftmemebers_item_0", com.velvovex.r2.R.layout.siftmemebers_item);
      sKeys.put("layout/smsmaket_item01_0", com.velvovex.r2.R.layout.smsmaket_item01);
      sKeys.put("layout/smsmarket_group_0", com.velvovex.r2.R.layout.smsmarket_group);
      sKeys.put("layout/smsmarket_item_0", com.velvovex.r2.R.layout.smsmarket_item);
      sKeys.put("layout/spaceview_item_0", com.velvovex.r2.R.layout.spaceview_item);
      sKeys.put("layout/tableitem_input_0", com.velvovex.r2.R.layout.tableitem_input);
      sKeys.put("layout/tableitem_select_0", com.velvovex.r2.R.layout.tableitem_select);
      sKeys.put("layout/tableitem_selectclerk_0", com.velvovex.r2.R.layout.tableitem_selectclerk);
      sKeys.put("layout/threedialog_layout_0", com.velvovex.r2.R.layout.threedialog_layout);
      sKeys.put("layout/title_layout_0", com.velvovex.r2.R.layout.title_layout);
      sKeys.put("layout/update_order_time_0", com.velvovex.r2.R.layout.update_order_time);
      sKeys.put("layout/view_busdata_0", com.velvovex.r2.R.layout.view_busdata);
      sKeys.put("layout/view_busdatadetail_0", com.velvovex.r2.R.layout.view_busdatadetail);
      sKeys.put("layout/view_cashier_projecttype_0", com.velvovex.r2.R.layout.view_cashier_projecttype);
      sKeys.put("layout/view_emptystate_0", com.velvovex.r2.R.layout.view_emptystate);
      // Tag of a View-array layout, also checked by the View[] overload.
      sKeys.put("layout/view_instant_orderlist_0", com.velvovex.r2.R.layout.view_instant_orderlist);
      sKeys.put("layout/view_instantpay_0", com.velvovex.r2.R.layout.view_instantpay);
      sKeys.put("layout/view_instantpay_wx_0", com.velvovex.r2.R.layout.view_instantpay_wx);
      sKeys.put("layout/view_member_sign_0", com.velvovex.r2.R.layout.view_member_sign);
      sKeys.put("layout/view_member_sign_one_0", com.velvovex.r2.R.layout.view_member_sign_one);
      sKeys.put("layout/view_memberinfo_0", com.velvovex.r2.R.layout.view_memberinfo);
      sKeys.put("layout/view_order_remark_0", com.velvovex.r2.R.layout.view_order_remark);
      sKeys.put("layout/view_productlist_0", com.velvovex.r2.R.layout.view_productlist);
      sKeys.put("layout/view_roundrectstatistics_0", com.velvovex.r2.R.layout.view_roundrectstatistics);
      // The last of the 258 entries. It matches internal id 258.
      sKeys.put("layout/view_verticalroundrectstatistics_0", com.velvovex.r2.R.layout.view_verticalroundrectstatistics);
    }
  }
}
