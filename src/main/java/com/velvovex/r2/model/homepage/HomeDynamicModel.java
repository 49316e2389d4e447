package com.velvovex.r2.model.homepage;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.BaseJsMethodWebView;
import com.velvovex.r2.bean.HomeDynamicTabBean;
import com.velvovex.r2.model.HomePageFuncItemModel;
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/velvovex/r2/model/homepage/HomeDynamicModel;", "Lcom/velvovex/r2/model/HomePageFuncItemModel;", "activity", "Lcom/velvovex/r2/activity/BaseActivity;", "homeDynamicTabBean", "Lcom/velvovex/r2/bean/HomeDynamicTabBean;", "(Lcom/velvovex/r2/activity/BaseActivity;Lcom/velvovex/r2/bean/HomeDynamicTabBean;)V", "app_StoreDeskRelease"})
public final class HomeDynamicModel extends HomePageFuncItemModel {
    public HomeDynamicModel(@NotNull final BaseActivity activity, @NotNull final HomeDynamicTabBean homeDynamicTabBean) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(homeDynamicTabBean, "homeDynamicTabBean");
        this.iconUrl.set(homeDynamicTabBean.getImgUrl());
        this.itemName.set(homeDynamicTabBean.getName());
        this.itemClick.set(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 13655, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 13655, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                CommonWebViewConfigBean commonWebViewConfigBean = new CommonWebViewConfigBean();
                commonWebViewConfigBean.setUrl(homeDynamicTabBean.getJumpUrl());
                commonWebViewConfigBean.setTitle(homeDynamicTabBean.getName());
                BaseJsMethodWebView.launch(activity, commonWebViewConfigBean);
            }
        });
    }
}
