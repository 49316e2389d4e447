/*
 * Configures Glide for the app. It gives Glide its own view tag id and a default ARGB_8888 decode
 * preference, and it registers OssUrlLoader so that WrappedGlideUrl models load as InputStreams.
 */
package com.velvovex.r2.aliyun;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.request.target.ViewTarget;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.glide.OssUrlLoader;
import com.velvovex.r2.glide.WrappedGlideUrl;

import java.io.InputStream;

public class CustomGlideModule implements com.bumptech.glide.module.GlideModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{context, builder}, this, changeQuickRedirect, false, 2444)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, builder}, this, changeQuickRedirect, false, 2444);
            return;
        }
        // Apply options to the builder here.
        ViewTarget.setTagId(R.id.glide_tag_id);
        builder.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{context, registry}, this, changeQuickRedirect, false, 2445)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, registry}, this, changeQuickRedirect, false, 2445);
            return;
        }
        // register ModelLoaders here.
        registry.append(WrappedGlideUrl.class, InputStream.class,
                new OssUrlLoader.Factory(context));
    }
}
