package com.velvovex.r2.aliyun;

import android.content.Context;

import com.bumptech.glide.f.b.k;
import com.bumptech.glide.f_2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;

import java.io.InputStream;

public class CustomGlideModule implements com.bumptech.glide.d.a_2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void a(Context context, f_2 builder) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{context, builder}, this, changeQuickRedirect, false, 2444)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, builder}, this, changeQuickRedirect, false, 2444);
            return;
        }
        // Apply options to the builder here.
        k.a(R.id.glide_tag_id);
        // PREFER_ARGB_8888 asks for full-colour decoding at 4 bytes per pixel. A 1000x1000 image
        // takes about 4 MB.
        builder.a(com.bumptech.glide.load.a_2.PREFER_ARGB_8888);
    }

    @Override
    public void a(Context context, com.bumptech.glide.e_2 registry) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{context, registry}, this, changeQuickRedirect, false, 2445)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, registry}, this, changeQuickRedirect, false, 2445);
            return;
        }
        // register ModelLoaders here.
        registry.a(String.class, InputStream.class,
                new OssStreamLoader.Factory());
    }
}
