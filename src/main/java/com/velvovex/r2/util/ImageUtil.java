package com.velvovex.r2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.constant.UriHeadConstant;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.RxAliyun;
import com.velvovex.r2.tools.util.FileUtil;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.PathGenUtil;

import java.io.File;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ImageUtil
{
    private static final String TAG = "ImageUtil";

    public static Observable<Bitmap> loadBitmap(final Context context,final String originalUri)
    {
        // Each prefix is matched in turn and the first match wins; a null originalUri throws
        // NullPointerException here, before any Observable exists.
        if(originalUri.startsWith("oss://"))
        {
            return RxAliyun.loadImage(context,originalUri).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        else if(originalUri.startsWith("data:"))
        {
            // Observable.just takes a value that is already computed, so the base64 decode runs on
            // the caller's thread when loadBitmap is called; with no schedulers set, subscribers
            // get the bitmap on the thread that subscribes.
            return Observable.just(ImageBaseUtil.base64ToBitmap(WebViewBaseActivity.resolveImagePath(originalUri)));
        }else if(originalUri.startsWith("file://"))
        {
            // The file head is removed first so the loader receives a plain path; this read is
            // also eager and synchronous, like the data: branch.
            return Observable.just(ImageBaseUtil.loadBitmapFromPath(UriHeadConstant.removeFileHead(originalUri)));
        }
        else
        {
            // Every URI that matches none of the prefixes goes to the network; both the write and
            // the decode in decodeDownloadedBitmap run on the io scheduler.
            return RetroitRequset.Companion.getInstance().downloadFile(originalUri).map(new Func1<ResponseBody, Bitmap>() {
                @Override
                public Bitmap call(ResponseBody responseBody)
                {
                    return decodeDownloadedBitmap(context, responseBody);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * 下载图片并返回本地文件路径
     */
    public static Observable<String> downloadImage(final Context context,final String originalUil)
    {
        // 下载的图片地址
        final String filePath = PathGenUtil.getFilesDirByType(context,null) + File.separator
                + System.currentTimeMillis() + ".png";
        // filePath is built once per call, before anything subscribes, so subscribing twice to the
        // same returned Observable writes both times to the same file.
        if (originalUil.startsWith("oss://"))
        {
            // 阿里云图片
            return RxAliyun.loadImage(context,originalUil)
                    .map(new Func1<Bitmap, String>()
                    {
                        @Override
                        public String call(Bitmap bitmap)
                        {
                            // The save runs inside map, so it happens on the io scheduler and the
                            // path is emitted only after the write returns.
                            ImageBaseUtil.saveBitmap(filePath,bitmap);
                            return filePath;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        else if(originalUil.startsWith("data:"))
        {
            // The bitmap is decoded eagerly, but the save runs inside map on the io scheduler.
            return Observable.just(ImageBaseUtil.base64ToBitmap(WebViewBaseActivity.resolveImagePath(originalUil))).map(new Func1<Bitmap, String>() {
                @Override
                public String call(Bitmap bitmap)
                {
                    ImageBaseUtil.saveBitmap(filePath,bitmap);
                    return filePath;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        else
        {
            // 服务器图片
            return RetroitRequset.Companion.getInstance().downloadFile(originalUil)
                    .filter(new Func1<ResponseBody, Boolean>()
                    {
                        @Override
                        public Boolean call(ResponseBody responseBody)
                        {
                            // When the write returns false, filter drops the item and the
                            // Observable completes without emitting a path, so subscribers must
                            // handle completion with no onNext.
                            return FileUtil.writeResponseBodyToDisk(responseBody,filePath);
                        }
                    })
                    .map(new Func1<ResponseBody, String>()
                    {
                        @Override
                        public String call(ResponseBody responseBody)
                        {
                            // The body is already on disk at this point; only the path moves
                            // downstream.
                            return filePath;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * 下载后将图片文件转换为Bitmap对象
     */
    private static Bitmap decodeDownloadedBitmap(Context context, ResponseBody body)
    {
        // Each call writes a new file named from the current millisecond, and the file stays on
        // disk after it is decoded.
        final String filePath = PathGenUtil.getFilesDirByType(context,null) + File.separator
                + System.currentTimeMillis() + ".png";

        // The decode below reads this file, so the write has to finish first; its boolean result
        // is not checked, and decodeFile returns null for a file it cannot decode.
        FileUtil.writeResponseBodyToDisk(body, filePath);
        Bitmap bitmap = null;

        try
        {
            // 先尝试用 BitmapFactory
            bitmap = BitmapFactory.decodeFile(filePath);
        }
        catch (OutOfMemoryError e)
        {
            // 如果系统读取大图片导致OOM，降级使用ImageUtils
            VelvovexLog.error(TAG, "call: ", e);

            // The OOM is logged and also sent as a statistics event with its message; the second
            // attempt then reads the same path through the blankj ImageUtils.getBitmap loader.
            EventStatisticsUtil.onEvent(context,"OutOfMemoryError: "+e.getMessage());
            bitmap = com.blankj.utilcode.util.ImageUtils.getBitmap(filePath);
        }
        // Null when decoding fails, and that null is what loadBitmap emits.
        return bitmap;
    }
}
