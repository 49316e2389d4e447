/*
 * Screen for changing an order's consumption date and submitting the change. onCreate reads an
 * UpdateOrderTimeConfig and, only when one exists, binds the layout to a model seeded from the
 * config's order time and adds a confirm button. Tapping the date row opens a date picker, whose
 * choice goes through setOrderDate; that method caps it and writes it to both the config and the
 * model. Confirm posts the account id and the model's date, and on success finishes with the
 * config as the result.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.control.DateChoiceHelper;
import com.velvovex.r2.d.q;
import com.velvovex.r2.databinding.UpdateOrderTimeBinding;
import com.velvovex.r2.httprequest.bean.AlterOrderTimePostBean;
import com.velvovex.r2.model.UpdateOrderTimeModel;
import com.velvovex.r2.net.api.RequestApi;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.DateChoiceConfig;
import com.velvovex.r2.viewconfig.DateChoiceResult;
import com.velvovex.r2.viewconfig.UpdateOrderTimeConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 修改时间插入
 */
@Deprecated
public class UpdateOrderTimeActivity extends BaseActivity
{
    private UpdateOrderTimeConfig config;

    private UpdateOrderTimeModel model;

    private static final String TITLE="修改消费日期";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // With no config, nothing inside the if runs: no content view, model, confirm button or
        // title is set.
        config = (UpdateOrderTimeConfig) getConfig();
        if (config != null)
        {
            UpdateOrderTimeBinding updateOrderTime = DataBindingUtil.setContentView(this, R.layout.update_order_time);
            model = createModel();
            updateOrderTime.setModel(model);
            setRightButton(true, "确定", new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The post bean is built at click time, so it carries the latest date from the
                    // model.
                    RequestApi.Companion.getInstance().alterOrderTime(UpdateOrderTimeActivity.this,
                                                                                          getApplicationContext(),
                                                                                          UpdateOrderTimeActivity.this,
                                                                                          buildAlterOrderTimeBean())
                                               .subscribe(new SimpleAction<String>()
                                               {
                                                   @Override
                                                   public void onNext(String o)
                                                   {
                                                       // The config returned here holds the same order time
                                                       // as the model, because setOrderDate writes both.
                                                       UpdateOrderTimeActivity.this.finishWithResult(UpdateOrderTimeActivity.this.config);
                                                   }
                                               });
                }
            });
            //标题
            this.setPageTitle(TITLE);
            StatusBarCompat.applyStatusBarStyle(this);
        }
    }

    /**
     * The pay time is the model's date turned into a decimal string; for example, 1500000000000
     * becomes "1500000000000".
     */
    private AlterOrderTimePostBean buildAlterOrderTimeBean()
    {
        AlterOrderTimePostBean postBean = new AlterOrderTimePostBean();
        postBean.setAccountId(config.getAccountId());
        postBean.setPayTime(String.valueOf(model.orderDate.get()));
        return postBean;
    }

    /**
     * The model starts at the config's order time. The click handler is stored in the model so the
     * bound layout can attach it to the date row.
     */
    private UpdateOrderTimeModel createModel()
    {
        UpdateOrderTimeModel model = new UpdateOrderTimeModel();
        model.orderDate.set(config.getOrderDateTime());
        model.orderDateChose.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This local config shadows the field, so the order time is read through
                // UpdateOrderTimeActivity.this.config. The picker therefore opens at the last
                // stored time.
                DateChoiceConfig config = new DateChoiceConfig();
                config.setTime(UpdateOrderTimeActivity.this.config.getOrderDateTime());
                DateChoiceHelper.showDateChoice(UpdateOrderTimeActivity.this,
                                                                              getApplicationContext(),
                                                                              config, new Function1<DateChoiceResult, Unit>()
                                                                              {
                                                                                  @Override
                                                                                  public Unit invoke(
                                                                                          DateChoiceResult result)
                                                                                  {
                                                                                      setOrderDate(result.getTime());
                                                                                      // Returns null as the Unit result of the callback.
                                                                                      return null;
                                                                                  }
                                                                              });
            }
        });
        return model;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void start(android.app.Activity myinstanceHolder, UpdateOrderTimeConfig config, int requestCode)
    {
        Intent intent = new Intent(myinstanceHolder, UpdateOrderTimeActivity.class);
        Bundle bundle = new Bundle();
        // The config is stored under "CONFIGKEY" in the launch bundle.
        bundle.putParcelable("CONFIGKEY", config);
        intent.putExtras(bundle);
        myinstanceHolder.startActivityForResult(intent, requestCode);
    }

    /**
     * A time later than q.b() is replaced by q.b() after a toast. For example, if q.b() returned
     * 100, a pick of 150 would be stored as 100, while a pick of 90 is kept. The config is created
     * if it is missing, and the model is updated only if it exists.
     */
    private void setOrderDate(long result)
    {
        if (result > q.b())
        {
            Toast.makeText(UpdateOrderTimeActivity.this, "只能选择以前的日期", Toast.LENGTH_SHORT).show();
            result = q.b();
        }
        if (config == null)
        {
            config = new UpdateOrderTimeConfig();
        }
        config.setOrderDateTime(result);
        if (model != null)
        {
            model.orderDate.set(result);
        }
    }
}
