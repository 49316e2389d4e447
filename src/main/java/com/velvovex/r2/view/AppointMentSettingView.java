/*
 * Shows the appointment setting row: every constructor inflates view_appointment_setting into this
 * layout, and onFinishInflate then finds the switch, gives it a listener whose two callbacks do
 * nothing and turns it on. The switch field is filled only once onFinishInflate has run, so
 * getSwitchView returns null before that. Each method with a body first asks PatchProxy whether
 * the static changeQuickRedirect takes the call. When it does, accessDispatch handles the call and
 * the local body is skipped.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import ch.ielse.view.SwitchView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AppointMentSettingView extends AutoRelativeLayout
{
    /**
     * Set by initViews and null until onFinishInflate has run.
     */
    private SwitchView switchView;

    public AppointMentSettingView(Context context)
    {
        super(context);
        inflateLayout(context);
    }

    public AppointMentSettingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout(context);
    }

    public AppointMentSettingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    private void inflateLayout(Context context)
    {
         if (PatchProxy.isSupport(new Object[]{
                context
        }, this, changeQuickRedirect, false, 6693, new Class[] { Context.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ context }, this, changeQuickRedirect, false,
                    6693, new Class[] { Context.class }, Void.TYPE);
        } else {
            // Passing this as the root attaches the inflated children directly to this layout, so
            // findViewById on this view can reach them later.
            inflate(context, R.layout.view_appointment_setting, this);
        }
    }

    @Override
    public void onFinishInflate() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6694,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6694,
                     new Class[0], Void.TYPE);
         } else {
             super.onFinishInflate();
             // super.onFinishInflate runs first and the lookup follows, since the constructor has
             // already added the inflated children.
             initViews();
         }
    }
    public SwitchView getSwitchView() {
        return switchView;
    }
    private void initViews() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6695,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6695,
                     new Class[0], Void.TYPE);
         } else {
             switchView = (SwitchView) findViewById(R.id.view_appointment_setting_openbtn);
             switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public void toggleToOff(SwitchView view) {

                 }

                 @Override
                 public void toggleToOn(SwitchView view) {

                 }
             });
             // The switch starts switched on each time the view finishes inflating, without
             // reading any stored setting.
             switchView.setOpened(true);
         }
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
