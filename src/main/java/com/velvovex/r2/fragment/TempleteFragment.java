/*
 * Shows a template as a FrameLayout of component views created by TempleteViewMiddle, with the
 * size taken from a dimension resource and a fixed height-to-width ratio. The TemplateBean may
 * arrive before or after the view exists, because setTemplateBean and onCreateView both call
 * tryPopulate, which builds views only once both are present. Each component view listens to its
 * bean's subject until the fragment is destroyed and refreshes itself on every emission while
 * attached. collectPreShare and collectEndShare merge the per-view share steps into one Observable
 * for callers.
 */
package com.velvovex.r2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.control.TempleteViewMiddle;
import com.velvovex.r2.httprequest.bean.TemplateBean;
import com.velvovex.r2.httprequest.bean.TempleteComponentBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.trello.rxlifecycle.FragmentEvent;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

public class TempleteFragment extends BaseFragment {

    private static final String logTag = "TempleteFragment";

    /**
     * Created in onCreateView and set to null in onDestroyView, so null means there is no view yet
     * or any longer.
     */
    private FrameLayout container;
    
    /**
     * Together with height, filled once in onAttach, and zero means not yet computed.
     */
    private int width;

    private int height;

    private TemplateBean templateBean;

    /**
     * Holds the views in the order returned by TempleteViewMiddle. Index i matches component i of
     * the bean, and entries may be null.
     */
    List<View> templeteViews = new ArrayList<View>();

    /**
     * Null views are skipped, but the same index is still used to look up the component, so each
     * added view is paired with the component at its position.
     */
    private void addTempleteViews() {
        templeteViews.clear();
        templeteViews = TempleteViewMiddle.INSTANCE.getTempleteViews(getActivity(), width, height, templateBean);
        List<TempleteComponentBean> componentBeans = templateBean.getComponents();
        for (int i = 0, size = templeteViews.size(); i < size; i++) {
            View view = templeteViews.get(i);
            if (view != null) {
                container.addView(view);
                bindComponent(view, componentBeans.get(i));
            }
        }
    }

    /**
     * Width is the resource dimension scaled by AutoUtils, and height is width times 1.608,
     * truncated. For example, a width of 500 gives a height of 804. Nothing is recomputed once
     * both values are non-zero.
     */
    private void computeSize() {
        if (width == 0 || height == 0) {
            width =
                    AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.templete_poster_width));
            height = (int) (width * 1.608);
        }
    }

    /**
     * Populates only when the fragment is added and not detached, and both the bean and the
     * container are present. Each call clears the container before adding the views again.
     */
    private void tryPopulate() {
        if (!isAdded()) {
            return;
        }
        if (isDetached()) {
            return;
        }
        if (templateBean == null) {
            return;
        }
        if (container == null) {
            return;
        }
        container.removeAllViews();
        addTempleteViews();
    }

    /**
     * The subscription lasts until the fragment's DESTROY event. The filter drops emissions while
     * the fragment is not added or is detached. The view captured here is refreshed with the
     * emitted bean only if it implements TempleteInterface.
     */
    private void bindComponent(View view, TempleteComponentBean componentBean) {
        componentBean.getSubject()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .filter(new Func1<TempleteComponentBean, Boolean>() {
                    @Override
                    public Boolean call(TempleteComponentBean templeteComponentBean) {
                        VelvovexLog.info(logTag, "call: " + (isAdded() && !isDetached()));
                        return isAdded() && !isDetached();
                    }
                })
                .subscribe(new SimpleAction<TempleteComponentBean>() {
                    @Override
                    public void onNext(TempleteComponentBean componentBean) {
                        VelvovexLog.info(logTag, "onNext: " + view.getClass().getSimpleName());
                        if (view instanceof TempleteViewMiddle.TempleteInterface) {
                            ((TempleteViewMiddle.TempleteInterface) view).refresh(componentBean);
                        }
                    }
                });
    }


    /**
     * Only views implementing TempleteInterface contribute. zip waits until each of their endShare
     * observables has emitted and then emits a single null to signal that all are done.
     */
    public Observable<Void> collectEndShare() {
        List<Observable<Void>> observables = new ArrayList<Observable<Void>>();
        for (View templeteView : templeteViews) {
            if (templeteView instanceof TempleteViewMiddle.TempleteInterface) {
                Observable<Void> observable = ((TempleteViewMiddle.TempleteInterface) templeteView).endShare(templateBean);
                observables.add(observable);
            }
        }
        return Observable.zip(observables, new FuncN<Void>() {
            @Override
            public Void call(Object... args) {
                return null;
            }
        });
    }

    /**
     * Mirrors collectEndShare for the pre-share step, using the current templateBean.
     */
    public Observable<Void> collectPreShare() {
        List<Observable<Void>> observables = new ArrayList<Observable<Void>>();
        for (View templeteView : templeteViews) {
            if (templeteView instanceof TempleteViewMiddle.TempleteInterface) {
                Observable<Void> observable =
                        ((TempleteViewMiddle.TempleteInterface) templeteView).preShare(templateBean);
                observables.add(observable);
            }
        }
        return Observable.zip(observables, new FuncN<Void>() {
            @Override
            public Void call(Object... args) {
                return null;
            }
        });
    }

    public TemplateBean getTemplateBean() {
        return templateBean;
    }

    /**
     * Safe to call before the view exists, because tryPopulate returns early and onCreateView
     * fills the views later.
     */
    public void setTemplateBean(TemplateBean templateBean) {
        this.templateBean = templateBean;
        tryPopulate();
    }

    /**
     * Pairs container child i with component i. It expects templateBean to be set whenever the
     * container exists.
     */
    public void refreshComponents() {
        if (container == null) {
            return;
        }
        int childCount = container.getChildCount();
        List<TempleteComponentBean> componentBeans = templateBean.getComponents();
        if (ListUtil.isEmpty(componentBeans)) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View view = container.getChildAt(i);
            TempleteComponentBean componentBean = componentBeans.get(i);
            if (view instanceof TempleteViewMiddle.TempleteInterface) {
                ((TempleteViewMiddle.TempleteInterface) view).refresh(componentBean);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The size is fixed here so that onCreateView can give the container its layout params.
        computeSize();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A fresh container is built for each view creation and sized to the computed width and
        // height.
        this.container = new FrameLayout(getActivity());
        this.container.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        tryPopulate();
        VelvovexLog.info(logTag, "onCreateView: ");
        return this.container;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference makes tryPopulate and refreshComponents do nothing until a new
        // view is created.
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
    }
}
