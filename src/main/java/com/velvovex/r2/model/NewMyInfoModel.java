/*
 * Exposes observable fields for a data-bound profile and shop screen: shop name, an ID label,
 * address, portrait URL, two visibility flags, a default portrait drawable and one click handler
 * per menu entry. The constructor creates every observable and picks the default portrait by owner
 * role. It then sets up the shopInfoBean delegate and runs initData, which fills text and flags
 * from UserInfoResultDataManager and the shop bean held by HomeStoreHeadModel. Last it runs
 * eventClick, which attaches the handlers. Each handler starts another screen from the stored
 * activity, several after logging a named event through EventStatistics. initData is called only
 * from the constructor, so the text and flags reflect the state at construction.
 */
package com.velvovex.r2.model;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.velvovex.r2.BR;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.AboutUsActivity;
import com.velvovex.r2.activity.ActivityAppointmentHomeSetting;
import com.velvovex.r2.activity.ActivityJoinShop;
import com.velvovex.r2.activity.CardSettingActivity;
import com.velvovex.r2.activity.ClerkSettingActivity;
import com.velvovex.r2.activity.PayTypeSettingListActivity;
import com.velvovex.r2.activity.ProjectItemSettingActivity;
import com.velvovex.r2.activity.ShopInfoEditActivity;
import com.velvovex.r2.activity.StampSettingActivity;
import com.velvovex.r2.eventtrack.constant.EventStatistics;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.home.ShopBean;
import com.velvovex.r2.kextention.ObservableExtKt;
import com.velvovex.r2.model.home.HomeStoreHeadModel;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.person.PersonSettingActivity;
import com.velvovex.r2.tools.util.AppEvaluationUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class NewMyInfoModel extends BaseModel {
    /**
     * Holds the single property reference for shopInfoBean; getShopInfoBean and setShopInfoBean
     * pass element 0 to the delegate as the property being read or written.
     */
    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(NewMyInfoModel.class), "shopInfoBean",
            "getShopInfoBean()Lcom/velvovex/r2/httprequest/bean/home/ShopBean;"))};

    /**
     * Stored and exposed, but the handlers and the drawable lookup in this class all go through
     * activity instead.
     */
    @NotNull
    private final Context context;

    /**
     * Every click handler starts its target screen from this activity, and the constructor reads
     * its resources for the default portrait.
     */
    @NotNull
    private final Activity activity;

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * Each of the ten click fields below gets its handler in eventClick; until the constructor
     * reaches that call they hold null.
     */
    @NotNull
    private final ObservableField<View.OnClickListener> shopOnClick;

    @NotNull
    private final ObservableField<View.OnClickListener> projectOnClick;

    @NotNull
    private final ObservableField<View.OnClickListener> cardOnClick;

    @NotNull
    private final ObservableField<View.OnClickListener> subscribeOnClick;

    @NotNull
    private final ObservableField<View.OnClickListener> employeesOnClick;

    @NotNull
    private final ObservableField<View.OnClickListener> paySetOnClick;

    @NotNull
    private final ObservableField<View.OnClickListener> stampsOnClick;

    @NotNull
    private final ObservableField<View.OnClickListener> personalOnClick;

    @NotNull
    private final ObservableField<View.OnClickListener> evaluationOnClick;

    @NotNull
    private final ObservableField<View.OnClickListener> aboutOnClick;

    /**
     * Written only when the user has at least one shop; otherwise it keeps the ObservableBoolean
     * default of false.
     */
    @NotNull
    private final ObservableBoolean isShowShop;

    /**
     * Set from the shop bean's head figure URL, with null mapped to an empty string; left null
     * when there is no shop bean to read.
     */
    @NotNull
    private final ObservableField<String> portraitUrl;

    /**
     * Not final, unlike the other observables, because setShowMorearrow can replace it; initData
     * sets it true exactly when isOwnerRole returns true.
     */
    @NotNull
    private ObservableBoolean showMorearrow;

    /**
     * Filled only when the shop bean has a non-empty address detail; the no-shop branch sets it to
     * an empty string, and otherwise it stays null.
     */
    @NotNull
    private final ObservableField<String> locationStr;

    @NotNull
    private final ObservableField<String> shopName;

    /**
     * Holds a display label, not the bare id: a fixed prefix followed by the bean's id, so an id
     * of 42 gives the prefix then "42".
     */
    @NotNull
    private final ObservableField<String> shopID;

    /**
     * Chosen once at construction by owner role and never changed in this class.
     */
    @NotNull
    private final ObservableField<Drawable> defaultPortraitDrawable;

    // Observable delegate backing the shopInfoBean property
    @NotNull
    private final ReadWriteProperty shopInfoBeanDelegate;

    @NotNull
    public final ObservableField<View.OnClickListener> getShopOnClick() {
        return this.shopOnClick;
    }

    @NotNull
    public final ObservableField<View.OnClickListener> getProjectOnClick() {
        return this.projectOnClick;
    }

    @NotNull
    public final ObservableField<View.OnClickListener> getCardOnClick() {
        return this.cardOnClick;
    }

    @NotNull
    public final ObservableField<View.OnClickListener> getSubscribeOnClick() {
        return this.subscribeOnClick;
    }

    @NotNull
    public final ObservableField<View.OnClickListener> getEmployeesOnClick() {
        return this.employeesOnClick;
    }

    @NotNull
    public final ObservableField<View.OnClickListener> getPaySetOnClick() {
        return this.paySetOnClick;
    }

    @NotNull
    public final ObservableField<View.OnClickListener> getStampsOnClick() {
        return this.stampsOnClick;
    }

    @NotNull
    public final ObservableField<View.OnClickListener> getPersonalOnClick() {
        return this.personalOnClick;
    }

    @NotNull
    public final ObservableField<View.OnClickListener> getEvaluationOnClick() {
        return this.evaluationOnClick;
    }

    @NotNull
    public final ObservableField<View.OnClickListener> getAboutOnClick() {
        return this.aboutOnClick;
    }

    @NotNull
    public final ObservableBoolean isShowShop() {
        return this.isShowShop;
    }

    @NotNull
    public final ObservableField<String> getPortraitUrl() {
        return this.portraitUrl;
    }

    @NotNull
    public final ObservableBoolean getShowMorearrow() {
        return this.showMorearrow;
    }

    /**
     * Replaces the ObservableBoolean object itself, not its value, so anything that already
     * fetched the old instance keeps observing that one; a null argument throws.
     */
    public final void setShowMorearrow(@NotNull ObservableBoolean observableBoolean) {
        Intrinsics.checkParameterIsNotNull((Object) observableBoolean, (String) "<set-?>");
        this.showMorearrow = observableBoolean;
    }

    @NotNull
    public final ObservableField<String> getLocationStr() {
        return this.locationStr;
    }

    @NotNull
    public final ObservableField<String> getShopName() {
        return this.shopName;
    }

    @NotNull
    public final ObservableField<String> getShopID() {
        return this.shopID;
    }

    /**
     * Rejects a null context or activity through the Kotlin parameter checks before storing them.
     */
    public NewMyInfoModel(@NotNull Context context, @NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull((Object) context, (String) "context");
        Intrinsics.checkParameterIsNotNull((Object) activity, (String) "activity");
        this.context = context;
        this.activity = activity;
        // Every observable must exist before initData and eventClick run below, since both write
        // into these fields.
        this.shopOnClick = new ObservableField();
        this.projectOnClick = new ObservableField();
        this.cardOnClick = new ObservableField();
        this.subscribeOnClick = new ObservableField();
        this.employeesOnClick = new ObservableField();
        this.paySetOnClick = new ObservableField();
        this.stampsOnClick = new ObservableField();
        this.personalOnClick = new ObservableField();
        this.evaluationOnClick = new ObservableField();
        this.aboutOnClick = new ObservableField();
        this.isShowShop = new ObservableBoolean();
        this.portraitUrl = new ObservableField();
        this.showMorearrow = new ObservableBoolean();
        this.locationStr = new ObservableField();
        this.shopName = new ObservableField();
        this.shopID = new ObservableField();
        ObservableField<Drawable> portraitDrawable = new ObservableField<>();
        // Owners get one default drawable and everyone else another; the choice uses the role at
        // the moment of construction.
        portraitDrawable.set(UserPermissionUtil.isOwnerRole() ? this.activity.getResources().getDrawable(R.drawable.shopdefhead) : this.activity.getResources().getDrawable(R.drawable.ic_add_bg));
        this.defaultPortraitDrawable = portraitDrawable;
        Delegates delegates = Delegates.INSTANCE;
        ShopBean initialValue = new ShopBean();
        // The delegate starts out holding a fresh, empty ShopBean, so getShopInfoBean returns that
        // bean until setShopInfoBean is called.
        this.shopInfoBeanDelegate = (ReadWriteProperty) new NewMyInfoModel$$special$$inlined$observable$1(initialValue, initialValue, this);
        // initData fills text and flags first, then eventClick attaches handlers; both rely on the
        // fields created above.
        initData();
        eventClick();
        BR.set(108);
    }

    @NotNull
    public final ObservableField<Drawable> getDefaultPortraitDrawable() {
        return this.defaultPortraitDrawable;
    }

    /**
     * Reads user type and shop count once from the UserInfoResultDataManager singleton; the checks
     * throw if getInstance returns null.
     */
    private final void initData() {
        UserInfoResultDataManager typeManager = UserInfoResultDataManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull((Object) typeManager, (String) "UserInfoResultDataManager.getInstance()");
        int userType = typeManager.getUserType();
        UserInfoResultDataManager shopManager = UserInfoResultDataManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull((Object) shopManager, (String) "UserInfoResultDataManager.getInstance()");
        int shopCount = shopManager.getShopCount();
        // With at least one shop, text comes from the bean held by HomeStoreHeadModel; if that
        // bean is null, name, ID, URL and address all stay unset.
        if (shopCount > 0) {
            ShopBean shopInfoBean = HomeStoreHeadModel.HomeShopInfoBeanGet.INSTANCE.getHomeShopInfoBean();
            if (shopInfoBean != null) {
                String headFigureUrl = shopInfoBean.getHeadFigureUrl();
                this.portraitUrl.set(headFigureUrl == null ? "" : headFigureUrl);
                this.shopName.set(shopInfoBean.getName());
                ObservableField observableField = this.shopID;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("店铺ID: ");
                stringBuilder.append(shopInfoBean.getId());
                observableField.set(stringBuilder.toString());
                // Skipping an empty address leaves locationStr at its prior value rather than
                // writing an empty string.
                if (!TextUtils.isEmpty(shopInfoBean.getAddressDetail())) {
                    this.locationStr.set(shopInfoBean.getAddressDetail());
                }
            }
        } else {
            // With no shop, the name field shows a join prompt, and the ID and address are cleared
            // to empty strings.
            this.shopName.set("点击加入店铺");
            this.shopID.set("");
            this.locationStr.set("");
        }
        // The arrow flag mirrors the owner role directly.
        if (UserPermissionUtil.isOwnerRole()) {
            this.showMorearrow.set(true);
        } else {
            this.showMorearrow.set(false);
        }
        // Shop visibility is decided only when a shop exists: user type 3 shows it and any other
        // type hides it; with zero shops the flag is left untouched.
        if (shopCount > 0) {
            if (userType == 3) {
                this.isShowShop.set(true);
            } else {
                this.isShowShop.set(false);
            }
        }
    }

    /**
     * Attaches one handler per click field; each handler uses the clicked view only for the null
     * check and returns Unit.
     */
    private final void eventClick() {
        ObservableExtKt.setOnClick(this.shopOnClick, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkParameterIsNotNull((Object) it, (String) "it");
                // Owners always go to the shop edit screen after logging an event. Others are
                // routed by the shop count read at click time, not the count read in initData, so
                // a shop joined after construction is seen here.
                if (UserPermissionUtil.isOwnerRole()) {
                    EventStatistics.onEvent(NewMyInfoModel.this.getActivity(), "click_ShopData");
                    ShopInfoEditActivity.start(NewMyInfoModel.this.getActivity(), false);
                } else {
                    UserInfoResultDataManager manager = UserInfoResultDataManager.getInstance();
                    Intrinsics.checkExpressionValueIsNotNull((Object) manager, (String) "UserInfoResultDataManager.getInstance()");
                    // A count of zero or less opens the join-shop screen; any positive count opens
                    // the same edit screen that owners get, but without logging.
                    if (manager.getShopCount() <= 0) {
                        ActivityJoinShop.Companion.start(NewMyInfoModel.this.getActivity());
                    } else {
                        ShopInfoEditActivity.start(NewMyInfoModel.this.getActivity(), false);
                    }
                }
                return Unit.INSTANCE;
            }
        });
        ObservableExtKt.setOnClick(this.projectOnClick, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkParameterIsNotNull((Object) it, (String) "it");
                EventStatistics.onEvent(NewMyInfoModel.this.getActivity(), "click_ServiceMenu");
                ProjectItemSettingActivity.start(NewMyInfoModel.this.getActivity());
                return Unit.INSTANCE;
            }
        });
        ObservableExtKt.setOnClick(this.cardOnClick, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkParameterIsNotNull((Object) it, (String) "it");
                EventStatistics.onEvent(NewMyInfoModel.this.getActivity(), "click_MemberCardType");
                CardSettingActivity.start(NewMyInfoModel.this.getActivity());
                return Unit.INSTANCE;
            }
        });
        // The subscription, payment and stamp entries open their screens without logging an event.
        ObservableExtKt.setOnClick(this.subscribeOnClick, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkParameterIsNotNull((Object) it, (String) "it");
                ActivityAppointmentHomeSetting.Companion.start(NewMyInfoModel.this.getActivity());
                return Unit.INSTANCE;
            }
        });
        ObservableExtKt.setOnClick(this.employeesOnClick, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkParameterIsNotNull((Object) it, (String) "it");
                EventStatistics.onEvent(NewMyInfoModel.this.getActivity(), "click_EmployeeSettings");
                ClerkSettingActivity.start(NewMyInfoModel.this.getActivity());
                return Unit.INSTANCE;
            }
        });
        ObservableExtKt.setOnClick(this.paySetOnClick, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkParameterIsNotNull((Object) it, (String) "it");
                PayTypeSettingListActivity.start(NewMyInfoModel.this.getActivity());
                return Unit.INSTANCE;
            }
        });
        ObservableExtKt.setOnClick(this.stampsOnClick, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkParameterIsNotNull((Object) it, (String) "it");
                StampSettingActivity.start(NewMyInfoModel.this.getActivity());
                return Unit.INSTANCE;
            }
        });
        ObservableExtKt.setOnClick(this.personalOnClick, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkParameterIsNotNull((Object) it, (String) "it");
                // This event carries an extra key-value wrapper built from "identity", unlike the
                // other logged events.
                EventStatistics.onEvent(NewMyInfoModel.this.getActivity(), "click_PersonalSettings",
                        new EventKeyValueWrapperBean("identity"));
                PersonSettingActivity.Companion.start(NewMyInfoModel.this.getActivity());
                return Unit.INSTANCE;
            }
        });
        ObservableExtKt.setOnClick(this.evaluationOnClick, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkParameterIsNotNull((Object) it, (String) "it");
                // Hands the evaluation entry to AppEvaluationUtil with the activity instead of
                // starting a screen directly.
                AppEvaluationUtil.openEvaluation(NewMyInfoModel.this.getActivity());
                return Unit.INSTANCE;
            }
        });
        ObservableExtKt.setOnClick(this.aboutOnClick, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkParameterIsNotNull((Object) it, (String) "it");
                EventStatistics.onEvent(NewMyInfoModel.this.getActivity(), "click_AboutR2");
                AboutUsActivity.companion.start(NewMyInfoModel.this.getActivity());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Reads through the delegate, passing this object and the stored property reference.
     */
    @NotNull
    public final ShopBean getShopInfoBean() {
        return (ShopBean) this.shopInfoBeanDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Throws on a null bean, then writes it through the same delegate and property reference that
     * the getter reads.
     */
    public final void setShopInfoBean(@NotNull ShopBean shopBean) {
        Intrinsics.checkParameterIsNotNull((Object) shopBean, (String) "<set-?>");
        this.shopInfoBeanDelegate.setValue(this, $$delegatedProperties[0], shopBean);
    }
}
