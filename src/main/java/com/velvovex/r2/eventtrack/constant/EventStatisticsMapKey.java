/*
 * Collects strings for analytics event data. Short ASCII words such as time, identity, date, from
 * and status sit beside Chinese text labels. The class has only static final fields, so each value
 * is inlined into callers at compile time. Several fields share one value, so code that receives
 * the text alone cannot tell which field produced it.
 */
package com.velvovex.r2.eventtrack.constant;

public class EventStatisticsMapKey
{
    public static final String HOME_PAGE_OPEN_CARD = "首页开卡";
    public static final String MONTHLY_INCOME = "月收入";
    public static final String OLD_MEMBER_RECHARGE = "老会员充值";
    public static final String TIME = "time";
    public static final String NEW_MEMBER_OPEN_CARD = "新会员开卡";
    public static final String MEMBER = "会员";
    public static final String RECEIPT_PAGE = "收款页面";
    public static final String WECHAT_MARKETING_ENTRANCE = "微营销入口";
    public static final String CUSTOMER_INFO = "顾客资料";
    public static final String RESERVATION_DE_INVITE = "预约（去邀约）";
    public static final String SCATTERED_CUSTOMER_CONSUME = "散客消费";
    public static final String HOME_PAGE = "首页";
    public static final String MEMBER_CONSUME = "会员消费";
    public static final String MY_ACCOUNT_PAGE = "我的账户页";
    public static final String ENTER_COUPON_CODE = "输入券码";
    public static final String DISPLAY = "展示";
    public static final String SCAN = "扫一扫";
    public static final String HIDE = "隐藏";
    public static final String RETURN_HOME_PAGE = "返回首页";
    public static final String MANUAL_INPUT = "手动输入";
    public static final String BUY_LIST = "去买单";
    /**
     * SCAN2 holds the same text as SCAN. equals returns true for the pair, and because equal
     * string literals are interned they are the same object, so a receiver cannot tell which
     * constant was used.
     */
    public static final String SCAN2 = "扫一扫";
    public static final String SCATTERED_ORDER = "散客订单";
    public static final String MEMBER_ORDER = "会员订单";
    public static final String EDIT_STATUS = "编辑状态";
    public static final String SHORTCUT_MODE = "快捷方式";
    /**
     * The STATE_ON and STATE_OFF families (plain, _2, _3 and _4) hold only two distinct texts, one
     * for on and one for off. Choosing a numbered variant changes nothing in the resulting value.
     */
    public static final String STATE_ON = "开";
    public static final String STATE_OFF = "关";
    public static final String STATE_ON_2 = "开";
    public static final String STATE_OFF_2 = "关";
    public static final String STATE_ON_3 = "开";
    public static final String STATE_OFF_3 = "关";
    /**
     * SUCCESS and FAILURE hold different texts from OPEN_CARD_SUCCESS and OPEN_CARD_FAILURE, and
     * IS_SUCCESS below is the ASCII isSuccess. These are separate strings even though their names
     * overlap.
     */
    public static final String SUCCESS = "成功";
    public static final String FAILURE = "失败";
    public static final String OPEN_CARD_SUCCESS = "开通成功";
    public static final String OPEN_CARD_FAILURE = "开通失败";
    public static final String MEMBER_DETAIL_BUY_LIST = "会员详情页“去买单”";
    public static final String IDENTITY = "identity";
    public static final String AFTER_RECHARGE_POPUP_BUY_LIST = "充值后弹窗“去买单”";
    /**
     * IDENTITY and IDENTITY_TWO hold different values, identity and identity2, so they never
     * compare equal.
     */
    public static final String IDENTITY_TWO = "identity2";
    public static final String BUY_SEARCH_RESULT = "买单搜索结果";
    public static final String DATE = "date";
    public static final String RECENT_THREE_MONTHS_STORE_LIST = "最近三个月到店列表";
    public static final String SEARCH_FOR = "search_For";
    public static final String FROM = "from";
    public static final String ADDED = "added";
    public static final String BY = "by";
    public static final String MODIFY_TO = "modify_To";
    public static final String BACK_TO = "back_to";
    /**
     * TAPPED is the only ASCII value here that starts with an upper-case letter. A case-sensitive
     * lookup for tapped would not match it.
     */
    public static final String TAPPED = "Tapped";
    public static final String ADJUSTED = "adjusted";
    public static final String CLASSFY = "classfy";
    public static final String PROJECT = "project";
    public static final String STATUS = "status";
    public static final String IS_SUCCESS = "isSuccess";
    public static final String SHOP_OWNER = "店主";
    public static final String STORE_MANAGER = "店长";
    public static final String CLERK = "店员";
    public static final String DAY = "日";
    public static final String WEEK = "周";
    public static final String MONTH = "月";
    public static final String NUMBER = "数字";
    public static final String OTHER = "其他";
    public static final String OPEN_CARD_PAGE = "开卡页面";
    public static final String MEMBER_PAGE = "会员页面";
    public static final String BUY_LIST_PAGE = "买单页面";
    public static final String WECHAT = "微信";
    public static final String ALIPAY = "支付宝";
    public static final String TOPSPEED_PAYMENT_PAGE = "极速买单页";
    public static final String ORDER_PAGE = "订单页";
    public static final String SALARY_PAGE = "薪资页";
    public static final String OVERVIEW_CHART = "总览图";
    public static final String SLIDE_DATA_SECTION = "滑动数据部分";
    public static final String MAKE_POSTERS_PAGE = "制作海报页";
    public static final String UPLOAD_CLIENT_PHOTO = "上传客照";
    public static final String APPOINTMENT = "预约";
    public static final String POSTER_PREVIEW = "海报预览";
    public static final String CLIENT_PHOTO_PREVIEW = "客照预览";
    public static final String CLIENT_PHOTO = "客照";
    public static final String POSTER = "海报";
    public static final String STORED_VALUE_CARD_RECHARGE = "储值卡充值";
    public static final String TIME_CARD_RECHARGE = "次卡充值";
    public static final String STORED_VALUE_CARD = "储值卡";
    public static final String TIME_CARD = "次卡";
    public static final String STATE_ON_4 = "开";
    public static final String STATE_OFF_4 = "关";
    public static final String CONFIRM = "确定";
    public static final String CANCEL = "取消";
    public static final String DAILY_INCOME = "日收入";
}
