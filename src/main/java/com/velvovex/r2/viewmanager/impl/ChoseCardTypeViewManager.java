/*
 * Shows the card types fetched over the network and lets the user pick, edit or delete one,
 * depending on the config's fromtype. releaseView drives it: initData builds the action and data
 * helpers and wires the click and delete callbacks, then the request result is stored in
 * cardTypes. From there it is filtered by the config's excluded ids, turned into models by
 * dataMiddle and pushed into an adapter created on first use. setConfig and setLifecycleProvider
 * need to be called before releaseView, since the helpers, the request and the rendering read
 * them. A successful delete, or an activity result with code 703 or 704, runs releaseView again to
 * reload the list.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.ChoseCardTypeAdapter;
import com.velvovex.r2.control.CardTypeListActionMiddle;
import com.velvovex.r2.control.CardTypeListDataMiddle;
import com.velvovex.r2.control.ChoseCardTypeViewMiddle;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.ExceptionGroupUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.view.ChoseCardTypeView;
import com.velvovex.r2.view.nullstateview.NonStateViewFactory;
import com.velvovex.r2.view.nullstateview.NonViewManager;
import com.velvovex.r2.viewconfig.ChoseCardTypeConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class ChoseCardTypeViewManager implements Viewmanager {
    /**
     * Placeholder swapped in for the list; created once by renderEmptyList (card-type empty state)
     * or handleError (network state), whichever runs first, and reused after that.
     */
    private View emptyView;
    /**
     * Created at most once, on the first non-empty render outside fromtype 2; once it is non-null
     * the guide is not shown again.
     */
    private ChoseCardNewComerGuideViewManager newComerGuide;
    /**
     * Optional header from setTipView; it is shown for an empty result and hidden for a non-empty
     * one.
     */
    private View tipView;
    private ChoseCardTypeView view;
    /**
     * Built on the first render and only refreshed afterwards, so addEnabled is read once, when it
     * is created.
     */
    private ChoseCardTypeAdapter adapter;
    private CardTypeListActionMiddle actionMiddle;
    private CardTypeListDataMiddle dataMiddle;
    private static final String TAG = "ChoseCardTypeViewManager";
    /**
     * Last list returned by the server, before filterCards removes the excluded ids.
     */
    private List<ChoseCardTypeBean> cardTypes;
    private ActivityLifecycleProvider lifecycleProvider;
    private ChoseCardTypeConfig config;
    private boolean addEnabled;

    /**
     * Takes effect only if called before the first render, because refreshAdapter copies the flag
     * into the adapter just once.
     */
    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
    }

    public ChoseCardTypeViewManager(ChoseCardTypeView view) {
        this.view = view;
    }

    @Override
    public void prepareView(final Activity activity, Context context) {

    }

    @Override
    public void bindView(final Activity activity, final Context context) {

    }

    @Override
    public void detachView(Activity activity, Context context) {

    }

    /**
     * Full load cycle, also used as the reload path. It recreates the helpers, shows the
     * placeholder, requests the card types and renders the result.
     */
    @Override
    public void releaseView(final Activity activity,
                            final Context context) {
        initData(activity, context);
        // The empty view is swapped in before the request returns. emptyView is still null on the
        // first call and is only created later, in renderEmptyList or handleError.
        NonViewManager.replaceView(activity, view, emptyView);
        // The request is tied to lifecycleProvider. onNext stores the list and renders it, and
        // onError logs the failure and lets handleError choose a placeholder.
        RetroitRequset.Companion.getInstance().getCardTypeList(activity, context,
                lifecycleProvider)
                .subscribe(new SimpleAction<List<ChoseCardTypeBean>>() {
                    @Override
                    public void onNext(List<ChoseCardTypeBean> choseCardTypeBeen) {
                        cardTypes = choseCardTypeBeen;
                        // An empty result still renders the list through renderEmptyList, so that the
                        // tip view and empty view get set up. A non-empty result hides the tip
                        // instead.
                        if (ListUtil.isEmpty(cardTypes)) {
                            renderEmptyList(activity, context);
                        } else {
                            hideTipView(activity, context);
                            renderList(activity, context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        VelvovexLog.error(TAG, "onFail: ", e);
                        handleError(activity, e);
                    }
                });
    }


    /**
     * Creates fresh helpers on every call, so listeners bound earlier stay on the previous
     * dataMiddle. fromtype 1 hides the arrow and the preset cards; any other value shows the arrow
     * and keeps presets. A failure while reading config, such as a null config, is logged and
     * skips both settings.
     */
    private void initData(Activity activity, Context context) {
        actionMiddle = new CardTypeListActionMiddle(activity, context, lifecycleProvider);
        dataMiddle = new CardTypeListDataMiddle(activity, context);
        try {
            dataMiddle.setArrowVisible(config.getFromtype()
                    != 1);
            dataMiddle.setHidePresetCard(config.getFromtype() ==
                    1);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "initDataAndAction: ", e);
        }
        bindItemClick(activity, context);
        bindDeleteListener(activity, context);
    }


    /**
     * Filters the stored cards, hands them to dataMiddle, and asks it for the display models using
     * the config's query filter.
     */
    private List<BaseModel> loadData(Activity activity, Context
            context) {
        dataMiddle.updateCards(filterCards(cardTypes));
        return dataMiddle.buildItems(config.getQueryFilter());
    }

    /**
     * Only the owner role counts; the activity and context are not used.
     */
    private boolean hasPermission(final Activity activity, Context context) {
        return UserPermissionUtil.isOwnerRole();
    }

    /**
     * The guide check runs first, on the same models. The first call creates, configures and
     * attaches the adapter; later calls swap in the new models and notify the adapter.
     */
    private void refreshAdapter(final Activity activity, Context context) {
        List<BaseModel> models = loadData(activity, context);
        showNewComerGuide(activity, context, models);
        if (adapter == null) {
            adapter = new ChoseCardTypeAdapter(context, activity);
            adapter.setModels(models);
            adapter.setEditable(addEnabled);
            view.setAdapter(adapter);
        } else {
            adapter.setModels(models);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Non-owners get no response to a tip tap; owners go on to the license check in
     * ChoseCardTypeViewMiddle.
     */
    private void checkUserLicense(final Activity activity, Context context) {
        if (!hasPermission(activity, context)) {
            return;
        }
        ChoseCardTypeViewMiddle.INSTANCE.checkUserLicense(activity, context,
                lifecycleProvider);
    }


    private void renderList(Activity activity, Context context) {

        refreshAdapter(activity, context);
    }


    /**
     * fromtype is read at click time, so a config replaced later applies to later clicks. Values
     * other than 1 and 2 make a click do nothing.
     */
    private void bindItemClick(Activity activity, Context context) {

        dataMiddle.setOnClickListener(new CardTypeListDataMiddle
                .OnClickListener() {
            @Override
            public void onCardClick(ChoseCardTypeBean bean) {
                // fromtype 1 returns the chosen card, 2 opens it for editing
                switch (config.getFromtype()) {
                    case 1:
                        actionMiddle.returnResult(bean);
                        break;
                    case 2:
                        actionMiddle.editCardType(bean);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * The listener keeps a reference to this manager, so a successful delete can reload through
     * releaseView.
     */
    private void bindDeleteListener(Activity activity, Context context) {
        dataMiddle.setOnDeleteListener(new ChoseCardTypeDeleteListener
                (this, activity, context));
    }

    /**
     * Skipped in edit mode (fromtype 2) and when there are no models; otherwise the guide is
     * created and shown on the first render that qualifies.
     */
    private void showNewComerGuide(Activity activity, Context context, List<BaseModel> models) {
        if (config.getFromtype() ==
                2) {
            return;
        }
        if (ListUtil.isEmpty(models)) {
            return;
        }
        if (newComerGuide == null) {
            newComerGuide = new ChoseCardNewComerGuideViewManager(view);
            newComerGuide.releaseView(activity, context);
        }
    }

    /**
     * Shows the tip header, with its button visible only to owners, and makes a tap anywhere on
     * the header run checkUserLicense. It then makes sure the card-type placeholder exists and
     * renders whatever models dataMiddle builds from the empty list.
     */
    private void renderEmptyList(final Activity activity, final Context context) {
        if (tipView != null) {
            tipView.setVisibility(View.VISIBLE);
            View tip = tipView.findViewById(R.id
                    .activity_chosecardtype_title_id_tip_btn);
            if (UserPermissionUtil.isOwnerRole()) {
                tip.setVisibility(View.VISIBLE);
            } else {
                tip.setVisibility(View.GONE);
            }
            RxView.clicks(tipView).subscribe
                    (new SimpleAction<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            checkUserLicense(activity, context);
                        }
                    });
        }
        // Only the first placeholder created is kept, so if handleError ran earlier, its network
        // view stays in use here.
        if (emptyView == null) {
            emptyView = NonStateViewFactory.createCardTypeView(activity);

        }
        renderList(activity, context);
    }

    /**
     * Removes the cards whose id is in config.getFilterCardIds; for example, ids 1, 2 and 3 with
     * filter [2] leave 1 and 3. With no config or an empty filter, the input list itself is
     * returned. With a non-empty filter, a null or empty card list gives a new empty list.
     */
    private List<ChoseCardTypeBean> filterCards(List<ChoseCardTypeBean> cards) {
        if (config == null) {
            return cards;
        }
        List<Integer> filterCardIds = config.getFilterCardIds();
        if (ListUtil.isEmpty(filterCardIds)) {
            return cards;
        }
        List<ChoseCardTypeBean> result = new ArrayList<>();
        if (ListUtil.isEmpty(cards)) {
            return result;
        }
        for (ChoseCardTypeBean bean : cards) {
            if (!filterCardIds.contains(bean.getId())) {
                result.add(bean);
            }
        }
        return result;
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setConfig(ChoseCardTypeConfig config) {
        this.config = config;
    }



    public void setTipView(View tipView) {
        this.tipView = tipView;
    }

    /**
     * resultCode and data are not read, so the reload happens even when the returning screen was
     * cancelled.
     */
    public void handleActivityResult(Activity activity, Context context,
                                     int requestCode,
                                     int resultCode, Intent data) {
        // both request codes reload the card types
        switch (requestCode) {
            case 703:
                releaseView(activity, context);
                break;
            case 704:
                releaseView(activity, context);
                break;
            default:
                break;
        }
    }

    private void hideTipView(Activity activity, Context context) {
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    private void handleError(Activity activity, Throwable e) {
        // Only an unknown-host failure changes the screen; other errors are only logged by the
        // caller. It creates the network placeholder if none exists yet and swaps it in with
        // replaceViewInverse.
        if (ExceptionGroupUtil.isUnknownHostException(e)) {
            if (emptyView == null) {
                emptyView = NonStateViewFactory.createNetView(activity);
            }
            NonViewManager.replaceViewInverse(activity, view, emptyView);
        }
    }

    /**
     * A static nested class that holds the manager, activity and context itself. It reads the
     * manager's current actionMiddle at delete time, so it picks up the helper rebuilt by the
     * latest releaseView.
     */
    static class ChoseCardTypeDeleteListener implements
            CardTypeListDataMiddle
                    .OnDeleteListener {
        final ChoseCardTypeViewManager manager;
        final Activity activity;
        final Context context;

        ChoseCardTypeDeleteListener(ChoseCardTypeViewManager manager,
                                    Activity activity, Context context) {
            this.manager = manager;
            this.activity = activity;
            this.context = context;
        }

        @Override
        public void onCardDelete(ChoseCardTypeBean bean) {
            // Only success is handled here, through DeleteSuccessAction; no onError is overridden
            // in this chain.
            manager.actionMiddle.confirmAndDelete(activity, context, bean).subscribe
                    (new DeleteSuccessAction(this));
        }

        /**
         * On success it shows a short toast and reloads the whole list through releaseView, which
         * rebuilds the helpers and requests the card types again.
         */
        static class DeleteSuccessAction extends SimpleAction<String> {
            final ChoseCardTypeDeleteListener listener;

            DeleteSuccessAction(ChoseCardTypeDeleteListener listener) {
                this.listener = listener;
            }

            @Override
            public void onNext(String s) {
                Toast.makeText(listener.activity, "删除成功", Toast
                        .LENGTH_SHORT).show();
                listener.manager.releaseView(listener.activity,
                        listener.context);
            }
        }
    }

}
