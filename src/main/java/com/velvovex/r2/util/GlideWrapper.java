package com.velvovex.r2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velvovex.r2.R;
import com.velvovex.r2.aliyun.AliyunManagerFactory;
import com.velvovex.r2.aliyun.GetObjectSamples;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.glide.WrappedGlideUrl;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.StringTools;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GlideWrapper {

    private static final String TAG = "GlideWrapper";
    /**
     * Bound to the main looper at class load, so work posted from the OSS listener thread runs on
     * the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Because the references are weak, a bitmap can be collected while its key stays in the map;
     * getCachedBitmap treats such an entry as a miss.
     */
    private static Map<String, WeakReference<Bitmap>> imageCache = new HashMap<String, WeakReference<Bitmap>>();

    static Handler getMainHandler() {
        return mainHandler;
    }

    public static void loadImage(Context context, ImageView view, String url) {
        // No placeholder and transformations allowed; a null url throws in loadImageInternal at
        // startsWith.
        loadImageInternal(context, view, url, null, false);
    }

    public static void loadImageWithSize(Context context, ImageView imageView, String url, int width, int height) {
        RequestOptions options = createOptionsWithDrawable(null);
        options.override(width,height);
        buildRequest(context, url, options)
                .into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView view, String url, Drawable drawable) {
        loadImageInternal(context, view, url, drawable, false);
    }

    public static void loadImageInternal(Context context, ImageView view, String url, Drawable drawable, boolean dontTransform) {
        // inline base64 images are decoded directly instead of going through Glide
        if (url.startsWith("data:")) {
            String base64String = url.replaceAll("^data:image/.*;base64", "");
            view.setImageBitmap(ImageBaseUtil.base64ToBitmap(base64String));
            return;
        }
        final RequestBuilder requestbuilder;
        // dontTransform stops Glide from applying transformations such as the scaling it would
        // otherwise pick for the view.
        if (dontTransform) {
            requestbuilder = buildRequest(context, url, createOptionsWithDrawable(drawable).dontTransform());
        } else {
            requestbuilder = buildRequest(context, url, createOptionsWithDrawable(drawable));
        }
        // Loading into the view replaces any earlier Glide request still pending on it.
        requestbuilder.into(view);
    }

    public static void loadImageIfNotEmpty(Context context, ImageView view, String url, boolean dontTransform) {
        if (StringTools.isEmpty(url)) {
            return;
        }
        loadImageInternal(context, view, url, null, dontTransform);
    }

    /**
     * Glide delivers a Drawable that is converted to a Bitmap for the caller's target; only
     * successful results are forwarded, so the target never hears about failures or placeholders.
     */
    public static void loadBitmap(Context context, final Target<Bitmap> target, String url) {
        buildRequest(context, url, createOptionsWithDrawable(null)).into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
                // Animated images deliver their first frame; other non-bitmap drawable types
                // throw ClassCastException.
                Bitmap bitmap = o instanceof GifDrawable ? ((GifDrawable) o).getFirstFrame()
                        : ((BitmapDrawable) o).getBitmap();
                // The Glide transition is passed through unchanged.
                target.onResourceReady(bitmap, transition);
            }
        });
    }

    /**
     * The same conversion as loadBitmap, with an option to turn transformations off; the same cast
     * rules apply to the delivered drawable.
     */
    public static void loadBitmapWithOptions(Context context, final Target<Bitmap> target, String url, boolean dontTransform) {
        RequestBuilder requestBuilder;
        if(dontTransform){
            requestBuilder = buildRequest(context , url,createOptionsWithDrawable(null).dontTransform());
        }else {
            requestBuilder = buildRequest(context , url,createOptionsWithDrawable(null));
        }
        requestBuilder
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
                        Bitmap bitmap = o instanceof GifDrawable ? ((GifDrawable) o).getFirstFrame()
                                : ((BitmapDrawable) o).getBitmap();
                        target.onResourceReady(bitmap,transition);
                    }
                });
    }

    /**
     * The errResId image is drawn only when the view has no drawable yet, so an image already
     * shown stays visible while the new one loads.
     */
    private static void loadAliyunImage(final Context context, final String url, final ImageView view, final int errResId) {
        try {
            // A cache hit is applied on the calling thread and no request is made.
            Bitmap bitmap = getCachedBitmap(url);
            if (bitmap != null) {
                view.setTag(R.id.tag_first, url);
                view.setImageBitmap(bitmap);
                return;
            }
            // The tag is set before the request so that a later call on the same view with a
            // different url supersedes this one.
            view.setTag(R.id.tag_first, url);
            if (errResId != 0) {
                try {
                    if (view.getDrawable() == null) {
                        // A resource that is not a BitmapDrawable fails this cast; the failure is
                        // logged and the load continues without a placeholder.
                        view.setImageBitmap(((BitmapDrawable) context.getResources().getDrawable(errResId)).getBitmap());
                    }
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "aliyunImage: ", e);
                }
            }


            // The oss url is split into bucket, endpoint and file name, and the endpoint selects
            // the manager through AliyunManagerFactory.
            UrlProcess.ConfigBean config = UrlProcess.decodeUrl(url);
            String bucket = config.getBucket();
            String endpoint = config.getEndpoint();
            String fileName = config.getFileName();
            VelvovexLog.info(TAG, "loadImg: " + config);
            AliyunManagerFactory.INSTANCE
                    .getManager(context, endpoint)
                    .getObject(fileName, bucket, new GetObjectSamples.OnGetObjectListener() {
                        @Override
                        public void onSuccess(GetObjectRequest request, final GetObjectResult result) {
                            // Runs on the OSS listener's thread; a cleared or changed tag means
                            // the view has moved on and the result is dropped.
                            String tag = (String) view.getTag(R.id.tag_first);
                            if (StringTools.isEmpty(tag)) {
                                return;
                            }
                            // only apply the result if the view still shows this url
                            if (tag.equals(url)) {
                                try {
                                    VelvovexLog.info(TAG, "onSuccess: " + result.getContentLength());
                                    // Decoding happens on the listener thread, so only caching and
                                    // setImageBitmap are posted to the main thread.
                                    final Bitmap bitmap = ImageBaseUtil
                                            .decodeSampledStream(result.getContentLength(), result.getObjectContent());
                                    getMainHandler().post(new Runnable() {

                                        @Override
                                        public void run() {
                                            // Cached even if the view has moved on, so a later
                                            // request for the same url is served from memory while
                                            // the bitmap is still strongly held elsewhere.
                                            cacheBitmap(url, bitmap);
                                            // Checked again because the tag can change between the
                                            // post and its run.
                                            if (url.equals(view.getTag(R.id.tag_first))) {
                                                view.setImageBitmap(bitmap);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    VelvovexLog.error(TAG, "onSuccess: ", e);
                                } catch (OutOfMemoryError e) {
                                    VelvovexLog.error(TAG, "onSuccess: ", e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(GetObjectRequest request, ClientException clientExcepion, final ServiceException serviceException) {
                            // Failures are only logged; the view keeps its placeholder or earlier
                            // image, and its tag still holds this url.
                            if (clientExcepion != null) {
                                VelvovexLog.error(TAG, "onFailure: ", clientExcepion);
                            }
                            if (serviceException != null) {
                                VelvovexLog.error(TAG, "onFailure: ", serviceException);
                            }
                            getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    });
        } catch (Exception e) {
            VelvovexLog.error(TAG, "aliyunImage: ", e);
        }
    }

    /**
     * Unlike loadAliyunImage, a given drawable always replaces the current image, and it must be a
     * BitmapDrawable to be shown.
     */
    private static void loadAliyunImageWithDrawable(final Context context, final String url, final ImageView view, final Drawable drawable) {
        try {
            Bitmap bitmap = getCachedBitmap(url);
            if (bitmap != null) {
                view.setTag(R.id.tag_first, url);
                view.setImageBitmap(bitmap);
                return;
            }
            view.setTag(R.id.tag_first, url);
            if (drawable != null) {
                try {
                    // A drawable of another type throws a ClassCastException here; it is logged
                    // and the fetch still goes ahead.
                    view.setImageBitmap(((BitmapDrawable) drawable).getBitmap());
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "aliyunImage: ", e);
                }
            }


            UrlProcess.ConfigBean config = UrlProcess.decodeUrl(url);
            String bucket = config.getBucket();
            String endpoint = config.getEndpoint();
            String fileName = config.getFileName();
            VelvovexLog.info(TAG, "loadImg: " + config);
            AliyunManagerFactory.INSTANCE
                    .getManager(context, endpoint)
                    .getObject(fileName, bucket, new GetObjectSamples.OnGetObjectListener() {
                        @Override
                        public void onSuccess(GetObjectRequest request, final GetObjectResult result) {
                            // The same tag checks as in loadAliyunImage decide whether the result
                            // reaches the view.
                            String tag = (String) view.getTag(R.id.tag_first);
                            if (StringTools.isEmpty(tag)) {
                                return;
                            }
                            // only apply the result if the view still shows this url
                            if (tag.equals(url)) {
                                try {
                                    VelvovexLog.info(TAG, "onSuccess: " + result.getContentLength());
                                    final Bitmap bitmap = ImageBaseUtil
                                            .decodeSampledStream(result.getContentLength(), result.getObjectContent());
                                    getMainHandler().post(new Runnable() {

                                        @Override
                                        public void run() {
                                            cacheBitmap(url, bitmap);
                                            // Checked again because the tag may change before the
                                            // posted code runs.
                                            if (url.equals(view.getTag(R.id.tag_first))) {
                                                view.setImageBitmap(bitmap);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    VelvovexLog.error(TAG, "onSuccess: ", e);
                                } catch (OutOfMemoryError e) {
                                    VelvovexLog.error(TAG, "onSuccess: ", e);
                                }
                            }
                        }

                        // Only logged; the view keeps the drawable set above.
                        @Override
                        public void onFailure(GetObjectRequest request, ClientException clientExcepion, final ServiceException serviceException) {
                            if (clientExcepion != null) {
                                VelvovexLog.error(TAG, "onFailure: ", clientExcepion);
                            }
                            if (serviceException != null) {
                                VelvovexLog.error(TAG, "onFailure: ", serviceException);
                            }
                            getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    });
        } catch (Exception e) {
            VelvovexLog.error(TAG, "aliyunImage: ", e);
        }
    }

    /**
     * Recycles every bitmap still reachable through the map before removing its entry, so any view
     * that still shows one of them can no longer draw it.
     */
    public static synchronized void clearAllCache() {
        Iterator<String> iterator = imageCache.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            WeakReference<Bitmap> ref = imageCache.get(key);
            Bitmap bitmap = ref.get();
            SafeCloseUtils.recycleBitmap(bitmap);
            iterator.remove();
        }
    }

    /**
     * Drops the entry without recycling the bitmap.
     */
    public static synchronized void removeCache(String url) {
        imageCache.remove(url);
    }


    private static RequestOptions createOptionsWithResId(int placeHolderDisplayResId) {
        RequestOptions options = new RequestOptions();
        // Disk caching is off, so each load that misses Glide's memory cache fetches the source
        // again.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.placeholder(placeHolderDisplayResId);
        return options;
    }

    /**
     * A null drawable means no placeholder; disk caching is off as in createOptionsWithResId.
     */
    private static RequestOptions createOptionsWithDrawable(Drawable drawable) {
        RequestOptions options = new RequestOptions();
        options.placeholder(drawable);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        return options;
    }

    /**
     * Returns null for a missing key, a collected reference or a recycled bitmap, so callers have
     * a single miss case to handle.
     */
    public static synchronized Bitmap getCachedBitmap(String url) {
        if (imageCache.containsKey(url)) {
            Bitmap bitmap = imageCache.get(url).get();
            if (bitmap == null || bitmap.isRecycled()) {
                return null;
            }
            return bitmap;
        }
        return null;
    }

    private static RequestBuilder buildRequest(Context context, String url, RequestOptions option) {
        Object pathOrUrl ;
        if (url.startsWith("file://")||url.startsWith("oss://")){
            pathOrUrl = new WrappedGlideUrl(url);
        }else{
            pathOrUrl = url;
        }
        final RequestBuilder requestBuilder = Glide.with(context)
                .load(pathOrUrl)
                .apply(option);
        return requestBuilder;
    }

    public static void loadImageWithResId(Context context, String url, ImageView imageView, int errorResId) {
        // An empty url returns without touching the view, so its previous image stays, unlike in
        // loadImageWithDrawable.
        if (StringTools.isEmpty(url)) {
            return;
        }

        if (url.startsWith("oss://")) {
            loadAliyunImage(context, url, imageView, errorResId);
        } else {
            // Clearing the tag makes a pending OSS result for this view get dropped, because the
            // tag no longer holds its url.
            imageView.setTag(R.id.tag_first, null);
            loadImageWithPlaceholder(context, imageView, url,
                    errorResId != 0 ? ContextCompat.getDrawable(context,errorResId) : null);
        }
    }

    public static void loadImageWithDrawable(Context context, String url, ImageView imageView, Drawable errorDrawable) {
        if (StringTools.isEmpty(url)) {
            // An empty url shows errorDrawable at once; a null errorDrawable clears the view.
            imageView.setImageDrawable(errorDrawable);
            return;
        }

        if (url.startsWith("oss://")) {
            loadAliyunImageWithDrawable(context, url, imageView, errorDrawable);
        } else {
            imageView.setTag(R.id.tag_first, null);
            loadImageWithPlaceholder(context, imageView, url, errorDrawable);
        }

    }

    /**
     * The map holds only a weak reference, so the bitmap stays cached only while something else,
     * such as a view showing it, keeps it alive; an existing entry for the url is replaced.
     */
    public static synchronized void cacheBitmap(String url, Bitmap bitmap) {
        WeakReference<Bitmap> ref = new WeakReference<Bitmap>(bitmap);
        imageCache.put(url, ref);
    }
}
