/*
 * Builds the personal settings screen as a white vertical list of rows. Each constructor inflates
 * personsetting_layout through data binding and keeps the binding, and onFinishInflate then finds
 * the phone, password, hand-password and fingerprint rows. The fingerprint switch takes its
 * starting state from the current fingerprint setting in VerifyUserLicenseMiddle and gets a
 * listener whose callbacks do nothing. Callers wire up behaviour through the setters, which route
 * click listeners to the rows and put the phone number into its text view. The setters and getters
 * read fields that stay null until bindViews has run.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.control.VerifyUserLicenseMiddle;
import com.velvovex.r2.databinding.PersonSettingBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class PersonSettingView extends AutoLinearLayout
{
    private ViewGroup modifyTelLayout;
    private ViewGroup modifyPassLayout;
    private ViewGroup modifyHandPassLayout;
    private SwitchView verifyFingerSwitch;
    private TextView telText;
    /**
     * The binding that DataBindingUtil returns for the inflated layout; it is set in the
     * constructors and handed out through getPersonsettingLayoutBinding.
     */
    private PersonSettingBinding binding;
    private View verifyFingerLayout;
    /**
     * The view whose visibility setFingerSapceViewVisiblity controls.
     */
    private View fingerSpaceView;

    public PersonSettingView(Context context)
    {
        super(context);
        inflateLayout(context);
    }

    public PersonSettingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout(context);
    }

    public PersonSettingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    private void inflateLayout(Context context)
    {
         if (PatchProxy.isSupport(new Object[]{
                context
        }, this, changeQuickRedirect, false, 6910, new Class[] { Context.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ context }, this, changeQuickRedirect, false,
                    6910, new Class[] { Context.class }, Void.TYPE);
        } else {
            // The background and vertical orientation are set before inflation, so the rows stack
            // from top to bottom as they are added.
            setBackgroundResource(R.color.white);
            setOrientation(LinearLayout.VERTICAL);
            // With attachToParent set to true, the inflated rows are added to this layout at once,
            // and the returned binding is kept for callers.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.personsetting_layout, this, true);
        }
    }
    public PersonSettingBinding getPersonsettingLayoutBinding() {
        return binding;
    }
    @Override
    public void onFinishInflate() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6911,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6911,
                     new Class[0], Void.TYPE);
         } else {
             super.onFinishInflate();
             // The views are looked up only after super.onFinishInflate, when the children added
             // by the constructor are already in place.
             bindViews();
         }
    }

    private void bindViews() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6912,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6912,
                     new Class[0], Void.TYPE);
         } else {
             modifyTelLayout = (ViewGroup) findViewById(R.id.personsetting_layout_id_modifytellayout);
             modifyPassLayout = (ViewGroup) findViewById(R.id.personsetting_layout_id_modifypasslayout);
             verifyFingerSwitch = (SwitchView) findViewById(R.id.id_switchBtn);
             verifyFingerLayout = findViewById(R.id.personsetting_layout_id_verifyfinger);
             telText = (TextView) findViewById(R.id.personsetting_layout_id_tel);
             modifyHandPassLayout = (ViewGroup) findViewById(R.id.personsetting_layout_id_modifyhandpasslayout);
             fingerSpaceView = findViewById(R.id.personsetting_layout_id_verifyfinger_spaceview);
             // A listener with empty callbacks is installed, so a tap on the switch triggers no
             // action from this view.
             verifyFingerSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public void toggleToOff(SwitchView view) {

                 }

                 @Override
                 public void toggleToOn(SwitchView view) {

                 }
             });
             // The switch reflects the fingerprint setting as it reads at this moment, and later
             // changes to that setting do not move it unless a caller sets it again through
             // getVerifyFinger.
             verifyFingerSwitch.setOpened(VerifyUserLicenseMiddle.getInstance().isFingerVerifyEnabled());
         }
    }

    /**
     * visibilty goes straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE or
     * View.GONE, and fingerSpaceView must already be bound.
     */
    public void setFingerSapceViewVisiblity(int visibilty) {
         if (PatchProxy.isSupport(new Object[]{
                new Integer(visibilty)
        }, this, changeQuickRedirect, false, 6913, new Class[] { int.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ new Integer(visibilty) }, this,
                    changeQuickRedirect, false, 6913, new Class[] { int.class }, Void.TYPE);
        } else {
            fingerSpaceView.setVisibility(visibilty);
        }
    }
    /**
     * Gives callers the fingerprint switch itself, so they can read or change its state after it
     * was first set from the stored setting.
     */
    public SwitchView getVerifyFinger() {
        return verifyFingerSwitch;
    }

    public View getVerifyFingerLayout() {
        return verifyFingerLayout;
    }

    /**
     * Each of these setters replaces whatever click listener the row had, and each needs bindViews
     * to have run first.
     */
    public void setModifyHandPassClickListener(OnClickListener onClickListener) {
         if (PatchProxy.isSupport(new Object[]{
                onClickListener
        }, this, changeQuickRedirect, false, 6914, new Class[] { OnClickListener.class },
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ onClickListener }, this, changeQuickRedirect,
                    false, 6914, new Class[] { OnClickListener.class }, Void.TYPE);
        } else {
            modifyHandPassLayout.setOnClickListener(onClickListener);
        }
    }
    public void setModifyTelListener(OnClickListener onClickListener) {
         if (PatchProxy.isSupport(new Object[]{
                onClickListener
        }, this, changeQuickRedirect, false, 6915, new Class[] { OnClickListener.class },
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ onClickListener }, this, changeQuickRedirect,
                    false, 6915, new Class[] { OnClickListener.class }, Void.TYPE);
        } else {
            modifyTelLayout.setOnClickListener(onClickListener);
        }
    }
    
    public void setModifyPassListener(OnClickListener onClickListener) {
         if (PatchProxy.isSupport(new Object[]{
                onClickListener
        }, this, changeQuickRedirect, false, 6916, new Class[] { OnClickListener.class },
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ onClickListener }, this, changeQuickRedirect,
                    false, 6916, new Class[] { OnClickListener.class }, Void.TYPE);
        } else {
            modifyPassLayout.setOnClickListener(onClickListener);
        }
    }
    
    /**
     * Puts tel into the phone text view as given, with no formatting.
     */
    public void setTel(String tel) {
         if (PatchProxy.isSupport(new Object[]{
                tel
        }, this, changeQuickRedirect, false, 6917, new Class[] { String.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ tel }, this, changeQuickRedirect, false, 6917,
                    new Class[] { String.class }, Void.TYPE);
        } else {
            telText.setText(tel);
        }

    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
