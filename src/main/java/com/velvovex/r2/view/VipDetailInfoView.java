/*
 * A VIP detail form. It inflates its layout into itself, binds three ClearEditText fields (name,
 * phone, card number) and two labels (birthday, remarks), and exposes setters and getters over
 * them. setVipInfo fills every field from a VipDetailInfo and clears them all when given null, and
 * the getters read back whatever text is on screen at that moment. The birthday label and the
 * remarks row take click listeners from the caller, and their text is written through setBirthday
 * and setRemarks. Every method except getNameView and getTelView first checks the static
 * changeQuickRedirect, and when PatchProxy.isSupport accepts the call, PatchProxy runs it instead
 * of the body.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.PhoneNumUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class VipDetailInfoView extends AutoRelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ClearEditText nameEdit;

    private ClearEditText telEdit;

    private TextView birthdayView;

    private ClearEditText cardNoEdit;

    private TextView remarksView;

    private View remarksLayout;

    private TextView deleteView;


    /**
     * Each of the three constructors inflates and binds at once, so the fields are set before any
     * caller can reach this view.
     */
    public VipDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public VipDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VipDetailInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{context},this,changeQuickRedirect,false,10024)) {
            PatchProxy.accessDispatchVoid(new Object[]{context},this,changeQuickRedirect,false,10024);
            return;
        }
        setBackgroundResource(R.color.homepage01);
        // The fields are bound right after inflating into this view; every setter and getter
        // needs those fields, so they must not be called before inflation finishes.
        inflate(context, R.layout.vipdetailinfo_layout,this);
        initViews();
    }

    @Override
    protected void onFinishInflate() {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,10025)){
            PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,10025);
            return;
        }
        super.onFinishInflate();
        // When the view is built from XML, its constructor has already bound the fields. Running
        // initViews here repeats the same lookups against the already inflated children.
        initViews();
    }

    private void initViews() {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,10026)){
            PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,10026);
            return;
        }
        // Each lookup expects the view type cast here. A layout whose view with that id has
        // another type fails with a ClassCastException at construction.
        deleteView = (TextView) findViewById(R.id.vipdetailinfo_layout_id_delete);
        nameEdit = (ClearEditText) findViewById(R.id.vipdetailinfo_layout_id_vipname_edit);
        telEdit = (ClearEditText) findViewById(R.id.vipdetailinfo_layout_id_viptel_edit);
        birthdayView = (TextView) findViewById(R.id.vipdetailinfo_layout_id_vipbir_edit);
        cardNoEdit = (ClearEditText) findViewById(R.id.vipdetailinfo_layout_id_vipcard_edit);
        remarksView = (TextView) findViewById(R.id.vipdetailinfo_layout_id_vipcomm_edit);
        remarksLayout = findViewById(R.id.vipdetailinfo_layout_id_rlayout5);
        // This turns the clear icon on for the three editable fields. Birthday and remarks are
        // plain TextViews and have no such icon.
        telEdit.setClearIconVisible(true);
        cardNoEdit.setClearIconVisible(true);
        nameEdit.setClearIconVisible(true);

    }

    public void setVipInfo(VipDetailInfo info) {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[]{info},this,changeQuickRedirect,false,10027)){
            PatchProxy.accessDispatchVoid(new Object[]{info},this,changeQuickRedirect,false,10027);
            return;
        }
        // A null info sets all five fields to empty text and returns early. It leaves the delete
        // button's visibility and every listener as they were.
        if (info == null){
            nameEdit.setText("");
            telEdit.setText("");
            birthdayView.setText("");
            cardNoEdit.setText("");
            remarksView.setText("");
            return;
        }
        // Null parts of info become empty strings, so the formatting steps below always get a
        // non-null input.
        String name = StringTools.nullToEmpty(info.getName());
        String tel = StringTools.nullToEmpty(info.getTel());
        String birthday = StringTools.nullToEmpty(info.getBirthday());
        String birthdayText = null;
        // An empty birthday is shown as empty text without formatting. A non-empty one goes
        // through TimeFormatUtil with a month-and-day pattern, and the formatted result, not the
        // raw value, is what the label shows.
        if (StringTools.isEmpty(birthday)){
            birthdayText = "";
        }else{
            birthdayText = TimeFormatUtil.formatTimestampString(birthday, "M月d日");
        }
        String cardNo = StringTools.nullToEmpty(info.getCardNo());
        String remarks = StringTools.nullToEmpty(info.getRemarks());
        nameEdit.setText(name);
        // The phone is shown through PhoneNumUtil.format. getPhoneNum therefore returns that
        // formatted text, not the raw tel held in info.
        telEdit.setText(PhoneNumUtil.format(tel,true));
        birthdayView.setText(birthdayText);
        cardNoEdit.setText(cardNo);
        remarksView.setText(remarks);

    }

    public void setOnDeleteClickListener(OnClickListener listener) {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[]{listener},this,changeQuickRedirect,false,10028)){
            PatchProxy.accessDispatchVoid(new Object[]{listener},this,changeQuickRedirect,false,10028);
            return;
        }
        deleteView.setOnClickListener(listener);
    }


    public String getPhoneNum() {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,10029)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,10029);
        }
        // Returns the field's current text, which can differ from what setVipInfo was given,
        // because of formatting or later user edits.
        return telEdit.getText().toString();
    }

    public String getVipName() {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,10030)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,10030);
        }
        // An untouched field after setVipInfo(null) returns "", never null.
        return nameEdit.getText().toString();
    }

    public String getBirthday() {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,10031)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,10031);
        }
        // After setVipInfo this returns the formatted month-and-day text, not the raw birthday
        // value. After setBirthday it returns exactly the string that was passed in.
        return birthdayView.getText().toString();
    }

    public void setBirthday(String birthday){
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[]{birthday},this,changeQuickRedirect,false,10032)){
            PatchProxy.accessDispatchVoid(new Object[]{birthday},this,changeQuickRedirect,false,10032);
            return;
        }
        // The string is shown as given, without the formatting that setVipInfo applies.
        birthdayView.setText(birthday);
    }

    public void setBirClickListener(OnClickListener listener) {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[]{listener},this,changeQuickRedirect,false,10033)){
            PatchProxy.accessDispatchVoid(new Object[]{listener},this,changeQuickRedirect,false,10033);
            return;
        }
        // The listener goes on the birthday label itself. A later call replaces it, and null
        // clears it.
        birthdayView.setOnClickListener(listener);
    }

    public String getCardNo() {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,10034)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,10034);
        }
        return cardNoEdit.getText().toString();
    }

    public String getRemarks() {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,10035)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,10035);
        }
        // Returns the remarks text as currently shown, whether it came from setVipInfo or
        // setRemarks.
        return remarksView.getText().toString();
    }

    public void setRemarks(String remarks){
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[]{remarks},this,changeQuickRedirect,false,10036)){
            PatchProxy.accessDispatchVoid(new Object[]{remarks},this,changeQuickRedirect,false,10036);
            return;
        }
        // Unlike setVipInfo, this method has no null-to-empty step, so the argument goes to
        // setText unchanged.
        remarksView.setText(remarks);
    }

    public void setRemarkListener(OnClickListener listener) {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[]{listener},this,changeQuickRedirect,false,10037)){
            PatchProxy.accessDispatchVoid(new Object[]{listener},this,changeQuickRedirect,false,10037);
            return;
        }
        // The listener is set on remarksLayout, not on the remarks label itself. It therefore
        // fires for clicks that reach that view.
        remarksLayout.setOnClickListener(listener);
    }

    public void setDeleteBtnVisiblity(int visiblity) {
        if(changeQuickRedirect != null
            && PatchProxy.isSupport(new Object[]{visiblity},this,changeQuickRedirect,false,10038)){
            PatchProxy.accessDispatchVoid(new Object[]{visiblity},this,changeQuickRedirect,false,10038);
            return;
        }
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE. Neither setVipInfo nor the null branch
        // changes this visibility.
        deleteView.setVisibility(visiblity);
    }

    /**
     * Returns the bound field itself, so callers can change its text or listeners directly. No
     * PatchProxy check runs here.
     */
    public ClearEditText getNameView() {
        return nameEdit;
    }

    /**
     * Like getNameView, this returns the live field. Text written through it is what getPhoneNum
     * returns next.
     */
    public ClearEditText getTelView() {
        return telEdit;
    }
}
