/*
 * A background View for a template layout that loads its image asynchronously. The static create
 * method sizes the view for a FrameLayout parent and starts a bitmap load for the component's
 * style image URL. It returns right away, and the background is applied only when the image
 * arrives. The two template hooks emit a single null item immediately, so this view finishes its
 * part of prepare and save straight away. The component bean is stored only through
 * setTempleteComponentBean.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvovex.r2.control.ComponentControl;
import com.velvovex.r2.httprequest.bean.TemplateBean;
import com.velvovex.r2.httprequest.bean.TempleteComponentBean;
import com.velvovex.r2.image.ImageLoader;

import rx.Observable;

/**
 * 模板背景view
 */
public class TempleteBgView extends View implements ComponentControl.ComponentListener
{
    private TempleteComponentBean templeteComponentBean;

    public TempleteBgView(Context context)
    {
        super(context);
    }

    public TempleteBgView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TempleteBgView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Observable<Void> prepareTemplate(TemplateBean templateBean)
    {
        // Observable.just emits one item and completes. The Void cast lets the null serve as that
        // item.
        return Observable.just((Void) null);
    }

    @Override
    public Observable<Void> saveTemplate(TemplateBean templateBean)
    {
        return Observable.just((Void) null);
    }

    /**
     * width and height are cast to int, so 120.9f becomes 120. templeteComponentBean must be
     * non-null with a style, since create reads its image URL. The bean is not saved into the
     * view, so getTempleteComponentBean returns null until the setter is called.
     */
    public static TempleteBgView create(final Activity activity, float width, float height, final TempleteComponentBean templeteComponentBean)
    {
        final TempleteBgView view = new TempleteBgView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) width, (int) height);
        view.setLayoutParams(layoutParams);
        // The application context is passed to the loader, while the view itself is built with the
        // Activity.
        ImageLoader.loadBitmap(activity.getApplicationContext(), new SimpleTarget<Bitmap>()
        {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
            {
                // Runs only once the bitmap is ready, so until then the view has no background.
                view.setBackgroundDrawable(new BitmapDrawable(resource));
            }
        }, templeteComponentBean.getStyle().getImgUrl());
        return view;
    }

    public TempleteComponentBean getTempleteComponentBean()
    {
        return templeteComponentBean;
    }

    public void setTempleteComponentBean(TempleteComponentBean templeteComponentBean)
    {
        this.templeteComponentBean=templeteComponentBean;
    }

    @Override
    public void onComponentChanged(TempleteComponentBean templeteComponentBean)
    {

    }
}
