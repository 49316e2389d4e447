/*
 * Backs one commission row of an order, keeping each commission's typed text, its parsed number
 * and a shared running total in step while the user edits. The constructor registers the change
 * callbacks before loading values from the ItemCommissionVO, so the initial values pass through
 * those callbacks. Base and extra commission each have a rate string, a rate, a money string and a
 * money amount. Editing a rate recomputes money from the performance amount, and editing money
 * recomputes the rate; each recalculation shifts totalMoney by the difference from the amount last
 * counted (preMoney or extraPreMoney). Rate-to-money and money-to-rate steps run 10 ms later on a
 * Handler and act only while their own field has focus, so a value written from the other
 * direction does not bounce back.
 */
package com.velvovex.r2.model;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.os.Handler;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.httprequest.bean.ItemCommissionVO;
import com.velvovex.r2.httprequest.bean.OrderCommissionBean;
import com.velvovex.r2.tools.util.ArithHelper;
import com.velvovex.r2.util.EditTextChangeUtil;
import com.velvovex.r2.util.MoneyConvertUtil;

public class EditCommissionProjectItemModel extends BaseModel
{
    /**
     * Base commission amount in cents last counted into totalMoney. Each recalculation subtracts
     * it before adding the new amount; for example, with a total of 8000, preMoney 1000 and a new
     * amount of 1500, the total becomes 8500 and preMoney becomes 1500.
     */
    private long preMoney = 0;
    /**
     * Extra commission counterpart of preMoney, used in the same subtract-then-add way by the
     * extra callbacks.
     */
    private long extraPreMoney = 0;
    /**
     * Created with the constructing thread's Looper; every delayed callback below is posted here
     * with a 10 ms delay.
     */
    private Handler handler = new Handler();

    /**
     * Read by the delayed rate callback, which recomputes money only while this is true; the
     * listener below is built from it by EditTextChangeUtil.toFocusListener.
     */
    public final ObservableBoolean isRateHasFocus = new ObservableBoolean();
    public final ObservableField<ClearEditText.OnFocusChangedListener> isRateHasFocusOb =
            EditTextChangeUtil.toFocusListener(isRateHasFocus);
    /**
     * Gates the money-to-rate recalculation in the same way.
     */
    public final ObservableBoolean isMoneyHasFocus = new ObservableBoolean();
    public final ObservableField<ClearEditText.OnFocusChangedListener> isMoneyHasFocusOb =
            EditTextChangeUtil.toFocusListener(isMoneyHasFocus);
    /**
     * Gates the extra rate-to-money recalculation.
     */
    public final ObservableBoolean isExtraRateHasFocus = new ObservableBoolean();
    public final ObservableField<ClearEditText.OnFocusChangedListener> isExtraRateHasFocusOb =
            EditTextChangeUtil.toFocusListener(isExtraRateHasFocus);
    /**
     * Gates the extra money-to-rate recalculation.
     */
    public final ObservableBoolean isExtraMoneyHasFocus = new ObservableBoolean();
    public final ObservableField<ClearEditText.OnFocusChangedListener> isExtraMoneyHasFocusOb =
            EditTextChangeUtil.toFocusListener(isExtraMoneyHasFocus);
    public final ObservableBoolean isinputtyperateOb = new ObservableBoolean(true);
    /**
     * Performance amount in cents; it is the base that both rates are multiplied by, and a change
     * to it updates isRateEditable.
     */
    public final ObservableLong realPayMoney = new ObservableLong();//业绩金额
    public final ObservableField<String> projectName = new ObservableField<>();
    public final ObservableField<String> rateStr = new ObservableField<>();//提成比例String
    public final ObservableDouble rate = new ObservableDouble();//提成比例
    public final ObservableField<String> moneyStr = new ObservableField<>();//提成金额String
    public final ObservableLong money = new ObservableLong();//提成金额
    /**
     * Not final, because setTotalMoney can swap in another instance; the callbacks read this field
     * when they run, so they update whichever instance is current.
     */
    public ObservableLong totalMoney = new ObservableLong();//总提成金额,可被引用赋值
    /**
     * Set to false only when the order is already confirmed; both money callbacks and both rate
     * callbacks then do nothing.
     */
    public final ObservableBoolean isEditable = new ObservableBoolean(true);
    /**
     * Changed only by the realPayMoney callback. Both the base and the extra rate callbacks check
     * it.
     */
    public final ObservableBoolean isRateEditable = new ObservableBoolean(true);
    /**
     * Built from rateStr by EditTextChangeUtil.createTextWatcher; moneyWatcher below is built the
     * same way from moneyStr.
     */
    public final ObservableField<ClearEditText.OnClearTextWatcher> rateWatcher = EditTextChangeUtil.createTextWatcher(rateStr);
    public final ObservableField<ClearEditText.OnClearTextWatcher> moneyWatcher = EditTextChangeUtil.createTextWatcher(moneyStr);

    public final ObservableBoolean hasExtraCommission = new ObservableBoolean();
    public final ObservableField<String> extraMoneyStr = new ObservableField<>();//额外提成金额String
    public final ObservableField<String> extraRateStr = new ObservableField<>();//额外提成比例String
    public final ObservableField<ClearEditText.OnClearTextWatcher> extraRateWatcher =
            EditTextChangeUtil.createTextWatcher(extraRateStr);
    public final ObservableDouble extraRate = new ObservableDouble();//额外提成比例
    public final ObservableLong extraMoney = new ObservableLong();//额外提成金额
    public final ObservableField<ClearEditText.OnClearTextWatcher> extraMoneyWatcher =
            EditTextChangeUtil.createTextWatcher(extraMoneyStr);
    public final ObservableField<String> rateLabel = new ObservableField<>();
    public final ObservableField<String> moneyLabel = new ObservableField<>();
    public final ObservableField<String> extraMoneyLabel = new ObservableField<>();
    public final ObservableField<String> extraRateLabel = new ObservableField<>();
    /**
     * True when the rate is 0 but the money is not. For example, rate 0 with money 500 gives true,
     * and rate 0 with money 0 gives false.
     */
    public final ObservableBoolean isFixedCommission = new ObservableBoolean();
    public final ObservableBoolean extraIsFixedCommission = new ObservableBoolean();

    /**
     * Callbacks are registered first, so the sets in initProperty fire them. For example, setting
     * moneyStr immediately updates money, while the delayed rate and money handlers return early
     * because no field has focus yet.
     */
    public EditCommissionProjectItemModel(ItemCommissionVO itemCommissionVOs,
            OrderCommissionBean orderCommissionBean)
    {
        initPropertyChange(itemCommissionVOs);
        initProperty(itemCommissionVOs, orderCommissionBean);
    }

    /**
     * Copies the VO into the observables and records preMoney and extraPreMoney, so the first edit
     * adjusts totalMoney by the correct difference. It then picks labels, the fixed-commission
     * flags and the row layout.
     */
    private void initProperty(final ItemCommissionVO itemCommissionVO, OrderCommissionBean orderCommissionBean)
    {
        // Any status other than NOT_CONFIRMED counts as confirmed.
        boolean hasConfirmed = (orderCommissionBean.getConfirmStatus() != OrderCommissionBean.NOT_CONFIRMED);
        realPayMoney.set(itemCommissionVO.getPerformanceMoney());
        projectName.set(itemCommissionVO.getItemName());
        rate.set(itemCommissionVO.getCommissionRate());
        extraRate.set(itemCommissionVO.getExtraCommissionRate());
        money.set(itemCommissionVO.getCommissionMoney());
        preMoney = money.get();
        extraMoney.set(itemCommissionVO.getExtraCommissionMoney());
        extraPreMoney = extraMoney.get();

        //初始状态下赋值比例
        if (itemCommissionVO.getPerformanceMoney() == 0)
        {
            rateStr.set("-");
            extraRateStr.set("-");
        }
        else
        {
            rateStr.set(MoneyConvertUtil.formatArith(itemCommissionVO.getCommissionRate()));
            extraRateStr.set(MoneyConvertUtil.formatArith(itemCommissionVO.getExtraCommissionRate()));
        }
        //初始状态下赋值金额
        extraMoneyStr.set(MoneyConvertUtil.centsToYuan(itemCommissionVO.getExtraCommissionMoney()));
        moneyStr.set(MoneyConvertUtil.centsToYuan(itemCommissionVO.getCommissionMoney()));
        hasExtraCommission.set(itemCommissionVO.isHasExtraCommission());
        extraMoneyLabel.set("额外提成金额");
        extraRateLabel.set("额外提成比例");
        // The base labels depend on whether the item has an appointed commission; the extra labels
        // are fixed.
        if (itemCommissionVO.isHasAppointCommission())
        {
            rateLabel.set("指定提成比例");
            moneyLabel.set("指定提成金额");
        }
        else
        {
            rateLabel.set("基础提成比例");
            moneyLabel.set("基础提成金额");
        }
        isFixedCommission.set(itemCommissionVO.getCommissionRate() == 0
                && itemCommissionVO.getCommissionMoney() != 0);
        extraIsFixedCommission.set(itemCommissionVO.getExtraCommissionRate() == 0
                && itemCommissionVO.getExtraCommissionMoney() != 0);
        // Confirmation is checked first, so a confirmed row uses the ensured layout even when its
        // performance is zero. layoutType values 0, 1 and 2 pair with the three layouts.
        if (hasConfirmed)
        {
            //已经确认了
            isEditable.set(false);
            layoutType.set(0);
            BR.set(120);
            layout.set(R.layout.edit_commission_project_ensured_item);
        }
        else if (itemCommissionVO.getPerformanceMoney() == 0)
        {
            layoutType.set(1);
            BR.set(120);
            layout.set(R.layout.edit_commission_project_noperformance_item);
        }
        else
        {
            layoutType.set(2);
            BR.set(120);
            layout.set(R.layout.edit_commission_project_item);
        }
    }

    /**
     * The base commission callbacks are wired before the extra ones.
     */
    private void initPropertyChange(final ItemCommissionVO itemCommissionVO)
    {
        this.initCommissionProperty(itemCommissionVO);
        this.initExtraCommissionProperty(itemCommissionVO);
    }

    private void initCommissionProperty(final ItemCommissionVO itemCommissionVO)
    {
        // Makes the rates non-editable while the performance amount is zero. ObservableLong
        // notifies only when the value actually changes.
        realPayMoney.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                if (realPayMoney.get() == 0)
                {
                    isRateEditable.set(false);
                }
                else
                {
                    isRateEditable.set(true);
                }
            }
        });

        // Parses the rate text 10 ms later, and not at all when performance is zero, so the "-"
        // placeholder is never parsed as a rate.
        rateStr.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (itemCommissionVO.getPerformanceMoney() == 0)
                        {
                            return;
                        }
                        rate.set(MoneyConvertUtil.parsePercentToFloat(rateStr.get()));
                    }
                }, 10);

            }
        });

        // Unlike the other callbacks, this one converts the text to cents immediately rather than
        // posting.
        moneyStr.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                money.set(MoneyConvertUtil.parseYuanToCents(moneyStr.get()));
            }
        });
        // Turns an edited rate into money: newMoney = multiplyToCents(rate, realPayMoney). Writing
        // moneyStr updates money, whose own delayed callback then returns because the money field
        // lacks focus.
        rate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Confirmed rows and zero-performance rows never recompute from the rate.
                        if (!isEditable.get() || !isRateEditable.get())
                        {
                            return;
                        }
                        if (!isRateHasFocus.get())
                        {
                            return;
                        }
                        // For example, with a total of 8000, preMoney 1000 and a new amount of
                        // 1500, the total becomes 8000 - 1000 + 1500 = 9500.
                        long totalMoneyOld = totalMoney.get();
                        long newMoney = MoneyConvertUtil.multiplyToCents(rate.get(), realPayMoney.get());
                        moneyStr.set(MoneyConvertUtil.centsToYuan(newMoney));
                        totalMoney.set(totalMoneyOld - preMoney + newMoney);
                        preMoney = newMoney;
                    }
                }, 10);

            }
        });
        // Turns edited money into a rate and adjusts the total. Writing rateStr leads back to
        // rate, but the rate callback returns because the rate field lacks focus.
        money.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (!isEditable.get())
                        {
                            return;
                        }
                        if (!isMoneyHasFocus.get())
                        {
                            return;
                        }
                        // Guards the division below; with zero performance the rate text becomes
                        // "-".
                        if (itemCommissionVO.getPerformanceMoney() == 0)
                        {
                            rateStr.set("-");
                        }
                        else
                        {
                            // For example, money 1500 over performance 10000 gives 0.15, which is
                            // then formatted by formatArith.
                            double rateTemp = ArithHelper
                                    .divideWithDefaultScale(money.get(), itemCommissionVO.getPerformanceMoney());
                            rateStr.set(MoneyConvertUtil.formatArith(rateTemp));
                        }
                        // The total moves by the money difference from preMoney, and preMoney then
                        // takes the new money.
                        long totalMoneyOld = totalMoney.get();
                        totalMoney.set(totalMoneyOld - preMoney + money.get());
                        preMoney = money.get();

                    }
                }, 10);
            }
        });
    }

    /**
     * Mirrors the base wiring for the extra commission, using extraPreMoney and the extra focus
     * flags. Here the money-string parse is also posted with a delay.
     */
    private void initExtraCommissionProperty(final ItemCommissionVO itemCommissionVO)
    {
        extraRateStr.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (itemCommissionVO.getPerformanceMoney() == 0)
                        {
                            return;
                        }
                        extraRate.set(MoneyConvertUtil.parsePercentToFloat(extraRateStr.get()));
                    }
                }, 10);

            }
        });

        extraMoneyStr.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        extraMoney.set(MoneyConvertUtil.parseYuanToCents(extraMoneyStr.get()));
                    }
                }, 10);

            }
        });
        extraRate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The extra rate uses the same isRateEditable flag as the base rate.
                        if (!isEditable.get() || !isRateEditable.get())
                        {
                            return;
                        }
                        if (!isExtraRateHasFocus.get())
                        {
                            return;
                        }
                        // The extra amount moves the shared totalMoney in the same way as the base
                        // amount.
                        long totalMoneyOld = totalMoney.get();
                        long newMoney = MoneyConvertUtil.multiplyToCents(extraRate.get(), realPayMoney.get());
                        extraMoneyStr.set(MoneyConvertUtil.centsToYuan(newMoney));
                        totalMoney.set(totalMoneyOld - extraPreMoney + newMoney);
                        extraPreMoney = newMoney;
                    }
                }, 10);

            }
        });
        extraMoney.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (!isEditable.get())
                        {
                            return;
                        }
                        if (!isExtraMoneyHasFocus.get())
                        {
                            return;
                        }
                        if (itemCommissionVO.getPerformanceMoney() == 0)
                        {
                            extraRateStr.set("-");
                        }
                        else
                        {
                            double rateTemp = ArithHelper
                                    .divideWithDefaultScale(extraMoney.get(),
                                            itemCommissionVO.getPerformanceMoney());
                            extraRateStr.set(MoneyConvertUtil.formatArith(rateTemp));
                        }
                        // The total moves by the difference from extraPreMoney, which then takes
                        // the new extra amount.
                        long totalMoneyOld = totalMoney.get();
                        totalMoney.set(totalMoneyOld - extraPreMoney + extraMoney.get());
                        extraPreMoney = extraMoney.get();

                    }
                }, 10);
            }
        });
    }

    /**
     * Replaces the total that later recalculations update. No callback is registered on
     * totalMoney, so nothing needs to be rewired; the new instance is not seeded with this item's
     * current amounts.
     */
    public void setTotalMoney(ObservableLong totalMoney)
    {
        this.totalMoney = totalMoney;
    }
}
