package com.velvovex.r2.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.LogTime;
import com.velvovex.r2.aliyun.AliyunManager;
import com.velvovex.r2.aliyun.AliyunManagerFactory;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.constant.UriHeadConstant;
import com.velvovex.r2.util.SafeCloseUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class OssUrlFetcher implements DataFetcher<InputStream> {

    private static final String TAG = "OssUrlFetcher";
    private final Context context;
    private volatile boolean canceled;
    private WrappedGlideUrl glideUrl;
    private int width;
    private int height;
    /**
     * Opened in loadData and closed in cleanup. The callback receives this same reference, so the
     * consumer reads the stream held here.
     */
    private InputStream inputStream;

    public OssUrlFetcher(Context context, WrappedGlideUrl url, int w, int h) {
        this.context = context;
        this.glideUrl = url;
        this.width = w;
        this.height = h;
    }

    @Override
    public void cleanup() {
        SafeCloseUtils.closeInputStream(inputStream);
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        long startTime = LogTime.getLogTime();
        try {
            String fileName = glideUrl.getUrl();
            if (fileName.startsWith("file://")) {
                inputStream = new FileInputStream(new File(UriHeadConstant.removeFileHead(fileName)));
            } else if (fileName.startsWith("oss://")) {
                UrlProcess.ConfigBean configBean = UrlProcess.decodeUrl(fileName);
                AliyunManager manager = AliyunManagerFactory.INSTANCE.getManager(context, configBean.getEndpoint());
                // Example: a 200 x 100 request asks for a 200 x 100 thumbnail. Glide's
                // Target.SIZE_ORIGINAL is negative, so it falls through to the full object, as
                // does any zero dimension.
                if (width > 0 && height > 0) {
                    inputStream = manager.getThumbnailStream(configBean.getFileName(), configBean.getBucket(), width, height);
                } else {
                    inputStream = manager.getObjectStream(configBean.getFileName(), configBean.getBucket());
                }
            }

            callback.onDataReady(inputStream);
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to load data for url", e);
            }
            callback.onLoadFailed(e);
        } finally {
            // Elapsed time is logged only when TAG is loggable at VERBOSE, so otherwise the only
            // cost is the isLoggable check.
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Finished http url fetcher fetch in " + LogTime.getElapsedMillis(startTime));
            }
        }
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
