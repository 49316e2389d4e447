/*
 * Shows a discount picker as a sheet at the bottom of the screen. start packs the integer and
 * decimal parts of the current discount into the intent extras, and onCreate reads them back to
 * seed the DiscountChoseViewManager, which then drives the view. The window is then set to full
 * width and content height, pinned to the bottom, and closed by a touch outside it.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.velvovex.r2.R;
import com.velvovex.r2.view.DiscountChoseView;
import com.velvovex.r2.viewmanager.impl.DiscountChoseViewManager;

/**
 * Discount picker shown as a sheet at the bottom: the integer and decimal wheels of a card type's
 * discount. The choice goes back as INTEGERNUM_KEY and FLOATNUM_KEY.
 */
public class DiscountChoseActivity extends BaseActivity
{
    /**
     * Extra keys used only inside this class, so start and onCreate must keep using the same pair.
     */
    private static final String INTEGER_KEY = "INTEGERKEY";
    private static final String FLOAT_KEY = "FLOATKEY";

    private DiscountChoseViewManager viewManager;

    /**
     * Opens the picker on the discount integerPart.floatPart, e.g. 9 and 5 for 9.5.
     */
    public static void start(Activity activity, int integerPart, int floatPart, int requestCode)
    {
        Intent intent = new Intent(activity, DiscountChoseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(INTEGER_KEY, integerPart);
        bundle.putInt(FLOAT_KEY, floatPart);
        intent.putExtras(bundle);
        // The screen must be opened for a result, because the caller gets the picked values back
        // in its onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discountchose);
        DiscountChoseView choseView = (DiscountChoseView) findViewById(R.id.activity_discountchose_id);
        viewManager = new DiscountChoseViewManager(choseView);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // The defaults of 9 and 0 apply only when extras exist but lack a key, and start
            // always writes both keys; with no extras at all, the manager keeps its own starting
            // values.
            viewManager.setInitialIntegerValue(extras.getInt(INTEGER_KEY, 9));
            viewManager.setInitialFloatIndex(extras.getInt(FLOAT_KEY, 0));
        }
        viewManager.releaseView(this, getApplicationContext());
        setFinishOnTouchOutside(true);
        // The window attributes are changed after setContentView so the window spans the screen
        // width, wraps its content height and sits at the bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }
}
