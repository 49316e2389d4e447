/*
 * Builds a view that shows a QR code for a poster template. makeTempleteQrCode converts the
 * component's design box into parent pixels and builds a booking link from the shop id held by
 * UserInfoResultDataManager and the template id. It encodes that link into an image file in the
 * cache directory on a new thread, then, on the main thread, decodes the file into the view's
 * background or shows a failure toast. refresh does nothing and the share hooks only emit a null
 * item, so the code is drawn once, at creation.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.velvovex.r2.control.TempleteViewMiddle;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.TemplateBean;
import com.velvovex.r2.httprequest.bean.TempleteComponentBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.tools.util.QRCodeUtil;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TempleteQrCode extends View implements TempleteViewMiddle.TempleteInterface
{
    private static final String TAG = "TempleteRoundRectView";
    /**
     * Stored only for the getter; setting it applies no styling.
     */
    private TempleteComponentBean componentBean;

    public TempleteQrCode(Context context)
    {
        this(context, null);
    }

    public TempleteQrCode(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    public TempleteQrCode(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Observable<Void> endShare(TemplateBean templateBean)
    {
        return Observable.just(null);
    }

    @Override
    public Observable<Void> preShare(TemplateBean templateBean)
    {
        return Observable.just(null);
    }

    public TempleteComponentBean getTempleteComponentBean()
    {
        return componentBean;
    }

    public void setTempleteComponentBean(final TempleteComponentBean templeteComponentBean)
    {
        componentBean = templeteComponentBean;
    }


    /**
     * Left empty, so a later template refresh does not regenerate or redraw the QR image.
     */
    @Override
    public void refresh(TempleteComponentBean componentBean)
    {
    }

    /**
     * @param parentWidth  父view的宽
     * @param parentHeight 父view已经布局完毕的高
     */
    public static TempleteQrCode makeTempleteQrCode(final Activity activity,
                                                    int designWidth,
                                                    int designHeight,
                                                    float parentWidth,
                                                    float parentHeight,
                                                    TemplateBean templateBean,
                                                    final TempleteComponentBean componentBean)
    {
        final TempleteQrCode qrCode = new TempleteQrCode(activity);
        qrCode.setTempleteComponentBean(componentBean);

        //设置x,y和宽高
        TempleteComponentBean.Style style = componentBean.getStyle();

        int width = style.getWidth();
        int height = style.getHeight();
        int x = style.getX();
        int y = style.getY();
        // Scale factors from design units to parent pixels: with a design of 750 × 1334 and a
        // parent of 375 × 667 both are 0.5, so a 200 × 200 code becomes 100 × 100 px, with all
        // sizes and margins truncated to int.
        float multipleWidth = parentWidth / (designWidth);
        float multipleHeight = parentHeight / (designHeight);

        float truthWidth = width * multipleWidth;
        float truthHeight = height * multipleHeight;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) truthWidth,
                (int) truthHeight);
        float truthX = x * multipleWidth;
        float truthY = y * multipleHeight ;
        layoutParams.leftMargin = (int)truthX;
        layoutParams.topMargin = (int)truthY;
        qrCode.setLayoutParams(layoutParams);
        // The file name is the current time in milliseconds with no extension, so each call writes
        // a new file in the cache path.
        String dstPath = PathGenUtil.getCachePath(activity.getApplicationContext()) + File.separator + System.currentTimeMillis();
        String content = "https://m.booking.example/appointment/create.html?shopId="
                +UserInfoResultDataManager.getInstance().getShopId()
                +"&utm_source=poster"+templateBean.getId();
        // The truncated sizes match the layout params above, so the encoded image has the same
        // pixel size as the view it fills.
        int truthHeightInt = (int) truthHeight;
        int truthWidthInt = (int) truthWidth;
        // The map step runs createQRImage on a new thread and passes on its Boolean result, which
        // the subscriber reads on the main thread where view changes are allowed.
        Observable.just(content).map(new Func1<String, Boolean>()
        {
            @Override
            public Boolean call(String s)
            {
                return QRCodeUtil.createQRImage(activity.getApplicationContext(), content, truthWidthInt, truthHeightInt,null, dstPath);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleAction<Boolean>()
                {
                    @Override
                    public void onNext(Boolean aBoolean)
                    {
                        // On success the file written to dstPath is decoded into the view's
                        // background, and any error is logged. On failure the user sees a short
                        // toast instead, and the view stays blank.
                        if (aBoolean)
                        {
                            try
                            {
                                qrCode.setBackground(new BitmapDrawable(BitmapFactory.decodeFile(dstPath)));
                            } catch (Exception e)
                            {
                                VelvovexLog.error(TAG, "onNext: ", e);
                            }
                        }
                        else
                        {
                            Toast.makeText(activity, "生成二维码失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        return qrCode;
    }
}
