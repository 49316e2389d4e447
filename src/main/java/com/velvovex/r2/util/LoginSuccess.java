/*
 * Handles the steps after a login succeeds. Login info, the token and user info are stored on
 * their manager singletons, and the user's shop id is derived and push binding is set up.
 * loginAndNavigate fetches user info, and each emission loads clerk info and then opens either the
 * home screen or role choice before finishing the current activity. The Activity passed to the
 * navigation methods must also be a BaseActivity and an ActivityLifecycleProvider, because both
 * are cast to directly.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.activity.RoleChoiceActivity;
import com.velvovex.r2.aliyun.PushBindUtil;
import com.velvovex.r2.control.UserClerkControl;
import com.velvovex.r2.control.UserInfoControl;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.datamanager.UserClerkInfoManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.httprequest.bean.UserClerkBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.rx.SimpleAction;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Action1;

public class LoginSuccess
{
	private static final String TAG = "LoginSuccess";

	public static void saveUserInfo(UserInfoResultBean userInfoResultBean)
	{
		UserInfoResultDataManager manager = UserInfoResultDataManager.getInstance();
		//保存用户登录信息
		manager.setUserInfo(userInfoResultBean);
		// The shop id comes from the bean, read after setUserInfo; it is stored only after the
		// push account has been bound.
		int shopId = manager.getShopIdFromBean(userInfoResultBean);
		PushBindUtil.bindAccountToAliyun(userInfoResultBean);
		manager.setShopId(shopId);
	}

	public static void navigateAfterLogin(final Activity activity)
	{
		// The cast throws ClassCastException for an Activity that is not a BaseActivity.
		UserClerkControl.Companion.getUserClerkInfo((BaseActivity)activity).subscribe(new SimpleAction<UserClerkBean>()
		{
			@Override
			public void onNext(UserClerkBean userClerkBean)
			{
				super.onNext(userClerkBean);

				// The route is chosen from the role state held in UserClerkInfoManager, not from
				// fields of the emitted userClerkBean.
				if (UserClerkInfoManager.Companion.hasRole())
				{
					HomeNewActivity.launch(activity);
				}
				else
				{
					RoleChoiceActivity.launch(activity);
				}
				// finish is called after the launch so the current screen is taken off the back
				// stack.
				activity.finish();
			}
		});
	}

	/**
	 * The returned action ignores the bean it receives and only starts navigateAfterLogin for the
	 * captured activity.
	 */
	public static Action1<UserInfoResultBean> createNavigateAction(final Activity activity, final Context context)
	{
		return new Action1<UserInfoResultBean>()
		{
			@Override
			public void call(UserInfoResultBean userInfoResultBean)
			{
					navigateAfterLogin(activity);

			}
		};
	}

	public static Observable<UserInfoResultBean> loginAndNavigate(Activity activity)
	{
		// Navigation is attached with doOnNext, so nothing happens until something subscribes, and
		// it then runs once for every user-info emission.
		return UserInfoControl.fetchUserInfo(activity, activity.getApplicationContext(),(ActivityLifecycleProvider) activity)
				.doOnNext(createNavigateAction(activity,activity.getApplicationContext()));

	}

	/**
	 * Each emitted bean replaces the login info stored in LoginInfoDataManager.
	 */
	public static Action1<LoginInfoResultBean> createSaveLoginInfoAction()
	{
		return new Action1<LoginInfoResultBean>()
		{
			@Override
			public void call(LoginInfoResultBean loginInfoResultBean)
			{
				LoginInfoDataManager.getInstance().setLoginInfo(loginInfoResultBean);
			}
		};
	}

	public static void saveLoginToken(String tokenkey)
	{
		// Stores the token on the shared login info singleton.
		LoginInfoDataManager.getInstance().setToken(tokenkey);
	}
}
