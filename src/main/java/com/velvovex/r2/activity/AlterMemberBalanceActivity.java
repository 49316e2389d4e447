/*
 * Lets the user edit a member's card balance and send it to the server. start opens the screen for
 * a result, with the config packed by createConfigBundle. onCreate reads the config back, shows
 * its balance in display form, and binds an AlterMemberBalanceModel to the input. The title-bar
 * confirm button sends a post bean built from the config's member id and the edited balance. On
 * success it shows a toast and passes that bean to returnResult.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.data.repository.AccountClerkRepository;
import com.velvovex.r2.databinding.AltermemberbalanceBinding;
import com.velvovex.r2.format.MoneyConverter;
import com.velvovex.r2.bean.AlterMemberBalancePostBean;
import com.velvovex.r2.model.AlterMemberBalanceModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.AlterMemberBalanceConfig;

/**
 * <pre>
 *   修改会员余额页
 * </pre>
 */
public class AlterMemberBalanceActivity extends BaseActivity {
    private static final String title = "修改卡内余额";
    private AlterMemberBalanceConfig config;

    /**
     * 开启Activity
     */
    public static void start(Activity activity,AlterMemberBalanceConfig config,int requestCode)
    {
        Intent intent = new Intent(activity,AlterMemberBalanceActivity.class);
        intent.putExtras(createConfigBundle(config));
        activity.startActivityForResult(intent,requestCode);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AltermemberbalanceBinding binding = DataBindingUtil.setContentView(this, R.layout.altermemberbalance);
        binding.balanceInput.setInputStyle(1);
        final AlterMemberBalanceModel model = new AlterMemberBalanceModel();
        // The cast expects the screen to have been opened through start. This field must be set
        // here before buildPostBean reads the member id.
        config = (AlterMemberBalanceConfig) getConfig();
        // The balance is shown through MoneyConverter.toDisplay and turned back with toValue on
        // submit, so an unchanged input posts the original amount only while the two conversions
        // stay inverse.
        model.balance.set(MoneyConverter.toDisplay(config.getBalance()));
        binding.setModel(model);

        setPageTitle(title);
        StatusBarCompat.applyStatusBarStyle(this);
        setRightButton(true, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBalance(model);
            }
        });
    }

    private void submitBalance(final AlterMemberBalanceModel model) {
        final AlterMemberBalancePostBean postBean = buildPostBean(model);
        // Only onNext is handled here, so the toast and the result happen only when the repository
        // emits a response string.
        AccountClerkRepository.Companion.getInstance().alterMemberBalance(this,getApplicationContext(),this,postBean)
                .subscribe(new SimpleAction<String>() {
                    @Override
                    public void onNext(String s) {
                        Toast.makeText(AlterMemberBalanceActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                        returnResult(postBean);
                    }
                });
    }

    private AlterMemberBalancePostBean buildPostBean(AlterMemberBalanceModel model) {
        AlterMemberBalancePostBean postBean = new AlterMemberBalancePostBean();
        postBean.setMemberId(config.getMemberId());
        postBean.setBalance(MoneyConverter.toValue(model.balance.get()));
        return postBean;
    }
}
