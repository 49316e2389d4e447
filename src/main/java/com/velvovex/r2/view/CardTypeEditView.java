/*
 * Form row for editing one card type: a card name with autocomplete, a discount label, recharge
 * and bestow amounts, a remark and a delete button. Each constructor inflates the layout into this
 * view. onFinishInflate then looks up the children and wires the pen icons and the name hint. So
 * every setter and getter needs onFinishInflate to have run first, and until then the view fields
 * are null. setChoseCardTypeBean fills all fields from a bean, turning cents into yuan strings and
 * the rate into a "折" label. The getters read the current text back, except getDiscount, which
 * returns the raw discount kept apart from the label.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 卡类型编辑的view
 */
public class CardTypeEditView extends AutoRelativeLayout
{
    private static final String TAG = "CardTypeEditView";
    private AutoCompleteTextView cardTypeView;
    private TextView discountView;
    private ClearEditText rechargeEdit;
    private ClearEditText bestowEdit;
    private TextView remarksView;
    private TextView deleteBtn;
    /**
     * Raw discount number without the "折" suffix; it is what getDiscount returns. It stays empty
     * until setDiscount runs or setChoseCardTypeBean gets a non-null formatted rate.
     */
    private String discount = "";

    public CardTypeEditView(Context context)
    {
        super(context);
        inflateLayout(context);
    }

    public CardTypeEditView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout(context);
    }

    public CardTypeEditView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    /**
     * Lookups and listeners run here rather than in the constructor, so they happen when the
     * framework finishes inflating this view from XML.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        initViews();
    }

    private void initViews()
    {
        cardTypeView = (AutoCompleteTextView) findViewById(R.id.cardtypeedit_layout_id_cardtype);
        discountView = (TextView) findViewById(R.id.cardtypeedit_layout_id_carddiscount);
        rechargeEdit = (ClearEditText) findViewById(R.id.cardtypeedit_layout_id_cardcharge);
        // Tapping the pen icon next to the recharge amount moves focus into the recharge field.
        // The bestow pen below does the same for the bestow field.
        RxView.clicks(findViewById(R.id.cardtypeedit_layout_id_chargepen))
                .subscribe(new SimpleAction<Void>()
                {
                    @Override
                    public void onNext(Void aVoid)
                    {
                        rechargeEdit.requestFocus();
                    }
                });
        bestowEdit = (ClearEditText) findViewById(R.id.cardtypeedit_layout_id_cardbestow);
        RxView.clicks(findViewById(R.id.cardtypeedit_layout_id_bestowpen))
                .subscribe(new SimpleAction<Void>()
                {
                    @Override
                    public void onNext(Void aVoid)
                    {
                        bestowEdit.requestFocus();
                    }
                });
        bestowEdit.setInputStyle(1);
        rechargeEdit.setInputStyle(1);
        remarksView = (TextView) findViewById(R.id.cardtypeedit_layout_id_cardremark);
        deleteBtn = (TextView) findViewById(R.id.cardtypeedit_layout_id_deletebtn);
        // Both amounts start at "0.00" so the form shows zero money until a bean or setter
        // supplies real values.
        rechargeEdit.setText("0.00");
        bestowEdit.setText("0.00");
        // On gaining focus the hint is saved in the view's tag and cleared, so the hint text does
        // not sit behind typed input. On losing focus it is restored from that tag, which was
        // always written by an earlier focus gain.
        cardTypeView.setOnFocusChangeListener(new OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    String hint = cardTypeView.getHint().toString();
                    cardTypeView.setTag(hint);
                    cardTypeView.setHint("");
                }
                else
                {
                    String hint = cardTypeView.getTag().toString();
                    cardTypeView.setHint(hint);
                }
            }
        });
    }

    /**
     * Only the two amount fields lose focus; the card name field keeps its focus.
     */
    public void clearAllEditTextFocus()
    {
        rechargeEdit.clearFocus();
        bestowEdit.clearFocus();
    }


    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view. The
     * returned binding is not kept, which is why the children are found with findViewById.
     */
    private void inflateLayout(Context context)
    {
        setBackgroundResource(R.color.homepage01);
        DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.cardtypeedit_layout, this, true);
    }

    public String getBestow()
    {
        return bestowEdit.getText().toString();
    }

    public String getCardName()
    {
        return cardTypeView.getText().toString();
    }

    public AutoCompleteTextView getCardTypeView()
    {
        return cardTypeView;
    }

    /**
     * Returns the raw value, such as "8.5", not the label text shown in discountView.
     */
    public String getDiscount()
    {
        return discount;
    }

    public String getRecharge()
    {
        return rechargeEdit.getText().toString();
    }

    public String getRemarks()
    {
        return remarksView.getText().toString();
    }

    public void setBestowMoney(String bestow)
    {
        bestowEdit.setText(bestow);
    }

    public void setCardBestowTextFocusListener(ClearEditText.OnFocusChangedListener listener)
    {
        bestowEdit.setOnFocusChangedListener(listener);
    }

    /**
     * The watcher goes to ClearEditText's own clear-text watcher hook; the TextWatcher adapter
     * below lets callers skip the two callbacks it leaves empty.
     */
    public void setCardBestowTextWatcher(TextWatcher watcher)
    {
        bestowEdit.setOnClearTextWatcher(watcher);
    }

    public void setCardRechargeTextFocusListener(ClearEditText.OnFocusChangedListener listener)
    {
        rechargeEdit.setOnFocusChangedListener(listener);
    }

    public void setCardRechargeTextWatcher(TextWatcher watcher)
    {
        rechargeEdit.setOnClearTextWatcher(watcher);
    }

    /**
     * A null bean is ignored, and every field keeps its previous content.
     */
    public void setChoseCardTypeBean(ChoseCardTypeBean cardTypeBean)
    {
        if (cardTypeBean == null)
        {
            return;
        }
        String cardTypeName = StringTools.nullToEmpty(cardTypeBean.getName());
        // The local discount hides the field. If formatFloat returns "8.5", the field becomes
        // "8.5" and the label shows "8.5折". If it returns null, the field keeps its old value and
        // the label gets null text. Unlike setDiscount, no "不打折" or "免费" wording is chosen here.
        String discount = MoneyConvertUtil.formatFloat(cardTypeBean.getDiscountRate());
        if (discount != null)//防止null+zhe
        {
            this.discount = discount;
            discount = discount + "折";
        }
        // Amounts come in cents and are shown as yuan strings, the same form the edits start with
        // ("0.00").
        String rechargeMoney = MoneyConvertUtil.centsToYuan(cardTypeBean.getRechargeMoney());
        String bestowMoney = MoneyConvertUtil.centsToYuan(cardTypeBean.getBestowMoney());
        String remarks = StringTools.nullToEmpty(cardTypeBean.getRemarks());
        cardTypeView.setText(cardTypeName);
        discountView.setText(discount);
        rechargeEdit.setText(rechargeMoney);
        bestowEdit.setText(bestowMoney);
        remarksView.setText(remarks);
    }

    public void setDeleteBtnVisiblity(int visiblity)
    {
        deleteBtn.setVisibility(visiblity);
    }

    public void setDeleteClickListener(OnClickListener listener)
    {
        deleteBtn.setOnClickListener(listener);
    }

    /**
     * Matches exact strings: "10.0" shows "不打折" (no discount) and "0.0" shows "免费" (free). Any
     * other text, including "10" or "10.00", falls to the last branch, so "10" shows "10折". The
     * raw value is stored before the label is chosen.
     */
    public void setDiscount(String discount)
    {
        this.discount = discount;
        if (discount.equals("10.0"))
        {
            discountView.setText("不打折");
        }
        else if (discount.equals("0.0"))
        {
            discountView.setText("免费");
        }
        else
        {
            discountView.setText(discount + "折");
        }

    }

    public void setDiscountChoseListener(OnClickListener listener)
    {
        discountView.setOnClickListener(listener);
    }

    /**
     * Locks only the discount picker and the card name; the recharge, bestow and remark fields
     * stay as they were.
     */
    public void setRateAndCardNameEditable(boolean editable)
    {
        discountView.setEnabled(editable);
        cardTypeView.setEnabled(editable);
    }

    public void setRechargeText(String rechargeMoney)
    {
        rechargeEdit.setText(rechargeMoney);
    }

    public void setRemarkClickListener(OnClickListener listener)
    {
        remarksView.setOnClickListener(listener);
    }

    public void setRemarks(String remarks)
    {
        remarksView.setText(StringTools.nullToEmpty(remarks));
    }


    /**
     * Adapter with empty beforeTextChanged and onTextChanged bodies, so subclasses implement only
     * the rest of ClearEditText.OnClearTextWatcher.
     */
    public static abstract class TextWatcher implements ClearEditText.OnClearTextWatcher
    {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

    }
}
