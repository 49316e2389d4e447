/*
 * Wraps OSS SDK downloads and uploads in RxJava Observables. loadImage returns a bitmap from the
 * cache or from getObject and delivers it through a main-looper Handler. uploadImage converts a
 * path to PNG bytes on the IO scheduler, uploads them with putBytes, and maps the success signal
 * to a readable URL for the bucket and object. uploadWithProgress runs UploadOnSubscribe's putFile
 * upload while a progress view is shown. toException and pickError merge the SDK's client and
 * service exceptions into one Exception, preferring the client one.
 */
package com.velvovex.r2.rx;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvovex.r2.aliyun.AliyunManager;
import com.velvovex.r2.aliyun.AliyunManagerFactory;
import com.velvovex.r2.aliyun.GetObjectSamples;
import com.velvovex.r2.aliyun.PutObjectSamples;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.UUIDUtil;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.util.SafeCloseUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxAliyun
{
    private static final String TAG = "RxAliyun";
    /**
     * 异常转换
     */
    static Exception toException(final ClientException clientException, final ServiceException serviceException) {
        return pickError(clientException, serviceException);
    }

    /**
     * 上传byte数组到阿里云
     */
    static Observable uploadBytes(final String href,final byte[] bytes,final String bucket,final Context context){
        return createUploadObservable(href,bytes,bucket,context);
    }

    /**
     * 加载图片byte数组
     * 这里存在线程切换
     */
    private static Observable<byte[]> loadImageBytes(final String path){
        // Decoding happens on the Schedulers.io() thread and results are observed on the main
        // thread. The source calls onNext but never onCompleted.
        return Observable.create(new Observable.OnSubscribe<byte[]>() {
            @Override
            public void call(Subscriber<? super byte[]> subscriber) {
                try {
                    // The bitmap is recycled right after encoding, since only the PNG bytes leave
                    // this method.
                    Bitmap bitmap = ImageBaseUtil.dataUriToBitmap(path);
                    byte[] result = ImageBaseUtil.bitmapToPngBytes(bitmap);
                    SafeCloseUtils.recycleBitmap(bitmap);
                    Log.i(TAG, "call: " + Thread.currentThread().getName());
                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                        subscriber.onNext(result);
                    }
                } catch (Throwable throwable) {
                    VelvovexLog.error(TAG,throwable.getMessage(),throwable);
                    subscriber.onError(throwable);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * UrlProcess.decodeUrl splits the URL into bucket, endpoint and object name, and the factory
     * supplies a manager for that endpoint; this happens when loadImage is called, not on
     * subscribe. The Handler makes both the cache hit and the SDK callbacks reach the subscriber
     * on the main thread.
     */
    public static Observable<Bitmap> loadImage(final Context context,final String url){
        UrlProcess.ConfigBean bean = UrlProcess.decodeUrl(url);
        final String bucket = bean.getBucket();
        final String endpoint = bean.getEndpoint();
        final String fileName = bean.getFileName();
        Log.i(TAG, "loadImg: " + bean);
        final AliyunManager manager = AliyunManagerFactory.INSTANCE.getManager(context,endpoint);
        final Handler handler = new Handler(Looper.getMainLooper());
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(final Subscriber<? super Bitmap> subscriber) {
                // Even on a cache hit the bitmap goes through the handler, so onNext and
                // onCompleted always arrive later on the main thread, never within this call.
                Bitmap bitmap = GlideWrapper.getCachedBitmap(url);
                if (bitmap != null) {
                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                        final Bitmap finalBitmap = bitmap;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onNext(finalBitmap);
                                subscriber.onCompleted();
                            }
                        });
                    }
                } else {
                    // Any decode exception or OutOfMemoryError below is logged and passed to the
                    // subscriber as an error.
                    manager.getObject(fileName, bucket, new GetObjectSamples.OnGetObjectListener() {
                        @Override
                        public void onSuccess(GetObjectRequest request, final GetObjectResult result) {
                            try {
                                Log.i(TAG, "onSuccess: " + result.getContentLength());
                                // The content length reported by the SDK goes with the stream into
                                // the decode. The bitmap is cached under the same url used for the
                                // lookup above, before onNext, so a later loadImage for that URL
                                // hits the cache.
                                final Bitmap bitmap = ImageBaseUtil.decodeSampledStream(result.getContentLength(),result.getObjectContent());
                                if (subscriber != null && !subscriber.isUnsubscribed()) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 缓存
                                            GlideWrapper.cacheBitmap(url, bitmap);
                                            subscriber.onNext(bitmap);
                                            subscriber.onCompleted();
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "onSuccess: ",e );
                                postError(handler, subscriber, e);
                            } catch (OutOfMemoryError error) {
                                Log.e(TAG, "onSuccess: ",error );
                                postError(handler, subscriber, error);
                            }
                        }

                        @Override
                        public void onFailure(GetObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                            if (subscriber != null && !subscriber.isUnsubscribed()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Converted on the main thread, with the client exception
                                        // preferred when both are present.
                                        Exception exception = toException(clientException,serviceException);
                                        subscriber.onError(exception);
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Shared by both catches in the download path; checks the subscription before posting, then
     * delivers the Throwable, whether an Exception or an Error, as onError on the main thread.
     */
    private static void postError(final Handler handler, final Subscriber<?> subscriber, final Throwable t) {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    subscriber.onError(t);
                }
            });
        }
    }

    /**
     * 异常的优先级表示。
     */
    private static Exception pickError(final ClientException clientException, final ServiceException serviceException){
        // Example: client set, whatever the service value, gives the client exception; client null
        // and service set gives the service exception; both null gives a new generic Exception.
        return clientException != null ? clientException : serviceException != null ? serviceException : new Exception("aliyun upload not known error");
    }

    /**
     * 上传文件，上传期间显示进度条
     */
    public static Observable<PutObjectResult> uploadWithProgress(final Activity activity, final Context context, final String filePath,
                                                                 final String bucket,final String fileName) {
        // defer builds a new source on each subscribe. The progress bar shows at that point and is
        // dismissed on the first result or on error.
        return Observable.defer(new Func0<Observable<PutObjectResult>>() {
            @Override
            public Observable<PutObjectResult> call() {
                // createUploadSubscribe uploads through putFile with the factory manager, and on
                // success emits the PutObjectResult and completes on the main thread; activity is
                // used only for the progress view, while context goes to the manager.
                return Observable.create(createUploadSubscribe(filePath, bucket, fileName, context))
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                ProgressBarManager.showEmpty(activity,true);
                            }
                        })
                        .doOnNext(new Action1<PutObjectResult>() {
                            @Override
                            public void call(PutObjectResult putObjectResult) {
                                // Dismissing on onNext is enough because UploadSuccessRunnable
                                // emits one result right before completing.
                                ProgressBarManager.dismissProgress();
                            }
                        })
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ProgressBarManager.dismissProgress();
                            }
                        });
            }
        });
    }

    /**
     * 直接上传图片的功能
     */
    private static Observable<String> createUploadObservable(final String href,
                                                      final byte[] dataUrl,
                                                      final String bucket,
                                                      final Context context){
        // Builds a new AliyunManager for the fixed endpoint on every subscribe instead of using
        // the factory. It calls the subscriber directly from whatever thread putBytes reports on,
        // with no Handler hop.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                //设置上传地址
                AliyunManager manager = new AliyunManager(context,"https://oss-cn-shanghai.aliyuncs.com");
                //上传图片
                manager.putBytes(href, dataUrl, bucket, new PutObjectSamples.ResultCallBack() {
                    @Override
                    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onError(toException(clientException,serviceException));
                        }
                    }

                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            // 上传到阿里云，只需要给一个成功响应就可以了。
                            subscriber.onNext("");
                        }
                    }
                });
            }
        });
    }


    /**
     * Public factory, so callers outside this package can reach the package-private
     * UploadOnSubscribe.
     */
    public static Observable.OnSubscribe<PutObjectResult> createUploadSubscribe(String filePath, String bucket, String fileName, Context context){
        return new UploadOnSubscribe(context,fileName,filePath,bucket);
    }
    /**
     * 提供了照片加载bytes，以及bytes上传功能。
     * @param fileName 对象名，为空时使用随机UUID
     * @param filePath
     * @param bucket
     * @param context
     * @return 上传后的可读地址
     */
    public static Observable<String> uploadImage(final String fileName,
                                                 final String filePath, final String bucket,final Context context){
        // Chosen once per uploadImage call, so resubscribing the returned Observable reuses the
        // same object name.
        final String finalObject = StringTools.isEmpty(fileName) ? UUIDUtil.randomUUID() : fileName;

        // Neither the byte source nor the inner upload Observable completes, so the chain emits
        // one URL per successful upload and stays open. map ignores the empty success string and
        // builds the URL from bucket and object name, on the thread putBytes reports on.
        return loadImageBytes(filePath).flatMap(new Func1<byte[], Observable<String>>() {
            @Override
            public Observable<String> call(byte[] bytes) {
                return uploadBytes(finalObject, bytes, bucket, context);
            }
        }).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                return UrlProcess.toH5ReadableUrl(bucket, finalObject);
            }
        });
    }


}
