/*
 * Turns member records into data-binding models for a member list and search screen: shortcut
 * entries, one row of card-type radio buttons with counts, and member rows sorted by the initial
 * of the pinyin name. groupByCardType fills membersByTab, and both buildLetterIndexedList and the
 * radio builders read that map. For that reason, buildItemsWithTabs or buildSortedItems must run
 * before buildRadioItems, or every count shows 0. A radio only updates cardTypeFilter, so the
 * caller has to rebuild the rows. Tapping a row returns the member, opens a bind dialog or
 * navigates, depending on the scene in config.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.ActivityMemberAnalyse;
import com.velvovex.r2.activity.ActivityMemberEdit;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.BaseJsMethodWebView;
import com.velvovex.r2.activity.MemberInfomationActivity;
import com.velvovex.r2.activity.SmsMarketActivity;
import com.velvovex.r2.bean.JsGetMemberInfoBean;
import com.velvovex.r2.bean.JumpToMemberBindBean;
import com.velvovex.r2.dialog.DialogBindMemberWithWxUser;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.VipInfoData;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.PaybillSearchChild01Model;
import com.velvovex.r2.model.PaybillSearchChild02Model;
import com.velvovex.r2.model.PaybillSearchChild03Model;
import com.velvovex.r2.model.PaybillSearchParentModel;
import com.velvovex.r2.model.PaybillSearchRadioModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.PhoneUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.viewconfig.MemberEditConfig;
import com.velvovex.r2.viewconfig.PaybillSearchActivityConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class PaybillSearchModelManager {
    private final static String TAG = "PaybillSearchModelManag";
    /**
     * When null, a row tap always takes the default navigation path.
     */
    private PaybillSearchActivityConfig config;
    private String searchKey;
    /**
     * Only stored and returned here; the build methods take their member list as a parameter,
     * which hides this field.
     */
    private List<VipInfoData> memberList;
    /**
     * Defaults to 4, the tab that groupByCardType fills with every member.
     */
    private int cardTypeFilter = 4;

    private BaseActivity activity;
    private Context context;
    //记录每个字母首次出现的位置
    private Map<String, Integer> letterPositions = new HashMap<>();
    /**
     * Character code of the letter of the previous row during a build, or -1 before the first row;
     * reset at the start of every build.
     */
    private int currentLetter = -1;
    /**
     * Receives the tapped row model, but only after default navigation.
     */
    private Subscriber<PaybillSearchChild03Model> subscriber;

    public PaybillSearchModelManager(BaseActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Tab key to members. Keys 1, 2 and 3 hold members whose tabs contain that value. Key 0 holds
     * members with no tabs or only tab 3, and key 4 holds everyone, so one member can sit in
     * several lists.
     */
    private Map<Integer, List<VipInfoData>> membersByTab = new HashMap<>();

    //按照拼音首字母排序
    private void sortByLetter(List<PaybillSearchChild03Model> items) {
        // "@" always sorts first and "#" always last. Other letters sort alphabetically, e.g. @,
        // A, B, Z, #. Items with the same letter keep their order.
        Collections.sort(items, new Comparator<PaybillSearchChild03Model>() {
            @Override
            public int compare(PaybillSearchChild03Model left, PaybillSearchChild03Model right) {
                // toChildModel only produces "A" to "Z" or "#", so "@" is handled only for letters
                // set elsewhere.
                if (left.sortLetter.get().equals(right.sortLetter.get())) {
                    return 0;
                } else if (left.sortLetter.get().equals("@") || right.sortLetter.get().equals("#")) {
                    return -1;
                } else if (left.sortLetter.get().equals("#") || right.sortLetter.get().equals("@")) {
                    return 1;
                } else {
                    // For single uppercase letters, String order is alphabetical: "B" against "A"
                    // gives 1.
                    return left.sortLetter.get().compareTo(right.sortLetter.get());
                }
            }
        });
    }

    /**
     * The map is cleared first so that no member from an earlier call survives; a null or empty
     * list leaves every tab empty.
     */
    private void groupByCardType(List<VipInfoData> members) {
        if (membersByTab != null) {
            membersByTab.clear();
        }
        if (ListUtil.isEmpty(members)) {
            return;
        }
        if (membersByTab == null) {
            membersByTab = new HashMap<>();
        }
        for (VipInfoData vipInfoData : members) {
            // A null tab list counts as empty.
            List<Integer> vipTabTypes = vipInfoData.getTabs() == null ? Collections.<Integer>emptyList() : vipInfoData.getTabs();
            // Worked cases: tabs [] go to 0 and 4; tabs [3] go to 0, 3 and 4; tabs [1, 2] go to 2,
            // 1 and 4.
            if (ListUtil.isEmpty(vipTabTypes) ||
                    (vipTabTypes.size() == 1 && vipTabTypes.get(0) == 3)) {
                addToTabList(vipInfoData, 0);
            }
            if (vipTabTypes.contains(2)) {
                addToTabList(vipInfoData, 2);
            }
            if (vipTabTypes.contains(3)) {
                addToTabList(vipInfoData, 3);
            }
            if (vipTabTypes.contains(1)) {
                addToTabList(vipInfoData, 1);
            }
            // Every member is added here, so the size of tab 4 is the total member count.
            addToTabList(vipInfoData, 4);
        }
    }

    /**
     * Creates the list for a tab the first time that tab is used.
     */
    private void addToTabList(VipInfoData vipInfoData, int tab) {
        List<VipInfoData> list = membersByTab.get(tab);
        if (list == null) {
            list = new ArrayList<>();
            membersByTab.put(tab, list);
        }
        list.add(vipInfoData);
    }

    public void setMemberList(List<VipInfoData> memberList) {
        this.memberList = memberList;
    }

    public void setCardTypeFilter(int cardTypeFilter) {
        this.cardTypeFilter = cardTypeFilter;
    }

    public void setSubscriber(Subscriber<PaybillSearchChild03Model> subscriber) {
        this.subscriber = subscriber;
    }

    public void setConfig(PaybillSearchActivityConfig config) {
        this.config = config;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * id_base is added to each recorded position so that positions line up with adapter positions
     * when other rows come first. Returns null rather than an empty list when the tab has no
     * members.
     */
    public List<PaybillSearchChild03Model> buildLetterIndexedList(int id_base, int cardTypeFilter) {
        currentLetter = -1;
        letterPositions.clear();
        List<VipInfoData> vipInfoDatas = membersByTab.get(cardTypeFilter);
        if (ListUtil.isEmpty(vipInfoDatas)) {
            return null;
        }
        List<PaybillSearchChild03Model> items = new ArrayList<>();
        for (VipInfoData vipInfoData : vipInfoDatas) {
            items.add(toChildModel(vipInfoData));//将数据转换成对应Ui数据模型
        }
        sortByLetter(items);//根据每个模型的sortLetter对子item排序
        int position = 0;
        for (PaybillSearchChild03Model item : items) {
            int letterCode = getLetterCode(item);
            // Sorting puts equal letters together, so only the first row of each letter shows a
            // title. For example, letters A, A, B with id_base 2 give letterPositions {A: 2, B: 4}
            // and titles on, off, on.
            if (letterCode != currentLetter && letterCode != -1) {
                currentLetter = letterCode;
                letterPositions.put(item.sortLetter.get(), position + id_base);
                item.letterTitleVisible.set(true);
            } else {
                item.letterTitleVisible.set(false);
            }
            position++;
        }
        return items;
    }

    /**
     * Converts in input order, with no grouping or sorting; null or empty input gives null.
     */
    public List<PaybillSearchChild03Model> toChildModels(List<VipInfoData> members) {
        if (ListUtil.isEmpty(members)) {
            return null;
        }
        List<PaybillSearchChild03Model> list = new ArrayList<>();
        for (VipInfoData vipInfoData : members) {
            list.add(toChildModel(vipInfoData));
        }
        return list;
    }

    /**
     * Builds one member row. layoutType 2 marks member rows, while the radio row uses 1.
     */
    public PaybillSearchChild03Model toChildModel(VipInfoData vipInfoData) {
        //构造数据模型
        final PaybillSearchChild03Model paybillSearchChild03Model = new PaybillSearchChild03Model(context);
        paybillSearchChild03Model.layoutType.set(2);
        paybillSearchChild03Model.layoutId.set(R.layout.paybill_search_item03);
        paybillSearchChild03Model.memberName.set(vipInfoData.getName());
        // The prefix text is part of the date pattern, so it comes back already inside the
        // formatted string.
        String lastArrivalTime = TimeFormatUtil.formatTimestampString(vipInfoData.getLastArrivalTime(), "最近到店: yyyy-M-dd");
        paybillSearchChild03Model.arrivalTime.set(lastArrivalTime);
        paybillSearchChild03Model.cardNum.set(vipInfoData.getCardNo());
        paybillSearchChild03Model.avatarurl.set(vipInfoData.getAvatarUrl());
        paybillSearchChild03Model.onClickListenerObservableField.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按场景处理，默认跳转到会员信息页面
                if (config != null) {
                    String destination = config.getScene();
                    if (PaybillSearchActivityConfig.GETMEMBERINFO.equals(destination)) {
                        // For this scene, config.getExtraInfo() must hold a JsGetMemberInfoBean,
                        // or the cast throws.
                        JsGetMemberInfoBean jsGetMemberInfoBean = (JsGetMemberInfoBean) config.getExtraInfo();
                        String dist = jsGetMemberInfoBean.getDestination();
                        // Any destination other than "bindingWechat" returns the member at once. A
                        // binding request is refused with a toast when getMinaUid is non-zero.
                        if (!("bindingWechat".equals(dist))) {
                            activity.setResultAndFinish(vipInfoData);
                        } else {
                            if (vipInfoData.getMinaUid() != 0) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("该顾客已有关联的访客，不能重复关联\n");
                                Toast.makeText(activity, sb.toString(), Toast.LENGTH_SHORT).show();
                            } else {
                                activity.setResultAndFinish(vipInfoData);
                            }
                        }
                        // Returning here means that neither the statistics event nor the
                        // subscriber fires in the two special scenes.
                        return;
                    } else if (PaybillSearchActivityConfig.BINDMEMBER.equals(destination)) {
                        // For this scene, the extra info must be a JumpToMemberBindBean.
                        JumpToMemberBindBean jumpToMemberBindBean = (JumpToMemberBindBean) config.getExtraInfo();
                        DialogBindMemberWithWxUser dialog = new DialogBindMemberWithWxUser(activity);
                        dialog.setBindBean(jumpToMemberBindBean);
                        dialog.setVipInfo(vipInfoData);
                        dialog.show();
                        return;
                    }
                }
                // Default path: record the statistic, follow the member's app route if it has one,
                // otherwise open member details by id, then notify the subscriber.
                reportSearchEvent(activity, context);
                if (!TextUtils.isEmpty(vipInfoData.getAppRoute())) {
                    JumpManager.getInstance().jumpByUrl(activity, activity, vipInfoData.getAppRoute());
                } else {
                    MemberInfomationActivity.start(activity, vipInfoData.getId());
                }
                if (subscriber != null) {
                    subscriber.onNext(paybillSearchChild03Model);
                }
            }
        });
        paybillSearchChild03Model.tel.set(PhoneUtil.getDisplayPhone(vipInfoData.getTel()));
        paybillSearchChild03Model.infoObservableField.set(vipInfoData);
        // The sort letter is the upper-cased first character of the pinyin name: "zhang" gives
        // "Z", while "1abc", empty or null gives "#".
        String sortEntry = vipInfoData.getPyName();
        if (StringTools.isEmpty(sortEntry)) {
            paybillSearchChild03Model.sortLetter.set("#");
        } else {
            String word = sortEntry.substring(0, 1).toUpperCase();
            if (word.matches("[A-Z]")) {
                paybillSearchChild03Model.sortLetter.set(word.toUpperCase());
            } else {
                paybillSearchChild03Model.sortLetter.set("#");
            }
        }
        return paybillSearchChild03Model;
    }

    /**
     * Any failure is logged and swallowed, so a statistics error never stops the navigation that
     * follows.
     */
    private void reportSearchEvent(Activity activity, Context context) {
        try {
            List<EventKeyValueBean> list = new ArrayList<>();
            EventKeyValueBean keyValueBean = new EventKeyValueBean("search_For", getSearchSource());
            list.add(keyValueBean);
            EventKeyValueBean keyValueBean2 = new EventKeyValueBean("from", "会员页面");
            list.add(keyValueBean2);
            EventStatisticsUtil.onEvent(activity, "search_MemberInputContent", list);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "onStop: ", e);
        }
    }

    /**
     * A key made only of digits is labelled as numeric. A null key is not, but an empty key is,
     * because isNumeric returns true for it.
     */
    private String getSearchSource() {
        if (isNumeric(searchKey)) {
            return "数字";
        }
        return "其他";
    }

    /**
     * Returns true for the empty string, since the loop never runs. A null string throws inside
     * the try and gives false. Each character is also printed to standard output.
     */
    private boolean isNumeric(String str) {
        try {
            for (int i = 0; i < str.length(); i++) {
                System.out.println(str.charAt(i));
                if (!Character.isDigit(str.charAt(i))) {
                    return false;
                }
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "isNumeric: ", e);
            return false;
        }
        return true;
    }

    /**
     * 根据用户设置的搜索关键字进行匹配
     *
     * @param searchKey   搜索关键字，可以是多样化的比如手机号码、会员卡好、汉字
     * @param memberInfos 目标会员列表
     * @return 将匹配到的会员放在此列表里面
     */
    public List<VipInfoData> matchMembers(String searchKey, List<VipInfoData> memberInfos) {
        // Returns null for an empty key and an empty list for a null list. Members keep their
        // input order, and each is added at most once even when several fields match.
        if (StringTools.isEmpty(searchKey)) {
            return null;
        }
        List<VipInfoData> matches = new ArrayList<>();
        if (memberInfos == null) {
            return matches;
        }
        for (VipInfoData vipInfoData : memberInfos) {
            String tel = vipInfoData.getTel();
            String cardno = vipInfoData.getCardNo();
            String name = vipInfoData.getName();
            String pinyin = vipInfoData.getPyName();
            // Phone and card number match as case-sensitive substrings; name and pinyin ignore
            // case, so "ZH" matches pinyin "zhangsan".
            boolean matchTel = StringTools.isNotEmpty(tel) && tel.contains(searchKey.toString());
            boolean matchCardNo = StringTools.isNotEmpty(cardno) && cardno.contains(searchKey.toString());
            boolean matchName = StringTools.isNotEmpty(name) && name.toLowerCase().contains(searchKey.toString().toLowerCase());
            boolean matchPyName = StringTools.isNotEmpty(pinyin) && pinyin.toLowerCase().contains(searchKey.toString().toLowerCase());
            if (matchTel) {
                matches.add(vipInfoData);
            } else if (matchCardNo) {
                matches.add(vipInfoData);
            } else if (matchName) {
                matches.add(vipInfoData);
            } else if (matchPyName) {
                matches.add(vipInfoData);
            }
        }
        return matches;
    }

    public List<VipInfoData> filterBySearchKey(String searchKey, List<VipInfoData> matchedMembers) {
        // Gives the same result as matchMembers, whose own empty-key check also returns null.
        if (StringTools.isEmpty(searchKey)) {
            return null;
        }
        List<VipInfoData> vipInfoDatas = matchedMembers;
        return matchMembers(searchKey, vipInfoDatas);
    }

    /**
     * Regroups and builds rows for the current field filter with no position offset; may return
     * null when that tab is empty.
     */
    public List<PaybillSearchChild03Model> buildItemsWithTabs(List<VipInfoData> memberList) {
        groupByCardType(memberList);
        return buildLetterIndexedList(0, cardTypeFilter);
    }

    /**
     * Unlike toChildModels, never returns null: empty input gives an empty list.
     */
    public List<PaybillSearchChild03Model> toItemsCopy(List<VipInfoData> memberList) {
        List<PaybillSearchChild03Model> targets = new ArrayList<>();
        List<PaybillSearchChild03Model> items = toChildModels(memberList);
        if (ListUtil.isNotEmpty(items)) {
            targets.addAll(items);
            return targets;
        }
        return targets;
    }

    /**
     * Returns the character code of the upper-cased first letter, for example 66 for "B"; returns
     * -1 for null, for models that are not member rows, and for an empty letter.
     */
    public int getLetterCode(PaybillSearchParentModel parentModel) {
        if (parentModel == null) {
            return -1;
        }
        if (parentModel instanceof PaybillSearchChild03Model) {
            PaybillSearchChild03Model child03Model = (PaybillSearchChild03Model) parentModel;
            String letter = child03Model.sortLetter.get();
            if (StringTools.isEmpty(letter)) {
                return -1;
            }
            return letter.toUpperCase().charAt(0);
        }
        return -1;
    }

    /**
     * Wraps five radios in a single row model, in the order tab 4, 1, 2, 3, 0, with only the one
     * matching cardTypeFilter checked. Counts come from membersByTab.
     */
    public List<PaybillSearchChild02Model> buildRadioItems(int cardTypeFilter) {
        List<PaybillSearchChild02Model> paybillSearchChild02Models = new ArrayList<>();
        PaybillSearchChild02Model paybillSearchChild02Model = new PaybillSearchChild02Model();
        List<PaybillSearchRadioModel> radioItems = new ArrayList<>();
        radioItems.add(createAllMemberRadio(cardTypeFilter));
        radioItems.add(createStoredValueRadio(cardTypeFilter));
        radioItems.add(createTimesCardRadio(cardTypeFilter));
        radioItems.add(createPointsCardRadio(cardTypeFilter));
        radioItems.add(createNoCardRadio(cardTypeFilter));
        paybillSearchChild02Model.layoutType.set(1);
        paybillSearchChild02Model.layoutId.set(R.layout.paybill_search_item02);
        paybillSearchChild02Model.observableField.set(radioItems);
        paybillSearchChild02Models.add(paybillSearchChild02Model);
        return paybillSearchChild02Models;
    }

    public List<VipInfoData> getMemberList() {
        return memberList;
    }

    public int getCardTypeFilter() {
        return cardTypeFilter;
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * The label appends the count in full-width parentheses, for example "所有顾客（12）".
     */
    private PaybillSearchRadioModel createAllMemberRadio(int cardTypeFilter) {
        PaybillSearchRadioModel paybillSearchRadioModel = new PaybillSearchRadioModel();
        paybillSearchRadioModel.checked.set(cardTypeFilter == 4);
        bindRadioListener(paybillSearchRadioModel);
        paybillSearchRadioModel.name.set("所有顾客");
        paybillSearchRadioModel.cardType.set(4);
        List<VipInfoData> vipInfoDatas = membersByTab.get(4);
        int memberCount = vipInfoDatas != null ? vipInfoDatas.size() : 0;
        paybillSearchRadioModel.nameChecked.set(paybillSearchRadioModel.name.get() + "（" + memberCount + "）");
        return paybillSearchRadioModel;
    }

    /**
     * Counts tab 1 and is checked only when the filter is 1.
     */
    private PaybillSearchRadioModel createStoredValueRadio(int cardTypeFilter) {
        PaybillSearchRadioModel paybillSearchRadioModel = new PaybillSearchRadioModel();
        paybillSearchRadioModel.checked.set(cardTypeFilter == 1);
        bindRadioListener(paybillSearchRadioModel);
        paybillSearchRadioModel.name.set("储值卡");
        paybillSearchRadioModel.cardType.set(1);
        List<VipInfoData> vipInfoDatas = membersByTab.get(1);
        int memberCount = vipInfoDatas != null ? vipInfoDatas.size() : 0;
        paybillSearchRadioModel.nameChecked.set(paybillSearchRadioModel.name.get() + "（" + memberCount + "）");
        return paybillSearchRadioModel;
    }

    /**
     * Counts tab 0, which holds members with no tabs or only tab 3.
     */
    private PaybillSearchRadioModel createNoCardRadio(int cardTypeFilter) {
        PaybillSearchRadioModel paybillSearchRadioModel = new PaybillSearchRadioModel();
        paybillSearchRadioModel.checked.set(cardTypeFilter == 0);
        bindRadioListener(paybillSearchRadioModel);
        paybillSearchRadioModel.name.set("无卡/顾客");
        paybillSearchRadioModel.cardType.set(0);
        List<VipInfoData> vipInfoDatas = membersByTab.get(0);
        int memberCount = vipInfoDatas != null ? vipInfoDatas.size() : 0;
        paybillSearchRadioModel.nameChecked.set(paybillSearchRadioModel.name.get() + "（" + memberCount + "）");
        return paybillSearchRadioModel;
    }

    /**
     * Counts tab 2 and is checked only when the filter is 2.
     */
    private PaybillSearchRadioModel createTimesCardRadio(int cardTypeFilter) {
        PaybillSearchRadioModel paybillSearchRadioModel = new PaybillSearchRadioModel();
        paybillSearchRadioModel.checked.set(cardTypeFilter == 2);
        bindRadioListener(paybillSearchRadioModel);
        paybillSearchRadioModel.name.set("次卡");
        paybillSearchRadioModel.cardType.set(2);
        List<VipInfoData> vipInfoDatas = membersByTab.get(2);
        int memberCount = vipInfoDatas != null ? vipInfoDatas.size() : 0;
        paybillSearchRadioModel.nameChecked.set(paybillSearchRadioModel.name.get() + "（" + memberCount + "）");
        return paybillSearchRadioModel;
    }

    /**
     * Counts tab 3 and is checked only when the filter is 3.
     */
    private PaybillSearchRadioModel createPointsCardRadio(int cardTypeFilter) {
        PaybillSearchRadioModel paybillSearchRadioModel = new PaybillSearchRadioModel();
        paybillSearchRadioModel.checked.set(cardTypeFilter == 3);
        bindRadioListener(paybillSearchRadioModel);
        paybillSearchRadioModel.name.set("集戳");
        paybillSearchRadioModel.cardType.set(3);
        List<VipInfoData> vipInfoDatas = membersByTab.get(3);
        int memberCount = vipInfoDatas != null ? vipInfoDatas.size() : 0;
        paybillSearchRadioModel.nameChecked.set(paybillSearchRadioModel.name.get() + "（" + memberCount + "）");
        return paybillSearchRadioModel;
    }

    /**
     * Same as buildItemsWithTabs, except that an empty tab gives an empty list instead of null.
     */
    public List<PaybillSearchChild03Model> buildSortedItems(List<VipInfoData> memberList) {
        List<PaybillSearchChild03Model> targets = new ArrayList<>();
        groupByCardType(memberList);
        List<PaybillSearchChild03Model> items = buildLetterIndexedList(0, cardTypeFilter);
        if (ListUtil.isNotEmpty(items)) {
            targets.addAll(items);
            return targets;
        }
        return targets;
    }

    /**
     * 给单选radio设置状态改变时的监听
     *
     * @param paybillSearchRadioModel 数据model
     */
    private void bindRadioListener(final PaybillSearchRadioModel paybillSearchRadioModel) {
        // Unchecking is ignored, so the filter follows whichever radio was checked last. The
        // listener only sets the field; nothing is rebuilt here.
        paybillSearchRadioModel.listenerObservableField.set(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setCardTypeFilter(paybillSearchRadioModel.cardType.get());
                }
            }
        });
    }

    /**
     * Returns 2 entries, or 4 for the owner role; the first and last entries are always present.
     */
    public List<PaybillSearchChild01Model> buildShortcutItems() {
        List<PaybillSearchChild01Model> paybillSearchChild01Models = new ArrayList<>();
        PaybillSearchChild01Model paybillSearchChild01Model_YouKaBuLu = new PaybillSearchChild01Model();
        paybillSearchChild01Model_YouKaBuLu.name.set("有卡补录");
        paybillSearchChild01Model_YouKaBuLu.onClickListenerObservableField.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A statistics failure is logged so the edit screen still opens.
                    EventStatisticsUtil.onEvent(activity, "enter_OldMemberEntering_Page", new EventKeyValueBean("from", "会员页面"));
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "onItemClick: ", e);
                }
                ActivityMemberEdit.Companion.start(activity,
                        new MemberEditConfig(2));
            }
        });
        paybillSearchChild01Models.add(paybillSearchChild01Model_YouKaBuLu);
        // The two marketing and analysis entries are shown only to the owner role.
        if (UserPermissionUtil.isOwnerRole()) {
            PaybillSearchChild01Model paybillSearchChild01Model_DuanXinYinXiao = new PaybillSearchChild01Model();
            paybillSearchChild01Model_DuanXinYinXiao.name.set("短信营销");
            paybillSearchChild01Model_DuanXinYinXiao.onClickListenerObservableField.set(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SmsMarketActivity.start(activity);
                }
            });
            paybillSearchChild01Models.add(paybillSearchChild01Model_DuanXinYinXiao);
            PaybillSearchChild01Model paybillSearchChild01Model_DuanXinYuE = new PaybillSearchChild01Model();
            paybillSearchChild01Model_DuanXinYuE.name.set("顾客数据分析");
            paybillSearchChild01Model_DuanXinYuE.onClickListenerObservableField.set(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ActivityMemberAnalyse.Companion.start(activity);
                    } catch (Exception e) {
                        VelvovexLog.error(TAG, "onItemClick: ", e);
                    }
                }
            });
            paybillSearchChild01Models.add(paybillSearchChild01Model_DuanXinYuE);
        }

        PaybillSearchChild01Model paybillSearchChild01Model_WhatIsGuke = new PaybillSearchChild01Model();
        paybillSearchChild01Model_WhatIsGuke.name.set("什么是顾客分类？");
        paybillSearchChild01Model_WhatIsGuke.onClickListenerObservableField.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The try covers both the click record and the web-page launch, so a failure in
                // either is only logged.
                try {
                    InstructionEventControl.recordQuestionMarkClick(activity, "顾客首页");
                    BaseJsMethodWebView.launchWithUrl(activity, "顾客分类",
                            "https://m.shop-app.example/static/customers.html");
                } catch (Exception e) {
                    VelvovexLog.error("", "onClick: ", e);
                }
            }
        });
        paybillSearchChild01Models.add(paybillSearchChild01Model_WhatIsGuke);

        return paybillSearchChild01Models;
    }
}
