/*
 * Shows the base-info form screen with its layout bound to a ModifyBaseInfoModel. The model and
 * the binding are both created lazily on first access. onCreate registers the model as a lifecycle
 * callback before calling super.onCreate, then reads the binding, which inflates the layout and
 * sets it as the content view, and hands the model to it. The view-cache helpers memoize
 * findViewById lookups by id. Companion.start opens the screen from another activity.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ActivityModifybaseinfoBinding;
import com.velvovex.r2.model.ModifyBaseInfoModel;
import com.velvovex.r2.tools.util.StatusBarCompat;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 填写基本信息页面
 */
public final class ModifyBaseInfoActivity extends BaseActivity{
    /**
     * Property references for the two lazy properties, in this order: index 0 is
     * modifyBaseInfoModel and index 1 is dataBinding. Each getter reads its own entry, but only
     * the Lazy produces the value.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyBaseInfoActivity.class), "modifyBaseInfoModel",
                    "getModifyBaseInfoModel()Lcom/velvovex/r2/model/ModifyBaseInfoModel;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyBaseInfoActivity.class), "dataBinding",
                    "getDataBinding()Lcom/velvovex/r2/databinding/ActivityModifybaseinfoBinding;"))};

    /**
     * The model is built once, on the first getModifyBaseInfoModel call, with this activity as its
     * argument; every later call returns that same instance.
     */
    private final Lazy modifyBaseInfoModel$delegate = LazyKt.lazy((Function0)(new Function0() {
        public Object invoke() {
            return this.provideModel();
        }

        @NotNull
        public final ModifyBaseInfoModel provideModel() {
            return new ModifyBaseInfoModel((BaseActivity)ModifyBaseInfoActivity.this);
        }
    }));

    /**
     * 该activity数据绑定对象
     */
    @NotNull
    private final Lazy dataBinding$delegate;

    /**
     * Map from view id to the View found for it. It stays null until the first
     * _$_findCachedViewById call creates it.
     */
    private HashMap _$_findViewCache;

    private final ModifyBaseInfoModel getModifyBaseInfoModel(){
        Lazy lazy = this.modifyBaseInfoModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (ModifyBaseInfoModel)lazy.getValue();
    }

    /**
     * The first call runs the initializer set up in the constructor, which inflates
     * activity_modifybaseinfo and makes it the content view. Later calls return the same binding
     * without inflating again.
     */
    @NotNull
    public final ActivityModifybaseinfoBinding getDataBinding() {
        Lazy lazy = this.dataBinding$delegate;
        KProperty property = $$delegatedProperties[1];
        return (ActivityModifybaseinfoBinding)lazy.getValue();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Calling getModifyBaseInfoModel here also creates the model, so it exists before
        // super.onCreate runs.
        this.addLifeCallBack((BaseActivity.ActivityLifeCallBack)this.getModifyBaseInfoModel());
        super.onCreate(savedInstanceState);
        // This first access is what sets the content view. No other line in this class calls
        // setContentView.
        ActivityModifybaseinfoBinding binding = this.getDataBinding();
        binding.setModel(this.getModifyBaseInfoModel());

        //标题
        this.setPageTitle("填写资料");
        StatusBarCompat.applyStatusBarStyle(this);
    }


    /**
     * Looks in the cache first. On a miss it calls findViewById and stores the result. A null
     * result is stored too, but it counts as a miss on the next call and is looked up again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap(); }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Empties the map but keeps it, so later lookups fall through to findViewById again.
     */
    public  void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Only prepares the lazy binding. Nothing is inflated until getDataBinding is first called,
     * which happens in onCreate.
     */
    public ModifyBaseInfoActivity() {
        Lazy bindingLazy = LazyKt.lazy((Function0)(new Function0() {
                    public final ActivityModifybaseinfoBinding createBinding() {
                        return (ActivityModifybaseinfoBinding)DataBindingUtil.setContentView((Activity)ModifyBaseInfoActivity.this, R.layout.activity_modifybaseinfo);
                    }

                    public Object invoke() {
                        return this.createBinding();
                    }
                }));
        this.dataBinding$delegate = bindingLazy;
    }

    public static final ModifyBaseInfoActivity.Companion Companion = new ModifyBaseInfoActivity.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        /**
         * Launches the screen with an explicit intent and no extras. A null activity fails the
         * null check before any intent is built.
         */
        public final void start(@NotNull Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intent intent = new Intent((Context)activity, ModifyBaseInfoActivity.class);
            activity.startActivity(intent);
        }

        private Companion() {

        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
