/*
 * Turns chosen-card and member data into the observable models the recharge page binds to, and
 * keeps the charge-date and validity texts in step. bindCardCharge fills a CardChargeModel from a
 * ChoseCardTypeBean and builds its project list with buildProjectItems. It also registers one
 * callback on model.validDate that rewrites every project's validity text whenever that field
 * changes. Charge dates travel as "yyyy/MM/dd" text, with the current day shown as "今天";
 * parseChargeDate and setChargeDate convert between that text and epoch milliseconds for the date
 * picker. Click handlers are forwarded to listeners given through the setters, which are read only
 * at click time.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.CardChargeProjectNum;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.bean.MemberSeriesCardItemVO;
import com.velvovex.r2.httprequest.bean.MemberSeriesCardVO;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.bean.SeriesItemVO;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.CardChargeModel;
import com.velvovex.r2.model.CardChargeProjectItemModel;
import com.velvovex.r2.model.ExtraBestOwItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 充值页数据中介类
 */

public class CardChargeDataMiddle {
    private static final String TAG = "CardChargeDataMiddle";

    /**
     * Makes one row per project, each carrying the count stored in CardChargeProjectNum under that
     * project's id; a null or empty input gives a single placeholder row, so the returned list is
     * never empty.
     */
    public List<ExtraBestOwItemModel> buildExtraItems(List<ProjectItemInfo> projectItemInfos) {
        List<ExtraBestOwItemModel> dataList = new ArrayList<>();
        if (ListUtil.isEmpty(projectItemInfos)) {
            dataList.add(createDefaultExtraItem());
        } else {
            for (ProjectItemInfo projectItemInfo : projectItemInfos) {
                ExtraBestOwItemModel data = new ExtraBestOwItemModel();
                data.label.set("附加赠送项目");
                data.bestOwItem.set(projectItemInfo.getName());
                data.count.set(CardChargeProjectNum.INSTANCE.getNum(projectItemInfo.getId()));
                data.showNoneStatus.set(false);
                data.clickable.set(true);
                dataList.add(data);
            }
        }
        return dataList;
    }

    /**
     * Compares formatted day strings, so any time on the current calendar day is shown as "今天"
     * rather than as a date.
     */
    private String formatChargeDate(Long time) {
        String dateStr = TimeFormatUtil.formatTimestamp(time, "yyyy/MM/dd");
        if (dateStr.equals(TimeFormatUtil.formatTimestamp(ShopInfoConstant.currentTimeMillis(), "yyyy/MM/dd"))) {
            return "今天";
        } else {
            return dateStr;
        }
    }

    /**
     * Reverses formatChargeDate: "今天" maps to the current time, not to midnight, and any other
     * text is parsed with the same "yyyy/MM/dd" pattern.
     */
    public long parseChargeDate(String dateStr) {
        if ("今天".equals(dateStr)) {
            return ShopInfoConstant.currentTimeMillis();
        } else {
            return TimeFormatUtil.parseTime(dateStr, "yyyy/MM/dd");
        }
    }

    public void setChargeDate(Activity activity, Long time, CardChargeModel model) {
        // A null pick leaves the stored date unchanged.
        if (time == null) {
            return;
        }
        // Future times are clamped to now after a toast, e.g. picking tomorrow shows the toast and
        // then stores "今天".
        if (time > ShopInfoConstant.currentTimeMillis()) {
            Toast.makeText(activity, "只能选择以前的日期", Toast.LENGTH_SHORT).show();
            time = ShopInfoConstant.currentTimeMillis();
        }
        String dateStr = formatChargeDate(time.longValue());
        model.chargeDate.set(dateStr);
    }

    /**
     * A null or empty stored date becomes "今天", so a freshly bound page starts on the current day.
     */
    private String formatDateOrToday(String inputDate) {
        if (StringTools.isEmpty(inputDate)) {
            return "今天";
        } else {
            return inputDate;
        }
    }

    /**
     * Returns null rather than an empty list when there is no card or it has no series items, so
     * callers must handle null.
     */
    public List<CardChargeProjectItemModel> buildProjectItems(ChoseCardTypeBean chosenCard) {
        if (chosenCard == null) {
            return null;
        }
        List<SeriesItemVO> seriesItems = chosenCard.getSeriesItems();
        if (ListUtil.isEmpty(seriesItems)) {
            return null;
        }
        // One expiry is computed once and shared by every item; a validMonths of 0 shows "无限期"
        // instead of that date.
        long validDate = calcValidUntil(chosenCard);
        String dateStr = TimeFormatUtil.formatTimestamp(validDate, "有效期至yyyy/MM/dd");
        List<CardChargeProjectItemModel> dataList = new ArrayList<>();
        for (SeriesItemVO item : seriesItems) {
            CardChargeProjectItemModel data = new CardChargeProjectItemModel();
            data.name.set(item.getName());
            data.count.set(item.getQuantity());
            if (chosenCard.getValidMonths() == 0) {
                data.validData.set("无限期");
            } else {
                data.validData.set(dateStr);
            }
            // outDate comes from a lexicographic string comparison of the getShopName() text
            // against the decimal text of validDate, e.g. "1700000000000" against "1702592000000"
            // differs at the fourth character, '0' < '2', so the result is negative and outDate is
            // false.
            String compareChargeDate = ShopInfoConstant.getShopName();
            int compareResult = StringTools.nullToEmpty(compareChargeDate).compareTo(String.valueOf(validDate));
            data.outDate.set(compareResult > 0);
            dataList.add(data);
        }
        return dataList;
    }

    private long calcValidUntil(ChoseCardTypeBean chosenCard) {
        return addMonthsToNow(chosenCard.getValidMonths());
    }

    /**
     * Parses the string from ShopInfoConstant.getShopName() as epoch milliseconds, so null or
     * non-numeric text makes Long.parseLong throw NumberFormatException. Calendar.add then adds
     * calendar months and clamps the day, e.g. Jan 31 plus 1 month gives the last day of February.
     */
    private long addMonthsToNow(int validMonths) {
        long now;
        String chargeDateStr = ShopInfoConstant.getShopName();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(chargeDateStr));
        calendar.add(Calendar.MONTH, validMonths);
        now = calendar.getTimeInMillis();
        return now;
    }

    /**
     * Flattens every item of every member series card into one list. Cards without items are
     * skipped, and null is returned for missing info or an empty card list.
     */
    public List<CardChargeProjectItemModel> buildVipProjectItems(VipDetailInfo vipDetailInfo) {
        if (vipDetailInfo == null) {
            return null;
        }
        List<MemberSeriesCardVO> seriesCards = vipDetailInfo.getSeriesCards();
        if (ListUtil.isEmpty(seriesCards)) {
            return null;
        }
        List<CardChargeProjectItemModel> dataList = new ArrayList<>();
        for (MemberSeriesCardVO card : seriesCards) {
            List<MemberSeriesCardItemVO> seriesItems = card.getSeriesItems();
            if (ListUtil.isNotEmpty(seriesItems)) {
                for (MemberSeriesCardItemVO itemVO : seriesItems) {
                    CardChargeProjectItemModel data = new CardChargeProjectItemModel();
                    data.name.set(itemVO.getItemName());
                    data.count.set(itemVO.getLeftQuantity());
                    // An empty validDate means the item never expires, so outDate is forced to
                    // false.
                    boolean unlimited = StringTools.isEmpty(itemVO.getValidDate());
                    if (unlimited) {
                        data.validData.set("无限期");
                        data.outDate.set(false);
                    } else {
                        String validDate = itemVO.getValidDate();
                        String dateStr = TimeFormatUtil.formatTimestampString(validDate, "有效期至yyyy/MM/dd");
                        data.validData.set(dateStr);
                        // Here expiry compares the home page info's getNow() text with the item's
                        // validDate text as strings, so outDate is true only when the first sorts
                        // after the second.
                        int compareResult = StringTools.nullToEmpty(ShopInfoConstant.getHomePageInfo().getNow()).compareTo(String.valueOf(validDate));
                        data.outDate.set(compareResult > 0);
                    }
                    dataList.add(data);
                }
            }
        }
        return dataList;
    }


    /**
     * Reads the text as a month count added to the base time in addMonthsToNow. Any failure, such
     * as "无限期", an empty string or an error inside addMonthsToNow, is logged and yields 0.
     */
    private long parseValidUntil(String validDateStr) {
        long result;
        try {
            int validDate = Integer.parseInt(validDateStr);
            result = addMonthsToNow(validDate);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "getValidDate: ", e);
            result = 0;
        }
        return result;
    }

    /**
     * Placeholder row: showNoneStatus is on, and the row stays clickable.
     */
    private ExtraBestOwItemModel createDefaultExtraItem() {
        ExtraBestOwItemModel data = new ExtraBestOwItemModel();
        data.bestOwItem.set("根据店内实际情况，可不填");
        data.label.set("附加赠送项目");
        data.showNoneStatus.set(true);
        data.clickable.set(true);
        return data;
    }

    public void bindCardCharge(final Activity activity, final Context context, ChoseCardTypeBean chosenCard, final CardChargeModel model) {
        // A null card leaves the model untouched.
        if (chosenCard == null) {
            return;
        }
        String rmbSignStr = context.getString(R.string.rmbsign);
        String defaultDateStr = model.chargeDate.get();
        defaultDateStr = formatDateOrToday(defaultDateStr);
        model.chargeDate.set(defaultDateStr);
        // A new date-click listener is built on every bind, capturing this object, the model and
        // the activity.
        model.choseChargeDateClick.set(new ChargeDateClickListener(this, context, model, activity));
        model.cardName.set(chosenCard.getName());
        model.isCardDeleted.set(!chosenCard.isAvailable());
        // Amounts arrive in cents and are shown in yuan via MoneyConvertUtil; a cardType of 1
        // marks a store card.
        model.rechargeMoney.set(MoneyConvertUtil.centsToYuan(chosenCard.getRechargeMoney()));
        model.bestOwMoney.set(MoneyConvertUtil.centsToYuan(chosenCard.getBestowMoney()));
        model.cardType.set(chosenCard.getCardType());
        model.isStoreCard.set(chosenCard.getCardType() == 1);
        // The project list must be set before validDate below, because the callback returns early
        // when cardProjectList is null or empty.
        model.cardProjectList.set(buildProjectItems(chosenCard));
        model.sellPrice.set(rmbSignStr + MoneyConvertUtil.centsToYuan(chosenCard.getRechargeMoney()));
        // The callback is created and registered only on the first bind, so repeated binds do not
        // stack callbacks; it keeps the model captured on that first bind.
        if (validDateCallback == null) {
            validDateCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    List<CardChargeProjectItemModel> cardProjectList = model.cardProjectList.get();
                    if (ListUtil.isEmpty(cardProjectList)) {
                        return;
                    }
                    long validDate = parseValidUntil(model.validDate.get());
                    String endDateStr;
                    // "无限期", "0" or empty text mean no expiry. Any other text is a month count,
                    // e.g. "12" gives the base time plus 12 months, formatted as "有效期至yyyy/MM/dd".
                    if ("无限期".equals(model.validDate.get())||"0".equals(model.validDate.get())||StringTools.isEmpty(model.validDate.get())) {
                        endDateStr = "无限期";
                    } else {
                        // NovalidDate is cleared here, and this callback never sets it back to
                        // true.
                        model.NovalidDate.set(false);
                        endDateStr = TimeFormatUtil.formatTimestamp(validDate, "有效期至yyyy/MM/dd");
                    }
                    // The same end-date text overwrites every item's validity text, replacing what
                    // buildProjectItems set.
                    for (CardChargeProjectItemModel cardChargeProjectItemModel : cardProjectList) {
                        cardChargeProjectItemModel.validData.set(endDateStr);
                    }
                }
            };
            model.validDate.addOnPropertyChangedCallback(validDateCallback);
        }
        // Set after registration, so the callback can rewrite each item's validity text from the
        // card's month count.
        model.validDate.set(chosenCard.getValidMonths() + "");
        // The three click wrappers read their listener fields when clicked, so setters called
        // after binding still take effect, and a null listener makes the click do nothing.
        model.ensureOb.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ensureClickListener != null) {
                    ensureClickListener.onClick(v);
                }
            }
        });
        model.clerkChoiceOb.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clerkClickListener != null) {
                    clerkClickListener.onClick(v);
                }
            }
        });
        model.choseCardTypeOb.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardTypeClickListener != null) {
                    cardTypeClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Optional handlers given through the setters below; while null, the matching click is
     * ignored.
     */
    private View.OnClickListener cardTypeClickListener;
    private View.OnClickListener clerkClickListener;
    private View.OnClickListener ensureClickListener;
    private Observable.OnPropertyChangedCallback validDateCallback;

    public void setCardTypeClickListener(View.OnClickListener cardTypeClickListener) {
        this.cardTypeClickListener = cardTypeClickListener;
    }

    public void setClerkClickListener(View.OnClickListener clerkClickListener) {
        this.clerkClickListener = clerkClickListener;
    }

    public void setEnsureClickListener(View.OnClickListener ensureClickListener) {
        this.ensureClickListener = ensureClickListener;
    }

    public void applyUnlimitedValidity(CardChargeModel model, boolean unlimited) {
        // Acts only when unlimited is true; false leaves the current texts as they are and does
        // not restore dates.
        if (!unlimited) {
            return;
        }
        List<CardChargeProjectItemModel> cardProjectList = model.cardProjectList.get();
        // A null or empty project list has nothing to update.
        if (ListUtil.isEmpty(cardProjectList)) {
            return;
        }
        for (CardChargeProjectItemModel cardChargeProjectItemModel : cardProjectList) {
            cardChargeProjectItemModel.validData.set("无限期");
        }
    }
}
