/*
 * Chooses where the app goes at launch. The launch state is read once and emitted synchronously
 * through Observable.just. For USERINFO_SUCCESS the user license is verified, and the app
 * navigates on only when the verification callback reports true. Every other state opens the
 * verify-code login screen and finishes the current activity without a transition.
 */
package com.velvovex.r2.control

import android.app.Activity
import android.content.Context
import com.velvovex.r2.constant.LaunchConstant
import com.velvovex.r2.login.VerifyCodeLoginActivity
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.util.LoginSuccess
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

/**
 * @desc 启动页面的控制对象
 */
class LaunchControl
{

	companion object {
		/**
		 * 非用户信息成功状态时，启动登陆界面
		 */
		private fun startLoginScreen(activity: Activity)
		{
			VerifyCodeLoginActivity.start(activity, null)
			activity.finish()
			// Called after finish, overridePendingTransition(0, 0) removes the exit animation.
			activity.overridePendingTransition(0, 0)
		}

		/**
		 * 验证许可证并且进入应用
		 * activity: 因为lifecycleprovider 需要他转换
		 */
		private fun verifyLicenseAndEnter(activity: Activity, context: Context)
		{
			// The cast requires the activity to implement ActivityLifecycleProvider, otherwise it
			// throws ClassCastException.
			VerifyUserLicenseMiddle.getInstance().verify(activity, context, activity as ActivityLifecycleProvider) { isFingerCorrect ->

				onLicenseVerified(activity, isFingerCorrect)

			}
		}

		private fun onLicenseVerified(activity: Activity, isFingerCorrect: Boolean)
		{
			// When verification returns false, this method does nothing, so the activity stays
			// where it is.
			if (isFingerCorrect)
			{
				LoginSuccess.navigateAfterLogin(activity)
			}
		}

		fun jump(activity: Activity, context: Context)
		{
			val launchState = LaunchConstant.getLaunchState()
			Observable.just(launchState)
					.subscribe(object : SimpleAction<LaunchConstant.LaunchState>()
					{
						override fun onNext(launchState: LaunchConstant.LaunchState)
						{
							when (launchState)
							{
								LaunchConstant.LaunchState.USERINFO_SUCCESS ->
								{
									verifyLicenseAndEnter(activity, context)
								}
								else -> startLoginScreen(activity)
							}
						}
					})
		}

	}
}
