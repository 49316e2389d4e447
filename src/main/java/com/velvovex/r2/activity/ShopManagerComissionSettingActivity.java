/*
 * Screen that edits a shop manager's extra commission rule for one clerk. onCreate binds the view
 * model, installs the ensure button and reads the config, then parses the list of performance
 * types from an asset JSON file. Only after that list arrives does it request the clerk's
 * commission tree. The tree listener fills in the selected type, performance goal and rate, and
 * installs the type chooser. The chooser opens with request code 753, and its result replaces the
 * selection. Confirming logs statistics, posts the rule, and on success shows a toast and
 * finishes.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovex.r2.R;
import com.velvovex.r2.bean.ShopManagerComissionBean;
import com.velvovex.r2.control.CommissionDataControl;
import com.velvovex.r2.databinding.ActivityShopmanagerComissionSettingBinding;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ComissionRuleAddPostBean;
import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.httprequest.bean.ManagerExtraCommissionRuleVO;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.ShopManagerComissionSettingModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AssetsRead;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewconfig.ShopManagerComissionSettingConfig;
import com.velvovex.r2.viewconfig.ShopManagerCommissionTypeConfig;

import java.util.List;

import rx.functions.Func1;

public class ShopManagerComissionSettingActivity extends BaseActivity
{
    private static final String TAG = "ShopManagerComissionSet";
    private ShopManagerComissionSettingConfig config;
    private ShopManagerComissionSettingModel model;
    private CommissionTreeBean commissionTree;
    private List<ShopManagerComissionBean> typeList;
    private ActivityShopmanagerComissionSettingBinding binding;
    private static final String pageTitle = "店长额外提成";

    /**
     * Null until the tree has been bound or a type has been chosen; the ensure button ignores
     * clicks while it is null.
     */
    private ShopManagerComissionBean selectedType;

    /**
     * Kept in a field so that the same instance can be removed from CommissionDataControl in
     * onDestroy.
     */
    private CommissionDataControl.CommissionTreeBeanListener treeListener = new CommissionDataControl.CommissionTreeBeanListener()
    {
        @Override
        public void onBeanReceived(CommissionTreeBean bean)
        {
            commissionTree = bean;
            bindCommissionTree(commissionTree);
        }
    };

    public ShopManagerComissionSettingActivity()
    {
        // The model is created at construction so it already exists when onCreate binds it to the
        // layout.
        model = new ShopManagerComissionSettingModel();
    }

    private void submitRule()
    {
        ComissionRuleAddPostBean postBean = buildPostBean();
        // Only the success path is handled here; on success the screen confirms with a toast and
        // closes.
        RetroitRequset.Companion.getInstance().saveCommissionRule(this, getApplicationContext(), this, postBean)
                .subscribe(new SimpleAction<String>()
                {
                    @Override
                    public void onNext(String s)
                    {
                        Toast.makeText(ShopManagerComissionSettingActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    private void trackSureClick()
    {
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_EditShopManagerExtraDeductionPage_Sure");
        String typeName = "";
        // Any id other than 1 or 2 is logged with an empty type name.
        if (selectedType.getId() == 1)
        {
            typeName = "收入";
        } else if (selectedType.getId() == 2)
        {
            typeName = "收入-售卡+耗卡";
        }
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_ChangShopManagerExtraDeduction_AllPerformance",
                new EventKeyValueBean("identity", typeName));
    }

    private void loadTypeList()
    {
        AssetsRead.readAsset(getApplicationContext(), this, "shopManagerComissionType.json")
                .map(new Func1<String, List<ShopManagerComissionBean>>()
                {
                    @Override
                    public List<ShopManagerComissionBean> call(String s)
                    {
                        // The anonymous TypeToken subclass preserves the generic element type,
                        // which Gson needs to build a List of beans.
                        List<ShopManagerComissionBean> list = new Gson().fromJson(s, new TypeToken<List<ShopManagerComissionBean>>()
                        {
                        }.getType());
                        return list;
                    }
                })
                .subscribe(new SimpleAction<List<ShopManagerComissionBean>>()
                {
                    @Override
                    public void onNext(List<ShopManagerComissionBean> list)
                    {
                        typeList = list;
                        // The tree is requested only after typeList is assigned, because
                        // bindCommissionTree iterates that list.
                        CommissionDataControl.requestCommissionTree(ShopManagerComissionSettingActivity.this,
                                getApplicationContext(), ShopManagerComissionSettingActivity.this,
                                config.getClerkDetailResultBean().getId(), treeListener);
                    }
                });

    }

    private ComissionRuleAddPostBean buildPostBean()
    {
        ComissionRuleAddPostBean postBean = new ComissionRuleAddPostBean();
        // An id is set only when the clerk already has a manager extra rule, so the post updates
        // that rule. Otherwise it is posted without an id.
        if (commissionTree != null && commissionTree.getManagerExtraRule() != null)
        {
            postBean.setId(commissionTree.getManagerExtraRule().getCommissionRuleId());
        }
        postBean.setClerkId(config.getClerkDetailResultBean().getId());
        // The commission type and cycle type are fixed; only the performance type, goal and rate
        // come from the screen.
        postBean.setCommissionType(3);
        postBean.setTargetPerformanceCycleType(1);
        // selectedType is non-null here because the ensure click returns early while it is null.
        postBean.setTargetPerformanceType(selectedType.getId());
        // The goal and rate are read from the bound model fields as the user edited them and
        // converted before posting.
        postBean.setTargetPerformanceMoney(MoneyConvertUtil.parseYuanToCents(model.achievementGoal.get()));
        postBean.setManagerExtraCommission(MoneyConvertUtil.parsePercentToDouble(model.comissionRate.get()));
        return postBean;
    }

    public static void start(Activity context, ShopManagerComissionSettingConfig config)
    {
        Intent intent = new Intent(context, ShopManagerComissionSettingActivity.class);
        // The config travels through BaseActivity's bundle helper and is read back in onCreate by
        // getConfigFromIntent.
        Bundle bundle = BaseActivity.createConfigBundle(config);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void bindCommissionTree(CommissionTreeBean bean)
    {
        int targetPerformanceType;
        try
        {
            if (bean == null)
            {
                // The early returns still run the finally block, so a clerk without a rule still
                // gets a default type and a working type chooser.
                return;
            }
            ManagerExtraCommissionRuleVO vo = bean.getManagerExtraRule();
            if (vo == null)
            {
                return;
            }
            targetPerformanceType = vo.getTargetPerformanceType();
            // The first type whose id matches wins. If none matches, selectedType keeps its
            // previous value.
            for (ShopManagerComissionBean choiceBean : typeList)
            {
                if (targetPerformanceType == choiceBean.getId())
                {
                    selectedType = choiceBean;
                    break;
                }
            }
            // The stored goal and rate are shown through the MoneyConvertUtil formatters that
            // correspond to the parsers used in buildPostBean.
            model.achievementGoal.set(MoneyConvertUtil.centsToYuan(vo.getTargetPerformanceMoney()));
            model.comissionRate.set(MoneyConvertUtil.formatArith(vo.getManagerExtraCommission()));
        } finally
        {
            if (selectedType == null)
            {
                // Falls back to the first asset entry, so typeList is expected to hold at least
                // one type by this point.
                selectedType = typeList.get(0);
            }
            model.achievementType.set(selectedType.getName());
            model.achievementTypeClick.set(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // selectedType is read when the chooser is clicked, so the chooser always
                    // opens on the current choice. Request code 753 must match the check in
                    // onActivityResult.
                    ShopManagerCommissionTypeConfig config = new ShopManagerCommissionTypeConfig();
                    config.setShopManagerComissionBean(selectedType);
                    ShopManagerCommissionTypeActivity.start(ShopManagerComissionSettingActivity.this, config, 753);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 753)
        {
            // A cancelled or failed chooser leaves the current selection unchanged.
            if (Activity.RESULT_OK != resultCode)
            {
                return;
            }
            // The chosen bean replaces the selection, and the label updates through the model
            // binding.
            selectedType = (ShopManagerComissionBean) getResultParcelable(data);
            model.achievementType.set(selectedType.getName());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopmanager_comission_setting);
        //设置金额输入编辑框显示效果
        binding.comissionRateEditText.setInputStyle(2);
        binding.goalEditText.setInputStyle(1);
        binding.setModel(model);
        // The button exists before any data has loaded, which is why the click handler guards
        // against a null selectedType.
        setEnsureButton(true, "确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (selectedType == null)
                {
                    return;
                }
                trackSureClick();
                submitRule();
            }
        });
        // Must be read before loadTypeList, because the tree request takes the clerk id from this
        // config.
        config = (ShopManagerComissionSettingConfig) getConfigFromIntent();
        loadTypeList();
        setPageTitle(pageTitle);
        //沉浸式状态栏处理
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Detaching the listener stops a late tree response from binding into a destroyed screen.
        CommissionDataControl.removeListener(treeListener);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Any failure while hiding the keyboard is logged and does not interrupt onPause.
        try
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 1);
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "hide: ", e);
        }
    }
}
