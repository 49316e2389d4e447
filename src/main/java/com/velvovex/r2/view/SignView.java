/*
 * A signature page: a vertical white layout showing the member name, a consumption line and the
 * balance after consumption, above a FingerPoint drawing area. init inflates the layout and caches
 * the currency sign. onFinishInflate binds the children and wires the rewrite button to record an
 * event and clear the drawing. The host fills in the text, sets the confirm and delete listeners,
 * and reads the signature through getSignBitmap. All setters need onFinishInflate to have run
 * first.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.commomview.FingerPoint;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 签名页
 */
public class SignView extends AutoLinearLayout
{

    private static final String TAG = "SignView";

    public SignView(Context context)
    {
        super(context);
        init(context);
    }

    public SignView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.white);
        View.inflate(context, R.layout.sign_layout, this);
        // Cached once so setAccount can both build the string and find the highlighted part with
        // the same sign text.
        rmbSign = context.getResources().getString(R.string.rmbsign);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        bindViews();

    }

    /**
     * 获取各个组件
     */
    private void bindViews()
    {
        nameView = (TextView) findViewById(R.id.sign_layout_id_name);
        consumeView = (TextView) findViewById(R.id.sign_layout_id_consume);
        accountView = (TextView) findViewById(R.id.sign_layout_id_account);
        ensureView = (TextView) findViewById(R.id.sign_layout_id_ensure);
        resignView = (TextView) findViewById(R.id.sign_layout_id_resign);
        fingerPoint = (FingerPoint) findViewById(R.id.sign_layout_id_fingerpoint);
        // The click handler calls super.onClick before its own work, so VelvovexOnclickListener's
        // behaviour runs first.
        resignView.setOnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                // The statistics call casts getContext() to Activity. If that cast or the call
                // fails, the exception is only logged, so the signature is still cleared below.
                try
                {
                    EventStatisticsUtil.onEvent((Activity) getContext(), "click_Btn_MemberSignaturePage_Rewrite");
                } catch (Exception e)
                {
                    VelvovexLog.error(TAG, "onClick: ", e);
                }

                fingerPoint.clean();
            }
        });
        deleteView = findViewById(R.id.sign_layout_id_delete);
    }

    private TextView nameView;

    /**
     * 设置会员名
     *
     * @param name
     */
    public void setVipName(String name)
    {
        this.nameView.setText(name);
    }

    private TextView consumeView;

    /**
     * Returns the view itself, so the host sets the consumption text or style directly.
     */
    public TextView getConsume()
    {
        return consumeView;
    }

    private TextView accountView;

    /**
     * 消费后余额
     *
     * @param account
     */
    public void setAccount(String account)
    {
        // The label "消费后余额 " is six characters long, so for account "88.00" the span normally
        // starts at index 6. It runs to the end of the string, which colours the sign and amount
        // in the highlight colour while the label keeps the default colour.
        String str = "消费后余额 " + rmbSign + account;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.highlight));
        spannableStringBuilder.setSpan(foregroundColorSpan, str.indexOf(rmbSign + account),
                str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        accountView.setText(spannableStringBuilder);
    }

    public TextView getAccount()
    {
        return accountView;
    }

    private String rmbSign;

    public void setOnEnsureListener(OnClickListener listener)
    {
        ensureView.setOnClickListener(listener);
    }

    private TextView ensureView;
    private TextView resignView;
    private FingerPoint fingerPoint;

    /**
     * Returns whatever FingerPoint currently holds. clearSignature and the rewrite button both
     * reset it through clean.
     */
    public Bitmap getSignBitmap()
    {
        return fingerPoint.getBitmap();
    }

    public void clearSignature()
    {
        fingerPoint.clean();
    }

    private View deleteView;

    public void setDeleteOnClickListener(OnClickListener listener)
    {
        deleteView.setOnClickListener(listener);
    }
}
