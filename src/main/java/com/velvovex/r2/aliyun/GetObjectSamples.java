/*
 * Downloads one OSS object, fixed by the bucket and key given at construction, through the
 * supplied OSS client in several ways: an asynchronous ranged fetch, a blocking fetch on a new
 * thread, and synchronous fetches returning a decoded Bitmap or a raw or server-resized input
 * stream. The two listener-based forms report through OnGetObjectListener on whichever thread the
 * SDK callback or the spawned thread runs. The synchronous methods block the caller and log SDK
 * failures instead of throwing them, returning null in their place.
 */
package com.velvovex.r2.aliyun;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.Range;
import com.velvovex.r2.log.VelvovexLog;

import java.io.InputStream;

/**
 * 阿里云下载Samples
 */
public class GetObjectSamples {
    private static final String TAG = "GetObjectSamples";
    private OSS client;
    private String key;
    private String bucket;

    /**
     * In the threaded path exactly one of the two exceptions passed to onFailure is non-null,
     * while the async path forwards whatever the SDK supplies.
     */
    public interface OnGetObjectListener{
        /**
         *获取资源成功的回调函数
         * @param request 查询请求
         * @param result 查询结果
         */
        void onSuccess(GetObjectRequest request, GetObjectResult result);

        /**
         * 获取资源失败的回调函数
         * @param request
         * @param clientException
         * @param serviceException
         */
        void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    public GetObjectSamples(OSS client, String bucket, String key) {
        this.client = client;
        this.bucket = bucket; // Bucket名字
        this.key = key; // Object的名字
    }

    /*
     * 异步获取OSS图片
     */
    public void getObjectAsync(final OnGetObjectListener onGetObjectListener) {
        // 创建下载Object请求
        GetObjectRequest get = new GetObjectRequest(bucket, key);
        // The range is inclusive, so only the first 100 bytes (0 through 99) are requested, not
        // the whole object.
        get.setRange(new Range(0, 99)); // 可选，下载指定Range
        // 异步下载Object
        client.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功
                if (null != onGetObjectListener){
                    // The listener is optional; when it is null the result is dropped after the
                    // request completes.
                    onGetObjectListener.onSuccess(request, result);
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求失败
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // These identifiers are logged so the failing request can be traced on the service
                // side.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                if (null != onGetObjectListener){
                    // The listener receives the same exception objects after the local logging
                    // above.
                    onGetObjectListener.onFailure(request, clientExcepion, serviceException);
                }
            }
        });
    }
    /*
     * 在线程中获取OSS图片
     */
    public void getObjectInThread(final OnGetObjectListener onGetObjectListener) {
        // Each call starts a new unpooled thread and the listener runs on it, so listener code
        // that touches views must switch to the main thread itself.
        new Thread(){
            @Override
            public void run() {
                // 创建下载Object请求
                final GetObjectRequest get = new GetObjectRequest(bucket, key);
                try {
                    // A blocking download of the whole object, with no Range as in getObjectAsync.
                    GetObjectResult getResult = client.getObject(get);
                    if (null != onGetObjectListener){
                        onGetObjectListener.onSuccess(get,getResult);
                    }

                } catch (ClientException e) {
                    VelvovexLog.error(TAG, "run: ", e);
                    if (null != onGetObjectListener){
                        onGetObjectListener.onFailure(get, e, null);
                    }
                } catch (ServiceException e1) {
                    VelvovexLog.error(TAG, "run: ", e1);
                    if (null != onGetObjectListener){
                        onGetObjectListener.onFailure(get, null, e1);
                    }
                } catch (Exception e2) {
                    // Any other exception is only logged, and neither listener callback fires.
                    VelvovexLog.error(TAG, "run: ", e2);
                }
            }
        }.start();
    }

    /**
     * Blocks the calling thread until the download finishes, and returns null when the SDK throws
     * or when BitmapFactory cannot decode the bytes.
     */
    public Bitmap getBitmap(){
        // 构造下载文件请求
        final GetObjectRequest get = new GetObjectRequest(bucket, key);
        try {
            // 同步执行下载请求，返回结果
            GetObjectResult getResult = client.getObject(get);
            Log.d("Content-Length", "" + getResult.getContentLength());
            // 获取文件输入流
            InputStream inputStream = getResult.getObjectContent();
            Bitmap photoBitmap = BitmapFactory.decodeStream(inputStream);
            return photoBitmap;
        } catch (ClientException e) {
            VelvovexLog.error(TAG, "getObjectSample: ", e);
        } catch (ServiceException e1) {
            // 服务异常
            Log.e("RequestId", e1.getRequestId());
            Log.e("ErrorCode", e1.getErrorCode());
            Log.e("HostId", e1.getHostId());
            Log.e("RawMessage", e1.getRawMessage());
        }
        return null;
    }

    /**
     * 从OSS中同步获取一个输入流
     * @return
     */
    public InputStream getStream(){
        // The caller receives the open object stream and is responsible for closing it; null means
        // the request threw.
        GetObjectResult getResult = null;
        // 创建同步请求对象
        final GetObjectRequest get = new GetObjectRequest(bucket, key);
        try {
            getResult = client.getObject(get);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "sync: ", e);
        }
        return getResult == null ? null : getResult.getObjectContent();
    }

    /**
     * 获取OSS带有缩放的文件流
     * @param w 缩放图片宽
     * @param h 缩放图片高
     * @return 图片输入流
     */
    public InputStream getResizedStream(int w, int h){
        GetObjectResult getResult = null;
        // 创建同步请求对象
        final GetObjectRequest get = new GetObjectRequest(bucket, key);

        // 设置x-oss-process缩放参数
        get.setxOssProcess("image/resize,m_fixed,w_" + w + ",h_" + h);

        try {
            getResult = client.getObject(get);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "sync: ", e);
        }
        return getResult == null ? null : getResult.getObjectContent();
    }
}
