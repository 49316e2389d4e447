/*
 * Abstract base for a tab that shows one type of pulled message in a bottom-anchored list;
 * subclasses supply the message type, the adapter and the mapping from messages to models.
 * loadMessages fetches the newest messages, sorts them by ascending id, records the oldest and
 * newest ids and reports the newest id to the server. It then fills the adapter and shows a
 * new-message bar. onCreateView also wires a scroll stream: scrolling up while the first item is
 * visible requests an older page before requestId and prepends it. The refreshing flag blocks
 * further page requests until the current one ends, and loadFirstPage must run after onCreateView
 * because loading uses recyclerView.
 */
package com.velvovex.r2.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.PullMessageActivity;
import com.velvovex.r2.adapter.PullMsgBaseAdapter;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.bean.PullMessageBean;
import com.velvovex.r2.bean.UpdateLastIdPostBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * @功能   拉取消息Fragment，只是一个基类，如果有派生类，一定是拉取某类消息
 */
public abstract class PullMsgFragment extends BaseFragment
{
    /**
     * Size of each older-message page. A page shorter than this marks the end of history through
     * adapter.loadEnd. It is also the minimum size of the initial load.
     */
    private final int pageSize = 10;
    private final int initialLastId = 0;
    /**
     * 当前下拉刷新请求的id，它是已加载消息中最早的一条id。
     */
    private int requestId = 0;
    /**
     * 当前已请求的消息页中，最新的一条的id。
     */
    private int lastId = 0;
    /**
     * Compared with pageIndex in onActivityCreated: only the tab whose index equals the current
     * page index loads as soon as it is created.
     */
    protected int tabIndex;
    protected int pageIndex;
    /**
     * Passed as the page argument of every older-message request in fetchMessages.
     */
    private final int startPage = 1;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * 正在刷新，用于防抖。主要用在下拉刷新的判断。
     */
    private boolean refreshing = false;
    /**
     * 记录本次更新新消息的数量。用于新消息提示。
     */
    private int newMsgCount = 0;
    /**
     * 是否将最新一条消息的id保存为最后通知id
     */
    private boolean jumpToLatest;
    private PullMsgBaseAdapter adapter;
    private TextView moreMsgButton;
    private View moreMsgLayout;

    /**
     * Cleared by the first loadFirstPage call, so later calls do not load the newest messages
     * again.
     */
    boolean firstLoad = true;

    /***
     * 是否加载过消息
     */
    private boolean loaded;
    private static final String TAG = "PullMsgFragment";

    /**
     * Divider spacing is set to 0. With stackFromEnd set, the list fills from the bottom, so the
     * newest message (last after the ascending sort) sits at the bottom of the screen.
     */
    private void initRecyclerView()
    {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration decoration = new SpaceDividerItemDecotation(getActivity(), 1);
        ((SpaceDividerItemDecotation) decoration).setSpaceSize(0);
        recyclerView.addItemDecoration(decoration);
        layoutManager.setStackFromEnd(true);
    }

    private void initMoreMsgView(View parent)
    {
        moreMsgButton = (TextView) parent.findViewById(R.id.id_btnMoreMsg);
        // Counts above 99 are capped in the label as "99+". The label is set once, from
        // newMsgCount as it is when the view is created.
        if (newMsgCount > 99)
        {
            moreMsgButton.setText("99+条新消息");
        }
        else
        {
            moreMsgButton.setText(newMsgCount + "条新消息");
        }
        moreMsgLayout = parent.findViewById(R.id.id_layoutMoreMsg);

        moreMsgLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                EventStatisticsUtil.onEvent(getActivity(), "click_Btn_MsgPage_MoreNewMsg");
                try
                {
                    // Scrolls to the first new message: with 30 models and 5 new ones, that is
                    // position 25. Any exception, such as one from an adapter that is not created
                    // yet, is logged and the click does nothing.
                    layoutManager.scrollToPosition(adapter.getModels().size() - newMsgCount);
                }
                catch (Exception e)
                {
                    VelvovexLog.error(TAG, "onClick: ", e);
                }
            }
        });
    }

    /**
     * 详细步骤：
     * 1，订阅一个RecyclerView的Scroll事件
     * 2，如果是向上滚动（滚动到顶端），发射一个事件
     * 3，收到事件之后，重置Adapter的状态
     * 4，等下游处理完下拉刷新请求响应，通知Adapter，重置加载中状态。
     */
    private Observable<Void> observeScrollToTop()
    {
        // Each subscription adds its own scroll listener, and the listener emits null as a signal.
        // After emitting, refreshing stays true until finishRefreshing runs, so further upward
        // scrolls send nothing.
        Observable<Void> observable = Observable.create(new Observable.OnSubscribe<Void>()
        {
            @Override
            public void call(final Subscriber<? super Void> subscriber)
            {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
                {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                    {
                        super.onScrolled(recyclerView, dx, dy);
                        final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // 非refreshing中，且第1条可见，且向上滚动
                        if (!refreshing && firstVisibleItem < 1 && dy < 0)
                        {
                            // refreshing is set even when no one is subscribed, so the signal is
                            // not repeated on every scroll frame.
                            if (subscriber != null && !subscriber.isUnsubscribed())
                            {
                                subscriber.onNext(null);
                            }
                            refreshing = true;
                        }
                    }
                });
            }
        }).doOnNext(new Action1<Void>()
        {
            @Override
            public void call(Void aVoid)
            {
                // The adapter is reset before each older-page request goes out. The subscriber in
                // onCreateView may later call loadEnd on it.
                adapter.reset();
            }
        });

        return observable;
    }

    /**
     * 返回一个Observable，它会发射下拉加载消息请求的响应。发射消息列表。
     */
    private Observable<List<PullMessageBean>> fetchMessages(Activity activity, Context context)
    {
        // Requests pageSize messages of this type relative to requestId, the oldest loaded id. The
        // hosting activity must implement ActivityLifecycleProvider, or the cast throws
        // ClassCastException.
        return RetroitRequset.Companion.getInstance().getPullMessages(getActivity(), getActivity().getApplicationContext(), (ActivityLifecycleProvider) getActivity(),
                requestId, getMessageType(), pageSize, 0, startPage, false);
    }

    private Action1<List<PullMessageBean>> createSortAction()
    {
        return new Action1<List<PullMessageBean>>()
        {
            @Override
            public void call(List<PullMessageBean> pullMessageBeanList)
            {
                sortMessages(pullMessageBeanList);
            }
        };
    }

    private void sortMessages(List<PullMessageBean> dataList)
    {
        if (ListUtil.isEmpty(dataList))
            return;

        Collections.sort(dataList, new Comparator<PullMessageBean>()
        {
            @Override
            public int compare(PullMessageBean lhs, PullMessageBean rhs)
            {
                try
                {
                    // Sorting by ascending id makes index 0 the oldest message and the last index
                    // the newest. If getId throws, the pair is treated as equal.
                    return lhs.getId() - rhs.getId();
                }
                catch (Exception e)
                {
                    VelvovexLog.error(TAG, "compare: ", e);
                }
                return 0;
            }
        });
    }

    private void finishRefreshing()
    {
        // Called on every end path of an older-page request (success, empty result, error), so a
        // later upward scroll can trigger the next request.
        if (!refreshing)
            return;
        refreshing = false;
    }

    private void updateAdapter(List<BaseModel> models)
    {
        // On the first call the adapter comes from the subclass and is attached to the list. Later
        // calls replace its models and redraw the whole list.
        if (adapter == null)
        {
            adapter = createAdapter();
            adapter.setModels(models);
            recyclerView.setAdapter(adapter);
        }
        else
        {
            adapter.setModels(models);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载最新的消息，并显示到Adapter中。
     */
    private void loadMessages()
    {
        // Nothing is loaded while the fragment is detached.
        if (getActivity() == null)
        {
            return;
        }
        // Loads the newest messages with id 0 as the start. The size is max(pageSize,
        // newMsgCount), so every new message fits: 25 new messages fetch 25, while 3 new ones
        // fetch 10.
        RetroitRequset.Companion.getInstance().getPullMessages(getActivity(), getActivity()
                .getApplicationContext(), (ActivityLifecycleProvider)
                getActivity(), 0, getMessageType(), Math.max(pageSize, newMsgCount), 0, 0, true)
                .doOnNext(createSortAction())
                .doOnNext(new Action1<List<PullMessageBean>>()
                {
                    @Override
                    public void call(List<PullMessageBean> pullMessageBeans)
                    {
                        if (ListUtil.isNotEmpty
                                (pullMessageBeans))
                        {
                            // After the ascending sort, the first id becomes the anchor for older
                            // pages and the last id becomes the newest, read id.
                            requestId = pullMessageBeans.get(0).getId();
                            lastId = pullMessageBeans.get(pullMessageBeans
                                    .size() - 1).getId();
                            // When jumping to the latest message is enabled, the newest id is also
                            // saved locally as the last notified id.
                            if (jumpToLatest)
                            {
                                PullMessageActivity.saveLastNoticeId(lastId);
                            }
                        }

                    }
                })
                .flatMap(new Func1<List<PullMessageBean>, Observable<List<PullMessageBean>>>()
                {
                    @Override
                    public Observable<List<PullMessageBean>> call(final List<PullMessageBean>
                                                                          messages)
                    {
                        // If the fragment was detached during the request, nothing is emitted and
                        // the list is left alone.
                        if (getActivity() == null)
                        {
                            return Observable.empty();
                        }
                        UpdateLastIdPostBean updateLastIdPostBean = new UpdateLastIdPostBean();
                        updateLastIdPostBean.setType(getMessageType());
                        updateLastIdPostBean.setLastId(lastId);
                        // The server-side last id is updated before the list is shown; if that
                        // call fails, the messages are still displayed.
                        return RetroitRequset.Companion.getInstance().updatePullMessageLastId
                                (getActivity(), getActivity()
                                        .getApplicationContext(), (ActivityLifecycleProvider)
                                        getActivity
                                        (), updateLastIdPostBean).map(new Func1<String, List<PullMessageBean>>()
                        {
                            @Override
                            public List<PullMessageBean> call(String s)
                            {
                                return messages;
                            }
                        }).onErrorReturn(new Func1<Throwable, List<PullMessageBean>>()
                        {
                            @Override
                            public List<PullMessageBean> call(Throwable throwable)
                            {
                                return messages;
                            }
                        });
                    }
                })
                .map(createModelMapper())
                .subscribe(new SimpleAction<List<BaseModel>>()
                {
                    @Override
                    public void onNext(final List<BaseModel> models)
                    {
                        updateAdapter(models);
                        // A new listener is added on each load. It only hides the bar, once the
                        // first visible item lies within the new messages: with 30 models, 5 new
                        // and the first visible item at 25, 30 − 25 = 5 ≥ 5, so the bar is hidden.
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
                        {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                            {
                                super.onScrolled(recyclerView, dx, dy);
                                if (!ListUtil.isNotEmpty(models) || newMsgCount <= 0 || models.size() - layoutManager.findFirstVisibleItemPosition() >= newMsgCount)
                                    moreMsgLayout.setVisibility(View.GONE);
                            }
                        });
                        // Shows the bar only when the first new message is above the viewport:
                        // with 30 models, 5 new and the first visible item at 27, 30 − 27 = 3 < 5,
                        // so the bar is visible.
                        recyclerView.postDelayed(new Runnable()
                        {
                            public void run()
                            {
                                // 延迟100毫秒判断一下visibility
                                int first = layoutManager.findFirstVisibleItemPosition();
                                if (ListUtil.isNotEmpty(models) && newMsgCount > 0 && models.size() - first < newMsgCount)
                                {
                                    moreMsgLayout.setVisibility(View.VISIBLE);
                                } else
                                {
                                    moreMsgLayout.setVisibility(View.GONE);
                                }
                            }
                        }, 100);
                    }
                });
    }

    public void setLoaded()
    {
        if (loaded)
        {
            return;
        }
        loaded = true;
    }

    public PullMsgFragment()
    {
    }

    public void setTabIndex(int tabIndex)
    {
        this.tabIndex = tabIndex;
    }

    public void setPageIndex(int pageIndex)
    {
        this.pageIndex = pageIndex;
    }
    public void setNewMsgCount(int newMsgCount)
    {
        this.newMsgCount = newMsgCount;
    }

    /**
     * Enabling this saves the current lastId at once, which is still 0 before any load.
     * loadMessages saves the real newest id afterwards while the flag stays set.
     */
    public void setJumpToLatest(boolean jumpToLatest)
    {
        this.jumpToLatest = jumpToLatest;
        if (jumpToLatest)
        {
            PullMessageActivity.saveLastNoticeId(lastId);
        }
    }

    /**
     * Loads the newest messages only on the first call. Every call clears firstLoad.
     */
    public void loadFirstPage()
    {
        if(firstLoad)
        {
            loadMessages();
        }
        firstLoad = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Only the currently selected tab loads at creation. Other tabs wait for an outside call
        // to loadFirstPage.
        if (pageIndex == tabIndex)
        {
            loadFirstPage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.pullmsg_fragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.id_xcpullListView);
        initRecyclerView();
        initMoreMsgView(view);
        observeScrollToTop()
                .flatMap(new Func1<Void, Observable<List<PullMessageBean>>>()
                {
                    @Override
                    public Observable<List<PullMessageBean>> call(Void aVoid)
                    {
                        // A failed older-page request clears refreshing and completes empty, so
                        // the scroll stream survives and the next upward scroll retries.
                        return fetchMessages(getActivity(), getActivity().getApplicationContext())
                                .onErrorResumeNext(new Func1<Throwable, Observable<List<PullMessageBean>>>()
                                {
                                    @Override
                                    public Observable<List<PullMessageBean>> call(Throwable throwable)
                                    {
                                        finishRefreshing();
                                        return Observable.<List<PullMessageBean>>empty();
                                    }
                                });
                    }
                })
                .doOnNext(createSortAction())
                .doOnNext(new Action1<List<PullMessageBean>>()
                {
                    @Override
                    public void call(List<PullMessageBean> dataList)
                    {
                        // The oldest id of the new page becomes the anchor, so the next upward
                        // scroll asks for messages older than this page.
                        if (ListUtil.isNotEmpty(dataList))
                            requestId = dataList.get(0).getId();
                    }
                })
                .map(createModelMapper())
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<String>>()
                {
                    @Override
                    public Observable<String> call(Observable<? extends Throwable> observable)
                    {
                        return observable.map(new Func1<Throwable, String>()
                        {
                            @Override
                            public String call(Throwable throwable)
                            {
                                return "";
                            }
                        });
                    }
                })
                .subscribe(new SimpleAction<List<BaseModel>>()
                {
                    @Override
                    public void onNext(List<BaseModel> moreData)
                    {
                        // Older pages are prepended only when the list already has items;
                        // otherwise the response is dropped. A page of 7 when pageSize is 10 ends
                        // the history through loadEnd.
                        List<BaseModel> models = adapter.getModels();
                        if (ListUtil.isNotEmpty(models))
                        {
                            if (ListUtil.isNotEmpty(moreData))
                            {
                                models.addAll(0, moreData);
                                adapter.notifyItemRangeInserted(0, moreData.size());
                                if (moreData.size() < pageSize)
                                    adapter.loadEnd();
                            }
                            else
                            {
                                adapter.loadEnd();
                            }
                        }
                        finishRefreshing();
                    }

                    @Override
                    public void onCompleted()
                    {
                        super.onCompleted();
                        finishRefreshing();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        finishRefreshing();
                    }
                });
        return view;
    }

    /**
     * Used both for the message requests and for the type in the last-id update sent to the
     * server.
     */
    protected abstract int getMessageType();

    /**
     * Called once, on the first updateAdapter call; later loads reuse the same adapter.
     */
    protected abstract PullMsgBaseAdapter createAdapter();

    /**
     * Shared by the initial load and the older-page stream to turn sorted messages into adapter
     * models.
     */
    protected abstract Func1<List<PullMessageBean>, List<BaseModel>> createModelMapper();
}
