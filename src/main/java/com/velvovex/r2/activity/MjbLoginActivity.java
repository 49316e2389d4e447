/*
 * Shows a dialog-styled confirmation screen for a user's info and token that it receives from its
 * caller. start packs both into the intent. onCreate reads them back under the same keys and
 * passes them to createModel, and the binding renders the model that createModel returns. The
 * token and user info are saved only when the user presses login, and pressing cancel closes the
 * dialog without saving anything. Each method is routed through PatchProxy first when a patch is
 * installed for it.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.databinding.MjbLoginBinding;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.model.MjbLoginModel;
import com.velvovex.r2.util.LoginSuccess;

public class MjbLoginActivity extends DialogBaseActivity
{
    /**
     * The bean travels as a Parcelable and the token as a String, under configKey and tokenKey.
     * onCreate expects both to be there, so this is the intended way to open the screen.
     */
    public static void start(Activity activity, UserInfoResultBean configBean, String token)
    {
        if (PatchProxy.isSupport(new Object[]{activity, configBean, token}, null, changeQuickRedirect, true, 4850, new Class[]{Activity.class, UserInfoResultBean.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, configBean, token}, null, changeQuickRedirect, true, 4850, new Class[]{Activity.class, UserInfoResultBean.class, String.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(activity, MjbLoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(configKey, configBean);
            bundle.putString(tokenKey, token);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4851, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4851, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            // Inflating with a null parent and attach false drops the root's XML layout params.
            // The next lines set MATCH_PARENT in both directions so the content fills the dialog
            // window.
            MjbLoginBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_mjblogin, null, false);
            View contentView = dataBinding.getRoot();
            contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setContentView(contentView);
            // getExtras() is dereferenced without a check, which relies on the intent having been
            // built by start.
            MjbLoginModel model = createModel((UserInfoResultBean) getIntent().getExtras().getParcelable(configKey), getIntent().getExtras().getString(tokenKey));
            dataBinding.setModel(model);
        }
    }

    /**
     * Builds the binding model. It holds two click listeners and two observable text fields. The
     * token is final so that the login listener can capture it.
     */
    private MjbLoginModel createModel(UserInfoResultBean configBean, final String token)
    {
        if (PatchProxy.isSupport(new Object[]{configBean, token}, this, changeQuickRedirect, false, 4852, new Class[]{UserInfoResultBean.class, String.class}, MjbLoginModel.class)) {
            return (MjbLoginModel) PatchProxy.accessDispatch(new Object[]{configBean, token}, this, changeQuickRedirect, false, 4852, new Class[]{UserInfoResultBean.class, String.class}, MjbLoginModel.class);
        } else {
            MjbLoginModel result = new MjbLoginModel();
            result.cancelClick.set(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v)
                {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4868, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4868, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Cancel only closes the dialog, and nothing is persisted.
                        MjbLoginActivity.this.finish();
                    }
                }
            });
            result.loginClick.set(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v)
                {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4470, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4470, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Saves the token, then the user info, then asks LoginSuccess to navigate
                        // from this activity, and only after that closes the dialog. Navigation
                        // therefore starts while this activity is still alive.
                        LoginSuccess.saveLoginToken(token);
                        LoginSuccess.saveUserInfo(configBean);
                        LoginSuccess.navigateAfterLogin(MjbLoginActivity.this);
                        finish();
                    }
                }
            });
            // The name and phone number shown come straight from the bean, so configBean must be
            // non-null by this point.
            result.mjbName.set(configBean.getName());
            result.mjbtel.set(configBean.getTel());
            return result;
        }
    }

    /**
     * Bundle keys shared by start when writing the extras and by onCreate when reading them.
     */
    private static final String configKey = "CONFIGKEY";
    private static final String tokenKey = "TOKENKEY";
    public static ChangeQuickRedirect changeQuickRedirect;
}
