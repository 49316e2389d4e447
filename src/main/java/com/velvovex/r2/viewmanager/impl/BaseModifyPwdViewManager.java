/*
 * Base for password-reset view managers, which takes its data binding from the given
 * ResetPassWordView. In releaseView it binds the shared ResetPwdModel to the layout, lets the
 * subclass fill the model through onModelBound, and then installs the confirm click handler. That
 * handler checks the password length and only then calls the subclass's onEnsureClick.
 * prepareView, bindView and detachView do nothing here.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.databinding.ResetpasswordLayoutBinding;
import com.velvovex.r2.model.ResetPwdModel;
import com.velvovex.r2.util.ResetPassWordToastUtil;
import com.velvovex.r2.view.ResetPassWordView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public abstract class BaseModifyPwdViewManager implements Viewmanager {
    private static final String TAG = "BaseModifyPwdViewManager";
    /**
     * Passed as the limit to ResetPassWordToastUtil.checkPasswordLength on every confirm click.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;
    protected ResetPwdModel model = new ResetPwdModel();
    /**
     * Null until setLifecycleProvider is called; this class never reads it, so only subclasses use
     * it.
     */
    protected ActivityLifecycleProvider lifecycleProvider;
    private ResetpasswordLayoutBinding binding;

    public BaseModifyPwdViewManager(ResetPassWordView resetPassWordView) {
        binding = resetPassWordView.getResetpasswordLayoutBinding();
    }

    protected abstract void onEnsureClick(Activity activity, Context context);

    protected abstract void onModelBound(ResetPwdModel model);

    @Override
    public void prepareView(Activity activity, Context context) {

    }

    @Override
    public void bindView(Activity activity, Context context) {

    }

    @Override
    public void detachView(Activity activity, Context context) {

    }

    @Override
    public void releaseView(final Activity activity, final Context context) {
        binding.setResetModel(model);
        onModelBound(model);
        // Set after onModelBound, so any ensureClick a subclass assigns there is replaced by this
        // handler.
        model.ensureClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result ends the click here, so onEnsureClick runs only for passwords
                // that pass the length check.
                if (!ResetPassWordToastUtil.checkPasswordLength(activity, context, model.pwd.get(),
                        MIN_PASSWORD_LENGTH)) {
                    return;
                }
                onEnsureClick(activity, context);
            }
        });
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }
}
