/*
 * Bindable state for a card recharge screen: amounts, dates and card details as string fields,
 * lists of item models, flags, and slots for click listeners. The
 * EditTextChangeUtil.createTextWatcher calls each take one of the string fields and return an
 * observable holding a text watcher. labelClick is built in: it focuses the validity-month input
 * next to a label and opens the keyboard. Field initializers run in the order they are written, so
 * each watcher and listener field is declared below the field it uses.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.velvovex.r2.util.EditTextChangeUtil;

import java.util.List;

/**
 * 用来描述CardChargeActivity的viewModel
 */
public class CardChargeModel
{
    private static final String TAG = "CardChargeModel";
    /**
     * Holds a VipDetailInfo, initially null until set.
     */
    public final ObservableField<VipDetailInfo> infoObservableField = new ObservableField<>();

    public final ObservableInt cardType = new ObservableInt();

    public final ObservableField<String> cardName = new ObservableField<>();

    //充值金额
    public final ObservableField<String> rechargeMoney = new ObservableField<>();

    //优惠充入
    public final ObservableField<String> bestOwMoney = new ObservableField<>();

    //显示优惠充入下方的项目
    public final ObservableField<List<ExtraBestOwItemModel>> bestOwProjectList = new ObservableField<>();

    public final ObservableBoolean isCardDeleted = new ObservableBoolean();

    //售卡金额
    public final ObservableField<String> sellPrice = new ObservableField<>();

    //卡有效期
    public final ObservableField<String> validDate = new ObservableField<>();

    //卡没有有效期
    public final ObservableBoolean NovalidDate = new ObservableBoolean();

    public final ObservableField<List<CardChargeProjectItemModel>> cardProjectList = new ObservableField<>();

    public ObservableBoolean isStoreCard = new ObservableBoolean();

    /**
     * Declared below rechargeMoney, so the initializer receives that field already created. Moving
     * this line above it would pass null.
     */
    public final ObservableField<ClearEditText.OnClearTextWatcher> rechargeOb =
            EditTextChangeUtil.createTextWatcher(rechargeMoney);

    /**
     * Same ordering rule as rechargeOb: this line depends on bestOwMoney being initialized first.
     */
    public final ObservableField<ClearEditText.OnClearTextWatcher> bestOwOb =
            EditTextChangeUtil.createTextWatcher(bestOwMoney);

    //结账按钮
    public final ObservableField<View.OnClickListener> ensureOb = new ObservableField<>();

    //选择卡类型
    public final ObservableField<View.OnClickListener> choseCardTypeOb = new ObservableField<>();

    //选择售卡人
    public final ObservableField<View.OnClickListener> clerkChoiceOb = new ObservableField<>();

    //有效期输入框
    public final ObservableField<ClearEditText.OnClearTextWatcher> validTextChangeOb = EditTextChangeUtil.createTextWatcher(validDate);

    /**
     * Finds R.id.id_validMonth in the clicked view's parent, so the label must share a parent with
     * that EditText. The cast fails if the view found is not an EditText. It focuses the field and
     * opens the keyboard. When the field holds text, the caret moves to the end: for "12",
     * setSelection(2). An empty field returns early.
     */
    private View.OnClickListener labelClick = new View.OnClickListener()
    {
        @Override
        public void onClick(final View view)
        {
            EditText validMonthText = (EditText) ((ViewGroup) view.getParent()).findViewById(R.id.id_validMonth);
            String validText = validMonthText.getText().toString();
            validMonthText.requestFocus();
            SoftInputUtil.showSoftInput(view.getContext(), validMonthText);
            try
            {
                if (validText.length() == 0)
                {
                    return;
                } else
                {
                    validMonthText.setSelection(validText.length());
                }
            } catch (Exception e)
            {
                VelvovexLog.error(TAG, "onClick: ", e);
            }
        }
    };

    /**
     * Declared after labelClick, so the observable is created holding the listener instead of
     * null.
     */
    public final ObservableField<View.OnClickListener> labelClickOb = new ObservableField<>(labelClick);

    //入账日期
    public final ObservableField<String> chargeDate = new ObservableField<>();

    //选择入账日期
    public final ObservableField<View.OnClickListener> choseChargeDateClick = new ObservableField<>();

    //备注框
    public final OrderRemarkModel orderRemarkModel = new OrderRemarkModel();
}
