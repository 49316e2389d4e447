/*
 * Builds the drawable commission tree for a list of clerks from their commission rule beans.
 * buildRootTree puts one clerk node per bean under a RootNote. Each clerk gets up to three
 * commission type nodes: labour, recharge and manager extra. Labour rules descend into category
 * nodes and, when a category's items differ, into per-item nodes; each branch ends in a rule note
 * listing lines or a NoConfigeredCommissionNote marking the base commission as unset. A subtree
 * that ends up with no children comes back as null and its caller leaves it out, so a clerk with
 * nothing to show is dropped.
 */
package com.velvovex.r2.control.comissionTree;

import android.app.Activity;

import com.velvovex.r2.R;
import com.velvovex.r2.control.CommissionDataControl;
import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.httprequest.bean.LabourCategoryCommissionRuleVO;
import com.velvovex.r2.httprequest.bean.LabourCommissionRuleVO;
import com.velvovex.r2.httprequest.bean.LabourItemCommissionRuleVO;
import com.velvovex.r2.httprequest.bean.ManagerExtraCommissionRuleVO;
import com.velvovex.r2.httprequest.bean.RechargeCommissionRuleVO;
import com.velvovex.r2.util.MoneyConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建CommsiionTreeNote的工厂
 */
public class CommissionTreeNoteFactory {

    /**
     * Passed to every node constructor, which needs it to read dimensions, and used here for the
     * currency sign string.
     */
    private Activity activity;

    public CommissionTreeNoteFactory(Activity activity) {
        this.activity = activity;
    }

    /**
     * 构造加粗的文本的结点
     */
    private BoldTextNote buildBoldTextNote(String text) {
        BoldTextNote boldTextNote = new BoldTextNote(activity);
        boldTextNote.setText(text);
        return boldTextNote;
    }

    /**
     * 构造店员结点
     */
    private ClerkNote buildClerkNote(CommissionTreeBean bean) {
        ClerkNote clerkNote = new ClerkNote(activity);
        clerkNote.setData(bean);
        return clerkNote;
    }

    /**
     * 构造提成类型的结点,比如劳动提成结点，销卡提成结点
     */
    private TreeNote buildCommissionTypeNote(String text) {
        CommissionTypeNote commissionTypeNote = new CommissionTypeNote(activity);
        commissionTypeNote.setText(text);
        return commissionTypeNote;
    }

    /**
     * Adds one "name + value" line to ruleText, or nothing when isConfigure is false, which is how
     * the optional appoint and extra commissions are skipped. When
     * CommissionDataControl.isAtLeastOne accepts the value, it is shown as money: cast to long so
     * any fraction is dropped, converted with centsToYuan and prefixed with the rmbsign string.
     * Otherwise it is formatted with formatArith and suffixed with a percent sign.
     */
    private void appendRuleText(String name, double value, boolean isConfigure, List<String> ruleText) {
        if (!isConfigure) {
            return;
        }
        if (CommissionDataControl.isAtLeastOne(value)) {
            ruleText.add(name + activity.getResources().getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan((long) value));
        } else {
            ruleText.add(name + MoneyConvertUtil.formatArith(value) + "%");
        }
    }

    private CommissionNote buildCommissionNote(List<String> ruleText) {
        CommissionNote note = new CommissionNote(activity);
        note.setLines(ruleText);
        return note;
    }

    /**
     * Always yields the base line first, followed by the appoint line only when
     * hasAppointCommission is set, so the result holds one or two lines.
     */
    private List<String> buildRuleTexts(double baseCommission, boolean hasAppointCommission, double appointCommission) {
        List<String> ruleText = new ArrayList<>();
        appendRuleText("基本提成", baseCommission, true, ruleText);
        appendRuleText("指定提成", appointCommission, hasAppointCommission, ruleText);
        return ruleText;
    }

    /**
     * 构造店长额外配置提成结点
     */
    private TreeNote buildManagerExtraNote(ManagerExtraCommissionRuleVO managerExtraRule) {
        // An unconfigured manager rule adds no node at all, unlike labour and recharge, which show
        // an unconfigured marker instead.
        if (!managerExtraRule.isConfigured()) {
            return null;
        }
        TreeNote treeNote = buildCommissionTypeNote("店长额外提成");
        List<String> ruleText = new ArrayList<>();
        appendRuleText("基本提成", managerExtraRule.getManagerExtraCommission(), true, ruleText);
        CommissionNote commissionNote = buildCommissionNote(ruleText);
        if (commissionNote != null) {
            treeNote.addChild(commissionNote);
        } else {
            return null;
        }
        return treeNote;
    }

    /**
     * The item name is the node text, and its one child lists the item's base commission and, if
     * set, its appoint commission.
     */
    private ItemNote buildItemNote(LabourItemCommissionRuleVO itemRuleVO) {
        ItemNote itemNote = new ItemNote(activity);
        itemNote.setText(itemRuleVO.getItemName());
        List<String> ruleText = buildRuleTexts(itemRuleVO.getBaseCommission(),
                itemRuleVO.isHasAppointCommission(), itemRuleVO.getAppointCommission());
        itemNote.addChild(buildCommissionNote(ruleText));
        return itemNote;
    }

    /**
     * 构造分类类型的结点,如果各子项提成不统一，则为每个子项构造结点加载到分类结点下
     */
    private TreeNote buildCategoryNote(LabourCategoryCommissionRuleVO categoryRuleVO) {
        TreeNote treeNode = buildBoldTextNote(categoryRuleVO.getCategoryName());
        if (!categoryRuleVO.isConfigured()) {
            treeNode.addChild(buildNoConfigNote("基本提成"));
            return treeNode;
        }
        // When every item shares the category's rule, one rule note stands for them all and the
        // item list is not read.
        if (categoryRuleVO.isSameOfItems()) {
            List<String> ruleText = buildRuleTexts(categoryRuleVO.getBaseCommission(),
                    categoryRuleVO.isHasAppointCommission(), categoryRuleVO.getAppointCommission());
            CommissionNote commissionNote = buildCommissionNote(ruleText);
            if (commissionNote != null) {
                treeNode.addChild(commissionNote);
            }
        } else {
            // Otherwise each item in getItemRules gets its own node, in list order; configured
            // items show their rule lines and unconfigured ones a marker.
            List<LabourItemCommissionRuleVO> itemRules = categoryRuleVO.getItemRules();
            for (LabourItemCommissionRuleVO itemRuleVO : itemRules) {
                if (itemRuleVO.isConfigured()) {
                    ItemNote itemNote = buildItemNote(itemRuleVO);
                    treeNode.addChild(itemNote);
                } else {
                    TreeNote itemNote = buildUnconfiguredItemNote(itemRuleVO);
                    treeNode.addChild(itemNote);
                }
            }
        }
        return treeNode;
    }

    /**
     * 构造劳动提成的结点
     */
    private TreeNote buildLabourNote(LabourCommissionRuleVO labourRuleVO) {
        TreeNote labourNode = buildCommissionTypeNote("劳动提成");
        // An unconfigured labour rule still shows the type node, with a base commission marker
        // beneath it.
        if (!labourRuleVO.isConfigured()) {
            labourNode.addChild(buildNoConfigNote("基本提成"));
            return labourNode;
        }
        // When the rule is the same across categories, one rule note goes directly under the
        // labour node, with no category nodes.
        if (labourRuleVO.isSameOfCategorys()) {
            List<String> ruleText = buildRuleTexts(labourRuleVO.getBaseCommission(),
                    labourRuleVO.isHasAppointCommission(), labourRuleVO.getAppointCommission());
            CommissionNote commissionNote = buildCommissionNote(ruleText);
            if (commissionNote != null) {
                labourNode.addChild(commissionNote);
            }
        } else {
            List<LabourCategoryCommissionRuleVO> categoryRules = labourRuleVO.getCategoryRules();
            for (LabourCategoryCommissionRuleVO categoryRuleVO : categoryRules) {
                TreeNote treeNote = buildCategoryNote(categoryRuleVO);
                if (treeNote != null) {
                    labourNode.addChild(treeNote);
                }
            }
            // Reached when the category list is empty, since each category yields a node; the
            // labour node is then left off the clerk.
            if (labourNode.getChildCount() == 0) {
                return null;
            }
        }
        return labourNode;
    }

    /**
     * 构造未配置的结点
     *
     * @param typeText 提成类型
     */
    private TreeNote buildNoConfigNote(String typeText) {
        // The marker holds one line, the commission type label; NoConfigeredCommissionNote draws a
        // 0% after it.
        List<String> lines = new ArrayList<>();
        lines.add(typeText);
        NoConfigeredCommissionNote noConfigeredCommissionNote = new NoConfigeredCommissionNote(activity);
        noConfigeredCommissionNote.setLines(lines);
        return noConfigeredCommissionNote;
    }

    /**
     * 构造未配置的子项提成的结点
     */
    private TreeNote buildUnconfiguredItemNote(LabourItemCommissionRuleVO itemRuleVO) {
        // Same shape as buildItemNote, but the child is an unconfigured marker rather than rule
        // lines.
        ItemNote itemNote = new ItemNote(activity);
        itemNote.setText(itemRuleVO.getItemName());
        itemNote.addChild(buildNoConfigNote("基本提成"));
        return itemNote;
    }

    /**
     * 构造销卡提成子树结点
     */
    private TreeNote buildRechargeNote(RechargeCommissionRuleVO rechargeRuleVO) {
        // Labelled 售卡提成. Unconfigured rules get a marker child. Configured ones get a rule note
        // with the base line, then the appoint and extra lines when their flags are set.
        TreeNote rechargeNote = buildCommissionTypeNote("售卡提成");
        if (!rechargeRuleVO.isConfigured()) {
            rechargeNote.addChild(buildNoConfigNote("基本提成"));
            return rechargeNote;
        }
        List<String> ruleText = new ArrayList<>();
        appendRuleText("基本提成", rechargeRuleVO.getBaseCommission(), true, ruleText);
        appendRuleText("指定提成", rechargeRuleVO.getAppointCommission(),
                rechargeRuleVO.isHasAppointCommission(), ruleText);
        appendRuleText("额外提成", rechargeRuleVO.getExtraCommission(),
                rechargeRuleVO.isHasExtraCommission(), ruleText);
        CommissionNote commissionNote = buildCommissionNote(ruleText);
        if (commissionNote != null) {
            rechargeNote.addChild(commissionNote);
        }
        if (rechargeNote.getChildCount() == 0) {
            return null;
        }
        return rechargeNote;
    }

    private RectNote buildRectNote(String title) {
        RectNote rectNote = new RectNote(activity);
        rectNote.setText(title);
        return rectNote;
    }

    /**
     * 构造根结点
     */
    private RootNote buildRootNote() {
        return new RootNote(activity);
    }

    /**
     * 构建店员的树结点
     */
    public TreeNote buildTreeNote(CommissionTreeBean bean) {
        // Children are added in a fixed order, labour, recharge, manager extra, which is the
        // left-to-right order TreeNote.draw lays them out in.
        TreeNote treeNote = buildClerkNote(bean);
        TreeNote labourNote = buildLabourNote(bean.getLabourRule());
        if (labourNote != null) {
            treeNote.addChild(labourNote);
        }
        TreeNote rechargeNote = buildRechargeNote(bean.getRechargeRule());
        if (rechargeNote != null) {
            treeNote.addChild(rechargeNote);
        }
        TreeNote managerNote = buildManagerExtraNote(bean.getManagerExtraRule());
        if (managerNote != null) {
            treeNote.addChild(managerNote);

        }
        // A clerk with no commission type children returns null so buildRootTree skips it.
        if (treeNote.getChildCount() == 0) {
            return null;
        }
        return treeNote;
    }

    /**
     * 构建树: 1.根结点下面是店员结点 2.店员下面是提成种类的结点，劳动结点，销卡结点
     * 3.劳动结点下面是分类如果分类依赖子项，则子项添加到下面
     *
     * @param presenterDatas 数据源
     */
    public TreeNote buildRootTree(final List<CommissionTreeBean> presenterDatas) {
        // The root is kept and returned even when every clerk is skipped or the list is empty; a
        // null list throws on iteration.
        TreeNote treeNote = buildRootNote();
        for (CommissionTreeBean commissionTreeBean : presenterDatas) {
            TreeNote clerkNode = buildTreeNote(commissionTreeBean);
            if (clerkNode == null) {
                continue;
            }
            treeNote.addChild(clerkNode);
        }
        return treeNote;
    }
}
