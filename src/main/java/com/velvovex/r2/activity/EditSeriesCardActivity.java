/*
 * Builds the screen for creating or editing a count-based card type, which bundles service items
 * with per-item quantities, a total price, remarks and a validity period in months. start launches
 * it with an optional existing card: null gives add mode, and a card gives edit mode, where
 * onCreate loads the card's items and quantities into the shared projectNum and initViews fills
 * the fields. Items picked in ProjectItemActivity return through onActivityResult, and then the
 * item list and discount text are rebuilt. Editing the price recomputes the discount through an Rx
 * watcher that uses the cached item total. The confirm button, back and exit controls lead to
 * submitCard, which sends an add or edit request and finishes the activity when that request
 * completes.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.constant.RequestCodeConstant;
import com.velvovex.r2.adapter.EditSeconCardAdapter;
import com.velvovex.r2.bean.ProjectNum;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.constant.CardEditControl;
import com.velvovex.r2.constant.PreSetConstant;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.CardTypeAddPostBean;
import com.velvovex.r2.httprequest.bean.CardTypeEditPostBean;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.bean.SeriesItemParam;
import com.velvovex.r2.bean.SeriesItemVO;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.EditSecondCardItemModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.RxAfterTextViewChanges;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidBug5497Workaround;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewconfig.ProjectItemConfig;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Func1;

public class EditSeriesCardActivity extends BaseActivity
{
    /**
     * Used as the screen title in onCreate.
     */
    private static final String seriesCardTitle = "次卡";
    private static final String logTag = "EditSeriesCardActivity";
    /**
     * Bundle key shared by start (writer) and onCreate (reader) for the card passed in.
     */
    private static final String configKey = "CONFIGKEY";
    /**
     * Quantity per item, keyed by item id. The same instance is handed to the item picker in
     * choseProject, so counts read after a pick come from this shared object.
     */
    private ProjectNum projectNum;
    /**
     * Currently selected items. It is replaced as a whole by each picker result, and it is never
     * null after onCreate, so the loops in computeDiscountText and buildSeriesItemParams can
     * iterate it directly.
     */
    private ArrayList<ProjectItemInfo> projectItems;
    private EditSeconCardAdapter adapter;
    private ScrollListView listView;
    private ViewGroup footerView;
    private AutoCompleteTextView cardNameView;
    private ClearEditText totalPriceView;
    /**
     * Cached sum of price times quantity over projectItems, written only by computeDiscountText.
     * It stays 0 until that method runs, and while it is 0 both discount paths show an empty
     * discount text.
     */
    private long totalPrice;
    private View deleteButton;
    private TextView remarkView;
    /**
     * Holds only what the remark editor returned. It stays null until that editor is used, and it
     * is what the post beans send.
     */
    private String remarks;
    private TextView discountView;
    private ChoseCardTypeBean cardType;
    private View timeDefaultView;
    private ClearEditText validMonthView;
    private boolean validMonthChanged;

    /**
     * The footer holds the card name, price, remark, validity and discount views, so it must be
     * inflated and attached before initViews looks any of them up.
     */
    private void initFooter()
    {
        ViewDataBinding footerBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.editsecondcard_foot, listView,
                        false);
        footerView = (ViewGroup) footerBinding.getRoot();
        listView.addFooterView(footerView);
    }

    private long parseTotalPrice()
    {
        // Shared by the discount calculation and both post beans, so the same parsed value is
        // displayed and sent.
        return MoneyConvertUtil.parseYuanToCents(totalPriceView.getText().toString());
    }

    // Sums the original price of all items and returns the entered price as a ratio of it
    private String computeDiscountText()
    {
        // Reset first because this method rebuilds the sum from scratch on every refresh.
        totalPrice = 0;
        for (ProjectItemInfo projectItem : projectItems)
        {
            int itemId = projectItem.getId();
            // Example: items priced 5000 × 2 and 3000 × 1 give 13000. An entered "100" parses to
            // 10000, so formatFloat receives about 0.769.
            totalPrice += projectItem.getPrice() * projectNum.getNum(itemId);
        }
        // Returning null makes showDiscountText clear the label, and it also avoids dividing by
        // zero below.
        if (totalPrice == 0)
        {
            return null;
        }
        long money = parseTotalPrice();
        if (money == 0)
        {
            // An empty or zero price shows "0" rather than going through formatFloat.
            return "0";
        } else
        {
            return MoneyConvertUtil.formatFloat((float) money / totalPrice);
        }
    }

    /**
     * Guards submitCard: with no items it only shows a toast and returns false, so no request is
     * sent.
     */
    private boolean checkItemsSelected()
    {
        if (ListUtil.isEmpty(projectItems))
        {
            Toast.makeText(EditSeriesCardActivity.this, "请选择服务项目", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Called even in add mode. There the button is hidden by updateDeleteButton, so the click,
     * which reads cardType.getId(), is reachable only when a card was passed in.
     */
    private void bindDeleteButton()
    {
        deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Statistics run before the request. Failures there are logged and swallowed in
                // reportDeleteEvent, so they never block the delete.
                reportDeleteEvent(EditSeriesCardActivity.this,getApplicationContext());
                RetroitRequset.Companion.getInstance()
                        .deleteMemberLevel(EditSeriesCardActivity.this, getApplicationContext(), EditSeriesCardActivity.this,
                                cardType.getId())
                        .doOnCompleted(new Action0() {
                            @Override
                            public void call() {
                                // Runs only on normal completion. An error does not trigger
                                // doOnCompleted, so the screen stays open after a failed delete.
                                finish();
                            }
                        }).subscribe(new SimpleAction<String>() {
                    @Override
                    public void onNext(String s) {
                        VelvovexLog.info(logTag, "onNext: " + s);
                        Toast.makeText(EditSeriesCardActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Single save path, used by the confirm button and by the exit confirmation callback. It picks
     * the edit request when a card was passed in, and the add request otherwise.
     */
    private void submitCard()
    {
        if (!checkItemsSelected())
        {
            return;
        }
        if (isEditMode())
        {
            CardTypeEditPostBean editPostBean = buildEditPostBean();
            // As with delete, finish is tied to doOnCompleted, so a failed save leaves the screen
            // open for another try.
            RetroitRequset.Companion.getInstance().editCardType(EditSeriesCardActivity.this,getApplicationContext(),this,editPostBean).doOnCompleted(
                    new Action0()
                    {
                        @Override
                        public void call()
                        {
                            finish();
                        }
                    }).subscribe(new SimpleAction<String>()
            {
                @Override
                public void onNext(String o)
                {
                    VelvovexLog.info(logTag, "onNext: " + o);
                }
            });
        } else
        {
            CardTypeAddPostBean addPostBean = buildAddPostBean();
            RetroitRequset.Companion.getInstance().addCardType(EditSeriesCardActivity.this,getApplicationContext(),this,addPostBean).doOnCompleted(
                    new Action0()
                    {
                        @Override
                        public void call()
                        {
                            finish();
                        }
                    }).subscribe(new SimpleAction<ChoseCardTypeBean>()
            {
                @Override
                public void onNext(ChoseCardTypeBean o)
                {
                    // Stores the card the server returned, so isEditMode is true for any work done
                    // before the completion handler finishes the screen.
                    cardType = o;
                    VelvovexLog.info(logTag, "onNext: " + o);
                }
            });
        }
    }

    private void handleProjectResult(int resultCode, Intent data)
    {
        // Cancelled picks leave the current items and counts untouched.
        if (resultCode == RESULT_OK)
        {
            Bundle bundle = data.getExtras();
            ArrayList<ProjectItemInfo> selectedList = bundle.getParcelableArrayList("result");
            // Replaces the list outright rather than merging, so items the user removed in the
            // picker disappear here too.
            projectItems = selectedList;
            if (ListUtil.isNotEmpty(projectItems))
            {
                // Auto-naming only fills an empty name and never overwrites one the user typed.
                // Example: first item "Wash" with 3 total uses gives "Wash3次卡".
                if (StringTools.isEmpty(cardNameView.getText().toString()))
                {
                    ProjectItemInfo projectItemInfo = projectItems.get(0);
                    cardNameView.setText(projectItemInfo.getName() + projectNum.getAllNum() + "次卡");
                }
            }
            refreshAll();
        }
    }

    /**
     * models is null when no items are selected. The spacer is hidden in that case, and the null
     * is passed on to the adapter.
     */
    private void updateItemList(List<EditSecondCardItemModel> editSecondCardItemModels)
    {
        if (ListUtil.isEmpty(editSecondCardItemModels))
        {
            footerView.findViewById(R.id.id_spaceview).setVisibility(View.GONE);
        } else
        {
            footerView.findViewById(R.id.id_spaceview).setVisibility(View.VISIBLE);
        }
        // The adapter is created lazily on the first refresh. Later refreshes reuse it and only
        // swap the models and notify.
        if (adapter == null)
        {
            adapter = new EditSeconCardAdapter(this, getApplicationContext());
            adapter.setModels(editSecondCardItemModels);
            listView.setAdapter(adapter);

        } else
        {
            adapter.setModels(editSecondCardItemModels);
            adapter.notifyDataSetChanged();
        }
    }

    private void initCardEditControl()
    {
        CardEditControl cardEditControl =
                new CardEditControl(EditSeriesCardActivity.this, getApplicationContext(), this);
        // The same card type value 2 is sent in both post beans.
        cardEditControl.setCardType(2);
        cardEditControl.bindView(cardNameView);
    }

    /**
     * The discount is refreshed before the list, so totalPrice is current by the time anything
     * else reads it.
     */
    private void refreshItems()
    {
        refreshDiscountText();
        List<EditSecondCardItemModel> editSecondCardItemModels = buildItemModels();
        updateItemList(editSecondCardItemModels);
    }

    private void updateDeleteButton()
    {
        if (isEditMode())
        {
            deleteButton.setVisibility(View.VISIBLE);
        } else
        {
            deleteButton.setVisibility(View.GONE);
        }
        // Rebinding on each call is harmless because setOnClickListener replaces the earlier
        // listener.
        bindDeleteButton();
    }

    private void refreshDiscountText()
    {
        String discount = computeDiscountText();
        showDiscountText(discount);
    }

    /**
     * Runs only in edit mode from onCreate, and it fills projectNum as a side effect as it builds
     * the list.
     */
    private ArrayList<ProjectItemInfo> buildItemsFromCardType()
    {
        List<SeriesItemVO> seriesItems = cardType.getSeriesItems();
        ArrayList<ProjectItemInfo> result = new ArrayList<>();
        for (SeriesItemVO itemVO : seriesItems)
        {
            ProjectItemInfo projectItemInfo = new ProjectItemInfo();
            int id = itemVO.getId();
            projectItemInfo.setId(id);
            projectNum.putNum(id, itemVO.getQuantity());
            // Items loaded from a saved card start marked as not modified by the user.
            projectItemInfo.setHasModifiedByUser(false);
            projectItemInfo.setName(itemVO.getName());
            projectItemInfo.setPrice(itemVO.getPrice());
            result.add(projectItemInfo);
        }
        // Called once, after every quantity has been put.
        projectNum.effect();
        return result;
    }

    private void initViews()
    {
        // Looked up in footerView, not the activity layout, because the name field lives in the
        // inflated footer.
        cardNameView = (AutoCompleteTextView) footerView.findViewById(R.id.id_cardName);
        initCardEditControl();
        // A card in edit mode whose preset id marks a preset gets a read-only name, and its
        // item picker is hidden. choseProject enforces the same rule.
        if (isEditMode() && PreSetConstant.isPreset(cardType.getPresetId()))
        {
            cardNameView.setFocusable(false);
            footerView.findViewById(R.id.id_cardName_editbtn).setVisibility(View.GONE);
            footerView.findViewById(R.id.id_choseProject).setVisibility(View.GONE);
            footerView.findViewById(R.id.id_spaceview01).setVisibility(View.GONE);
            cardNameView.setEnabled(false);
        } else
        {
            cardNameView.setFocusable(true);
            cardNameView.setEnabled(true);
            footerView.findViewById(R.id.id_cardName_editbtn).setVisibility(View.VISIBLE);
        }
        // While focused, the name field widens to fill the row and hides its edit icon. On losing
        // focus it wraps its content and shows the icon again.
        cardNameView.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                ViewGroup.LayoutParams layoutParams = cardNameView.getLayoutParams();
                if (hasFocus)
                {
                    footerView.findViewById(R.id.id_cardName_editbtn).setVisibility(View.GONE);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else
                {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    footerView.findViewById(R.id.id_cardName_editbtn).setVisibility(View.VISIBLE);
                }
                cardNameView.setLayoutParams(layoutParams);
            }
        });
        cardNameView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            // Hides the sample hint once any text is entered, and restores it when the field is
            // emptied.
            @Override
            public void afterTextChanged(Editable s)
            {
                if (StringTools.isNotEmpty(s))
                {
                    cardNameView.setHint("");
                } else
                {
                    cardNameView.setHint("请填写，如纯色次卡");
                }
            }
        });
        totalPriceView = (ClearEditText) footerView.findViewById(R.id.id_totalprice);
        totalPriceView.setInputStyle(ClearEditText.MONEYSTYLE);
        // Unlike the other views, the delete button comes from the activity layout, not the
        // footer.
        deleteButton = findViewById(R.id.id_deleteBtn);
        updateDeleteButton();

        timeDefaultView = footerView.findViewById(R.id.id_time_default);
        // Tapping the default-validity label switches to the month input and focuses it, so the
        // user can type a period.
        timeDefaultView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                applyValidMonthMode(false);
                validMonthView.requestFocus();
            }
        });
        remarkView = (TextView) footerView.findViewById(R.id.id_remark);
        discountView = (TextView) footerView.findViewById(R.id.id_discount);
        footerView.findViewById(R.id.id_remarklayout).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The editor always opens empty, even when a remark is already shown.
                String original = "";
                CommEditActivity.start(EditSeriesCardActivity.this, "会员卡备注", original,
                        "确定", new CommEditActivity.Callback()
                        {
                            @Override
                            public void onResult(final Activity activity, Context context, String remark)
                            {
                                EditSeriesCardActivity.this.remarks = remark;
                                remarkView.setText(remark);
                                // The callback receives the editor activity and closes it itself
                                // after storing the remark.
                                activity.finish();
                            }
                        });
            }
        });
        validMonthView = (ClearEditText) footerView.findViewById(R.id.id_validMonth);
        validMonthView.setOnClearTextWatcher(new ClearEditText.OnClearTextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Set on any change to the month text.
                validMonthChanged = true;
            }
        });
        validMonthView.setOnFocusChangedListener(new ClearEditText.OnFocusChangedListener()
        {
            @Override
            public void onFocusChange(View view, boolean hasFocus)
            {
            }
        });
        // Prefills every field from the card in edit mode. In add mode the fields keep their
        // layout defaults.
        if (cardType != null)
        {
            cardNameView.setText(cardType.getName());
            totalPriceView
                    .setText(MoneyConvertUtil.centsToYuan(cardType.getRechargeMoney()));
            remarkView.setText(cardType.getRemarks());
            validMonthView.setText(String.valueOf(cardType.getValidMonths()));
            // Example: a card with 6 valid months shows the month input holding "6", while 0 shows
            // the default-validity view instead.
            if (cardType.getValidMonths() != 0)
            {
                applyValidMonthMode(false);
            } else
            {
                applyValidMonthMode(true);
            }
        }
        // Bound last, after the price text has been prefilled.
        bindTotalPriceWatcher();
    }

    private boolean isEditMode()
    {
        return cardType != null;
    }

    /**
     * Returns null for an empty selection rather than an empty list, and updateItemList relies on
     * that to hide the spacer.
     */
    private List<EditSecondCardItemModel> buildItemModels()
    {
        if (ListUtil.isEmpty(projectItems))
        {
            return null;
        }
        List<EditSecondCardItemModel> projectListModels = new ArrayList<>();
        for (ProjectItemInfo projectItem : projectItems)
        {
            EditSecondCardItemModel itemModel = new EditSecondCardItemModel();
            int id = projectItem.getId();
            int num = projectNum.getNum(id);
            // Example: a quantity of 3 shows as "3次", and the price is shown as the currency sign
            // followed by centsToYuan of the item price.
            itemModel.count.set(num + "次");
            itemModel.itemName.set(projectItem.getName());
            long price = projectItem.getPrice();
            String rmb = getResources().getString(R.string.rmbsign);
            itemModel.price.set(rmb + MoneyConvertUtil.centsToYuan(price));
            projectListModels.add(itemModel);
        }
        return projectListModels;
    }

    private CardTypeAddPostBean buildAddPostBean()
    {
        CardTypeAddPostBean cardTypeAddPostBean = new CardTypeAddPostBean();
        cardTypeAddPostBean.setName(cardNameView.getText().toString());
        cardTypeAddPostBean.setCardType(2);
        List<SeriesItemParam> seriesItemParams = buildSeriesItemParams();
        cardTypeAddPostBean.setSeriesItems(seriesItemParams);
        cardTypeAddPostBean.setRechargeMoney(parseTotalPrice());
        cardTypeAddPostBean.setRemarks(remarks);
        cardTypeAddPostBean.setValidMonths(getValidMonths());
        return cardTypeAddPostBean;
    }

    /**
     * Differs from the add bean only by carrying the card's id and preset id, so the server can
     * update that card in place.
     */
    private CardTypeEditPostBean buildEditPostBean()
    {
        CardTypeEditPostBean cardTypeEditPostBean = new CardTypeEditPostBean();
        cardTypeEditPostBean.setName(cardNameView.getText().toString());
        cardTypeEditPostBean.setCardType(2);
        List<SeriesItemParam> seriesItemParams = buildSeriesItemParams();
        cardTypeEditPostBean.setSeriesItems(seriesItemParams);
        cardTypeEditPostBean.setRechargeMoney(parseTotalPrice());
        cardTypeEditPostBean.setRemarks(remarks);
        cardTypeEditPostBean.setMemberLevelId(cardType.getId());
        cardTypeEditPostBean.setValidMonths(getValidMonths());
        cardTypeEditPostBean.setPresetId(cardType.getPresetId());
        return cardTypeEditPostBean;
    }

    /**
     * Sends one entry per selected item, with its id and its quantity taken from projectNum.
     */
    private List<SeriesItemParam> buildSeriesItemParams()
    {
        List<SeriesItemParam> result = new ArrayList<>();
        for (ProjectItemInfo projectItem : projectItems)
        {
            SeriesItemParam seriesItemParam = new SeriesItemParam();
            int id = projectItem.getId();
            seriesItemParam.setQuantity(projectNum.getNum(id));
            seriesItemParam.setItemId(id);
            result.add(seriesItemParam);
        }
        return result;
    }

    /**
     * Back, the exit controls and the system back all end up here. The only action this screen
     * passes to confirmPresetChange is submitCard.
     */
    private void showExitConfirm()
    {
        CardEditControl.confirmPresetChange(this, getApplicationContext(), cardType, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                submitCard();
            }
        });
    }

    private void bindTotalPriceWatcher()
    {
        // Each price edit is parsed into the same unit as totalPrice before the ratio is taken.
        RxAfterTextViewChanges.textViewChanges(totalPriceView).map(
                new Func1<CharSequence, Long>()
                {
                    @Override
                    public Long call(CharSequence charSequence)
                    {
                        String text = charSequence.toString();
                        return MoneyConvertUtil.parseYuanToCents(text);
                    }
                }).subscribe(new SimpleAction<Long>()
        {
            @Override
            public void onNext(Long aLong)
            {
                // totalPrice is the cached sum from the last computeDiscountText, so a selection
                // change must refresh it before this ratio is correct.
                if (totalPrice == 0)
                {
                    showDiscountText("");
                } else
                {
                    String discoutnText =
                            MoneyConvertUtil.formatFloat((float) (aLong) / totalPrice);
                    showDiscountText(discoutnText);
                }
            }
        });
    }

    private void refreshAll()
    {
        refreshItems();
    }

    private void bindExitClick(View exitView)
    {
        exitView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showExitConfirm();
            }
        });
    }

    /**
     * Both an empty discount text and a zero item total clear the label. Otherwise it shows the
     * original total next to the ratio, for example "（原价¥130.00，实收0.77折）" if formatFloat gives
     * "0.77".
     */
    private void showDiscountText(String discountText)
    {
        if (StringTools.isEmpty(discountText))
        {
            discountView.setText("");
            return;
        }
        if (totalPrice == 0)
        {
            discountView.setText("");
        } else
        {
            String rmb = getString(R.string.rmbsign);
            String original = rmb + MoneyConvertUtil.centsToYuan(totalPrice);
            discountView.setText("（原价" + original + "，实收" + discountText + "折）");
        }
    }

    // true shows the default validity view, false shows the month input
    private void applyValidMonthMode(boolean defaultValue)
    {
        timeDefaultView.setVisibility(defaultValue ? View.VISIBLE : View.GONE);
        validMonthView.setVisibility(defaultValue ? View.GONE : View.VISIBLE);
        footerView.findViewById(R.id.id_validMonth_editbtn)
                .setVisibility(defaultValue ? View.GONE : View.VISIBLE);
        footerView.findViewById(R.id.id_time_label)
                .setVisibility(defaultValue ? View.GONE : View.VISIBLE);
    }

    /**
     * The card is always put under configKey, even when it is null. A null card opens the screen
     * in add mode.
     */
    public static void start(Activity activity, ChoseCardTypeBean activityConfig, int requestCode)
    {
        Intent intent = new Intent(activity, EditSeriesCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(configKey, activityConfig);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondcard);
        listView = (ScrollListView) findViewById(R.id.id_listview);
        // Must exist before buildItemsFromCardType, which writes quantities into it.
        projectNum = new ProjectNum();
        projectItems = new ArrayList<>();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // A card read back here switches the whole screen into edit mode, through isEditMode.
        cardType = bundle.getParcelable(configKey);
        if (cardType != null)
        {
            projectItems = buildItemsFromCardType();
        }
        // The order matters: the footer must exist before initViews looks up views in it, and
        // initViews must finish before refreshItems writes to discountView.
        initFooter();
        initViews();
        refreshItems();
        setTitleText(seriesCardTitle);
        StatusBarCompat.applyStatusBarStyle(this);
        setRightButton(true, "确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                submitCard();
            }
        });
        bindExitClick(backImageView);
        bindExitClick(backTextView);
        AndroidBug5497Workaround.assist(this);
    }

    /**
     * Has the public void (View) shape that XML android:onClick handlers use. It switches to the
     * month input, opens the keyboard and puts the cursor after any existing text.
     */
    public void ValidMonthfocus(View view)
    {
        applyValidMonthMode(false);
        validMonthView.requestFocus();
        SoftInputUtil.showSoftInput(EditSeriesCardActivity.this,validMonthView);
        try
        {
            if (validMonthView.getText().toString().length() != 0)
            {
                validMonthView.setSelection(validMonthView.getText().toString().length());
            }
        } catch (Exception e)
        {
            VelvovexLog.error(logTag, "ValidMonthfocus: ", e);
        }
    }

    /**
     * Text that does not parse is logged and treated as 0. For example, "12" gives 12, while "" or
     * "1.5" give 0.
     */
    public int getValidMonths()
    {
        int validMonth = 0;
        String string = validMonthView.getText().toString();
        try
        {
            validMonth = Integer.parseInt(string);
        } catch (NumberFormatException e)
        {
            VelvovexLog.error(logTag, "getValidMonths: ", e);
        }
        return validMonth;
    }

    /**
     * Applies the same preset rule as initViews, so a preset card's items cannot be changed even
     * if the hidden picker row is reached.
     */
    public void choseProject(View view)
    {
        if (isEditMode() && PreSetConstant.isPreset(cardType.getPresetId()))
        {
            Toast.makeText(this, "项目不可修改", Toast.LENGTH_SHORT).show();
        } else
        {
            ProjectItemConfig projectItemConfig = new ProjectItemConfig();
            projectItemConfig.setShowUserVerify(false);
            projectItemConfig.setProjectNumInterface(projectNum);
            projectItemConfig.setList(projectItems);
            projectItemConfig.setHideOtherProject(true);
            // The result is routed back through onActivityResult under this same request code.
            ProjectItemActivity.startForResult(this, projectItemConfig, RequestCodeConstant.REQUEST_CODE_735);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only the item picker's request code is handled. Any other result is ignored.
        switch (requestCode)
        {
            case RequestCodeConstant.REQUEST_CODE_735:
                handleProjectResult(resultCode, data);
                break;
        }
    }

    /**
     * super is never called, so the system back never closes the screen directly and always goes
     * through showExitConfirm.
     */
    @Override
    public void onBackPressed()
    {
        showExitConfirm();
    }

    private void reportDeleteEvent(Activity activity, Context context)
    {
        try
        {
            EventStatisticsUtil.onEvent(activity, "click_Btn_DeleteTimeCard");
        } catch (Exception e)
        {
            VelvovexLog.error(logTag, "deleteEventStatics: ", e);
        }
    }
}
