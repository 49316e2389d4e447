/*
 * Builds the about-us screen by inflating its layout into itself on a background colour, then
 * binds the version label and shows the app's version name, with a build-time suffix in debug
 * builds. The code-built constructor binds the children right away, while the XML constructors
 * leave that to onFinishInflate. Callers fill the version description and attach the update click
 * handler through public setters, which look the children up on each call instead of keeping them
 * in fields. Every method except setServiceTelClickListener and adminInfo first runs the
 * changeQuickRedirect and PatchProxy check, which can take over the call.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.BuildConfig;
import com.velvovex.r2.tools.util.AndroidUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StringTools;
import com.zhy.autolayout.AutoRelativeLayout;

public class AboutUsView extends AutoRelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ListView listView;

    private TextView versionView;

    private View.OnClickListener serviceTelClickListener;

    /**
     * Only this constructor calls initViews itself. The two XML constructors reach it through
     * onFinishInflate, so all three paths end with the version label filled.
     */
    public AboutUsView(Context context) {
        super(context);
        initView(context);
        initViews();
    }

    private void initView(Context context) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{context},this,changeQuickRedirect,false,9379)) {
            PatchProxy.accessDispatchVoid(new Object[]{context},this,changeQuickRedirect,false,9379);
            return;
        }
        // The background is set before inflating, so the inflated children are drawn over it.
        setBackgroundResource(R.color.homepage01);
        // Inflating into this view itself does not trigger this view's onFinishInflate; that only
        // runs when this view is inflated from XML, so the code-built path looks up the children itself.
        inflate(context, R.layout.aboutus_layout, this);
    }

    public AboutUsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AboutUsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    protected void onFinishInflate() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,9380)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,9380);
            return;
        }
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,9381)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,9381);
            return;
        }
        listView = (ListView) findViewById(R.id.aboutus_layout_id_listview);
        versionView = (TextView) findViewById(R.id.aboutus_layout_id_version);
        // Stays null if getVersionName throws. The debug branch below then falls back to an empty
        // prefix through nullToEmpty, instead of showing the text null.
        String version = null;
        try {
            version = "版本号 v" + AndroidUtil.getVersionName(getContext());
            versionView.setText(version);
        } catch (Exception e) {
            // A failed version lookup is only logged, so the view still finishes building with the
            // label left as the layout defined it.
            VelvovexLog.error("AboutUsView","findViewById: ", e);
        }
        // Only non-release builds get the build time appended after the version text.
        if (BuildConfig.DEBUG) {
            String msg = adminInfo();
            // This replaces the text set above. The label becomes the version text followed by the
            // deploy time wrapped in the lq and rq strings.
            versionView.setText(StringTools.nullToEmpty(version) + msg);
        }
    }

    // Build time wrapped in the lq/rq strings, appended to the version text
    private String adminInfo() {
        // This is fixed text, not read from the build, so every debug build shows the same value
        // until it is edited here.
        String deployTime = "2017/09/22 15:13:37";
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.lq));
        sb.append(deployTime);
        sb.append(getResources().getString(R.string.rq));
        return sb.toString();
    }

    public void setServiceTelClickListener(OnClickListener listener){
        this.serviceTelClickListener = listener;
    }

    public void setVersionDesc(String arg) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{arg},this,changeQuickRedirect,false,9382)) {
            PatchProxy.accessDispatchVoid(new Object[]{arg},this,changeQuickRedirect,false,9382);
            return;
        }
        ((TextView)findViewById(R.id.id_versionDesc)).setText(arg);
    }

    public void setUpdateApkClickListener(OnClickListener listener) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{listener},this,changeQuickRedirect,false,9383)) {
            PatchProxy.accessDispatchVoid(new Object[]{listener},this,changeQuickRedirect,false,9383);
            return;
        }
        // The listener goes on the id_versionLayout view. A later call replaces the earlier
        // listener, and passing null clears it.
        findViewById(R.id.id_versionLayout).setOnClickListener(listener);
    }
}
