/*
 * Edits one membership card type, passed in by the caller as a ChoseCardTypeBean, with the result
 * returned under its requestCode. A CardTypeEditViewManager owns the view. The ensure button calls
 * submit, while the system back key and both back views in the title bar call confirmSubmit
 * instead of leaving directly. Activity results are forwarded to the manager.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.CardTypeEditView;
import com.velvovex.r2.viewmanager.impl.CardTypeEditViewManager;

/**
 * 会员卡类型编辑页面
 */
public class CardTypeEditActivity extends BaseActivity
{
    private static final String TITLE = "会员卡类型编辑";
    private CardTypeEditView editView;
    private CardTypeEditViewManager editManager;
    private static final String CARD_TYPE_KEY = "CARDTYPEBEANKEY";
    /**
     * 开启这个Activity
     *  @param activity      Activity
     * @param choseCardType ChoseCardType
     * @param requestCode   int
     */
    public static void start(Activity activity, ChoseCardTypeBean choseCardType, int requestCode)
    {
        Intent intent = new Intent(activity, CardTypeEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CARD_TYPE_KEY, choseCardType);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sets the view's click listener so a tap goes through confirmSubmit, the same path as the
     * back key.
     */
    private void setOnBackListener(View view){
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                editManager.confirmSubmit(CardTypeEditActivity.this,getApplicationContext());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        editManager.handleActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so back alone never closes the screen, and leaving depends on what
        // confirmSubmit does.
        editManager.confirmSubmit(this,getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardtypeedit);
        editView = findViewById(R.id.activity_cardtypeedit_id);
        editManager = new CardTypeEditViewManager(editView);
        editManager.setLifecycleProvider(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras no bean is set, but the view is still built below.
        if (bundle != null)
        {
            ChoseCardTypeBean bean = bundle.getParcelable(CARD_TYPE_KEY);
            editManager.setChoseCardTypeBean(bean);
        }
        setEnsureButton(true, "确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                editManager.submit(CardTypeEditActivity.this, getApplicationContext());
            }
        });

        StatusBarCompat.applyStatusBarStyle(this);
        // Runs after the bean and the ensure button are set.
        editManager.releaseView(this, getApplicationContext());
        setTitleText(TITLE);
        // backTextView and backImageView come from the base class. Both are routed to confirmSubmit.
        setOnBackListener(backTextView);
        setOnBackListener(backImageView);
    }
}
