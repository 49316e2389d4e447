/*
 * Hosts the home screen's four bottom tabs, each one a lazily created fragment held in the
 * fragments array and tagged home_tab_ plus its index. onCreate picks up the fragments the
 * FragmentManager restored and wires the tab bar. It fetches the stamp setting in the background.
 * It then either shows the first tab and passes the intent to the push handler on a fresh start,
 * or returns to the saved tab after a recreation. showTab is the one place that switches tabs: it
 * syncs the tab bar, then shows or adds the chosen fragment and hides the others in one
 * transaction. It also records currentTab, which onSaveInstanceState stores.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velvovex.r2.R;
import com.velvovex.r2.aliyun.PushReceiveMessageReceiver;
import com.velvovex.r2.constant.StampSettingConstant;
import com.velvovex.r2.control.EnterAppControl;
import com.velvovex.r2.databinding.ActivityHomeNewBinding;
import com.velvovex.r2.fragment.NewCustomerFragment;
import com.velvovex.r2.fragment.NewMarketFragment;
import com.velvovex.r2.fragment.NewMyFragment;
import com.velvovex.r2.fragment.NewStoreFragment;
import com.velvovex.r2.httprequest.bean.StampConfigBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidUtil;

import java.util.ArrayList;

/**
 * 首页：底部四个标签，店铺首页、顾客、营销、我的
 * <p>
 * The manifest declares it singleTask, so every start reaches the one instance and closes the
 * screens above it. A bundle given to start(Context, Bundle) (a push, or the way back from the
 * cashier) is handed to PushReceiveMessageReceiver.processPush, in onCreate for a new instance and
 * in onNewIntent for the running one.
 */
public class HomeNewActivity extends BaseActivity
{
    /**
     * Saved-state key for currentTab; the tab constants below are indices into both TAB_TITLES and
     * fragments, so their order must match.
     */
    private static final String KEY_CURRENT_TAB = "current_tab";
    /**
     * The prefix plus the index, for example home_tab_2 for the market tab, is how restored
     * fragments are found again in onCreate.
     */
    private static final String FRAGMENT_TAG = "home_tab_";
    private static final int TAB_STORE = 0;
    private static final int TAB_CUSTOMER = 1;
    private static final int TAB_MARKET = 2;
    private static final int TAB_MY = 3;
    private static final String[] TAB_TITLES = {"首页", "顾客", "营销", "我的"};

    private ActivityHomeNewBinding binding;
    /**
     * A tab's fragment is made the first time the tab is shown; afterwards it is only shown or
     * hidden, so it keeps its state and gets onHiddenChanged.
     */
    private final Fragment[] fragments = new Fragment[TAB_TITLES.length];
    /**
     * -1 means no tab has been shown yet, so the first showTab never takes its early return.
     */
    private int currentTab = -1;

    //------------------publics api--------------
    public static void launch(Context context)
    {
        // Same as start(Context): no flags and no extras, so the context must be able to start an
        // activity in its own task.
        start(context);
    }

    public static void start(Context context)
    {
        Intent intent = new Intent(context, HomeNewActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, Bundle bundle)
    {
        Intent intent = new Intent(context, HomeNewActivity.class);
        // The context may be a push receiver's, which has no task to start the screen in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These extras become getIntent().getExtras() in onCreate, so a non-empty bundle skips the
        // EnterAppControl.prepare call there.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 切换到顾客标签
     */
    public void selectCustomerTab()
    {
        showTab(TAB_CUSTOMER);
    }

    //------------------protected api ------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_new);
        // The window draws under a translucent navigation bar, so the spacer below the tabs takes
        // its height.
        if (hasNavigationBar(this))
        {
            // The height is changed in place; this runs in onCreate, before the first layout pass.
            binding.spacer.getLayoutParams().height = AndroidUtil.getNavigationBarHeight(getApplicationContext());
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a recreation the FragmentManager has already re-added the old fragments, and
        // picking them up by tag keeps showTab from adding a second copy. On a fresh start every
        // slot stays null.
        for (int i = 0; i < fragments.length; i++)
        {
            fragments[i] = fragmentManager.findFragmentByTag(FRAGMENT_TAG + i);
        }
        initTabs();
        // The stamp setting, which the member page and the end of a payment read.
        RetroitRequset.Companion.getInstance().getStampConfigSilently(this, getApplicationContext(), this)
                .subscribe(new SimpleAction<StampConfigBean>()
                {
                    @Override
                    public void onNext(StampConfigBean config)
                    {
                        StampSettingConstant.stampConfig = config;
                    }
                });
        // A null bundle means a fresh start rather than a recreation, so the push carried in the
        // intent is handled only once.
        if (savedInstanceState == null)
        {
            showTab(TAB_STORE);
            if (getIntent().getExtras() == null)
            {
                // Without a push the entry data (clerk, user and home page info) is prepared all the same.
                EnterAppControl.INSTANCE.prepare(this, () -> kotlin.Unit.INSTANCE);
            }
            // Runs after showTab(TAB_STORE), so whatever processPush does starts with the store
            // tab already shown.
            PushReceiveMessageReceiver.Companion.processPush(this, getApplicationContext(), getIntent());
        }
        else
        {
            // Returns to the tab that was showing when the state was saved; the store tab is the
            // default if the key is missing.
            showTab(savedInstanceState.getInt(KEY_CURRENT_TAB, TAB_STORE));
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls, including those after a recreation, see this
        // intent rather than the one that first created the screen.
        setIntent(intent);
        PushReceiveMessageReceiver.Companion.processPush(this, getApplicationContext(), intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }

    //------------------private api ------------
    private void initTabs()
    {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : TAB_TITLES)
        {
            tabEntities.add(new TabEntity(title));
        }
        // The order of TAB_TITLES decides which position each tab reports to onTabSelect.
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position)
            {
                showTab(position);
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselect(int position)
            {
            }
        });
    }

    private void showTab(int position)
    {
        // The bar is updated before the early return, so calls made from code, such as
        // selectCustomerTab, also move the tab indicator.
        binding.tabLayout.setCurrentTab(position);
        // The current tab is already showing, so no transaction is built for it.
        if (position == currentTab)
        {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++)
        {
            if (i == position)
            {
                // Null means the tab was never shown and was not restored, so it is created and
                // added with its tag; a freshly added fragment is visible without a show call.
                if (fragments[i] == null)
                {
                    fragments[i] = createFragment(i);
                    transaction.add(R.id.homeFrame, fragments[i], FRAGMENT_TAG + i);
                }
                else
                {
                    transaction.show(fragments[i]);
                }
            }
            else if (fragments[i] != null)
            {
                // Tabs that were never shown stay null and are skipped.
                transaction.hide(fragments[i]);
            }
        }
        // A push or a route may switch tabs while the screen is stopped.
        transaction.commitAllowingStateLoss();
        // Set as soon as the commit is queued; the transaction itself runs later on the main
        // thread.
        currentTab = position;
    }

    private Fragment createFragment(int position)
    {
        switch (position)
        {
            case TAB_CUSTOMER:
                return NewCustomerFragment.Companion.newInstance();
            case TAB_MARKET:
                return NewMarketFragment.Companion.newInstance();
            case TAB_MY:
                return NewMyFragment.Companion.newInstance();
            // Any other position, TAB_STORE included, falls through to the store fragment.
            default:
                return NewStoreFragment.Companion.newInstance();
        }
    }

    /**
     * 底部标签：只有标题，没有图标
     */
    private static class TabEntity implements CustomTabEntity
    {
        private final String title;

        TabEntity(String title)
        {
            this.title = title;
        }

        @Override
        public String getTabTitle()
        {
            return title;
        }

        @Override
        public int getTabSelectedIcon()
        {
            // Zero is returned for both states, so no icon resource is given and the tabs show
            // their titles only.
            return 0;
        }

        @Override
        public int getTabUnselectedIcon()
        {
            return 0;
        }
    }
}
