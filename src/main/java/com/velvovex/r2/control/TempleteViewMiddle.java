/*
 * Serves marketing templates through a single enum instance. queryTempleteBeans downloads a JSON
 * array of templates, parses it with Gson, removes templates whose minVersion is above the app's
 * version code, and emits the rest. getTempleteViews turns one template's components into views.
 * Type 1 becomes an edit-text view, type 2 with image type "qrcode" becomes a QR view, any other
 * type 2 becomes a rounded-rect view, and any other type yields null. TempleteInterface declares
 * hooks for before sharing, after sharing, and refreshing a component.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovex.r2.application.BaseAppcilcation;
import com.velvovex.r2.httprequest.bean.TemplateBean;
import com.velvovex.r2.httprequest.bean.TempleteComponentBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.OkHttpClientManager;
import com.velvovex.r2.tools.util.AndroidUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.view.TempleteEditText;
import com.velvovex.r2.view.TempleteQrCode;
import com.velvovex.r2.view.TempleteRoundRectView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

import rx.Observable;
import rx.Subscriber;

/**
 * Description:营销模版view的中间层，用来提供业务方法
 */
public enum TempleteViewMiddle
{
    INSTANCE;
    private static final String TAG = "TempleteViewMiddle";

    /**
     * A package-private static entry point that lets the anonymous callback reach the instance
     * method through the outer instance.
     */
    static void filterTempleteBeans(TempleteViewMiddle instance,List<TemplateBean> templateBeans) {
        instance.removeOutdatedTemplates(templateBeans);
    }




    /**
     * Filters the caller's list in place through the iterator. A null or empty list is left
     * untouched.
     */
    private void removeOutdatedTemplates(List<TemplateBean> templateBeans)
    {
        if (ListUtil.isEmpty(templateBeans))
        {
            return;
        }
        Iterator<TemplateBean> iterator = templateBeans.iterator();
        while (iterator.hasNext())
        {
            TemplateBean next = iterator.next();
            // The comparison is strict. With version code 20, minVersion 21 is removed and
            // minVersion 20 is kept. The version code is read again for each element.
            if (next.getMinVersion() > AndroidUtil.getVersionCode(BaseAppcilcation.getInstance().getApplicationContext()))
            {
                iterator.remove();
            }
        }
    }

    private View createComponentView(final Activity activity,
                                     final int bgImgWidth,
                                     final int bgImgHeight,
                                     final int screenWidth,
                                     final int screenHeight,
                                     final  TemplateBean templeteBean,
                                     final TempleteComponentBean componentBean)
    {
        // The result is discarded; a component with a null action is skipped here.
        if (componentBean.getAction() != null)
        {
            componentBean.getAction().getEventType();
        }
        // The style must be non-null, because its component and image types choose the view.
        int componentType = componentBean.getStyle().getComponentType();
        String imageType = componentBean.getStyle().getImageType();
        // 1: 文本组件，2: 图片组件
        if (componentType == 1)
        {
            return TempleteEditText.makeTempleteEditText(activity, bgImgWidth,bgImgHeight,screenWidth, screenHeight, componentBean);
        } else if (componentType == 2)
        {
            // Calling equals on the literal means a null imageType simply falls through to the
            // rounded-rect view.
            if ("qrcode".equals(imageType))
            {
                return TempleteQrCode.makeTempleteQrCode(activity, bgImgWidth,bgImgHeight,screenWidth, screenHeight,templeteBean, componentBean);
            }else
            {
                return TempleteRoundRectView.makeTempleteRoundRectView(activity, bgImgWidth,bgImgHeight,screenWidth,screenHeight,componentBean);
            }

        }
        // Any component type other than 1 or 2 produces null.
        return null;
    }

    /**
     * 获取模版的view
     *
     * @param activity
     * @param bgImgWidth 背景图片的宽度,真实的分辨率
     * @param bgImgHeight 背景图片的高度，真实的分辨率
     * @param templeteBeans
     * @return
     */
    public List<View> getTempleteViews(final Activity activity,
                                       final int bgImgWidth,
                                       final int bgImgHeight,
                                       final TemplateBean templeteBeans)
    {
        // Returns null rather than an empty list when the template has no components.
        List<TempleteComponentBean> componentBeans = templeteBeans.getComponents();
        if (ListUtil.isEmpty(componentBeans))
        {
            return null;
        }
        List<View> templeteViews = new ArrayList<>();
        // Adds one entry per component, in order, including null entries for unknown types. The
        // template's background size is passed as the background arguments, and this method's
        // bgImgWidth and bgImgHeight are passed in the screen-size slots.
        for (int i = 0,size = componentBeans.size(); i<size;i++)
        {
            TempleteComponentBean componentBean = componentBeans.get(i);
            View templeteView = createComponentView(activity, templeteBeans.getBgWidth(),templeteBeans.getBgHeight(),bgImgWidth,bgImgHeight, templeteBeans, componentBean);
            templeteViews.add(templeteView);
        }
        return templeteViews;
    }
    /**
     * 服务器获取json格式的模版
     *
     * @param activity
     * @return
     */
    public Observable<List<TemplateBean>> queryTempleteBeans(final Activity activity, final  Context context)
    {
        // On a request error the subscriber gets onError. On success it emits once and never
        // completes.
        return Observable.create(new Observable.OnSubscribe<List<TemplateBean>>()
        {
            @Override
            public void call(final Subscriber<? super List<TemplateBean>> subscriber)
            {
                String queryUrl = "https://templates.example/templete_1.6.json";
                OkHttpClientManager.ResultCallback callback = new OkHttpClientManager.ResultCallback<String>()
                {
                    @Override
                    public void onError(Request request, Exception e)
                    {
                        VelvovexLog.error(TAG, "onError: ", e);
                        if (!subscriber.isUnsubscribed())
                        {
                            subscriber.onError(e);
                        }
                    }
                    @Override
                    public void onResponse(String response)
                    {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic element type
                        // TemplateBean, which type erasure would otherwise lose, so Gson builds
                        // TemplateBean objects.
                        Type collectionType = new TypeToken<List<TemplateBean>>()
                        {
                        }.getType();
                        List<TemplateBean> templeteBeans = gson.fromJson(response, collectionType);
                        // Outdated templates are removed before emitting, so subscribers see only
                        // templates this app version can show.
                        filterTempleteBeans(TempleteViewMiddle.this, templeteBeans);
                        if (!subscriber.isUnsubscribed())
                        {
                            subscriber.onNext(templeteBeans);
                        }
                    }
                };
                OkHttpClientManager.getInstance().getAsync(queryUrl,callback);
            }
        });
    }

    /**
     * preShare and endShare wrap a share of a template and return Observable<Void> so callers can
     * chain them. refresh takes a single component.
     */
    public interface TempleteInterface
    {
        /**
         * 开始分享前调用
         *
         * @param templeteBean 模版对象
         */
        Observable<Void> preShare(final TemplateBean templeteBean);

        /**
         * 分享完成后调用
         *
         * @param templeteBean 模版对象
         */
        Observable<Void> endShare(final TemplateBean templeteBean);

        void refresh(TempleteComponentBean componentBean);
    }
}
