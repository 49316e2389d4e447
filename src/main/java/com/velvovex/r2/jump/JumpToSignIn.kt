/*
 * Handles the signIn jump path by sending a sign-in request and passing each emitted
 * SignResultBean to the jump's listener inside a JumoToSignInBack holder. consume returns before
 * any result arrives.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.httprequest.bean.SignResultBean
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.net.service.RetroitRequset
import com.trello.rxlifecycle.ActivityLifecycleProvider

class JumpToSignIn:JumpInterface() {
    companion object {
        private val tag="JumpToSignIn"
        private val SIGNINURL="app.example/signIn"
    }
    /**
     * Wrapper delivered through onJump; result holds the value emitted by the request.
     */
    class JumoToSignInBack{
        var result:SignResultBean?=null
    }
    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, SIGNINURL)
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {

        // The activity must also implement ActivityLifecycleProvider, or this cast throws
        // ClassCastException.
        RetroitRequset.getInstance()
            .signIn(activity,context,activity as ActivityLifecycleProvider)
            .subscribeOnNext{
                VelvovexLog.info(tag,"onNext: $it")
                val back=JumoToSignInBack()
                back.result=it
                // With no listener set, the result is only logged.
                jumpBean.onJumpListener?.onJump(back)
            }
        return true
    }
}
