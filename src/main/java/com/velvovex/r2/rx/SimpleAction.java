/*
 * Default subscriber that ignores values and logs completion. It logs every error, and reports it
 * to event statistics unless its exact class is in a skip list of network and request exceptions.
 * Subclasses override onNext to use values.
 */
package com.velvovex.r2.rx;

import com.velvovex.r2.application.BaseAppcilcation;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.exception.CodeNot200Exception;
import com.velvovex.r2.httprequest.exception.RequestFailException;
import com.velvovex.r2.log.VelvovexLog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;

import rx.Subscriber;

public class SimpleAction<T> extends Subscriber<T>
{
    private static final String TAG = "SimpleAction";
    /**
     * Matched by exact class through List.contains, so a subclass of a listed exception is still
     * reported.
     */
    private List<Class<? extends Throwable>> unReportExceptions = new ArrayList<>();

    public SimpleAction()
    {
        unReportExceptions.add(UnknownHostException.class);
        unReportExceptions.add(ConnectTimeoutException.class);
        unReportExceptions.add(SocketTimeoutException.class);
        unReportExceptions.add(CodeNot200Exception.class);
        unReportExceptions.add(RequestFailException.class);
    }

    @Override
    public void onCompleted()
    {
        VelvovexLog.info(TAG, "onCompleted: ");
    }

    @Override
    public void onError(Throwable e)
    {
        // Reporting needs the application context, so it is skipped when there is no application
        // instance; the error is still logged below.
        if (BaseAppcilcation.getInstance() != null && !unReportExceptions.contains(e.getClass()))
        {
            EventStatisticsUtil.reportError(BaseAppcilcation.getInstance().getApplicationContext(), e);

        }
        VelvovexLog.error(TAG, "onError: ", e);
    }

    /**
     * Deliberately empty; values are dropped unless a subclass overrides this.
     */
    @Override
    public void onNext(T i)
    {

    }
}
