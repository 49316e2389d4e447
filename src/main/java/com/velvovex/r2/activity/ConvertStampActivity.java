/*
 * Exchanges a member's collected stamps for service items. The stamp detail comes from the intent
 * config. The pick button opens the project picker with a copy of the current picks and the member
 * id, and the picker's result replaces pickedProjects and refreshes the list. The exchange button
 * checks the stamp count and the picks, then posts a StampExchangePostBean with one
 * ExchangeItemParam per picked project. On success it sets RESULT_OK and finishes.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.ConvertStampItemAdapter;
import com.velvovex.r2.bean.ExchangeItemParam;
import com.velvovex.r2.httprequest.bean.StampDetailBean;
import com.velvovex.r2.httprequest.bean.StampExchangePostBean;
import com.velvovex.r2.model.ConvertStampItemModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.ConvertStampActivityConfig;
import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper;
import com.velvovex.r2.viewconfig.ProjectPickConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 集点兑换：用会员的集点兑换服务项目，兑换成功后返回RESULT_OK
 */
public class ConvertStampActivity extends BaseActivity
{
    /**
     * Sent with the picker request; onActivityResult handles only results carrying this code.
     */
    private static final int REQUEST_PICK_PROJECT = 735;

    private StampDetailBean stampDetail;
    /**
     * Starts empty, so exchange refuses until the picker returns projects. Each pick result
     * replaces the whole list rather than adding to it.
     */
    private List<ProjectItemInfoWrapper> pickedProjects = new ArrayList<>();
    private EditText useStampEdit;
    private ConvertStampItemAdapter adapter;

    public static Intent createIntent(Activity activity, ConvertStampActivityConfig config)
    {
        Intent intent = new Intent(activity, ConvertStampActivity.class);
        intent.putExtras(createConfigBundle(config));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convertstamp);
        // The intent must carry a ConvertStampActivityConfig from createIntent. Its stamp detail
        // is read on the next line, so that detail cannot be null.
        stampDetail = ((ConvertStampActivityConfig) getConfigFromIntent()).getStampDetailBean();
        ((TextView) findViewById(R.id.id_stampCount)).setText("可用集点：" + stampDetail.getQuantity());
        useStampEdit = (EditText) findViewById(R.id.id_useStamp);
        adapter = new ConvertStampItemAdapter(this, getApplicationContext());
        ((ListView) findViewById(R.id.id_listview)).setAdapter(adapter);
        findViewById(R.id.id_pickProject).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A copy of the current picks is handed over, so the picker never holds this
                // activity's list.
                ProjectPickActivity.Companion.startForResult(ConvertStampActivity.this,
                        new ProjectPickConfig(new ArrayList<>(pickedProjects), stampDetail.getMemberId(), true),
                        REQUEST_PICK_PROJECT);
            }
        });
        setTitleText("集点兑换");
        setEnsureButton(true, "兑换", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                exchange();
            }
        });
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PROJECT && resultCode == RESULT_OK)
        {
            // A null result keeps the earlier picks and list unchanged.
            ProjectPickConfig result = (ProjectPickConfig) getResultParcelable(data);
            if (result != null)
            {
                pickedProjects = result.getProjectItemInfoWrapper();
                showPickedProjects();
            }
        }
    }

    private void showPickedProjects()
    {
        List<ConvertStampItemModel> models = new ArrayList<>();
        for (ProjectItemInfoWrapper wrapper : pickedProjects)
        {
            ConvertStampItemModel model = new ConvertStampItemModel();
            model.label.set("兑换项目");
            // A project named A with quantity 2 shows as "A x2".
            model.projectName.set(wrapper.getProjectItemInfo().getName() + " x" + wrapper.getQuantity());
            models.add(model);
        }
        adapter.setModels(models);
        adapter.notifyDataSetChanged();
    }

    /**
     * 使用的集点须在1到可用集点之间，且至少选一个项目
     */
    private void exchange()
    {
        int useStamp;
        try
        {
            // Blank or non-numeric text, or a number beyond int range, throws
            // NumberFormatException and is treated as 0, which the range check then rejects.
            useStamp = Integer.parseInt(useStampEdit.getText().toString().trim());
        }
        catch (NumberFormatException e)
        {
            useStamp = 0;
        }
        // With 10 stamps available, values 1 through 10 pass; 0 or 11 show the prompt with that
        // range.
        if (useStamp <= 0 || useStamp > stampDetail.getQuantity())
        {
            Toast.makeText(this, "请输入1到" + stampDetail.getQuantity() + "之间的集点数", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pickedProjects.isEmpty())
        {
            Toast.makeText(this, "请选择兑换项目", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each picked project becomes one item with its id and quantity, in pick order.
        List<ExchangeItemParam> items = new ArrayList<>();
        for (ProjectItemInfoWrapper wrapper : pickedProjects)
        {
            ExchangeItemParam param = new ExchangeItemParam();
            param.setItemId(wrapper.getProjectItemInfo().getId());
            param.setQuantity(wrapper.getQuantity());
            items.add(param);
        }
        StampExchangePostBean postBean = new StampExchangePostBean();
        postBean.setMemberId(stampDetail.getMemberId());
        postBean.setQuantity(useStamp);
        postBean.setExchangeItems(items);
        // Only a successful emission shows the toast, sets RESULT_OK and closes the screen.
        RetroitRequset.Companion.getInstance().exchangeStamp(this, getApplicationContext(), this, postBean)
                .subscribe(new SimpleAction<String>()
                {
                    @Override
                    public void onNext(String s)
                    {
                        Toast.makeText(ConvertStampActivity.this, "兑换成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
