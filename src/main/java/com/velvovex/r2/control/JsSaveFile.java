/*
 * Saves a file named by the page, after asking for external storage write permission, and reports
 * the outcome back to JavaScript. saveFile requests the permission. When it is granted,
 * createSaveObservable runs on the io scheduler and dispatches on the URL's prefix to
 * downloadToFile or saveBase64Image, each of which confines the target path with checkInsideDir.
 * The result bean is delivered on the main thread as JSON to window.native.saveFileCallBack, with
 * code 0 for success, -1 for any exception and -2 for a refused permission.
 */
package com.velvovex.r2.control;

import android.Manifest;
import android.graphics.Bitmap;

import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.JsSaveFileCallBackBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.FileUtil;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.util.SafeCloseUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class JsSaveFile {
    private static final String TAG = "JsSaveFile";
    private WebViewBaseActivity activity;

    public JsSaveFile(WebViewBaseActivity webViewBaseActivity) {
        this.activity = webViewBaseActivity;
    }

    /**
     * 将base64图片保存到图片目录,并通知媒体库
     */
    private void saveBase64Image(String url,String fileName,JsSaveFileCallBackBean jsSaveFileCallBackBean){
        url = WebViewBaseActivity.resolveImagePath(url);
        File pictureDir = ImageBaseUtil.getPictureDir();
        String path = pictureDir.getAbsolutePath() + File.separator+fileName;
        checkInsideDir(pictureDir, path);
        Bitmap bitmap = ImageBaseUtil.base64ToBitmap(url);
        ImageBaseUtil.saveBitmap(path, bitmap);
        // Recycling comes after the write, so the pixel data is released only once it is on disk.
        SafeCloseUtils.recycleBitmap(bitmap);
        ImageBaseUtil.notifyMediaScanner(path,activity.getApplicationContext());
        jsSaveFileCallBackBean.setCode(0);
    }

    /**
     * Throws IllegalArgumentException when path, after canonicalisation resolves links and ".."
     * segments, is not strictly below dir. The separator appended to the base keeps a sibling such
     * as /x/Pictures2/a.png from passing as inside /x/Pictures, and a name like ../a.png resolves
     * outside and is refused. An IOException from canonicalisation is wrapped in the same
     * exception type, so callers see one kind of failure.
     */
    private static void checkInsideDir(File dir, String path) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            if (!target.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
                throw new IllegalArgumentException("invalid file name: " + path);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private Observable<JsSaveFileCallBackBean> createSaveObservable(final String url,final String fileName){
        return Observable.create(new Observable.OnSubscribe<JsSaveFileCallBackBean>() {
            @Override
            public void call(Subscriber<? super JsSaveFileCallBackBean> subscriber) {
                // A fresh bean is made per subscription. Any exception, including a path refused
                // by checkInsideDir, sets code -1 and is logged and reported. A URL with neither
                // prefix leaves the bean untouched.
                JsSaveFileCallBackBean jsSaveFileCallBackBean = new JsSaveFileCallBackBean();
                try {
                    // The "http" prefix also matches https URLs.
                    if (url.startsWith("http")){
                        downloadToFile(url,fileName,jsSaveFileCallBackBean);
                    }else if (url.startsWith("data:")){
                        saveBase64Image(url,fileName,jsSaveFileCallBackBean);
                    }
                } catch (Exception e) {
                    jsSaveFileCallBackBean.setCode(-1);
                    VelvovexLog.error(TAG, "saveFile: ", e);
                    EventStatisticsUtil.reportError(activity,e);
                }
                if (subscriber != null && !subscriber.isUnsubscribed()){
                    subscriber.onNext(jsSaveFileCallBackBean);
                }
            }
        });
    }

    private void downloadToFile(String url,String fileName,JsSaveFileCallBackBean jsSaveFileCallBackBean)throws Exception {
        URL aURL = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();
        String path;
        // Names ending in png or jpg, in any letter case, go to the picture directory and are
        // announced to the media scanner; everything else goes to the app's files directory with
        // no scan. The test looks only at the ending, so "a.PNG" and "apng" both count as images.
        if (fileName.toLowerCase().endsWith("png") || fileName.toLowerCase().endsWith("jpg")){
            File pictureDir = ImageBaseUtil.getPictureDir();
            path = pictureDir.getAbsolutePath() + File.separator + fileName;
            checkInsideDir(pictureDir, path);
            FileUtil.writeFromInput(path,conn.getInputStream());
            ImageBaseUtil.notifyMediaScanner(path,activity.getApplicationContext());
        }else {
            File filesDir = PathGenUtil.getFilesDirByType(activity.getApplicationContext(),null);
            path = filesDir+ File.separator+fileName;
            checkInsideDir(filesDir, path);
            FileUtil.writeFromInput(path,conn.getInputStream());
        }
        jsSaveFileCallBackBean.setCode(0);
    }

    public void saveFile(final String url,final String fileName) {
       new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
               .flatMap(new Func1<Boolean, Observable<JsSaveFileCallBackBean>>() {
                   @Override
                   public Observable<JsSaveFileCallBackBean> call(Boolean granted) {
                       // A refusal skips all file work and reports code -2 straight away.
                       if (granted){
                           return createSaveObservable(url,fileName).subscribeOn(Schedulers.io());
                       }else {
                           JsSaveFileCallBackBean jsSaveFileCallBackBean = new JsSaveFileCallBackBean();
                           jsSaveFileCallBackBean.setCode(-2);
                           return Observable.just(jsSaveFileCallBackBean);
                       }
                   }
               })
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new SimpleAction<JsSaveFileCallBackBean>(){
                   @Override
                   public void onNext(JsSaveFileCallBackBean jsSaveFileCallBackBean) {
                       activity.loadJsMethod("window.native.saveFileCallBack",JsonUtil.toJson2(jsSaveFileCallBackBean));
                   }
               });
    }
}
