/*
 * Each handler subscribes to an exception Observable, usually built by toExceptionObservable, and
 * keeps only one group of exceptions as defined by ExceptionGroupUtil. A match gets a short toast.
 * Callers can pass the same Observable to several handlers; each handler subscribes on its own, so
 * with a single-value source like Observable.just each one sees the value. The first three
 * handlers toast on whichever thread the source emits on, while handleRequestFail switches to the
 * main thread before its toast. For error code 10401 handleRequestFail also ends the session: it
 * finishes every tracked activity, clears cached app data and opens the verification-code login
 * screen.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.exception.RequestFailException;
import com.velvovex.r2.login.VerifyCodeLoginActivity;
import com.velvovex.r2.rx.SimpleAction;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ExceptionUtil {
    public static void showConnectError(final Activity context, Observable<Exception> exceptionObservable) {
        exceptionObservable.filter(new Func1<Exception, Boolean>() {
            @Override
            public Boolean call(Exception e) {
                // Server responses with a non-200 code show a connection error with the
                // exception's message appended.
                return ExceptionGroupUtil.isCodeNot200Exception(e);
            }
        }).subscribe(new SimpleAction<Exception>() {
            @Override
            public void onNext(Exception e) {
                Toast.makeText(context, "连接错误" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showTimeoutError(final Activity context, Observable<Exception> exceptionObservable) {
        exceptionObservable.filter(new Func1<Exception, Boolean>() {
            @Override
            public Boolean call(Exception e) {
                // Timeouts are matched by exact class, so subclasses of the timeout types fall
                // through with no toast.
                return ExceptionGroupUtil.isTimeoutException(e);
            }
        }).subscribe(new SimpleAction<Exception>() {
            @Override
            public void onNext(Exception e) {
                Toast.makeText(context, context.getResources().getString(R.string.connect_timeout), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showNoNetworkError(final Activity context, Observable<Exception> exceptionObservable) {
        exceptionObservable.filter(new Func1<Exception, Boolean>() {
            @Override
            public Boolean call(Exception e) {
                // An UnknownHostException, matched by exact class, is shown as no network.
                return ExceptionGroupUtil.isUnknownHostException(e);
            }
        }).subscribe(new SimpleAction<Exception>() {
            @Override
            public void onNext(Exception e) {
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void handleRequestFail(final Activity context, Observable<Exception> exceptionObservable) {
        exceptionObservable.filter(new Func1<Exception, Boolean>() {
            @Override
            public Boolean call(Exception e) {
                return ExceptionGroupUtil.isRequestFailException(e);
            }
        }).cast(RequestFailException.class)
                .flatMap(new Func1<RequestFailException, Observable<RequestFailException>>() {
                    @Override
                    public Observable<RequestFailException> call(RequestFailException e) {
                        // session no longer valid: clear data and go back to login
                        if (e.getErrorCode() == 10401) {
                            // The order is: finish the tracked activities, clear the cached data,
                            // then start the login screen from this activity's context.
                            ActivityManager.getInstance().finishAllActivities();
                            AppExitUtil.releaseAppData(context.getApplicationContext());
                            VerifyCodeLoginActivity.Companion.start(context, null);
                        }
                        // The exception passes on for every error code, so a toast with its
                        // message is shown even after the forced logout.
                        return Observable.just(e);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleAction<RequestFailException>() {
                    @Override
                    public void onNext(RequestFailException e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Wraps a Throwable for the handlers above. A null value or an Error yields an Observable that
     * emits nothing, so none of the handlers react.
     */
    public static Observable<Exception> toExceptionObservable(Throwable t) {
        return Observable.just(t)
                .filter(new Func1<Throwable, Boolean>() {
                    @Override
                    public Boolean call(Throwable throwable) {
                        return throwable != null && throwable instanceof Exception;
                    }
                }).cast(Exception.class);
    }
}
