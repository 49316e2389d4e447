/*
 * Gathers the string ids of custom analytics events as public static final constants, with no
 * methods or state. Each value is a compile-time constant, so the Java compiler copies it into
 * every class that references it, and a changed value only takes effect in callers that are
 * recompiled. Values are case-sensitive and are not derived from the field names, so a name and
 * its string can differ in parts, spelling or case. Most values start with a verb-like prefix such
 * as click_, enter_, modify_, change_, status_ or delete_, followed by underscore-joined CamelCase
 * parts.
 */
package com.velvovex.r2.eventtrack.constant;

/**
 * 友盟自定义事件统计的所有事件
 *
 */
public class EventStatistics
{
    /**
     * No code here reads these fields by position or loops over them, so declaration order carries
     * no meaning and a new id can go anywhere. The prefix before the first underscore is not
     * limited to a fixed set: add_ and withdraw_ here sit beside click_, modify_, return_, move_,
     * dismiss_ and others further down.
     */
    public static final String ADD_GROUP_PURCHASE_TICKET = "add_GroupPurchaseTicket";
    public static final String WITHDRAW_ORDER = "withdraw_Order";
    public static final String CLICK_BTN_SEAL_SETTINGS_PAGE_OPEN = "click_Btn_SealSettingsPage_Open";
    public static final String CLICK_BTN_USE_COUPONS_PAGE_ENTER_COUPONS_NUMBERS = "click_Btn_UseCouponsPage_enterCouponsNumbers";
    public static final String MODIFY_PAYMENT_TYPE_IN_RECHARGE_PROCESS = "modify_PaymentType_InRechargeProcess";
    public static final String CLICK_BTN_COUPON_CHECKING_PAGE_OPEN = "click_Btn_CouponCheckingPage_Open";
    public static final String CLICK_BTN_MARKETING_PROGRAM_PAGE_SEAL = "click_Btn_MarketingProgramPage_Seal";
    public static final String CLICK_BTN_MSG_PAGE_MORE_NEW_MSG = "click_Btn_MsgPage_MoreNewMsg";
    public static final String RETURN_AFTER_RECHARGE_SUCCESS = "return_AfterRechargeSuccess";
    /**
     * The value begins with click_Btn_ although the field name has no BTN part, and the
     * recharge-success alert id a few lines below does the same. For example, a test for ids
     * starting with click_Btn_ includes this one even though its name begins CLICK_AFTER, so read
     * the value itself rather than inferring it from the name.
     */
    public static final String CLICK_AFTER_PAYMENT_SUCCESS_ALERT_VIEW_CHECK_DEDUCTION_WAGE = "click_Btn_AfterPaymentSuccess_AlertView_CheckDeductionWage";
    public static final String CLICK_BTN_MEMBER_DETAIL_PAGE_ACCUMULATED_SEAL = "click_Btn_MembeDetailPage_AccumulaedSeal";
    public static final String CLICK_AFTER_PAYMENT_ALERT_VIEW_TO_AUTHENTICATE = "click_AfterPayment_AlertView_toAuthenticate";
    public static final String CLICK_ACCUMULATED_RECHARGE = "click_AccumulatedRecharge";
    public static final String CLICK_AFTER_RECHARGE_SUCCESS_ALERT_VIEW_CHECK_DEDUCTION_WAGE = "click_Btn_AfterRechargeSuccess_AlertView_CheckDeductionWage";
    public static final String CLICK_BTN_SEAL_PAGE_OK_BUTTON = "click_Btn_SealPage_OKButton";
    /**
     * click_Btn_HomePage is also the exact start of the longer home-page ids declared further
     * down, such as click_Btn_HomePage_NotJoin and click_Btn_HomePage_SignIn. A
     * startsWith("click_Btn_HomePage") test therefore matches this id and all of those. It misses
     * the business-data id, whose value uses homePage with a lower-case h. Use equals on whole
     * values when one exact event is meant.
     */
    public static final String CLICK_BTN_HOME_PAGE = "click_Btn_HomePage";
    public static final String CLICK_ACCUMULATED_CONSUME = "click_AccumulaedConsume";
    public static final String MODIFY_PAY_BILL_PAGE_SERVICE_MENU_MONEY = "modify_PayBillPage_ServiceMenuMoney";
    public static final String CLICK_WHAT_IS_THE_SEAL = "click_WhatIsTheSeal";
    public static final String CLICK_ACCUMULATED_POINT_HISTORY = "click_AccumulatedPointHistory";
    public static final String CLICK_OPTION_PURCHASE_CLASSIFY = "click_Option_PurchaseClassify";
    public static final String MODIFY_PAY_BILL_PAGE_PAYMENT_TYPE_MONEY = "modify_PayBillPage_PaymentTypeMoney";
    public static final String CLICK_CASH_SERVICE_PROJECT = "click_CashServiveProject";
    public static final String CLICK_BTN_RECEIPT_PAGE = "click_Btn_ReceiptPage";
    public static final String CLICK_BTN_PURCHASE_HOME_PAGE_TOP_RIGHT_CORNER_DATA_CHOSE = "click_Btn_PurchaseHomePage_TopRightCornerDataChose";
    public static final String MODIFY_RECHARGE_PROCESS_PAGE_PAYMENT_TYPE_MONEY = "modify_RechargeProcessPage_PaymentTypeMoney";
    public static final String CLICK_BTN_AFTER_OLD_MEMBER_ENTER_CHANGE_BALANCE = "click_Btn_AfterOldMemberEnter_ChangeBalance";
    public static final String CLICK_BTN_CLERK_REGISTER_PAGE_SURE = "click_Btn_ClerkRegisterPage_Sure";
    /**
     * This value breaks the verb-first pattern by starting with purchaseList_. The id itself holds
     * no number, even though it names a distance and a stay time. The standing-time id further
     * down also breaks the pattern, starting with an upper-case page name and no verb.
     */
    public static final String PURCHASE_LIST_PULL_UP_DISTANCE_AND_STAY_TIME = "purchaseList_pullUpDistanceAndStayTime";
    /**
     * Lower-case btn appears in this value and in a few others below: the deduction-wage edit, the
     * WeChat QR code account and the provisional-order OK button ids. Most click ids use Btn
     * instead. String comparison is case-sensitive, so click_btn_X and click_Btn_X would be two
     * separate ids; copy the value exactly when reporting or matching it.
     */
    public static final String CLICK_BTN_SALARY_PAGE_UNFOLDING = "click_btn_SalaryPage_Unfolding";
    public static final String CLICK_MESSAGE_MARKETING = "click_MessageMarketing";
    public static final String CLICK_BTN_HOME_PAGE_NOT_JOIN = "click_Btn_HomePage_NotJoin";
    public static final String ENTER_PURCHASE_DETAIL_PAGE = "enter_PurchaseDetail_Page";
    /**
     * The two payment-settings ids share the click_Btn_PaymentSettingsPage_ prefix and differ only
     * in the QR code they name: UseAlipayQRCode here and UseWeChatQRCode a few lines below.
     */
    public static final String CLICK_BTN_PAYMENT_SETTINGS_PAGE_USE_ALIPAY_QR_CODE = "click_Btn_PaymentSettingsPage_UseAlipayQRCode";
    public static final String CLICK_WHAT_IS_THE_MESSAGE_MARKETING = "click_WhatIsTheMessageMarketing";
    public static final String ENTER_APPLY_TO_JOIN_PAGE = "enter_ApplyToJoinPage";
    public static final String CLICK_LABOUR_DETAIL = "click_LabourDetail";
    public static final String CLICK_BTN_PAYMENT_SETTINGS_PAGE_USE_WE_CHAT_QR_CODE = "click_Btn_PaymentSettingsPage_UseWeChatQRCode";
    public static final String CLICK_BTN_AFTER_MESSAGE_MARKETING_ALERT_VIEW = "click_Btn_AfterMessageMarketing_AlertView";
    public static final String CLICK_BTN_APPLY_TO_JOIN_PAGE_SEND = "click_Btn_ApplyToJoinPage_Send";
    public static final String CLICK_SALE_CARD_DETAIL = "click_SaleCardDetail";
    public static final String CLICK_BTN_PURCHASE_DETAIL_PAGE_DEDUCTION_WAGE_EDIT = "click_btn_PurchaseDetailPage_DeductionWageEdit";
    public static final String STANDING_BUSINESS_DATA_PAGE_STANDING_TIME = "StandingBusinessDataPage_StandingTime";
    public static final String CLICK_BTN_PAYROLL_LIST_PAGE_PAYROLL = "click_Btn_PayrollListPage_Payroll";
    public static final String CLICK_SALARY = "click_Salary";
    public static final String MODIFY_MODIFY_DEDUCTION_WAGE_PAGE_COMMISSION_PERCENTAGE = "modify_ModifyDeductionWagePage_CommissionPercentage";
    public static final String CLICK_BTN_AFTER_PAYMENT_SUCCESS_ALERT_VIEW_GO_TO_SEAL = "click_Btn_AfterPaymentSuccess_AlertView_GoToSeal";
    public static final String CLICK_BTN_EMPLOYEE_SETTINGS_PAGE_INVITE = "click_Btn_EmployeeSettingsPage_invite";
    public static final String ENTER_SALARY_PASSWORD_INPUT = "enter_SalaryPasswordInput";
    public static final String MODIFY_MODIFY_DEDUCTION_WAGE_PAGE_ITEM_COMMISSION_SALARY = "modify_ModifyDeductionWagePage_ItemCommissionSalary";
    public static final String CLICK_BTN_MARKETING_PROGRAM_PAGE_MESSAGE_MARKETING = "click_Btn_MarketingProgramPage_MessageMarketing";
    /**
     * The message-page ids share the prefix click_Btn_MsgPage_ and differ in their last part:
     * MoreNewMsg, application, UseSkill, Notice and LittleAssistant. That last part keeps its own
     * case, as in the lower-case application here.
     */
    public static final String CLICK_BTN_MSG_PAGE_APPLICATION = "click_Btn_MsgPage_application";
    public static final String CLICK_CHECK_LEAVE_EMPLOYEE = "click_CheckLeaveEmployee";
    public static final String CLICK_BTN_HOME_PAGE_TOPSPEED_PAYMENT = "click_Btn_HomePage_TopspeedPayment";
    public static final String CLICK_BTN_HOME_PAGE_SIGN_IN = "click_Btn_HomePage_SignIn";
    public static final String CLICK_BANNER = "click_Banner";
    public static final String CLICK_SALE_CARD_PERFORMANCE = "click_SaleCardPerformance";
    /**
     * The topspeed payment page has three ids under click_Btn_TopspeedPaymentPage_: Payment,
     * PlusSign and Delete. The home-page entry to that page is a separate
     * click_Btn_HomePage_TopspeedPayment id.
     */
    public static final String CLICK_BTN_TOPSPEED_PAYMENT_PAGE_PAYMENT = "click_Btn_TopspeedPaymentPage_Payment";
    public static final String CLICK_BTN_HOME_PAGE_CURRENT_MONTH_ACCUMULATED_POINTS = "click_Btn_HomePage_CurrentMonthAccumulatedPoints";
    public static final String CLICK_BTN_ACCOUNT_PAGE_ACCOUNT = "click_Btn_AccountPage_Account";
    public static final String CHANGE_EMPLOYEE_PERFORMANCE_DATE = "change_EmployeePerformanceDate";
    public static final String CLICK_BTN_TOPSPEED_PAYMENT_PAGE_PLUS_SIGN = "click_Btn_TopspeedPaymentPage_PlusSign";
    public static final String CLICK_AFTER_ACCUMULATED_POINTS_ALERT_VIEW_HOW_TO_GET_MORE_POINTS = "click_AfterAccumulatedPoints_AlertView_HowToGetMorePoints";
    /**
     * The intelligent-input ids use two different prefixes. This one uses
     * click_Btn_IntelligentInput_, while the item, service-time, manicurists, name and phone ids
     * use click_Btn_IntelligentInpuPage_. A prefix match written for one form does not catch the
     * other, so list the values one by one if they must be handled as a group.
     */
    public static final String CLICK_BTN_INTELLIGENT_INPUT_INPUT = "click_Btn_IntelligentInput_Input";
    public static final String CLICK_BTN_LABOUR_DETAIL_TOP_RIGHT_CORNER_CHOOSE_DATE = "click_Btn_LabourDetail_TopRightCornerChooseDate";
    public static final String CLICK_BTN_TOPSPEED_PAYMENT_PAGE_DELETE = "click_Btn_TopspeedPaymentPage_Delete";
    public static final String CLICK_ACCUMULATED_POINT_RULE = "click_AccumulatedPointRule";
    public static final String CLICK_BTN_INTELLIGENT_INPUT_PAGE_ITEM = "click_Btn_IntelligentInpuPage_Item";
    public static final String CLICK_BTN_SALE_CARD_DETAIL_TOP_RIGHT_CORNER_CHOOSE_DATE = "click_Btn_SaleCardDetail_TopRightCornerChooseDate";
    public static final String CLICK_BTN_WE_CHAT_QR_CODE_PAGE_ACCOUNT = "click_btn_WeChatQRCodePage_Account";
    public static final String CLICK_BTN_PAYMENT_RIGHT_NOW = "click_Btn_PaymentRightNow";
    public static final String CLICK_BTN_INTELLIGENT_INPUT_PAGE_SERVICE_TIME = "click_Btn_IntelligentInpuPage_ServiceTime";
    public static final String CLICK_SALARY_PAGE_TOP_RIGHT_CORNER_HISTORICAL_SALARY = "click_SalaryPage_TopRightCornerHistoricalSalary";
    public static final String ENTER_PROVISIONAL_ORDER_PAGE = "enter_ProvisionalOrder_Page";
    public static final String CLICK_BTN_APPOINTMENT_SHARE_RIGHT_NOW = "click_Btn_AppointmentShareRightNow";
    public static final String CLICK_BTN_INTELLIGENT_INPUT_PAGE_MANICURISTS = "click_Btn_IntelligentInpuPage_Manicurists";
    public static final String CLICK_SALARY_PAGE_CHANGE_SALARY_DATE_TO_EARLY = "click_SalaryPage_ChangeSalaryDateToEarly";
    public static final String CLICK_BTN_PROVISIONAL_ORDER_PAGE_OK_BUTTON = "click_btn_ProvisionalOrderPage_OKButton";
    public static final String CLICK_BTN_MEMBER_ENTER_RIGHT_NOW = "click_Btn_MemberEnterRightNow";
    public static final String CLICK_BTN_INTELLIGENT_INPUT_PAGE_NAME = "click_Btn_IntelligentInpuPage_Name";
    public static final String CLICK_BTN_BASE_SALARY_EDIT = "click_Btn_BaseSalaryEdit";
    /**
     * The income-page date ids come in pairs under the change_ prefix rather than click_. The
     * daily-income page has otherMonths and otherDate, and the monthly-income page has otherYears
     * and otherMouths.
     */
    public static final String CHANGE_DAILY_INCOME_PAGE_OTHER_MONTHS = "change_DailyIncomePage_otherMonths";
    public static final String CLICK_BTN_WHAT_IS_THE_INCOME = "click_Btn_WhatIsTheIncome";
    public static final String CLICK_BTN_INTELLIGENT_INPUT_PAGE_PHONE = "click_Btn_IntelligentInpuPage_Phone";
    public static final String CLICK_BTN_LABOUR_COMMISSION_RATIO_EDIT = "click_Btn_LabourCommissionRatioEdit";
    public static final String CHANGE_DAILY_INCOME_PAGE_OTHER_DATE = "change_DailyIncomePage_otherDate";
    public static final String CLICK_HOME_PAGE_HIDE = "click_HomePage_Hide";
    public static final String CLICK_PICTURE_ZOOM_B = "click_Picture_Zoom_b";
    public static final String CLICK_BTN_SALE_CARD_COMMISSION_RATIO_EDIT = "click_Btn_SaleCardCommissionRatioEdit";
    public static final String ENTER_MONTHLY_INCOME_PAGE = "enter_MonthlyIncome_Page";
    public static final String CLICK_BTN_HOME_PAGE_NEW_USERS_TASK = "click_Btn_HomePage_NewUsersTask";
    public static final String CLICK_BTN_APPOINTMENT_SETTINGS_PAGE_PER_SEVICE_TIME = "click_Btn_AppointmentSettingsPage_PerSeviceTime";
    public static final String CLICK_BTN_CHECK_LABOUR_DETAIL = "click_Btn_CheckLaboruDetail";
    public static final String CHANGE_MONTHLY_INCOME_PAGE_OTHER_YEARS = "change_MonthlyIncomePage_otherYears";
    public static final String CLICK_BTN_NEW_USERS_TASK_PAGE_TO_COMPLETE = "click_Btn_NewUsersTaskPage_toComplete";
    public static final String CLICK_BTN_APPOINTMENT_LIST_PAGE_PHONE = "click_Btn_AppointmentListPage_Phone";
    public static final String CLICK_BTN_SALE_CARD_DETAIL = "click_Btn_SaleCardDetail";
    public static final String CHANGE_MONTHLY_INCOME_PAGE_OTHER_MOUTHS = "change_MonthlyIncomePage_otherMouths";
    public static final String CLICK_BTN_NEW_USERS_TASK_PAGE_ENTER_MARKETING = "click_Btn_NewUsersTaskPage_enterMarketing";
    /**
     * The members-detail ids share the prefix click_Btn_MembersDetailPage_. The accumulated-seal
     * id near the top uses click_Btn_MembeDetailPage_ instead, so grouping by page prefix puts
     * that id apart from these three.
     */
    public static final String CLICK_BTN_MEMBERS_DETAIL_PAGE_PHONE = "click_Btn_MembersDetailPage_Phone";
    public static final String ADJUST_EMPLOYEE_SALARY_BY_HAND = "adjust_EmployeeSalaryByHand";
    public static final String CLICK_BTN_EMPLOYEE_SETTINGS_PAGE_RECRUIT = "click_Btn_EmployeeSettingsPage_Recruit";
    public static final String CLICK_BTN_MSG_PAGE_USE_SKILL = "click_Btn_MsgPage_UseSkill";
    public static final String CLICK_BTN_MEMBERS_DETAIL_PAGE_MESSAGE = "click_Btn_MembersDetailPage_Message";
    public static final String CLICK_BTN_REGISTER = "click_Btn_Register";
    public static final String CLICK_BTN_CONFIRM_SALARY = "click_Btn_ConfirmSalary";
    public static final String CLICK_BTN_HOME_PAGE_MARKETING = "click_Btn_HomePage_Marketing";
    public static final String CLICK_BTN_MSG_PAGE_NOTICE = "click_Btn_MsgPage_Notice";
    public static final String CLICK_BTN_MEMBERS_DETAIL_PAGE_ADD_GIFT_ITEM = "click_Btn_MembersDetailPage_AddGiftItem";
    public static final String CLICK_BTN_FORGET_PWD = "click_Btn_Forgetpwd";
    public static final String CLICK_ADVANCED_CONFIRM_SALARY = "click_AdvancedConfirmSalary";
    public static final String CLICK_BTN_MARKETING_PAGE_MARKETING_PROGRAM = "click_Btn_MarketingPage_MarketingProgram";
    public static final String CLICK_BTN_MSG_PAGE_LITTLE_ASSISTANT = "click_Btn_MsgPage_LittleAssistant";
    public static final String CLICK_BTN_GIFT_ITEMS_ACCOUNT_PAGE_LINK_IN_RECHARGE_DETAIL_PAGE = "click_Btn_GiftItemsAccountPage_linkInRechargeDetailPage";
    public static final String CLICK_BTN_SHOP_INFO_PAGE_BACK = "click_Btn_ShopInfoPage_Back";
    public static final String CLICK_PERSONAL_SETTINGS = "click_PersonalSettings";
    public static final String CLICK_BTN_MARKETING_PAGE_TOOLKIT = "click_Btn_MarketingPage_toolkit";
    public static final String CLICK_MARKETING_PAGE_ALERT_VIEW_NEW_USERS_TASK = "click_MarketingPage_AlertView_NewUsersTask";
    public static final String CLICK_BTN_GIFT_ITEMS_ACCOUNT_PAGE_LINK_SEAL_CASH_RECORD = "click_Btn_GiftItemsAccountPage_linkSealCashRecord";
    public static final String CLICK_BTN_BIND_CLERK_PAGE_BACK = "click_Btn_BindclerkPage_Back";
    public static final String CLICK_SERVICE_MENU = "click_ServiceMenu";
    public static final String CLICK_BTN_MARKETING_PROGRAM_PAGE_FULL_SENT = "click_Btn_MarketingProgramPage_FullSent";
    public static final String CLICK_BUSINESS_DATA_PAGE_PAGE_BUSINESS_DATA_EXAMPLE = "click_BusinessDataPagePage_BusinessDataExample";
    /**
     * Several ids carry Nembers in their values as in their names: this data-analysis id, the
     * cards and members analysis pages with their change buttons, and the time button. A search
     * for Nembers finds all of them. Among them, only the two members-analysis ids also contain
     * Members.
     */
    public static final String CLICK_BTN_NEMBERS_HOME_PAGES_DATA_ANALYSIS = "click_Btn_NembersHomePages_DataAnalysis";
    public static final String CLICK_BTN_HOME_PAGE_MSG = "click_Btn_HomePage_Msg";
    public static final String CLICK_SHOP_DATA = "click_ShopData";
    public static final String CLICK_BTN_MARKETING_PROGRAM_PAGE_FRIEND_CIRCLE_ADVERTISE = "click_Btn_MarketingProgramPage_FriendCircleAdvertise";
    public static final String CLICK_BTN_QUESTION_MARK = "click_Btn_QuestionMark";
    public static final String ENTER_NEMBERS_DATA_CARDS_ANALYSIS_PAGE = "enter_NembersDataCardsAnalysisPage";
    public static final String CLICK_BTN_HOME_PAGE_BUSINESS_DATA = "click_Btn_homePage_BusinessData";
    public static final String CLICK_MEMBER_CARD_TYPE = "click_MemberCardType";
    public static final String CLICK_BTN_TOOLKIT_PAGE_MAKE_POSTERS = "click_Btn_ToolkitPage_MakePosters";
    public static final String CLICK_BTN_SETTINGS_PAGE_FEEDBACK = "click_Btn_SettingsPage_Feedback";
    public static final String ENTER_NEMBERS_DATA_MEMBERS_ANALYSIS_PAGE = "enter_NembersDataMembersAnalysisPage";
    public static final String CLICK_BTN_HOME_PAGE_PAYMENT = "click_Btn_HomePage_Payment";
    public static final String CLICK_EMPLOYEE_SETTINGS = "click_EmployeeSettings";
    public static final String CLICK_BTN_TOOLKIT_PAGE_UPLOAD_CLIENT_PHOTO = "click_Btn_ToolkitPage_UploadClientPhoto";
    public static final String CLICK_BTN_HOME_PAGE_APPOINTMENT = "click_Btn_HomePage_appointment";
    public static final String CLICK_BTN_NEMBERS_DATA_CARDS_ANALYSIS_PAGE_CHANGE = "click_Btn_NembersDataCardsAnalysisPage_Change";
    public static final String CLICK_BTN_HOME_PAGE_MEMBER = "click_Btn_HomePage_Member";
    public static final String CLICK_ABOUT_R2 = "click_AboutR2";
    public static final String CLICK_BTN_SHARE = "click_Btn_Share";
    /**
     * OPEN_PUSH, DELETE_PUSH and RECEIVE_PUSH share the _Push ending and differ only in the verb
     * before it (open_, delete_, receive_). A check on the ending alone cannot tell them apart.
     */
    public static final String OPEN_PUSH = "open_Push";
    public static final String CLICK_BTN_NEMBERS_DATA_MEMBERS_ANALYSIS_PAGE_CHANGE = "click_Btn_NembersDataMembersAnalysisPage_Change";
    public static final String CLICK_BTN_HOME_PAGE_EMPLOYEE_PERFORMANCE = "click_Btn_HomePage_EmployeePerformance";
    public static final String CLICK_QUITE = "click_Quite";
    /**
     * There are three distinct share ids: click_Btn_Share and two click_Btn_SharePage_ ids, one
     * ending WeChatFriendsWeChatMoments and one ending only WeChatMoments. The moments-only value
     * is not a prefix of the other, but click_Btn_Share is a prefix of both page ids, so
     * startsWith on it matches all three.
     */
    public static final String CLICK_BTN_SHARE_PAGE_WE_CHAT_FRIENDS_WE_CHAT_MOMENTS = "click_Btn_SharePage_WeChatFriendsWeChatMoments";
    public static final String DELETE_PUSH = "delete_Push";
    public static final String CLICK_BTN_NEMBERS_DATA_ANALYSIS_PAGES_TIME = "click_Btn_NembersDataAnalysisPages_Time";
    public static final String CLICK_BTN_HOME_PAGE_INDENT = "click_Btn_HomePage_Indent";
    public static final String DRAG_BTN_SERVICE_MUNU = "drag_Btn_ServiceMunu";
    public static final String CLICK_BTN_SHARE_PAGE_WE_CHAT_MOMENTS = "click_Btn_SharePage_WeChatMoments";
    public static final String RECEIVE_PUSH = "receive_Push";
    public static final String CLICK_BTN_HOME_PAGE_SETTINGS = "click_Btn_HomePage_Settings";
    public static final String CLICK_BTN_SERVICE_MENU_PAGE_TOP_RIGHT_CORNER_GROUPS_MANAGEMENT = "click_Btn_ServiceMenuPage_TopRigntCornerGroupsManagement";
    public static final String CHANGE_MAKE_POSTERS_PAGE_PORTER = "change_MakePostersPage_Porter";
    public static final String CLICK_BTN_CONSUME_DATE = "click_Btn_ConsumeDate";
    public static final String SEARCH_MEMBER_INPUT_CONTENT = "search_MemberInputContent";
    /**
     * Four ids end in _InClassifiedManagement, each with its own verb: delete_Classfy,
     * move_ClassfyOrder, click_Btn_addClassfy and edit_ClassfideName. Matching on that ending
     * collects all four. A search for Classfy finds only the other three, and it also picks up
     * other ids such as the classify deduction switch.
     */
    public static final String DELETE_CLASSFY_IN_CLASSIFIED_MANAGEMENT = "delete_Classfy_InClassifiedManagement";
    public static final String CLICK_BTN_SAVE_TO_PHOTOS_ABUM = "click_Btn_SaveToPhotosAbum";
    public static final String CLICK_BTN_EDIT_CONSUME_DATE = "click_Btn_EditConsumeDate";
    public static final String ENTER_PAY_BILL_PAGE = "enter_PayBill_Page";
    public static final String MOVE_CLASSFY_ORDER_IN_CLASSIFIED_MANAGEMENT = "move_ClassfyOrder_InClassifiedManagement";
    public static final String CLICK_BTN_SAVE_TO_DIAN_WU_TONG = "click_Btn_SaveToDianWuTong";
    public static final String CLICK_BTN_EDIT_NEW_OLD_MEMBER_BALANCE = "click_Btn_EditNewOldMemberBalance";
    public static final String NEW_MEMBER_OPEN_CARD_ENTRANCE = "newMemberOpenCard_Entrance";
    public static final String CLICK_BTN_ADD_CLASSFY_IN_CLASSIFIED_MANAGEMENT = "click_Btn_addClassfy_InClassifiedManagement";
    public static final String CLICK_BTN_MAKE_POSTERS_PAGE_SAVED_POSTERS = "click_Btn_MakePostersPage_SavedPosters";
    public static final String CLICK_BTN_DEDUCTION_OVERVIEW = "click_Btn_DeductionOverview";
    public static final String ENTER_OLD_MEMBER_ENTERING_PAGE = "enter_OldMemberEntering_Page";
    public static final String EDIT_CLASSFIDE_NAME_IN_CLASSIFIED_MANAGEMENT = "edit_ClassfideName_InClassifiedManagement";
    public static final String CLICK_BTN_SAVED_POSTERS = "click_Btn_SavedPosters";
    /**
     * Five ids end in DeductionSwitch, each under click_Btn_: classify, service project,
     * client-appointed employee, employee bring-client, and its extra-deduction variant. The two
     * switch ids under status_ end in DiscountSwitch and AuthoritySwitch instead, so a test on the
     * DeductionSwitch ending separates the two kinds.
     */
    public static final String CLICK_BTN_CLASSFY_DEDUCTION_SWITCH = "click_Btn_ClassfyDeductionSwitch";
    public static final String ENTER_RECHARGE_PAGE = "enter_Recharge_Page";
    public static final String REMOVE_SERVICE_PROJECT = "remove_ServiceProject";
    public static final String CLICK_BTN_PREVIEW_PAGE_DELETE = "click_Btn_PreviewPage_Delete";
    public static final String CLICK_BTN_SERVICE_PROJECT_DEDUCTION_SWITCH = "click_Btn_ServiveProjectDeductionSwitch";
    public static final String CLICK_BTN_MEMBER_REMARK_EDIT = "click_Btn_MemberRemarkEdit";
    public static final String CLICK_ADD_SERVICE_PROJECT = "click_AddServiceProject";
    public static final String CLICK_BTN_MAKE_POSTERS_PAGE_INPUT_SHOP_NAME = "click_Btn_MakePostersPage_InputShopName";
    public static final String CLICK_BTN_CLIENT_APPOINT_EMPLOYEE_DEDUCTION_SWITCH = "click_Btn_ClientAppointEmployeeDeductionSwitch";
    public static final String CLICK_BTN_OTHER_PROJECT_EDIT = "click_Btn_OtherProjectEdit";
    public static final String STATUS_N_TO_DISCOUNT_SWITCH = "status_NtoDiscountSwitch";
    public static final String CLICK_BTN_UPLOAD_CLIENT_PHOTOS_PAGE_MODIFY_SHOP_NAME = "click_Btn_UploadClientPhotosPage_ModifyShopName";
    public static final String CLICK_BTN_EMPLOYEE_BRINGCLIENT_DEDUCTION_SWITCH = "click_Btn_EmployeeBringclientDeductionSwitch";
    public static final String MODIFY_HANDLE_EMPLOYEE = "modify_HandleEmployee";
    public static final String CLICK_EMPLOYEE_SETTINGS_PAGE_LEAVE = "click_EmployeeSettingsPage_Leave";
    public static final String CLICK_BTN_UPLOAD_CLIENT_PHOTOS_PAGE_SAVED_CLIENT_PHOTOS = "click_Btn_UploadClientPhotosPage_SavedClientPhotos";
    public static final String CLICK_BTN_EMPLOYEE_BRINGCLIENT_EXTRA_DEDUCTION_SWITCH = "click_Btn_EmployeeBringclientExtraDeductionSwitch";
    public static final String MODIFY_MEMBER_CONSUME_CARD_MONEY = "modify_MemberConsumeCardMoney";
    public static final String CLICK_BTN_EMPLOYEE_SETTINGS_PAGE_TOP_RIGHT_CORNER_ADD = "click_Btn_EmployeeSettingsPage_TopRightCornerAdd";
    public static final String CLICK_BTN_RECHARGE_PROCESS_PAGE_BONUS_SERVICE_MENU = "click_Btn_RechargeProcessPage_BonusServiceMenu";
    public static final String CLICK_BTN_EDIT_SHOP_MANAGER_EXTRA_DEDUCTION_PAGE_SURE = "click_Btn_EditShopManagerExtraDeductionPage_Sure";
    public static final String CLICK_PAY_PROCESS_ADD_PAYMENT_TYPE = "click_PayProcess_AddPaymentType";
    public static final String STATUS_SHOP_MANAGER_AUTHORITY_SWITCH = "status_ShopManagerAuthoritySwitch";
    public static final String CLICK_MEMBER_CARD_TYPE_PAGE_LIST_TIME_CARD = "click_MemberCardTypePage_List_TimeCard";
    public static final String CLICK_BTN_CHANG_SHOP_MANAGER_EXTRA_DEDUCTION_ALL_PERFORMANCE = "click_Btn_ChangShopManagerExtraDeduction_AllPerformance";
    public static final String MODIFY_SCATTERED_GUEST_PAYMENT_TOLERANT_PAYMENT_TYPE = "modify_ScatteredGuestPayment_TolerantPaymentType";
    public static final String DELETE_MEMBER_CARD_TYPE = "delete_MemberCardType";
    public static final String CLICK_BTN_DELETE_TIME_CARD = "click_Btn_DeleteTimeCard";
    public static final String CLICK_BTN_CHECK_DEDUCTION_COUNT_MODE_EXTRA_DEDUCTION_EXCEPT = "click_Btn_CheckDeductionCountMode_ExtraDeductionExcept";
    public static final String CLICK_BTN_MEMBER_SIGNATURE_PAGE_REWRITE = "click_Btn_MemberSignaturePage_Rewrite";
    /**
     * DISMISS_EMPLOYEE and DELETE_SEPARATING_EMPLOYEE are separate ids with different verbs,
     * dismiss_ and delete_. The employee-settings leave id earlier in the class is a third
     * employee id, with click_ and no Btn part.
     */
    public static final String DISMISS_EMPLOYEE = "dismiss_Employee";
    public static final String CLICK_BTN_IN_RECHARGE_TIME_CARD_PAGE_CHANGE_INDATE = "click_Btn_InRechargeTimeCardPage_ChangeIndate";
    public static final String CLICK_BTN_CHECK_APPOINT_EMPLOYEE = "click_Btn_CheckAppointEmployee";
    public static final String CLICK_MEMBER_SIGNATURE_PAGE_CLOSE_TOP_RIGHT_CORNER = "click_MemberSignaturePage_CloseTopRightCorner";
    public static final String DELETE_SEPARATING_EMPLOYEE = "delete_SeparatingEmployee";
    public static final String CLICK_BTN_IN_RECHARGE_PAGE_ADD_ADDITIONAL_SERVIVE_PROJECT = "click_Btn_InRechargePage_AddAdditionalServiveProject";
    /**
     * This is the only value in the class that starts with an upper-case Enter_. The other
     * page-entry ids use enter_, so startsWith("enter_") skips this one.
     */
    public static final String ENTER_DEDUCTION_SETTINGS_PAGE_AFTER_ADD_CLASSFY_OR_SERVIVE_PROJECT = "Enter_DeductionSettingsPage_AfterAddClassfyORServiveProject";
    public static final String PAYMENT_SUCCESS = "payment_Success";
    public static final String DELETE_MEMBER = "delete_Member";
    public static final String CLICK_BTN_OLD_MEMBER_ENTERING_PAGE_CANCEL_CHECK = "click_Btn_OldMemberEnteringPage_CancelCheck";
    public static final String CLICK_BTN_SALARY_PAGE_CHANGE_SLALARY = "click_Btn_SalaryPage_ChangeSlalary";
    /**
     * The group-purchase ticket appears in two ids: add_GroupPurchaseTicket at the top of the
     * class and this modify_PaymentType_AfterAddGroupPurchaseTicket. The payment-type change
     * during recharge is a third, separate modify_PaymentType_ id.
     */
    public static final String MODIFY_PAYMENT_TYPE_AFTER_ADD_GROUP_PURCHASE_TICKET = "modify_PaymentType_AfterAddGroupPurchaseTicket";
    public static final String DELETE_ORDER = "delete_Order";
    public static final String CLICK_BTN_OLD_MEMBER_ENTERING_PAGE_ADD_TIME_CARD = "click_Btn_OldMemberEnteringPage_AddTimeCard";
    /**
     * The other coupon id near the top, click_Btn_UseCouponsPage_enterCouponsNumbers, shares no
     * prefix with this click_Btn_PayBillPage_UseCoupons value. A prefix match on either one
     * therefore does not bring in the other.
     */
    public static final String CLICK_BTN_PAY_BILL_PAGE_USE_COUPONS = "click_Btn_PayBillPage_UseCoupons";


}
