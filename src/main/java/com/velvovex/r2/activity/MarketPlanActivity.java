/*
 * Shows a screen that explains four marketing plans as an expandable list: each group has a
 * header, and its children are step or question-and-answer entries built as fixed text and images
 * in code. The launch method puts a parcelable MarketPlanConfig into the intent, and onCreate
 * reads it back to choose which group opens first. onCreate also builds the group models and hands
 * them to the adapter before attaching it to the view. The group click, expand and collapse
 * callbacks all read group models through the adapter, keep each model's rotated flag in step with
 * the arrow icon, and send a tracking event when a group opens.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.MarketPlanAdapter;
import com.velvovex.r2.commomview.ExpandableGroupClickListener;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.MarketPlan03ChildModel;
import com.velvovex.r2.model.MarketPlanChild04Model;
import com.velvovex.r2.model.MarketPlanChildModel;
import com.velvovex.r2.model.MarketplanGroupModel;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.MarketPlanExpandableView;
import com.velvovex.r2.viewconfig.MarketPlanConfig;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every group and child model is created afresh in onCreate, so the list content changes only by
 * editing the builder methods below.
 */
public class MarketPlanActivity extends BaseActivity
{
    /**
     * Assigned in onCreate right after setContentView; the listeners read it, so they must not run
     * before that point.
     */
    private MarketPlanExpandableView expandView;
    private static final String TAG = "MarketPlanActivity";
    /**
     * The bundle key shared by launch, which writes the config, and applyIntentConfig, which reads
     * it; both must use the same key or the config comes back null.
     */
    private static final String CONFIG_EXTRA_KEY = "CONFIGKEY";
    private static final String TITLE = "营销方案";
    /**
     * Stays null when the screen is started without extras or without this key; in that case
     * onCreate expands no group.
     */
    private MarketPlanConfig config;
    /**
     * Both the listener callbacks and the click listener from createGroupClickListener read this
     * field, so it is created before any listener is registered and filled before setAdapter.
     */
    private MarketPlanAdapter adapter;

    /**
     * The config is wrapped in a Bundle under CONFIG_EXTRA_KEY and started from the given
     * activity; a null config is stored as null, and the screen then opens with every group
     * collapsed.
     */
    public static void launch(Activity activity, MarketPlanConfig config)
    {
        Intent intent = new Intent(activity, MarketPlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_EXTRA_KEY, config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called before the layout is inflated; this method does not use its result.
        WxMarketingActivity.setEnterStatus();
        setContentView(R.layout.activity_marketplan);
        // The config must be read before resolveInitialGroup runs at the end of onCreate.
        applyIntentConfig(getIntent());
        expandView = (MarketPlanExpandableView) findViewById(R.id.id_expandView);
        //设置组布局背景色
        expandView.setExpandlayoutBackGroundResource(R.drawable.market_plan_item_bg);
        // 96 is scaled by AutoUtils to a height for the current screen and used as the group
        // layout's minimum height.
        expandView.setExpandMinHeight(AutoUtils.getPercentHeightSize(96));
        expandView.setDividerHeight(0);
        adapter = new MarketPlanAdapter(this, getApplicationContext());
        expandView.setOnGroupClickListener(new MarketPlanExpandableView.OnGroupClickListener()
        {
            @Override
            public boolean onGroupClick(MarketPlanExpandableView parent, View v, int groupPosition)
            {
                // The view-level click is routed to the listener stored on the group model, so
                // each group can have its own click behavior; all four groups currently get one
                // from createGroupClickListener.
                ExpandableGroupClickListener listener = adapter.getGroup(groupPosition).expandableGroupClickListener;
                if (listener == null)
                {
                    // A group with no listener still reports the click as handled and nothing is
                    // toggled here.
                    return true;
                }
                // The flat view has no item ids, so 0L is passed as the id.
                return listener.onGroupClick(parent, v, groupPosition, 0L);
            }
        });
        expandView.setOnGroupCollapseListener(new MarketPlanExpandableView.OnGroupCollapseListener()
        {
            @Override
            public void onGroupCollapse(int groupPosition)
            {
                try
                {
                    // The model flag is cleared first, so it is correct even when the row view
                    // cannot be found below and the arrow is not updated.
                    adapter.getGroup(groupPosition).rotated.set(false);
                    // The group position becomes a flat position among the visible rows, which may
                    // differ from the group index once earlier groups are expanded.
                    int pos = adapter.getFlatPositionForGroup(groupPosition);
                    // Guards the index before getRealChildAt: with 3 real children, flat position
                    // 3 gives 3 + 1 > 3 and returns, while position 2 gives 3 > 3, which is false,
                    // and continues.
                    if (pos + 1 > expandView.getRealChildCount())
                    {
                        return;
                    }
                    final View view = expandView.getRealChildAt(pos);
                    if (null == view)
                    {
                        return;
                    }
                    ImageView imageView = (ImageView) view.findViewById(R.id.id_down_arrow);
                    if (imageView == null)
                    {
                        return;
                    }
                    imageView.setImageResource(R.drawable.base_ic_arrow_down_9);
                } catch (Exception e)
                {
                    // Any failure is logged and swallowed, so a broken row never stops the
                    // collapse.
                    VelvovexLog.error(TAG, "onGroupCollapse: ", e);
                }

            }
        });
        expandView.setOnGroupExpandListener(new MarketPlanExpandableView.OnGroupExpandListener()
        {
            @Override
            public void onGroupExpand(int groupPosition)
            {
                try
                {
                    // As in the collapse case, the flag is set before any of the early returns.
                    adapter.getGroup(groupPosition).rotated.set(true);
                    expandView.setSelectedGroup(groupPosition);
                    int pos = adapter.getFlatPositionForGroup(groupPosition);
                    // Same bounds check as in onGroupCollapse; the row for the group may not be
                    // laid out yet.
                    if (pos + 1 > expandView.getRealChildCount())
                    {
                        return;
                    }
                    final View view = expandView.getRealChildAt(pos);
                    if (null == view)
                    {
                        return;
                    }
                    ImageView imageView = (ImageView) view.findViewById(R.id.id_down_arrow);
                    if (imageView == null)
                    {
                        return;
                    }
                    imageView.setImageResource(R.drawable.base_ic_arrow_up_9);
                    // The tracking event is sent only after the arrow icon has been updated, so it
                    // is skipped whenever one of the early returns above is taken.
                    reportGroupEvent(adapter.getGroup(groupPosition).eventAction.get());
                } catch (Exception e)
                {
                    VelvovexLog.error(TAG, "onGroupExpand: ", e);
                }
            }
        });
        // Sent once per onCreate; failures are caught inside, so tracking cannot stop the screen
        // from being built.
        reportEnterEvent();
        populateAdapter(adapter);
        // populateAdapter must run before this so the view sees all four groups when it first
        // binds.
        expandView.setAdapter(adapter);
        if (null != config)
        {
            // Expansion happens after setAdapter, because the target group position has to exist
            // in the adapter.
            int defaultExpandPos = resolveInitialGroup();
            // -1 means the config's group type matched none of the four groups.
            if (-1 != defaultExpandPos)
            {
                expandView.expandGroup(defaultExpandPos);
                expandView.setSelectedGroup(defaultExpandPos);
            }
        }
        setTitle(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    /**
     * The order added here sets each group's position: SMS 0, stamp 1, full-sent 2, friend-circle
     * 3. resolveInitialGroup relies on this order, so it must change whenever this list is
     * reordered.
     */
    private void populateAdapter(MarketPlanAdapter adapter)
    {
        List<MarketplanGroupModel> MarketplanGroupModels = new ArrayList<>();
        MarketplanGroupModels.add(buildSmsGroup());
        MarketplanGroupModels.add(buildStampGroup());
        MarketplanGroupModels.add(buildFullSentGroup());
        MarketplanGroupModels.add(buildFriendCircleGroup());
        adapter.setGroups(MarketplanGroupModels);
    }

    /**
     * Each group builder fills the same fields: title, description, icon, layoutType 0, rotated
     * false, a click listener, a tracking event name and its child list. Only the order of the
     * assignments differs between builders.
     */
    private MarketplanGroupModel buildSmsGroup()
    {
        MarketplanGroupModel marketPlanGroupModel = new MarketplanGroupModel();
        marketPlanGroupModel.title.set("短信营销");
        marketPlanGroupModel.layoutType.set(0);
        marketPlanGroupModel.imgId.set(R.drawable.marketplan_sms);
        marketPlanGroupModel.rotated.set(false);
        marketPlanGroupModel.desc.set("给客人传达店铺资讯，发短信很靠谱。");
        marketPlanGroupModel.expandableGroupClickListener = createGroupClickListener();
        // This name is passed to reportGroupEvent when the group expands.
        marketPlanGroupModel.eventAction.set("click_Btn_MarketingProgramPage_MessageMarketing");
        marketPlanGroupModel.childModels.set(buildSmsChildren());
        return marketPlanGroupModel;
    }

    /**
     * Builds the group shown at position 1.
     */
    private MarketplanGroupModel buildStampGroup()
    {
        MarketplanGroupModel marketPlanGroupModel = new MarketplanGroupModel();
        marketPlanGroupModel.title.set("集戳");
        marketPlanGroupModel.layoutType.set(0);
        marketPlanGroupModel.imgId.set(R.drawable.marketplan_stamp_icon);
        marketPlanGroupModel.rotated.set(false);
        marketPlanGroupModel.desc.set("给不办卡的顾客一个回头的理由。");
        marketPlanGroupModel.expandableGroupClickListener = createGroupClickListener();
        marketPlanGroupModel.eventAction.set("click_Btn_MarketingProgramPage_Seal");
        marketPlanGroupModel.childModels.set(buildStampChildren());
        return marketPlanGroupModel;
    }

    /**
     * Builds the group shown at position 2.
     */
    private MarketplanGroupModel buildFullSentGroup()
    {
        MarketplanGroupModel marketPlanGroupModel = new MarketplanGroupModel();
        marketPlanGroupModel.title.set("满送");
        marketPlanGroupModel.layoutType.set(0);
        // The embedded newline splits the description over two lines.
        marketPlanGroupModel.desc.set("做满送好像很简单，但也存在很多问题。常\n有店主抱怨“办卡一时爽，统计很迷茫”。");
        marketPlanGroupModel.imgId.set(R.drawable.marketplan_gift_icon);
        marketPlanGroupModel.eventAction.set("click_Btn_MarketingProgramPage_FullSent");
        marketPlanGroupModel.rotated.set(false);
        marketPlanGroupModel.childModels.set(buildFullSentChildren());
        marketPlanGroupModel.expandableGroupClickListener = createGroupClickListener();
        return marketPlanGroupModel;
    }

    /**
     * Builds the group shown at position 3.
     */
    private MarketplanGroupModel buildFriendCircleGroup()
    {
        MarketplanGroupModel marketPlanGroupModel = new MarketplanGroupModel();
        marketPlanGroupModel.title.set("朋友圈宣传");
        marketPlanGroupModel.rotated.set(false);
        marketPlanGroupModel.layoutType.set(0);
        marketPlanGroupModel.desc.set("大多店主都苦于“新客哪里来”。");
        marketPlanGroupModel.eventAction.set("click_Btn_MarketingProgramPage_FriendCircleAdvertise");
        marketPlanGroupModel.imgId.set(R.drawable.marketfriend_icon);
        marketPlanGroupModel.childModels.set(buildFriendCircleChildren());
        marketPlanGroupModel.expandableGroupClickListener = createGroupClickListener();
        return marketPlanGroupModel;
    }

    /**
     * The four SMS steps are listed in reading order; the last one is text only and has layoutType
     * 0.
     */
    private List<MarketPlanChildModel> buildSmsChildren()
    {
        List<MarketPlanChildModel> marketPlanChildModelList = new ArrayList<>();
        marketPlanChildModelList.add(buildSmsStep1());
        marketPlanChildModelList.add(buildSmsStep2());
        marketPlanChildModelList.add(buildSmsStep3());
        marketPlanChildModelList.add(buildSmsStep4());
        return marketPlanChildModelList;
    }

    /**
     * Ten entries mix subtypes: an intro model with two paragraphs, question-and-answer models,
     * and image pairs. The last FAQ is placed between the second and third image pairs, so the
     * list order here is the display order.
     */
    private List<MarketPlanChildModel> buildStampChildren()
    {
        List<MarketPlanChildModel> marketPlanChildModelList = new ArrayList<>();
        marketPlanChildModelList.add(buildStampIntro());
        marketPlanChildModelList.add(buildStampFaq1());
        marketPlanChildModelList.add(buildStampFaq2());
        marketPlanChildModelList.add(buildStampFaq3());
        marketPlanChildModelList.add(buildStampFaq4());
        marketPlanChildModelList.add(buildStampFaq5());
        marketPlanChildModelList.add(buildStampImages1());
        marketPlanChildModelList.add(buildStampImages2());
        marketPlanChildModelList.add(buildStampFaq6());
        marketPlanChildModelList.add(buildStampImages3());
        return marketPlanChildModelList;
    }

    /**
     * Eight entries, each a step of the card-and-gift walkthrough; step 6 carries two images and
     * step 8 is text only.
     */
    private List<MarketPlanChildModel> buildFullSentChildren()
    {
        List<MarketPlanChildModel> marketPlanChildModelList = new ArrayList<>();
        marketPlanChildModelList.add(buildMemberCardStep1());
        marketPlanChildModelList.add(buildMemberCardStep2());
        marketPlanChildModelList.add(buildMemberCardStep3());
        marketPlanChildModelList.add(buildMemberCardStep4());
        marketPlanChildModelList.add(buildMemberCardStep5());
        marketPlanChildModelList.add(buildMemberCardStep6());
        marketPlanChildModelList.add(buildMemberCardStep7());
        marketPlanChildModelList.add(buildMemberCardStep8());
        return marketPlanChildModelList;
    }

    /**
     * Three entries: two with one image each, then a closing text-only step.
     */
    private List<MarketPlanChildModel> buildFriendCircleChildren()
    {
        List<MarketPlanChildModel> marketPlanChildModelList = new ArrayList<>();
        marketPlanChildModelList.add(buildFriendCircleStep1());
        marketPlanChildModelList.add(buildFriendCircleStep2());
        marketPlanChildModelList.add(buildFriendCircleStep3());
        return marketPlanChildModelList;
    }


    /**
     * A new instance is created for each group, but none of them holds state; each one reads the
     * current group through the adapter field whenever it is clicked.
     */
    private ExpandableGroupClickListener createGroupClickListener()
    {
        return new ExpandableGroupClickListener()
        {
            @Override
            public boolean onGroupClick(final MarketPlanExpandableView parent, final View v,
                                        int groupPosition, long id)
            {
                try
                {
                    // If the row has no arrow view, imageView is null, the call below throws, and
                    // the catch logs the error; the click is still reported as handled.
                    ImageView imageView = (ImageView) v.findViewById(R.id.id_down_arrow);
                    // The current expanded state decides the direction, so repeated clicks
                    // alternate between collapsing and expanding.
                    if (parent.isGroupExpanded(groupPosition))
                    {
                        imageView.setImageResource(R.drawable.base_ic_arrow_up_9);
                        parent.collapseGroup(groupPosition);
                        adapter.getGroup(groupPosition).rotated.set(false);
                    } else
                    {
                        imageView.setImageResource(R.drawable.base_ic_arrow_down_9);
                        // The second argument is passed as false; all calls go through the custom
                        // MarketPlanExpandableView.
                        parent.expandGroup(groupPosition, false);
                        adapter.getGroup(groupPosition).rotated.set(true);
                    }
                } catch (Exception e)
                {
                    VelvovexLog.error(TAG, "onGroupClick: ", e);
                }
                // Always returns true, including after an exception, so the view's own group-click
                // handling is never reached through this listener.
                return true;
            }
        };
    }

    /**
     * layoutType 1 goes with a single image in leftImageId plus text. This first step also sets
     * topContent, the opening paragraph of the section; later layoutType 1 steps leave topContent
     * unset.
     */
    private MarketPlanChildModel buildSmsStep1()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("点击顾客模块，点击右上角短信营销按钮。");
        marketPlanChildModel.topContent.set("不用担心微信被屏蔽，也不会被埋没在未读信息\n里。如何用美梨管店发短信营销呢？");
        // An empty bottomDesc is set explicitly here and in several other steps, while steps with
        // no value leave the field at its default.
        marketPlanChildModel.bottomDesc.set("");
        marketPlanChildModel.leftImageId.set(R.drawable.marketplan_sms01);
        marketPlanChildModel.layoutType.set(1);
        return marketPlanChildModel;
    }

    private MarketPlanChildModel buildSmsStep2()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("选择你要发送短信的对象，可以手动添加、可以通过筛选条件一次性添加，也可以筛选＋手动添加。");
        marketPlanChildModel.leftImageId.set(R.drawable.marketplan_sms02);
        marketPlanChildModel.rightImageId.set(R.drawable.marketplan_sms03);
        // layoutType 2 goes with both leftImageId and rightImageId being set.
        marketPlanChildModel.layoutType.set(2);
        return marketPlanChildModel;
    }

    private MarketPlanChildModel buildSmsStep3()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("选好后，点击右下角确定按钮，确定发送，跳转到短信编辑页面。");
        marketPlanChildModel.bottomDesc.set("");
        marketPlanChildModel.leftImageId.set(R.drawable.marketplan_sms04);
        marketPlanChildModel.layoutType.set(1);
        return marketPlanChildModel;
    }

    private MarketPlanChildModel buildSmsStep4()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("输入店铺讯息文案，点击发送即可。注意，发送短信产\n生的费用，由店主承担哦～\n还在担心发广告没人看？试试短信营销吧！");
        // layoutType 0 is used for child entries that carry text only, with no image ids.
        marketPlanChildModel.layoutType.set(0);
        return marketPlanChildModel;
    }

    /**
     * Returns the subclass MarketPlanChild04Model through the base type; layoutType 4 goes with
     * its two content fields instead of topDesc.
     */
    private MarketPlanChildModel buildStampIntro()
    {
        MarketPlanChild04Model marketPlanChild04Model = new MarketPlanChild04Model();
        marketPlanChild04Model.layoutType.set(4);
        marketPlanChild04Model.content1.set("去奶茶店消费会收到集戳卡，每次消费盖一个戳，消费几次后，就可以兑换一杯免费奶茶。有了这张卡，就会不自觉的为了集戳而去这家店消费。");
        marketPlanChild04Model.content2.set("机智的店主不会放过每个“潜在会员”。打开美梨管店，送他一张“集戳卡”。客人下次再来的几率就会提高。");
        return marketPlanChild04Model;
    }

    /**
     * Opens the full-sent section, so it also sets topContent. The amounts in the text (top-up
     * 1000, bonus 200) are display copy only and are never used in any calculation.
     */
    private MarketPlanChildModel buildMemberCardStep1()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("首先我们去设置一张至尊卡。\n首页点击设置－会员卡类型－新增，填写至尊卡开卡信息，需充值金额为1000，需赠送金额200。");
        marketPlanChildModel.bottomDesc.set("设置会员卡成功～");
        marketPlanChildModel.topContent.set("现在美梨管店手把手教你远离“糊涂账”。\n假设我们要做一个活动，至尊卡用户，充值1000送200，还送一次纯色。");
        marketPlanChildModel.leftImageId.set(R.drawable.marketplan_guide01);
        marketPlanChildModel.layoutType.set(1);
        return marketPlanChildModel;
    }

    private MarketPlanChildModel buildMemberCardStep2()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("下面我们去设置赠送的服务（如果赠送内容是店内已有的服务，就不用重新设置啦）\n首页点击设置－服务项目－添加项目，按照具体情况设置。");
        marketPlanChildModel.bottomDesc.set("");
        marketPlanChildModel.leftImageId.set(R.drawable.marketplan_guide02);
        marketPlanChildModel.layoutType.set(1);
        return marketPlanChildModel;
    }

    private MarketPlanChildModel buildMemberCardStep3()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("好啦！为了宣传，再做一张海报吧～\n点击微营销－工具包－海报制作，跟着提示制作一张海报吧！");
        marketPlanChildModel.bottomDesc.set("");
        marketPlanChildModel.layoutType.set(1);
        marketPlanChildModel.leftImageId.set(R.drawable.marketplan_guide03);
        return marketPlanChildModel;
    }

    private MarketPlanChildModel buildMemberCardStep4()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("做好海报，记得保存哦～还可以一键分享到朋友圈。");
        marketPlanChildModel.bottomDesc.set("");
        marketPlanChildModel.leftImageId.set(R.drawable.marketplan_guide04);
        marketPlanChildModel.layoutType.set(1);
        return marketPlanChildModel;
    }

    private MarketPlanChildModel buildMemberCardStep5()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("现在去为慕名而来的新客开卡吧～\n新会员开卡，首页点击开卡，录入会员基本信息。");
        marketPlanChildModel.bottomDesc.set("");
        marketPlanChildModel.leftImageId.set(R.drawable.marketplan_guide05);
        marketPlanChildModel.layoutType.set(1);
        return marketPlanChildModel;
    }

    private MarketPlanChildModel buildMemberCardStep6()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        // The explanatory text for this step runs with the two images set below, which is why it
        // uses layoutType 2.
        marketPlanChildModel.topDesc.set("如果是老客续充，首页点击顾客，查找该顾客信息，在充值信息页，填写续充金额，选择添加赠送的服务：纯色一次。");
        marketPlanChildModel.bottomDesc.set("好啦，客人卡里增加了一次免费纯色服务～");
        marketPlanChildModel.leftImageId.set(R.drawable.marketplan_guide06);
        marketPlanChildModel.rightImageId.set(R.drawable.marketplan_guide07);
        marketPlanChildModel.layoutType.set(2);
        return marketPlanChildModel;
    }

    private MarketPlanChildModel buildMemberCardStep7()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("客人买单赠送项目时，只需勾选“可免费消费项目”即可。");
        marketPlanChildModel.bottomDesc.set("");
        marketPlanChildModel.leftImageId.set(R.drawable.marketplan_guide08);
        marketPlanChildModel.layoutType.set(1);
        return marketPlanChildModel;
    }

    private MarketPlanChildModel buildMemberCardStep8()
    {
        MarketPlanChildModel marketPlanChildModel = new MarketPlanChildModel();
        marketPlanChildModel.topDesc.set("在活动结束后，在店铺首页经营数据模块，可以清楚地看到售卡情况、消费情况。\n看起来很方便呢，快去试试吧！");
        marketPlanChildModel.bottomDesc.set("");
        marketPlanChildModel.layoutType.set(0);
        return marketPlanChildModel;
    }

    /**
     * Opens the friend-circle section and, like the other section openers, sets topContent as well
     * as topDesc.
     */
    private MarketPlanChildModel buildFriendCircleStep1()
    {
        MarketPlanChildModel marketPlanChild = new MarketPlanChildModel();
        marketPlanChild.topDesc.set("客人做完后，拍下最新出炉的客照，点击微营销－工具包－朋友圈宣传，上传客照就能得到一张带有预约二维码的海报啦～");
        marketPlanChild.topContent.set("每个人的朋友圈都是个小社会，如果维系好到店的客人，请他们帮忙发图到朋友圈，是不是有机会打动他们的朋友呢？\n美梨管店工具包可以帮你快速制作高大上宣传海报，只需要请客人转发即可。");
        marketPlanChild.bottomDesc.set("");
        marketPlanChild.leftImageId.set(R.drawable.marketplan_guide10);
        marketPlanChild.layoutType.set(1);
        return marketPlanChild;
    }


    private MarketPlanChildModel buildFriendCircleStep2()
    {
        MarketPlanChildModel marketPlanChild = new MarketPlanChildModel();
        marketPlanChild.topDesc.set("图片生成后，点击分享微信好友，发给客人吧～");
        marketPlanChild.bottomDesc.set("");
        marketPlanChild.leftImageId.set(R.drawable.marketplan_guide11);
        marketPlanChild.layoutType.set(1);
        return marketPlanChild;
    }

    private MarketPlanChildModel buildFriendCircleStep3()
    {
        MarketPlanChildModel marketPlanChild = new MarketPlanChildModel();
        marketPlanChild.topDesc.set("如果客人不太好沟通，可以许诺给一点优惠哦～\n一次宣传如果能带来1个新客，我们就是有收获的。\n高大上的设计搭配不做作不套路的风格，客人发在朋友圈也会有面子～\n不多说，快点试试看吧！");
        marketPlanChild.layoutType.set(0);
        return marketPlanChild;
    }

    /**
     * The event name is fixed and carries one key-value pair. It describes entering this screen,
     * not any group.
     */
    private void reportEnterEvent()
    {
        try
        {
            EventStatisticsUtil.onEvent(this, "click_Btn_MarketingPage_MarketingProgram",
                    new EventKeyValueBean("modify_To", "已激活用户"));
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "enterEventStatics: ", e);
        }
    }

    /**
     * The event name comes from the expanded group's eventAction. Exceptions are logged, so a
     * tracking failure does not interrupt the expand callback.
     */
    private void reportGroupEvent(String event)
    {
        try
        {
            EventStatisticsUtil.onEvent(this, event);
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "openGroupEventStatics: ", e);
        }
    }


    /**
     * A missing intent or bundle leaves config unchanged, which is null on a fresh instance. A
     * bundle without the key also yields null.
     */
    private void applyIntentConfig(Intent intent)
    {
        if (intent == null)
        {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null)
        {
            return;
        }
        config = (MarketPlanConfig) bundle.getParcelable(CONFIG_EXTRA_KEY);
    }

    // Maps the configured group type to the group position to expand initially
    private int resolveInitialGroup()
    {
        // Example: a group type of 3 returns 2, which populateAdapter assigns to the full-sent
        // group; 0, 5 or any other value falls through to -1.
        if (config != null)
        {
            int type = config.getGroupType();
            if (type == 1)
            {
                return 0;
            } else if (type == 2)
            {
                return 1;
            } else if (type == 3)
            {
                return 2;
            } else if (type == 4)
            {
                return 3;
            }
        }
        return -1;
    }

    /**
     * layoutType 5 goes with an image pair and no text. The variable name says 03, but the type is
     * the base MarketPlanChildModel.
     */
    private MarketPlanChildModel buildStampImages1()
    {
        MarketPlanChildModel marketPlan03ChildModel = new MarketPlanChildModel();
        marketPlan03ChildModel.layoutType.set(5);
        marketPlan03ChildModel.leftImageId.set(R.drawable.marketplan_stamp01);
        marketPlan03ChildModel.rightImageId.set(R.drawable.marketplan_stamp02);
        return marketPlan03ChildModel;
    }

    private MarketPlanChildModel buildStampImages2()
    {
        MarketPlanChildModel marketPlan03ChildModel = new MarketPlanChildModel();
        marketPlan03ChildModel.layoutType.set(5);
        marketPlan03ChildModel.leftImageId.set(R.drawable.marketplan_stamp03);
        marketPlan03ChildModel.rightImageId.set(R.drawable.marketplan_stamp04);
        return marketPlan03ChildModel;
    }

    private MarketPlanChildModel buildStampImages3()
    {
        MarketPlanChildModel marketPlan03ChildModel = new MarketPlanChildModel();
        marketPlan03ChildModel.layoutType.set(5);
        marketPlan03ChildModel.leftImageId.set(R.drawable.marketplan_stamp05);
        marketPlan03ChildModel.rightImageId.set(R.drawable.marketplan_stamp06);
        return marketPlan03ChildModel;
    }

    /**
     * Returns the subclass MarketPlan03ChildModel; layoutType 3 goes with its title and content
     * fields, which hold a question and its answer.
     */
    private MarketPlanChildModel buildStampFaq1()
    {
        MarketPlan03ChildModel marketPlan03ChildModel = new MarketPlan03ChildModel();
        marketPlan03ChildModel.content.set("答：办理会员卡需要先付费用，后享受服务。客人处于信任，先把钱付给商家，商家提供一定折扣或返现。而“集戳卡”则不需要提前付费，只需连续几次上门消费，就能获得奖励。");
        marketPlan03ChildModel.title.set("问：“集戳卡”与会员卡有什么区别？");
        marketPlan03ChildModel.layoutType.set(3);
        return marketPlan03ChildModel;
    }

    private MarketPlanChildModel buildStampFaq2()
    {
        MarketPlan03ChildModel marketPlan03ChildModel = new MarketPlan03ChildModel();
        marketPlan03ChildModel.content.set("答：对于不想办卡的客人，兑换奖品给了他们再次上门的理由。客人的集戳过程，实际上是店铺逐渐赢得客人信任与客人培养感情的过程。对于店主来说，会员卡预收费，后续需要不断提供服务，可能一段时间内没有资金来源。而“集戳卡”这种随到随付的模式，能够减缓店内资金压力。");
        marketPlan03ChildModel.title.set("问：设置“集戳卡”有什么好处？");
        marketPlan03ChildModel.layoutType.set(3);
        return marketPlan03ChildModel;
    }

    private MarketPlanChildModel buildStampFaq3()
    {
        MarketPlan03ChildModel marketPlan03ChildModel = new MarketPlan03ChildModel();
        marketPlan03ChildModel.content.set("答：与会员卡不同，“集戳卡”不需要提前设定规则，直接盖戳即可。兑换次数、兑换内容都可以随时变更，更加灵活。");
        marketPlan03ChildModel.title.set("问：怎样设置“集戳卡”规则？");
        marketPlan03ChildModel.layoutType.set(3);
        return marketPlan03ChildModel;
    }

    private MarketPlanChildModel buildStampFaq4()
    {
        MarketPlan03ChildModel marketPlan03ChildModel = new MarketPlan03ChildModel();
        marketPlan03ChildModel.content.set("答：兑换所需次数不能太多，如果门槛太高，客人动力会变小。兑换奖品不需要太丰厚。集戳是为了把散客变成回头客，不是针对会员。如果奖品过于丰厚，可能会伤了会员的感情。");
        marketPlan03ChildModel.title.set("问：怎样设置规则更吸引客人？");
        marketPlan03ChildModel.layoutType.set(3);
        return marketPlan03ChildModel;
    }

    private MarketPlanChildModel buildStampFaq5()
    {
        MarketPlan03ChildModel marketPlan03ChildModel = new MarketPlan03ChildModel();
        marketPlan03ChildModel.content.set("答：点击买单－散客消费－买单成功－去集戳－补录客人信息－点击盖章按钮，一次盖戳就完成了。在顾客列表里，搜索该客人信息即可查询。");
        marketPlan03ChildModel.title.set("问：如何“盖戳”？");
        marketPlan03ChildModel.layoutType.set(3);
        return marketPlan03ChildModel;
    }

    /**
     * The answer contains a worked example: 5 stamps minus 4 used for one reward leaves 1 stamp.
     * This is display text only and performs no calculation.
     */
    private MarketPlanChildModel buildStampFaq6()
    {
        MarketPlan03ChildModel marketPlan03ChildModel = new MarketPlan03ChildModel();
        marketPlan03ChildModel.layoutType.set(3);
        marketPlan03ChildModel.title.set("问：如何兑换奖品？");
        marketPlan03ChildModel.content.set("答：点击盖戳页面－确定盖戳按钮，输入消耗数量和兑换项目，即可兑换奖品。\n假设爱米小铺规定：4个戳可以兑换一次手护，麦尼已经盖了5个戳，那么爱米在兑换页面，输入消耗数量“4”，兑换项目选择“OPI甲油胶”，点击“确定”即可兑换。返回查看麦尼的“集戳卡”，可以看到5个戳变成了1个，下方出现了一次兑换记录。");
        return marketPlan03ChildModel;
    }

}
