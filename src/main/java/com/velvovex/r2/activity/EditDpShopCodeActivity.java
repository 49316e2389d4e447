/*
 * Edits a shop code that startForResult passes in under DP_SHOP_CODE_KEY. onCreate hands the
 * ClearEditText to EditDpShopCodeViewManager, seeds the manager with the incoming code and then
 * calls releaseView. The confirm button asks the manager to finish with the result, and
 * onActivityResult forwards every result to the manager.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewmanager.impl.EditDpShopCodeViewManager;

/**
 * 修改美团点评商户编号的Activity，用于编辑美团点评商户编号。
 */
public class EditDpShopCodeActivity extends BaseActivity
{
    public static final String RESULT_DP_SHOP_CODE_KEY = "result_dpShopCodeKey";

    /**
     * startForResult and onCreate must use the same key for the incoming code.
     */
    public static final String DP_SHOP_CODE_KEY = "dpShopCodeKey";
    private static final String TITLE_BIND_DP = "绑定美团点评";
    private EditDpShopCodeViewManager viewManager;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code; the manager decides which results it handles.
        viewManager.onActivityResult(EditDpShopCodeActivity.this,
                EditDpShopCodeActivity.this.getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_shop_code);
        ClearEditText edt_id = (ClearEditText) findViewById(R.id.editdpshopcode_id_edt);
        edt_id.setSaveSelectionEnd(true);
        viewManager = new EditDpShopCodeViewManager(edt_id);
        setRightButton(true, "确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                viewManager.finishWithResult(EditDpShopCodeActivity.this, getApplicationContext());
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            String dpShopCode = bundle.getString(DP_SHOP_CODE_KEY);
            // Set only when extras exist; a missing key yields a null code.
            viewManager.setDpShopCode(dpShopCode);
        }
        // Called after setDpShopCode, so the manager already has the incoming code.
        viewManager.releaseView(this, getApplicationContext());
        StatusBarCompat.applyStatusBarStyle(this);
        setTitle(TITLE_BIND_DP);
    }

    public static void startForResult(Activity initiator, String dpShopCode, int requestcode)
    {
        Intent intent = new Intent(initiator, EditDpShopCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DP_SHOP_CODE_KEY, dpShopCode);
        intent.putExtras(bundle);
        initiator.startActivityForResult(intent, requestcode);
    }
}
