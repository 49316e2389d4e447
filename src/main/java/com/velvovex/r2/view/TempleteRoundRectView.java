/*
 * A rounded-corner image element of a poster template with an editing role and a sharing role.
 * makeTempleteRoundRectView sizes and places the view from design units, loads the style image
 * after posting, and, unless the action's event type is -1, on click runs photo picking and then
 * RoundRectCropActivity; it stores the cropped file as the style's image URL and syncs the bean to
 * TempleteViewDataManager. For sharing, preShare takes a snapshot of the view, decodes a QR code
 * from it in the background and re-encodes it with share-path parameters. While sharing is true,
 * onDraw paints that bitmap instead of the normal image until endShare recycles it.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velvovex.r2.activity.PhotoActivity;
import com.velvovex.r2.activity.RoundRectCropActivity;
import com.velvovex.r2.commomview.RoundCornersImageView;
import com.velvovex.r2.constant.UriHeadConstant;
import com.velvovex.r2.control.QrCodeShareControl;
import com.velvovex.r2.control.TempleteViewMiddle;
import com.velvovex.r2.datamanager.TempleteViewDataManager;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.TemplateBean;
import com.velvovex.r2.httprequest.bean.TempleteComponentBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.tools.util.QRCodeDecoder;
import com.velvovex.r2.tools.util.QRCodeEncoder;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.util.SafeCloseUtils;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.PhotoConfig;
import com.velvovex.r2.viewconfig.RoundRectCropConfig;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TempleteRoundRectView extends RoundCornersImageView implements TempleteViewMiddle.TempleteInterface
{
    private static final String TAG = "TempleteRoundRectView";
    /**
     * Shared by preShare, onDraw and endShare. shareBitmap first holds the view snapshot and then
     * the re-encoded QR bitmap, or null when there is nothing to draw.
     */
    private boolean sharing = false;
    private Bitmap shareBitmap = null;

    private TempleteComponentBean componentBean;

    public TempleteRoundRectView(Context context)
    {
        this(context, null);
    }

    public TempleteRoundRectView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    public TempleteRoundRectView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Observable<Void> endShare(TemplateBean templateBean)
    {
        // Clears the flag before recycling, so the next onDraw returns to the normal image; the
        // field is nulled so a recycled bitmap is never drawn.
        sharing = false;
        if (shareBitmap != null)
        {
            SafeCloseUtils.recycleBitmap(shareBitmap);
            shareBitmap = null;
        }
        return Observable.just(null);
    }

    @Override
    public Observable<Void> preShare(final TemplateBean templateBean)
    {
        sharing = true;
        // The snapshot is taken right away on the calling thread, while the decoding below runs
        // only when the returned Observable is subscribed, on an io thread.
        shareBitmap = ImageBaseUtil.viewToBitmap(this);
        try
        {
            Observable<Void> observableSource = Observable.create(new Observable.OnSubscribe<Void>()
            {
                @Override
                public void call(Subscriber<? super Void> subscriber)
                {
                    String content = QRCodeDecoder.decode(shareBitmap);
                    QrCodeShareControl shareControl = QrCodeShareControl.INSTANCE;
                    // appendSharePath adds the poster path and the template id to the decoded
                    // content.
                    String shareContent = shareControl.appendSharePath(content, shareControl.getPosterPath(), templateBean.getId());
                    // Re-encodes only when the share content is non-empty and differs from what
                    // was decoded. Otherwise the bitmap is cleared, and onDraw falls back to the
                    // normal image.
                    if (StringTools.isNotEmpty(shareContent) && !shareContent.equals(content))
                    {
                        // The new code is square, with its side set to the smaller view dimension,
                        // so a 300 × 200 view gets a 200 px code stretched to the view bounds in
                        // onDraw.
                        shareBitmap = QRCodeEncoder.createQRCode(shareContent, Math.min(getWidth(), getHeight()));
                    }
                    else
                    {
                        shareBitmap = null;
                    }
                    subscriber.onNext(null);
                }
            });
            return observableSource.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        catch (Throwable e)
        {
            // When building the pipeline fails, sharing stays true but there is no bitmap, so
            // onDraw still draws the normal image.
            shareBitmap = null;
            VelvovexLog.error(TAG, "preShare: ", e);
            return Observable.just(null);
        }
    }

    public TempleteComponentBean getTempleteComponentBean()
    {
        return componentBean;
    }

    public void setTempleteComponentBean(final TempleteComponentBean templeteComponentBean)
    {
        componentBean = templeteComponentBean;
        //设置宽高和圆角
        TempleteComponentBean.Style style = componentBean.getStyle();
        int width = style.getWidth();
        int height = style.getHeight();
        int radius = style.getRadius();
        // The unscaled design width, height and radius are handed to the superclass.
        setRelaSize(width, height, radius);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Requires a bean with a non-null action. The share bitmap replaces normal drawing only
        // for an editable element (event type not -1) while sharing and once a bitmap exists; it
        // is stretched to the full view bounds.
        if (sharing && componentBean.getAction().getEventType() != -1
                && shareBitmap != null)
        {
            Rect rect = new Rect(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(shareBitmap, null, rect, null);
        }
        else
        {
            super.onDraw(canvas);
        }
    }

    @Override
    public void refresh(TempleteComponentBean componentBean)
    {
        //图片可能更新
        GlideWrapper.loadImageIfNotEmpty(getContext().getApplicationContext(), this, componentBean.getStyle().getImgUrl(), true);
    }

    /**
     * 事件追踪统计 保存的海报图
     */
    private static void trackSavedPostersClick(Activity context)
    {
        try
        {
            // Records the click with an "identity" key, and any failure is only logged.
            EventStatisticsUtil.onEvent(context, "click_Btn_SavedPosters", new EventKeyValueBean("identity", "海报"));
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "clickEventStatics: ", e);
        }
    }

    /**
     * @param parentWidth  父view的宽
     * @param parentHeight 父view已经布局完毕的高
     */
    public static TempleteRoundRectView makeTempleteRoundRectView(final Activity activity,
                                                                  int designWidth,
                                                                  int designHeight,
                                                                  float parentWidth,
                                                                  float parentHeight,
                                                                  final TempleteComponentBean templeteComponentBean)
    {
        final TempleteRoundRectView roundRectView = new TempleteRoundRectView(activity);
        roundRectView.setTempleteComponentBean(templeteComponentBean);

        TempleteComponentBean.Style style = templeteComponentBean.getStyle();
        int width = style.getWidth();
        int height = style.getHeight();
        int x = style.getX();
        int y = style.getY();
        int radius = style.getRadius();
        // Same design-to-parent scaling as the other template views; the radius is not scaled and
        // is used only by the crop step.
        float multipleWidth = parentWidth / (designWidth);
        float multipleHeight = parentHeight / (designHeight);

        float truthWidth = width * multipleWidth;
        float truthHeight = height * multipleHeight;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) truthWidth,
                (int) truthHeight);
        layoutParams.leftMargin = (int) (x * multipleWidth);
        layoutParams.topMargin = (int) (y * multipleHeight);
        roundRectView.setLayoutParams(layoutParams);

        // Posting delays the image load until the message queue runs, after the view has been set
        // up and added by the caller.
        roundRectView.post(new Runnable()
        {
            @Override
            public void run()
            {
                GlideWrapper.loadImageIfNotEmpty(activity.getApplicationContext(), roundRectView, templeteComponentBean.getStyle().getImgUrl(), true);
            }
        });

        roundRectView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Fixed elements (event type -1) ignore clicks, which keeps them from being
                // replaced.
                if (templeteComponentBean.getAction().getEventType() == -1)
                {
                    return;
                }
                trackSavedPostersClick(activity);
                final PhotoConfig config = new PhotoConfig();
                // A time-based .png path in the cache directory receives the picked photo and is
                // also reused as the crop output.
                String outPutPath = PathGenUtil.getCachePath(activity) + File.separator + System.currentTimeMillis() + ".png";
                config.setOutPutPath(outPutPath);
                PhotoActivity.start(activity, config, new PhotoActivity.OnResultListener()
                {
                    @Override
                    public void onResult(Activity pickerActivity, Context context, String inPath)
                    {
                        // The crop uses the design width, height and radius, not the scaled pixel
                        // sizes, so the cropped image keeps the design's aspect ratio and corner
                        // shape, and compression is off.
                        final RoundRectCropConfig config1 = new RoundRectCropConfig();
                        config1.setCompress(false);
                        config1.setInPath(inPath);
                        config1.setOutputPath(config.getOutPutPath());
                        config1.setReHeight(height);
                        config1.setReWidth(width);
                        config1.setReRadius(radius);
                        // The picker is closed before the crop starts, so a crop result returns to
                        // the template activity.
                        pickerActivity.finish();
                        //启动裁剪
                        RxActivity.startForResult((FragmentActivity) activity, RoundRectCropActivity.createIntent(activity, config1), 729)
                                .map(new Func1<ActivityBackWrapper, Integer>()
                                {
                                    @Override
                                    public Integer call(ActivityBackWrapper activityBackWrapper)
                                    {
                                        // Only the result code is used; the crop writes its output
                                        // to the path already set in config1.
                                        return activityBackWrapper.getResultCode();
                                    }
                                })
                                .filter(new Func1<Integer, Boolean>()
                                {
                                    @Override
                                    public Boolean call(Integer integer)
                                    {
                                        // Cancelled or failed crops stop here, and the current
                                        // image and bean stay unchanged.
                                        return integer == Activity.RESULT_OK;
                                    }
                                })
                                .subscribe(new SimpleAction<Integer>()
                                {
                                    @Override
                                    public void onNext(Integer integer)
                                    {
                                        // The cropped file is shown with a file URI head, that
                                        // same URI is stored in the style, and the bean is then
                                        // synced under its tag so the shared cache matches the
                                        // view.
                                        GlideWrapper.loadImageIfNotEmpty(activity.getApplicationContext(), roundRectView, UriHeadConstant.addFileHead(config1.getOutputPath()), true);
                                        templeteComponentBean.getStyle().setImgUrl(UriHeadConstant.addFileHead(config1.getOutputPath()));
                                        //更新缓存
                                        TempleteViewDataManager.getInstance().syncComponentsByTag(templeteComponentBean.getTag(),
                                                templeteComponentBean);
                                    }
                                });
                    }
                });

            }
        });
        return roundRectView;
    }
}
