/*
 * Shows the entry screen from which a user goes on to register or to log in. onCreate wires three
 * click streams with RxView. Logo taps open the network settings screen, and they get through only
 * while LoginStatus reports no logged-in user. Register taps open RegisterActivity, and login taps
 * open LoginActivity. Every method first asks PatchProxy whether a patch has been installed for
 * it, and runs its own body only when none has.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.config.LoginStatus;
import com.velvovex.r2.httprequest.activity.NetSettingActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.viewconfig.RegisterConfig;

import rx.functions.Func1;

public class LoginAndRegisterActivity extends BaseActivity
{
    /**
     * Opens this screen from the given activity with a bare intent that carries no extras.
     */
    public static void start(Activity activity)
    {
        // PatchProxy.isSupport is true only when a patch is installed on changeQuickRedirect for
        // this method, and then accessDispatch runs the patch instead of the body below. Static
        // methods pass null as the instance and true as the static flag.
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 4563, new Class[]{Activity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 4563, new Class[]{Activity.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(activity, LoginAndRegisterActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4564, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4564, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_loginandregister);
            // The filter runs on each tap, so the login state is read when the logo is tapped, not
            // when the subscription is made. Logging in while this screen is open therefore stops
            // later logo taps from reaching onLogoClick.
            RxView.clicks(findViewById(R.id.guidingview_id_logo)).filter(new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object o)
                {
                    // RxView click streams emit Void, so this cast only adapts the raw Func1
                    // signature to the typed helper below.
                    return checkNotLogin((Void) o);
                }

                public Boolean checkNotLogin(Void unused)
                {
                    if (PatchProxy.isSupport(new Object[]{unused}, this, changeQuickRedirect, false, 4285, new Class[]{Void.class}, Boolean.class)) {
                        return (Boolean) PatchProxy.accessDispatch(new Object[]{unused}, this, changeQuickRedirect, false, 4285, new Class[]{Void.class}, Boolean.class);
                    } else {
                        // Returns true only when nobody is logged in, which lets the tap through
                        // to the subscriber.
                        return !LoginStatus.isLoggedIn();
                    }
                }
            }).subscribe(new SimpleAction() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNext(Object o)
                {
                    onLogoClick((Void) o);
                }

                public void onLogoClick(Void unused)
                {
                    if (PatchProxy.isSupport(new Object[]{unused}, this, changeQuickRedirect, false, 3847, new Class[]{Void.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{unused}, this, changeQuickRedirect, false, 3847, new Class[]{Void.class}, Void.TYPE);
                    } else {
                        // The outer activity is passed as the caller, because inside this
                        // anonymous class plain this is the SimpleAction.
                        NetSettingActivity.open(LoginAndRegisterActivity.this);
                    }
                }
            });
            RxView.clicks(findViewById(R.id.loginandregister_id_register)).subscribe(new SimpleAction() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNext(Object o)
                {
                    onRegisterClick((Void) o);
                }

                public void onRegisterClick(Void unused)
                {
                    if (PatchProxy.isSupport(new Object[]{unused}, this, changeQuickRedirect, false, 4013, new Class[]{Void.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{unused}, this, changeQuickRedirect, false, 4013, new Class[]{Void.class}, Void.TYPE);
                    } else {
                        // Registration is opened with RegisterConfig.typeNone() as its
                        // configuration.
                        RegisterActivity.launch(LoginAndRegisterActivity.this, RegisterConfig.typeNone());
                    }
                }
            });
            RxView.clicks(findViewById(R.id.loginandregister_id_login)).subscribe(new SimpleAction() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNext(Object o)
                {
                    onLoginClick((Void) o);
                }

                public void onLoginClick(Void unused)
                {
                    if (PatchProxy.isSupport(new Object[]{unused}, this, changeQuickRedirect, false, 4086, new Class[]{Void.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{unused}, this, changeQuickRedirect, false, 4086, new Class[]{Void.class}, Void.TYPE);
                    } else {
                        // LoginActivity is started with null as its second argument.
                        LoginActivity.start(LoginAndRegisterActivity.this, null);
                    }
                }
            });
        }
    }

    /**
     * Shared by the static start method and onCreate. It stays null unless a patch loader assigns
     * it, and the inner classes each have their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
