package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.velvovex.r2.httprequest.service.impl.TrackApiServiceImpl;
import com.velvovex.r2.R;
import com.velvovex.r2.databinding.AboutUsBinding;
import com.bumptech.glide.Glide;
import com.velvovex.r2.model.AboutUsModel;

import java.util.Calendar;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 关于我们页面
 */
@Metadata(k = 1, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00142\u00020\u0001:\u0001\u0014B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0014R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u001b\u0010\t\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\b\u001a\u0004\b\u000b\u0010\fR\u000e\u0010\u000e\u001a\u00020\u000fX\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/velvovex/r2/activity/AboutUsActivity;", "Lcom/velvovex/r2/activity/BaseActivity;", "()V", "mAboutUsModel", "Lcom/velvovex/r2/model/AboutUsModel;", "getMAboutUsModel", "()Lcom/velvovex/r2/model/AboutUsModel;", "mAboutUsModel$delegate", "Lkotlin/Lazy;", "mDataBinding", "Lcom/velvovex/r2/databinding/ActivityAboutusBinding;", "getMDataBinding", "()Lcom/velvovex/r2/databinding/ActivityAboutusBinding;", "mDataBinding$delegate", "title", "", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "app_release"})
public final class AboutUsActivity extends BaseActivity {
    static final /* synthetic */ KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AboutUsActivity.class), "mDataBinding", "getMDataBinding()Lcom/velvovex/r2/databinding/ActivityAboutusBinding;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AboutUsActivity.class), "mAboutUsModel", "getMAboutUsModel()Lcom/velvovex/r2/model/AboutUsModel;"))};
    public static final Companion companion = new Companion(null);
    private HashMap _$_findViewCache;
    private final String title;
    private final Lazy dataBindingDelegate;
    private final Lazy modelDelegate;

    @Metadata(k = 3, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "Lcom/velvovex/r2/databinding/ActivityAboutusBinding;", "kotlin.jvm.PlatformType", "invoke"})
    final class DataBindingLoader extends Lambda implements Function0 {
        public final AboutUsBinding invoke() {
            return (AboutUsBinding) DataBindingUtil.setContentView(AboutUsActivity.this, R.layout.activity_aboutus);
        }

        DataBindingLoader() {
            super(0);
        }
    }

    @Metadata(k = 1, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/velvovex/r2/activity/AboutUsActivity$Companion;", "", "()V", "start", "", "context", "Landroid/content/Context;", "app_release"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, AboutUsActivity.class));
        }
    }

    @Metadata(k = 3, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lcom/velvovex/r2/model/AboutUsModel;", "invoke"})
    final class AboutUsModelLoader extends Lambda implements Function0 {
        @NotNull
        public final AboutUsModel invoke() {
            return new AboutUsModel(AboutUsActivity.this);
        }

        AboutUsModelLoader() {
            super(0);
        }
    }

    public AboutUsActivity() {
        this.title = "关于我们";
        this.dataBindingDelegate = LazyKt.lazy(new DataBindingLoader());
        this.modelDelegate = LazyKt.lazy(new AboutUsModelLoader());
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getDataBinding().setModel(getAboutUsModel());
        setTitleText(this.title);
        TrackApiServiceImpl.Companion.trackPage("aboutUs");
        Glide.with((FragmentActivity) this).load("https://m.vendor.example/h5page/app-licence.jpg").into(getDataBinding().licenceImage);
        Calendar instance = Calendar.getInstance();
        getDataBinding().copyrightText.setText("Copyright 2016-" + instance.get(Calendar.YEAR) + " Example Co");
    }

    private final AboutUsBinding getDataBinding() {
        return (AboutUsBinding) this.dataBindingDelegate.getValue();
    }

    private final AboutUsModel getAboutUsModel() {
        return (AboutUsModel) this.modelDelegate.getValue();
    }

    public View getCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void clearCachedViews() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
