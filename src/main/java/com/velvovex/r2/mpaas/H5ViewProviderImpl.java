/*
 * Supplies custom views to the Nebula H5 container. Only the title bar is provided, as a
 * TinyNavigationBar; the factories for the navigation menu, the pull header and the web content
 * all return null.
 */
package com.velvovex.r2.mpaas;

import android.content.Context;
import android.view.ViewGroup;

import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.view.H5NavMenuView;
import com.alipay.mobile.nebula.view.H5PullHeaderView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.view.H5WebContentView;
import com.velvovex.r2.mpaas.widget.TinyNavigationBar;

public class H5ViewProviderImpl implements H5ViewProvider {
    @Override
    public H5NavMenuView createNavMenu() {
        return null;
    }

    @Override
    public H5PullHeaderView createPullHeaderView(Context context, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public H5TitleView createTitleView(Context context) {
        // A new bar is built for each context that the container passes in.
        return new TinyNavigationBar(context);
    }

    @Override
    public H5WebContentView createWebContentView(Context context) {
        return null;
    }
}
