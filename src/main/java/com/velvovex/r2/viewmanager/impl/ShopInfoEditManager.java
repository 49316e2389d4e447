/*
 * Drives a list-based form that either edits an existing shop or sets up a new one, chosen by the
 * newShopMode flag, which must be set before releaseView runs. releaseView either starts from an
 * empty result bean or fetches the current shop by the stored shop id. It then builds the display
 * rows and binds them to the list adapter; in edit mode it also copies the fetched values into
 * editPostBean. Tapping a row opens a text editor, the city picker or the photo upload, and the
 * result updates the shown row and, in most cases, the post bean for the current mode.
 * submitIfValid checks the required fields in order and, if all pass, posts that bean as JSON to a
 * mode-specific URL. On success it then either finishes the activity or, for a new shop, stores
 * the new shop id and re-runs login navigation.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.CityChoiceActivity;
import com.velvovex.r2.activity.CommEditActivity;
import com.velvovex.r2.adapter.ShopInformAdapter;
import com.velvovex.r2.appbasedata.UserPermissionControl;
import com.velvovex.r2.bean.CityChoiceIdBean;
import com.velvovex.r2.bean.ShopInfoEditPostBean;
import com.velvovex.r2.bean.ShopInfoHelpBean;
import com.velvovex.r2.bean.ShopSetupPostBean;
import com.velvovex.r2.bean.ShopSetupResultData;
import com.velvovex.r2.commomview.MyListView;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.control.UpdateShopPhotoControl;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.ShopSetupResultBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.httprequest.service.ShopInfoServiceImpl;
import com.velvovex.r2.listener.VelvovexOnItemClickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.util.PostRequestUtil;
import com.velvovex.r2.util.ShowMsgDialogUtil;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Implements Viewmanager, but only releaseView does any work; the other lifecycle hooks are empty.
 */
public class ShopInfoEditManager implements Viewmanager
{
    private static final String LOG_TAG = "ShopInfoEditManager";

    private MyListView listView;
    /**
     * Bean submitted in edit mode; it stays null until the fetched shop info reaches
     * handleShopInfoLoaded.
     */
    private ShopInfoEditPostBean editPostBean;
    /**
     * Bean submitted in new-shop mode; it is created only in releaseView, so it is null before
     * that call.
     */
    private ShopSetupPostBean newShopPostBean;
    /**
     * Row data shared by the adapter and the click handlers; buildHelpItems fixes the item order,
     * and the update methods reach items by that position.
     */
    private ShopInfoHelpBean shopInfoHelp;
    private ShopInformAdapter shopInformAdapter;
    /**
     * Read throughout to pick the row set, the post bean, the URL and the success handling, so
     * changing it after releaseView would send later updates and the submit down the other path.
     */
    private boolean newShopMode;
    /**
     * Used only for the edit-mode fetch in releaseView, so setLifecycleProvider has to be called
     * before it.
     */
    private ActivityLifecycleProvider lifecycleProvider;

    public ShopInfoEditManager(MyListView listView)
    {
        this.listView = listView;
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {
    }

    @Override
    public void detachView(Activity activity, Context context)
    {
    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        // New-shop mode starts from an empty result bean, so the rows show blank values and no
        // network call is made.
        if (isNewShopMode())
        {
            newShopPostBean = new ShopSetupPostBean();
            bindAdapter(activity, context, new com.velvovex.r2.httprequest.bean.ShopSetupResultBean());
        }
        else
        {
            // Edit mode loads the shop by the id held in UserInfoResultDataManager; the list stays
            // empty until the subscription delivers the result to handleShopInfoLoaded.
            ShopInfoServiceImpl.Companion.fetchShopInfo(activity, lifecycleProvider,
                    UserInfoResultDataManager.getInstance().getShopId())
                    .subscribe(shopInfoResultBean -> handleShopInfoLoaded(activity, context, shopInfoResultBean));
        }
        // Rows become tappable only for managers or when creating a shop; in every other case no
        // listener is set, and bindAdapter also builds the adapter read-only.
        if (UserPermissionControl.isManager() || isNewShopMode())
        {
            listView.setOnItemClickListener(new VelvovexOnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    super.onItemClick(parent, view, position, id);
                    // The tapped row's current value is passed to the editors as their starting
                    // text; it is read from shopInfoHelp, so it relies on bindAdapter having built
                    // the rows.
                    String value = shopInfoHelp.getItemList().get(position).getValue();
                    // item positions: 0 photo, 1 name, 2 city, 3 address, 4 owner name
                    switch (position)
                    {
                        case 0:
                            uploadShopPhoto(activity, context);
                            break;
                        case 1:
                            String storeName = context.getString(R.string.shop_info_edit_name_title);
                            String storeNameTips = context.getString(R.string.shop_info_edit_name_tips);
                            String nameEnsure = context.getString(R.string.shop_info_edit_name_ensure);
                            CommEditActivity
                                    .startWithTips(activity, storeName, value, storeNameTips, nameEnsure, true,
                                            new CommEditActivity.Callback()
                                            {
                                                @Override
                                                public void onResult(Activity activity, Context cxt, String result)
                                                {
                                                    // The callback receives the editor activity, updates
                                                    // the row and the bean, then finishes that editor to
                                                    // return to this screen.
                                                    updateNameItem(result);
                                                    activity.finish();
                                                }
                                            });
                            break;
                        case 2:
                            // The picker's answer comes back through onCityChoiceResult, not
                            // through a callback.
                            launchCityChoice(activity, context);
                            break;
                        case 3:
                            String addressTitle = activity.getString(R.string.shop_info_edit_address_title);
                            String addressTips = activity.getString(R.string.shop_info_edit_address_tips);
                            String addressEnsure = activity.getString(R.string.shop_info_edit_address_ensure);
                            CommEditActivity.startWithTips(activity, addressTitle, value, addressTips, addressEnsure,
                                    false, new CommEditActivity.Callback()
                                    {
                                        @Override
                                        public void onResult(Activity activity, Context cxt, String result)
                                        {
                                            updateAddressItem(result);
                                            activity.finish();
                                        }
                                    });
                            break;
                        // This row exists only in new-shop mode, because buildHelpItems adds a
                        // fifth item only then.
                        case 4:
                            CommEditActivity.startWithTips(activity, "编辑店主姓名", value, "", "确定", true,
                                    new CommEditActivity.Callback()
                                    {
                                        @Override
                                        public void onResult(Activity activity, Context cxt, String result)
                                        {
                                            updateOwnerNameItem(result);
                                            activity.finish();
                                        }
                                    });
                            break;
                    }
                }
            });
        }
    }

    /**
     * Writes the edited name into row 1 and refreshes the list, then stores it on the bean for the
     * current mode; the address and owner-name methods follow the same pattern.
     */
    private void updateNameItem(String result)
    {
        ShopInfoHelpBean.Item item = shopInfoHelp.getItemList().get(1);
        item.setValue(result);
        shopInformAdapter.setHelpBean(shopInfoHelp);
        shopInformAdapter.notifyDataSetChanged();

        if (isNewShopMode())
        {
            newShopPostBean.setName(result);
        }
        else
        {
            editPostBean.setName(result);
        }
    }

    private void updateAddressItem(String result)
    {
        ShopInfoHelpBean.Item item = shopInfoHelp.getItemList().get(3);
        item.setValue(result);
        shopInformAdapter.setHelpBean(shopInfoHelp);
        shopInformAdapter.notifyDataSetChanged();
        if (isNewShopMode())
        {
            newShopPostBean.setAddress(result);
        }
        else
        {
            editPostBean.setAddress(result);
        }
    }

    /**
     * Only the new-shop bean takes an owner name; in edit mode just the shown row changes.
     */
    private void updateOwnerNameItem(String result)
    {
        ShopInfoHelpBean.Item item = shopInfoHelp.getItemList().get(4);
        item.setValue(result);
        shopInformAdapter.setHelpBean(shopInfoHelp);
        shopInformAdapter.notifyDataSetChanged();
        if (isNewShopMode())
        {
            newShopPostBean.setUserName(result);
        }
    }

    /**
     * Runs the photo upload flow and reacts only to successful events; failed events are filtered
     * out, so the row, image and bean keep their old values.
     */
    private void uploadShopPhoto(Activity activity, Context context)
    {
        // The activity is cast to ActivityLifecycleProvider, so a hosting activity that does not
        // implement it causes a ClassCastException here.
        UpdateShopPhotoControl updateShopPhotoControl = new UpdateShopPhotoControl(activity, context,
                (ActivityLifecycleProvider) activity);
        updateShopPhotoControl.uploadPhotoAndClose().filter(new Func1<UpdateShopPhotoControl.UploadPhotoEvent, Boolean>()
        {
            @Override
            public Boolean call(UpdateShopPhotoControl.UploadPhotoEvent uploadPhotoEvent)
            {
                return uploadPhotoEvent.success;
            }
        }).subscribe(new SimpleAction<UpdateShopPhotoControl.UploadPhotoEvent>()
        {
            @Override
            public void onNext(UpdateShopPhotoControl.UploadPhotoEvent uploadPhotoEvent)
            {
                // A null bitmap keeps the adapter's current image, but the uploaded URL is still
                // stored below.
                if (uploadPhotoEvent.bitmap != null)
                {
                    shopInformAdapter.setHeadBitmap(uploadPhotoEvent.bitmap);
                }
                // invalidateViews redraws the visible rows so the new image shows without
                // rebinding the adapter.
                listView.invalidateViews();
                if (isNewShopMode())
                {
                    newShopPostBean.setHeadFigureUrl(uploadPhotoEvent.url);
                }
                else
                {
                    editPostBean.setHeadFigureUrl(uploadPhotoEvent.url);
                }
                // Keeps row 0 in step with the URL now held by the bean.
                shopInfoHelp.getItemList().get(0).setValue(uploadPhotoEvent.url);
            }
        });
    }

    public boolean isNewShopMode()
    {
        return newShopMode;
    }

    public void setNewShopMode(boolean newShopMode)
    {
        this.newShopMode = newShopMode;
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Any permission result, granted or not, opens the city picker with the same request code 650
     * that onCityChoiceResult expects.
     */
    public void onPermissionsResult(Activity activity, Context context, int requestCode, String[] permissions, int[]
            grantResults)
    {
        CityChoiceActivity.start(activity, 650);
    }

    /**
     * Entry point for the save action: nothing is sent unless validateForm passes, and
     * validateForm shows its own toast when it fails.
     */
    public void submitIfValid(Activity activity, Context context)
    {
        if (validateForm(activity, context))
        {
            submitShopInfo(activity, context);
        }
    }

    private void submitShopInfo(final Activity activity, final Context context)
    {
        // Posts the current mode's bean as JSON to that mode's URL; a failure is only logged, with
        // no message shown to the user.
        UrlConnectionManager.requestWithParams(activity, getSubmitUrl(),
                new UrlConnectionManager.ResultCallback<ShopSetupResultData>(ShopSetupResultData.class)
                {
                    @Override
                    public void onFailure(Exception error)
                    {
                        VelvovexLog.error(LOG_TAG, "onFail: ", error);
                    }

                    @Override
                    public void onSuccess(ShopSetupResultData setupResultData)
                    {
                        VelvovexLog.info(LOG_TAG, "onSucess: " + setupResultData);
                        // Clears the image cache for the submitted head-figure URL so the image is
                        // loaded again; an error here is logged and does not stop the rest of the
                        // success handling.
                        try
                        {
                            if (isNewShopMode())
                            {
                                GlideWrapper.removeCache(newShopPostBean.getHeadFigureUrl());
                            }
                            else
                            {
                                GlideWrapper.removeCache(editPostBean.getHeadFigureUrl());
                            }
                        }
                        catch (Exception e)
                        {
                            VelvovexLog.error(LOG_TAG, "onSucess: ", e);
                        }
                        if (isNewShopMode())
                        {
                            Toast.makeText(activity, "开店成功", Toast.LENGTH_LONG).show();
                            // Stores the new shop's id only when the response carries data;
                            // otherwise the previous id stays.
                            if (setupResultData != null)
                            {
                                ShopSetupResultBean data = setupResultData.getData();
                                if (data != null)
                                {
                                    int shopId = data.getId();
                                    UserInfoResultDataManager.getInstance().setShopId(shopId);
                                }
                            }
                            // Closes the other activities and sets the setup-shop flag before
                            // login navigation runs again; the user info it emits is only logged.
                            ActivityManager.getInstance().finishOtherActivities(activity);
                            ShowMsgDialogUtil.setSetupShopFlag(true);
                            LoginSuccess.loginAndNavigate(activity).subscribe(new SimpleAction<UserInfoResultBean>()
                            {
                                @Override
                                public void onNext(UserInfoResultBean userInfoResultBean)
                                {
                                    VelvovexLog.info(LOG_TAG, "onNext: ");
                                }
                            });
                        }
                        else
                        {
                            Toast.makeText(activity, "修改成功", Toast.LENGTH_LONG).show();
                            activity.finish();
                        }
                    }
                }, PostRequestUtil.buildParams(toPostJson()));
    }

    /**
     * Checks the fields in the order name, state id, address, then owner name (new shop only), and
     * stops at the first failure so only one toast shows. For example, a bean with a name but a
     * state id of 0 shows the city toast and returns false without checking the address.
     */
    private boolean validateForm(Activity activity, Context context)
    {
        boolean validate = true;
        try
        {
            String name = isNewShopMode() ? newShopPostBean.getName() : editPostBean.getName();
            if (StringTools.isEmpty(name))
            {
                showToast(activity, context, "请填写店铺名字");
                validate = false;
            }
            else
            {
                int cityId = isNewShopMode() ? newShopPostBean.getStateId() : editPostBean.getStateId();
                // A state id of 0 counts as no city chosen; only the state id is checked, not the
                // city or area ids.
                if (cityId == 0)
                {
                    showToast(activity, context, "请选择店铺所在城市");
                    validate = false;
                }
                else
                {
                    String address = isNewShopMode() ? newShopPostBean.getAddress() : editPostBean.getAddress();
                    if (StringTools.isEmpty(address))
                    {
                        showToast(activity, context, "请填写店铺地址");
                        validate = false;
                    }
                    else
                    {
                        if (isNewShopMode())
                        {
                            String userName = newShopPostBean.getUserName();
                            if (StringTools.isEmpty(userName))
                            {
                                showToast(activity, context, "请填写店主姓名");
                                validate = false;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // An exception here is logged and the form counts as invalid; this happens when
            // editPostBean is still null.
            VelvovexLog.error(LOG_TAG, "onClick: ", e);
            validate = false;
        }
        return validate;
    }

    private void showToast(Activity activity, Context context, String txt)
    {
        Toast.makeText(activity, txt, Toast.LENGTH_SHORT).show();
    }

    /**
     * Serializes whichever bean matches the current mode, the same choice that getSubmitUrl makes.
     */
    private String toPostJson()
    {
        if (isNewShopMode())
        {
            return JsonUtil.toJson2(newShopPostBean);
        }
        else
        {
            return JsonUtil.toJson2(editPostBean);
        }
    }

    /**
     * Create and edit post to different endpoints, each looked up by its key in UrlConstant.
     */
    private String getSubmitUrl()
    {
        if (isNewShopMode())
        {
            UrlConstant instance = UrlConstant.INSTANCE;
            return instance.fetchUrl(instance.getUploadShopInfoKey());
        }
        else
        {
            UrlConstant instance = UrlConstant.INSTANCE;
            return instance.fetchUrl(instance.getUpdateShopDetailInfoKey());
        }
    }

    private void handleShopInfoLoaded(Activity activity, Context context,
            com.velvovex.r2.httprequest.bean.ShopSetupResultBean shopInfoResultBean)
    {
        // The post bean is built before the rows are bound, so it is in place once the list
        // becomes tappable.
        buildEditPostBean(shopInfoResultBean);
        bindAdapter(activity, context, shopInfoResultBean);
    }

    private void bindAdapter(Activity activity, Context context,
            com.velvovex.r2.httprequest.bean.ShopSetupResultBean shopInfoResultBean)
    {
        buildHelpItems(shopInfoResultBean);
        // The adapter is created only once, and its editable flag is fixed at that point; later
        // calls only replace the row data and refresh.
        if (shopInformAdapter == null)
        {
            shopInformAdapter = new ShopInformAdapter(context, LayoutInflater.from(activity), UserPermissionControl
                    .isManager() || isNewShopMode());
            shopInformAdapter.setHelpBean(shopInfoHelp);
            listView.setAdapter(shopInformAdapter);
        }
        else
        {
            shopInformAdapter.setHelpBean(shopInfoHelp);
            shopInformAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the row list from a result bean on each call; the click switch and the update
     * methods rely on the order photo, name, city, address, owner name.
     */
    private void buildHelpItems(com.velvovex.r2.httprequest.bean.ShopSetupResultBean shopInfoResultBean)
    {
        if (shopInfoHelp == null)
        {
            shopInfoHelp = new ShopInfoHelpBean();
        }
        List<ShopInfoHelpBean.Item> itemList = new ArrayList<>();
        ShopInfoHelpBean.Item headItem = new ShopInfoHelpBean.Item();
        headItem.setKey("店铺头图");
        headItem.setValue(shopInfoResultBean.getHeadFigureUrl());
        itemList.add(headItem);
        ShopInfoHelpBean.Item nameItem = new ShopInfoHelpBean.Item();
        nameItem.setKey("店铺名");
        nameItem.setValue(shopInfoResultBean.getName());
        itemList.add(nameItem);
        ShopInfoHelpBean.Item cityItem = new ShopInfoHelpBean.Item();
        cityItem.setKey("所在城市");
        // Joins the state, city and area names with no separator, treating each null as empty; for
        // example, a null state, city "A" and area "B" give "AB".
        cityItem.setValue(
                StringTools.nullToEmpty(shopInfoResultBean.getStateName())
                        + StringTools.nullToEmpty(shopInfoResultBean.getCityName())
                        + StringTools.nullToEmpty(shopInfoResultBean.getAreaName()));
        itemList.add(cityItem);
        ShopInfoHelpBean.Item addressItem = new ShopInfoHelpBean.Item();
        addressItem.setKey("店铺地址");
        // Only the address row sets a type on its item.
        addressItem.setType(4);
        addressItem.setValue(shopInfoResultBean.getAddress());
        itemList.add(addressItem);
        if (newShopMode)
        {
            ShopInfoHelpBean.Item ownerItem = new ShopInfoHelpBean.Item();
            ownerItem.setKey("店主姓名");
            ownerItem.setValue("");
            itemList.add(ownerItem);
        }
        shopInfoHelp.setItemList(itemList);
    }

    /**
     * Copies the fetched shop fields into a new edit bean and replaces any earlier one.
     */
    private void buildEditPostBean(com.velvovex.r2.httprequest.bean.ShopSetupResultBean shopInfoResultBean)
    {
        ShopInfoEditPostBean postBean = new ShopInfoEditPostBean();
        postBean.setHeadFigureUrl(shopInfoResultBean.getHeadFigureUrl());
        postBean.setName(shopInfoResultBean.getName());
        postBean.setAreaId(shopInfoResultBean.getAreaId());
        postBean.setCityId(shopInfoResultBean.getCityId());
        postBean.setStateId(shopInfoResultBean.getStateId());
        postBean.setLongitude(shopInfoResultBean.getLongitude());
        postBean.setLatitude(shopInfoResultBean.getLatitude());
        postBean.setLatitude(shopInfoResultBean.getLatitude());
        postBean.setName(shopInfoResultBean.getName());
        postBean.setAddress(shopInfoResultBean.getAddress());
        editPostBean = postBean;
    }

    private void launchCityChoice(Activity activity, Context context)
    {
        // With loaded shop data the picker opens preset to the current state, city and area;
        // otherwise, as in new-shop mode, it opens with no preset. Both calls use request code
        // 650, which onCityChoiceResult matches.
        if (editPostBean != null)
        {
            CityChoiceActivity
                    .startWithArea(activity, editPostBean.getStateId(), editPostBean.getCityId(),
                            editPostBean.getAreaId(), 650);
        }
        else
        {
            CityChoiceActivity.start(activity, 650);
        }
    }

    /**
     * Acts only on RESULT_OK with request code 650; cancelled picks and other request codes change
     * nothing.
     */
    public void onCityChoiceResult(Activity ctx, Context context, int requestCode, int resultCode, Intent data)
    {
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case 650:
                    // Expects the picker's extras to hold the display text under "result" and a
                    // CityChoiceIdBean under "RESULTBEAN"; the text goes to row 2 and the ids go
                    // to the current mode's bean.
                    Bundle extras = data.getExtras();
                    String resultStr = extras.getString("result");
                    Log.d(LOG_TAG, "resultCode: " + resultCode + "requestCode:" + requestCode + "resultStr:" +
                            resultStr);
                    CityChoiceIdBean cityChoiceIdBean = extras.getParcelable("RESULTBEAN");
                    ShopInfoHelpBean.Item cityItem = shopInfoHelp.getItemList().get(2);
                    cityItem.setValue(resultStr);
                    shopInformAdapter.setHelpBean(shopInfoHelp);
                    if (isNewShopMode())
                    {
                        newShopPostBean.setStateId(cityChoiceIdBean.getStateId());
                        newShopPostBean.setCityId(cityChoiceIdBean.getCityId());
                        newShopPostBean.setAreaId(cityChoiceIdBean.getAreaId());
                    }
                    else
                    {
                        editPostBean.setStateId(cityChoiceIdBean.getStateId());
                        editPostBean.setCityId(cityChoiceIdBean.getCityId());
                        editPostBean.setAreaId(cityChoiceIdBean.getAreaId());
                    }
                    // Refreshes the list so the new city text appears.
                    shopInformAdapter.setHelpBean(shopInfoHelp);
                    shopInformAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
