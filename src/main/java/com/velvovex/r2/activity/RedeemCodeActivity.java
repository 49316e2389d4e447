/*
 * Screen for entering a redeem code and submitting it. Each button click first runs
 * isValidRedeemCode, which shows its own toast when the text is rejected. Accepted text is packed
 * with the current shop id into a RedeemPostBean and sent through the redeem request, and a toast
 * is shown on success. Empty or non-numeric input never reaches the request.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.RedeemPostBean;
import com.velvovex.r2.bean.RedeemResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;

/**
 * 兑换码 暂时弃用
 */
@Deprecated
public class RedeemCodeActivity extends BaseActivity
{
    private static final String TITLE="使用兑换码";

    public static void start(Activity caller)
    {
        Intent intent = new Intent(caller, RedeemCodeActivity.class);
        caller.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeemcode);
        // The field is final so the click listener can read its current text at click time. The
        // clear icon is shown from the start.
        final ClearEditText redeemCodeEdit  = (ClearEditText) findViewById(R.id.redeemcode_edt);
        redeemCodeEdit.setClearIconVisible(true);
        View btn = findViewById(R.id.redeembtn);
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The text is read once for validation and again when the bean is filled. Both
                // reads happen within the same click.
                if (isValidRedeemCode(redeemCodeEdit.getText().toString()))
                {
                    RedeemPostBean bean = new RedeemPostBean();
                    bean.setSubscribeCode(redeemCodeEdit.getText().toString());
                    // The shop id comes from the shared user-info singleton at the moment of the
                    // click, not when the screen opened.
                    bean.setShopId(UserInfoResultDataManager.getInstance().getShopId());
                    // Holds the activity for the toast in the success callback. Only onNext is
                    // handled here; errors are left to SimpleAction.
                    final RedeemCodeActivity instance = RedeemCodeActivity.this;
                    RetroitRequset.Companion.getInstance().redeem((Activity) RedeemCodeActivity.this,
                                                                                 getApplicationContext(),
                                                                                 RedeemCodeActivity.this,
                                                                                 bean)
                                     .subscribe(new SimpleAction<RedeemResultBean>()
                                     {
                                         @Override
                                         public void onNext(RedeemResultBean bean)
                                         {
                                               Toast.makeText(instance, "兑换成功", Toast.LENGTH_SHORT).show();
                                         }
                                     });
                }
            }
        });

        //标题
        this.setPageTitle(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    /**
     * Returns true only for non-empty text that Long.parseLong accepts. For example, "12345"
     * passes, while "12a" is logged, toasted and rejected. A digit string too large for a long,
     * such as 20 nines, also throws and is rejected.
     */
    private boolean isValidRedeemCode(String code)
    {
        boolean result = false;
        // The empty case is checked first and never reaches the parse, so it gets its own toast.
        if (StringTools.isEmpty(code))
        {
            Toast.makeText(this,"请输入兑换码",Toast.LENGTH_SHORT).show();
        }
        else
        {
            boolean isValid = true;
            try
            {
                Long.parseLong(code);
            } catch (NumberFormatException e)
            {
                isValid = false;
                VelvovexLog.error("RedeemCodeActivity", "checkData: ",e);
            }
            // Each failure path shows exactly one toast: either the empty-input message or the
            // not-numeric message.
            if (isValid == false)
            {
                Toast.makeText(this,"兑换码不是纯数字",Toast.LENGTH_SHORT).show();
            }
            else
            {
                result = true;
            }

        }
        return result;
    }

}
