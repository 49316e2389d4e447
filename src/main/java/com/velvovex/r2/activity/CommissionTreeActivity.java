/*
 * Commission tree screen for one clerk. On the first visit, onCreate lays a guide overlay over the
 * window's decor view and at once records in shared preferences that it was shown. It then hides
 * the navigation bar, fetches the tree through CommissionTreeControl and hands the result to the
 * custom tree view, measuring the tree and scheduling a redraw.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.control.comissionTree.CommissionTreeControl;
import com.velvovex.r2.control.comissionTree.TreeNote;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.CommissionTreeView;
import com.velvovex.r2.viewconfig.CommissionTreeActivityConfig;

public class CommissionTreeActivity extends BaseActivity
{
    /**
     * Preference flag read with a default of true, so the guide shows until this key has been
     * written as false.
     */
    private final String guiderKey = "CommissionTreeGuiderKey";
    private CommissionTreeView treeView;
    private static final String TITLE_TEXT = "提成树";
    private CommissionTreeActivityConfig config;

    /**
     * 启动方法
     *
     * @param activity
     * @param config
     */
    public static void start(Activity activity, CommissionTreeActivityConfig config)
    {
        Intent intent = new Intent(activity, CommissionTreeActivity.class);
        Bundle bundle = BaseActivity.createConfigBundle(config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(com.velvovex.r2.R.layout.commission_tree);
        setPageTitle(TITLE_TEXT);
        StatusBarCompat.applyStatusBarStyle(this);
        /**
         * 首次进入显示引导图
         */
        boolean shouldShowGuider = SharePreferRenceUtil.INSTANCE.getBoolean(guiderKey, true);
        if (shouldShowGuider)
        {
            final ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            final View guideView = LayoutInflater.from(this).inflate(
                    com.velvovex.r2.R.layout.commissionguide_view, decorView, false);
            decorView.addView(guideView);
            // A tap on the overlay or on its image removes the same overlay. The image needs its
            // own listener because it handles its own clicks.
            guideView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    decorView.removeView(v);
                }
            });
            guideView.findViewById(com.velvovex.r2.R.id.id_guideviewimg).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    decorView.removeView(guideView);
                }
            });
            // The flag is written as soon as the guide is added, not when it is dismissed, so
            // leaving without tapping still stops it from showing again.
            SharePreferRenceUtil.INSTANCE.putBoolean(guiderKey, false);
        }

        config = (CommissionTreeActivityConfig) getConfigFromIntent();
        View decorView = getWindow().getDecorView();
        // The system clears this flag on the next user interaction, so the navigation bar comes
        // back as soon as the screen is touched.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; //隐藏虚拟按键
        decorView.setSystemUiVisibility(uiOptions);
        treeView = (CommissionTreeView) findViewById(com.velvovex.r2.R.id.id_commissionTreeView);
        CommissionTreeControl control = new CommissionTreeControl(this);
        // With no config in the intent, clerk id 0 is requested.
        control.fetchCommissionTree(config == null ? 0 : config.getClerkId()).subscribe(new SimpleAction<TreeNote>()
        {
            @Override
            public void onNext(TreeNote treeNote)
            {
                super.onNext(treeNote);
                treeView.setTreeNote(treeNote);
                // The tree is measured after it is handed to the view and before the redraw is
                // queued, so the drawing pass sees its measured state.
                treeNote.measure();
                treeView.postInvalidate();
            }
        });
    }

}
