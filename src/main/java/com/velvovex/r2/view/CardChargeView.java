/*
 * Form for recharging a card with a prepayment. It holds the pay type, the amount, the selected
 * clerks and two extra lists. The constructor inflates cardrecharge_layout through data binding,
 * and onFinishInflate then wires the widgets, so the binding already exists when initViews uses
 * it. Callers fill the form with setClerks and the adapter setters. On submit they read
 * getPayMoney, getPayType, getAppointedClerks and isPayTypePriceModyfied. The amount field's
 * watcher and the clerk checkboxes are the only code that changes payTypePriceModified and
 * appointedClerkIds.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.ClerkChoiceAdapter;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.commomview.TriggerdScrollView;
import com.velvovex.r2.control.AccountClerkCreateInfoControl;
import com.velvovex.r2.databinding.CardrechargeLayoutBinding;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 套卡充值预付款的view
 */

public class CardChargeView extends TriggerdScrollView {
    private static final String LOG_TAG = "CardChargeView";
    private TextView payTypeText;
    private LayoutInflater inflater;
    private View payTypeLayout;
    private ClearEditText amountEditText;
    private String rmbSign;
    private ScrollListView extraListView;
    /**
     * Created and registered only once, on the first setExtraAdapter call.
     */
    private DataSetObserver extraObserver;
    private ViewGroup clerkContainer;
    /**
     * Holds the last list passed to setClerks, which may be null.
     */
    private List<ClerkData> clerks;
    private View amountPenView;

    private final String clerkSelectKey = "showClerkSelectKey";
    /**
     * The ids of the checked clerks. The list is kept across setClerks calls so redrawn items come
     * back checked, and the contains check before each add keeps the ids unique.
     */
    private List<Integer> appointedClerkIds = new ArrayList<>();
    private CardrechargeLayoutBinding binding;
    private ScrollListView bestowListView;
    private View payTypeTitleView;
    /**
     * Becomes true the first time the amount's value changes. Nothing in this class resets it.
     */
    private boolean payTypePriceModified;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        binding.remarkEdit.setInputStyle(1);
        binding.amountEdit.setInputStyle(1);
        payTypeTitleView = binding.remarkPanel;
        bestowListView = (ScrollListView) findViewById(R.id.id_extra_bestowLv);
        amountEditText = (ClearEditText) findViewById(R.id.paystyle_item_id_cardprice);
        amountPenView = findViewById(R.id.paystyle_item_id_cardpricepen);
        amountEditText.setInputStyle(1);
        // The defaults are set before the text watcher is attached below, so they do not count as
        // a user edit.
        amountEditText.setText("0.00");
        payTypeText = (TextView) findViewById(R.id.paystyle_item_id_cardstyle);
        payTypeText.setText("现金");
        clerkContainer = binding.discountContainer;

        // Tapping an icon moves focus into the matching input field: the pay-mode icon focuses the
        // remark field and the clear icon focuses the amount field.
        RxView.clicks(binding.payModeIcon).subscribe(new SimpleAction<Void>() {
            @Override
            public void onNext(Void aVoid) {
                binding.remarkEdit.requestFocus();
            }
        });

        RxView.clicks(binding.amountClearIcon).subscribe(new SimpleAction<Void>() {
            @Override
            public void onNext(Void aVoid) {
                binding.amountEdit.requestFocus();
            }
        });

        RxView.clicks(amountPenView).subscribe(new SimpleAction<Void>() {
            @Override
            public void onNext(Void aVoid) {
                amountEditText.requestFocus();
            }
        });

        payTypeLayout = findViewById(R.id.paystyle_item_id_cardtypelayout);
        extraListView = (ScrollListView) findViewById(R.id.cardrecharge_layout_id_extralist);
        // Both lists use the same row spacing, taken from a dimension resource.
        extraListView.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.space_view_height));
        binding.giftList.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.space_view_height));
        amountEditText.setOnClearTextWatcher(new ClearEditText.OnClearTextWatcher() {
            private String previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The old text is captured here so onTextChanged can compare the values before and
                // after the edit.
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String newText = s.toString();
                    // The flag is set only when MoneyConvertUtil.parseYuanToCents returns
                    // different values for the old and new text. If parsing throws, the error is
                    // logged and the flag keeps its value.
                    if (MoneyConvertUtil.parseYuanToCents(previousText) != MoneyConvertUtil.parseYuanToCents(newText)) {
                        payTypePriceModified = true;
                    }
                } catch (Exception e) {
                    VelvovexLog.error(LOG_TAG, "onTextChanged: ", e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public CardChargeView(Context context) {
        super(context);
        initData(context);
    }

    /**
     * This runs in every constructor, before onFinishInflate. DataBindingUtil.inflate with
     * attachToParent true adds the layout as a child of this view.
     */
    private void initData(Context context) {
        inflater = LayoutInflater.from(context);
        rmbSign = getResources().getString(R.string.rmbsign);
        setBackgroundResource(R.color.homepage01);
        binding = DataBindingUtil.inflate(inflater, R.layout.cardrecharge_layout, this, true);
    }

    public CardChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public CardChargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller also affect which
     * boxes are checked on the next setClerks call.
     */
    public List<Integer> getAppointedClerks() {
        return appointedClerkIds;
    }

    public CardrechargeLayoutBinding getCardrechargeLayoutBinding() {
        return binding;
    }

    public View getClerkView() {
        return binding.discountPanel;
    }

    /**
     * A null or empty clerk list gives 0.
     */
    public int getClerksCount() {
        if (ListUtil.isEmpty(clerks)) {
            return 0;
        }
        return clerks.size();
    }

    public String getPayMoney() {
        return amountEditText.getText().toString();
    }

    public String getPayType() {
        return payTypeText.getText().toString();
    }

    public View getPayTypeTitle() {
        return payTypeTitleView;
    }

    public boolean isPayTypePriceModyfied() {
        return payTypePriceModified;
    }

    public void setClerks(final Activity activity, List<ClerkData> clerks, final AccountClerkCreateInfoControl accountcontrol) {
        this.clerks = clerks;
        // When there are no clerks, binding.payModeText becomes the container's only child, in
        // place of the clerk items.
        clerkContainer.removeAllViews();
        if (clerks == null || clerks.size() == 0) {

            clerkContainer.addView(binding.payModeText);
            return;
        }
        for (int i = 0; i < clerks.size(); i++) {
            final ClerkData clerk = clerks.get(i);
            View view = inflater.inflate(R.layout.cardcharge_clerk_item, clerkContainer, false);
            View checkBoxLayout = view.findViewById(R.id.id_checkboxLayout);
            final CheckBox box = (CheckBox) checkBoxLayout.findViewById(R.id.id_checkbox);
            // The box is checked before its listener is attached, so restoring the state does not
            // fire the listener.
            if (appointedClerkIds.contains(clerk.getId())) {
                box.setChecked(true);
            }
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!appointedClerkIds.contains(clerk.getId())) {
                            appointedClerkIds.add(clerk.getId());
                        }
                    } else {
                        // The cast makes this remove(Object) instead of remove(int index). For
                        // example, with ids [3, 7], removing 3 removes the value 3, whereas
                        // remove(3) would look for index 3 and throw.
                        appointedClerkIds.remove((Object) clerk.getId());
                    }
                }
            });
            checkBoxLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row toggles the box, and that runs the listener
                    // above.
                    box.setChecked(!box.isChecked());
                }
            });
            TextView clerkBgView = (TextView) view.findViewById(R.id.id_clerkbg);
            ClerkChoiceAdapter.setClerkBackground(clerkBgView, clerk);
            // A blank name falls back to the nickname. Otherwise the text is left as it is.
            if (StringTools.isBlank(clerk.getName())) {
                clerkBgView.setText(clerk.getNameNick());
            }
            clerkContainer.addView(view);
        }
    }

    public void setExtraAdapter(final BaseAdapter adapter) {
        // The observer keeps the adapter from the first call. Later calls change the list's
        // adapter but do not register anything new. Its onChanged shows or hides the spacer view,
        // not the list, and it runs only when the adapter notifies a change.
        if (extraObserver == null) {
            extraObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    if (adapter.getCount() == 0) {
                        findViewById(R.id.cardrecharge_layout_id_extralistspace).setVisibility(GONE);
                    } else {
                        findViewById(R.id.cardrecharge_layout_id_extralistspace).setVisibility(VISIBLE);
                    }
                }
            };
            adapter.registerDataSetObserver(extraObserver);
        }
        extraListView.setAdapter(adapter);
    }

    public void setExtraBestowAdapter(BaseAdapter adapter) {
        bestowListView.setAdapter(adapter);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setExtraListViewVisiblity(int visiblity) {
        extraListView.setVisibility(visiblity);
    }

    public void setExtralBestOwItemClickListener(AdapterView.OnItemClickListener listener) {
        bestowListView.setOnItemClickListener(listener);
    }

    public void setPayMoney(String money) {
        // Setting the text goes through the amount watcher, so setting a different value from code
        // also marks the price as modified.
        amountEditText.setText(money);
    }

    public void setPayType(String payType) {
        payTypeText.setText(payType);
    }

    public void setPayTypeOnClickListener(OnClickListener onClickListener) {
        // The listener is attached to the whole pay-type row, not just the text.
        payTypeLayout.setOnClickListener(onClickListener);
    }
}
