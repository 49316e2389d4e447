/*
 * Lets the user pick one commission type from a list read from the bundled asset
 * shopManagerComissionType.json, and hands the picked bean to setResultAndFinish. onCreate reads
 * the config from the intent and sets up the RecyclerView. loadData then parses the asset with
 * Gson, turns each bean into a bindable model and gives the list to the adapter. A row starts
 * checked only when its id matches the bean held by the config. A later change of its checked flag
 * to true ends the screen with that bean.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.ShopManagerComissionTypeAdapter;
import com.velvovex.r2.bean.ShopManagerComissionBean;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.model.ShopManagerCommissionTypeModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AssetsRead;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.ShopManagerCommissionTypeConfig;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class ShopManagerCommissionTypeActivity extends  BaseActivity{
    private static final String title = "总业绩";
    private RecyclerView recyclerView;
    private ShopManagerComissionTypeAdapter adapter;
    private ShopManagerCommissionTypeConfig config;

    /**
     * Reached only from a model's checked callback; the result is whatever BaseActivity's
     * setResultAndFinish builds from the bean.
     */
    private void selectBean(ShopManagerComissionBean comissionBeanObservableField) {
        setResultAndFinish(comissionBeanObservableField);
    }

    private void loadData() {
        // The asset text passes through two maps, JSON to beans and then beans to models, before
        // onNext receives it. The TypeToken keeps the element type, so Gson builds
        // ShopManagerComissionBean objects rather than untyped maps.
        AssetsRead.readAsset(getApplicationContext(),this,"shopManagerComissionType.json")
                .map(new Func1<String, List<ShopManagerComissionBean>>() {
                    @Override
                    public List<ShopManagerComissionBean> call(String s) {
                        Gson gson = new Gson();
                        return gson.fromJson(s,
                                new TypeToken<List<ShopManagerComissionBean>>(){}.getType());
                    }
                }).map(new Func1<List<ShopManagerComissionBean>, List<ShopManagerCommissionTypeModel>>() {
            @Override
            public List<ShopManagerCommissionTypeModel> call(List<ShopManagerComissionBean> beans) {
                return toModels(beans);
            }
        }).subscribe(new SimpleAction<List<ShopManagerCommissionTypeModel>>() {
            @Override
            public void onNext(List<ShopManagerCommissionTypeModel> models) {
                // The first delivery creates and attaches the adapter; a later one only swaps the
                // models and redraws, keeping the same adapter on the RecyclerView.
                if (adapter == null) {
                    adapter = new ShopManagerComissionTypeAdapter(ShopManagerCommissionTypeActivity.this, getApplicationContext());
                    adapter.setModels(models);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setModels(models);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * config must already be read, because the initial checked state compares each bean's id with
     * the bean held by config.
     */
    private ShopManagerCommissionTypeModel createModel(final ShopManagerComissionBean bean) {
        final ShopManagerCommissionTypeModel model = new ShopManagerCommissionTypeModel();
        model.BR.set(103);
        model.layoutType.set(0);
        model.layout.set(R.layout.shopmanager_comissiontype_item);
        model.comissionBeanObservableField.set(bean);
        model.desc.set(bean.getDesc());
        model.name.set(bean.getName());
        if (config.getShopManagerComissionBean().getId() == bean.getId()) {
            model.checked.set(true);
        } else {
            model.checked.set(false);
        }
        // The callback is added after the initial checked value is set, so a row that starts
        // checked does not finish the screen at once. It fires on every later change but acts only
        // when the new value is true.
        model.checked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.checked.get()) {
                    selectBean(model.comissionBeanObservableField.get());
                }
            }
        });
        return model;

    }

    /**
     * When ListUtil.isEmpty reports the beans empty, this returns null rather than an empty list,
     * and that null is what the adapter receives.
     */
    private List<ShopManagerCommissionTypeModel> toModels(List<ShopManagerComissionBean> beans) {
        if (ListUtil.isEmpty(beans)) {
            return null;
        }
        List<ShopManagerCommissionTypeModel> result = new ArrayList<>();
        for (ShopManagerComissionBean bean : beans) {
            result.add(createModel(bean));
        }
        return result;
    }

    /**
     * The caller gets the picked bean back in onActivityResult under reqeustCode; config travels
     * in the extras built by createConfigBundle and is read back in onCreate.
     */
    public static void start(Activity activity, ShopManagerCommissionTypeConfig config, int reqeustCode){
        Intent intent = new Intent(activity, ShopManagerCommissionTypeActivity.class);
        Bundle bundle = createConfigBundle(config);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,reqeustCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before loadData runs, since createModel needs it to mark the current choice.
        config = (ShopManagerCommissionTypeConfig) getConfigFromIntent();
        setContentView(R.layout.activity_shopmanager_comission_type);
        recyclerView = (RecyclerView) findViewById(R.id.id_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpaceDividerItemDecotation spaceDividerItemDecotation = new SpaceDividerItemDecotation(this, LinearLayoutManager.VERTICAL);
        spaceDividerItemDecotation.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.space_view_height));
        spaceDividerItemDecotation.setColorRes(R.color.color_divider_line);
        recyclerView.addItemDecoration(spaceDividerItemDecotation);
        setTitleText(title);
        StatusBarCompat.applyStatusBarStyle(this);
        // Called last, so the RecyclerView and its layout manager exist before onNext attaches the
        // adapter.
        loadData();
    }
}
