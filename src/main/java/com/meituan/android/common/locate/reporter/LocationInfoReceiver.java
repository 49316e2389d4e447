package com.meituan.android.common.locate.reporter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.android.common.locate.util.LocationLogger;
import com.meituan.android.common.locate.util.ProviderChecker;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

public class LocationInfoReceiver extends BroadcastReceiver {

    /**
     * Falls back to a thread-safe DefaultHttpClient when the reporter's client cannot be created.
     */
    private HttpClient createHttpClient() {
        HttpClient httpClient;
        try {
            httpClient = LocationReporter.createHttpClient();
        } catch (Throwable e) {
            LocationLogger.log(new StringBuffer().append(getClass()).append(e.getMessage()).append(" use DefaultHttpClient")
                    .toString());
            httpClient = new DefaultHttpClient();
            ClientConnectionManager cm = httpClient.getConnectionManager();
            HttpParams params = httpClient.getParams();
            // Rebuilds the client on a ThreadSafeClientConnManager that reuses the first client's
            // params and scheme registry.
            httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(params, cm.getSchemeRegistry()), params);
        }

        return httpClient;
    }

    public void startLocationWork(Context c) {
        // Nothing is started when ProviderChecker reports the context unavailable.
        if (ProviderChecker.isAvailable(c)) {
            HttpClient httpclient = createHttpClient();
            if (httpclient != null) {
                LocationReporter report = new LocationReporter(c, httpclient);
                if (report != null) {
                    report.startReport();
                }
            }
        }
    }

    class LocationHandler extends Handler {
        Context context;

        LocationHandler(Context c) {
            context = c;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 prepares the reporter helper, then starts reporting with the
                // application context.
                case 1:
                    ReporterHelper.prepare(context.getApplicationContext());
                    startLocationWork(context.getApplicationContext());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (context == null) {
            return;
        }

        String action = null;

        if (intent != null) {
            action = intent.getAction();
        }

        // Only the doWork and getLocation actions pass; a null intent gives a null action and
        // returns here.
        if (!("com.meituan.location.receiver.action.doWork".equals(action)
                || "com.meituan.location.receiver.action.getLocation".equals(action))) {
            return;
        }

        LocationLogger.log(new StringBuffer().append("LocationInfoReceiver onReceive action ").append(action).append(" value ")
                .append(intent.getStringExtra("ourKey")).toString());

        final ReportManager manager = ReportManager.getInstance(context.getApplicationContext());
        if (manager != null) {
            // A new worker is skipped while the manager reports it is already running.
            if (!manager.isRunning()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Looper.prepare is needed so LocationHandler can be created on this new
                        // thread.
                        Looper.prepare();
                        // The handler is only used when handleIntent returns false.
                        if (!manager.handleIntent(intent)) {
                            new LocationHandler(context.getApplicationContext()).sendEmptyMessage(1);
                        }
                    }
                }).start();
            }
        }
    }
}
