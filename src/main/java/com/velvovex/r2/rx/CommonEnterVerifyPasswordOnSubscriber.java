/*
 * Turns the result callbacks of a CommonEnterVerifyPassword dialog into an RxJava stream of
 * OnVirifyPasswordEvent values. On subscribe, call installs a result listener on the dialog that
 * builds and emits one event per callback. It also registers a main-thread subscription that
 * clears that listener on unsubscribe. The stream never completes or errors; a failed verification
 * arrives as an event with success false.
 */
package com.velvovex.r2.rx;

import com.jakewharton.rxbinding.internal.Preconditions;
import com.velvovex.r2.dialog.CommonEnterVerifyPassword;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * 将密码验证弹窗的结果包装为事件流
 */
public class CommonEnterVerifyPasswordOnSubscriber implements Observable.OnSubscribe<CommonEnterVerifyPasswordOnSubscriber.OnVirifyPasswordEvent>
{
    private CommonEnterVerifyPassword dialog;

    public CommonEnterVerifyPasswordOnSubscriber(CommonEnterVerifyPassword dialog) {
        this.dialog = dialog;
    }

    /**
     * Non-static inner class, so every event holds a reference to the enclosing OnSubscriber; a
     * success event carries a bean and no message, a failure event carries a message and no bean.
     */
    public class OnVirifyPasswordEvent {
        private boolean success;
        private String message;
        private LoginInfoResultBean bean;

        public LoginInfoResultBean getBean() {
            return bean;
        }

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setBean(LoginInfoResultBean bean) {
            this.bean = bean;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    @Override
    public void call(final Subscriber<? super OnVirifyPasswordEvent> subscriber) {
        dialog.setResultListener(new CommonEnterVerifyPassword.OnResultListener() {
            @Override
            public void onVerifyError(String message) {
                // checkUiThread throws unless the dialog reports on the main thread, so every
                // event is emitted on the UI thread.
                Preconditions.checkUiThread();
                // No event after unsubscribe, in case the dialog calls back before the listener is
                // cleared.
                if (!subscriber.isUnsubscribed()) {
                    OnVirifyPasswordEvent event = new OnVirifyPasswordEvent();
                    // onVerifyError is reported as a failure carrying the message. Only onLoginInfo
                    // reports success, and it carries the bean.
                    event.setSuccess(false);
                    event.setMessage(message);
                    subscriber.onNext(event);
                }
            }

            @Override
            public void onLoginInfo(LoginInfoResultBean infoResultBean) {
                Preconditions.checkUiThread();
                if (!subscriber.isUnsubscribed()) {
                    OnVirifyPasswordEvent event = new OnVirifyPasswordEvent();
                    event.setBean(infoResultBean);
                    event.setSuccess(true);
                    subscriber.onNext(event);
                }
            }
        });
        // MainThreadSubscription runs onUnsubscribe on the main thread even when unsubscribe
        // happens elsewhere, and clearing the listener drops the dialog's reference to this
        // subscriber.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                dialog.setResultListener(null);
            }
        });
    }
}
