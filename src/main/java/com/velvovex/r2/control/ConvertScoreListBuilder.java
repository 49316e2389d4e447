package com.velvovex.r2.control;

import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.ConvertScoreDetail;
import com.velvovex.r2.httprequest.bean.MyAccountShopInfoBean;
import com.velvovex.r2.httprequest.bean.RenewRulesVO;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ConvertScoreDetailItemModel;
import com.velvovex.r2.model.ConvertScoreRuleItemModel;
import com.velvovex.r2.tools.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营币兑换页面的两个列表：兑换规则、经营币明细
 */
public class ConvertScoreListBuilder {
    private static final String TAG = "ConvertScoreListBuilder";
    /**
     * 明细条目布局的绑定变量
     */
    private static final int DETAIL_ITEM_BR = 103;

    public interface OnConvertClickListener {
        void onConvertClick(ConvertScoreRuleItemModel model);
    }

    private OnConvertClickListener onConvertClickListener;

    public void setOnConvertClickListener(OnConvertClickListener listener) {
        onConvertClickListener = listener;
    }

    /**
     * 经营币够才可兑换
     */
    public List<BaseModel> buildRuleModels(List<RenewRulesVO> rules, MyAccountShopInfoBean info) {
        List<BaseModel> list = new ArrayList<>();
        if (rules == null) {
            return list;
        }
        for (RenewRulesVO rule : rules) {
            final ConvertScoreRuleItemModel model = new ConvertScoreRuleItemModel();
            model.origionBean.set(rule);
            model.canConvertDays.set(rule.getPointRenewDays());
            model.scores.set(rule.getPointValue());
            model.clickable.set(info.getTotalPoint() >= rule.getPointValue());
            model.convertBtnClickOb.set(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onConvertClickListener != null) {
                        onConvertClickListener.onConvertClick(model);
                    }
                }
            });
            list.add(model);
        }
        return list;
    }

    public List<BaseModel> buildHistoryModels(List<ConvertScoreDetail> details) {
        List<BaseModel> list = new ArrayList<>();
        if (details == null) {
            return list;
        }
        for (ConvertScoreDetail detail : details) {
            ConvertScoreDetailItemModel model = new ConvertScoreDetailItemModel();
            model.layout.set(R.layout.convert_scoredetail_item);
            model.BR.set(DETAIL_ITEM_BR);
            model.name.set(detail.getPointName());
            model.scoreChange.set(detail.getPointValue());
            try {
                model.time.set(TimeFormatUtil.formatTimestampString(detail.getEarnTime(), "yyyy/MM/dd HH:mm"));
            } catch (Exception e) {
                VelvovexLog.error(TAG, "buildHistoryModels: ", e);
            }
            list.add(model);
        }
        return list;
    }
}
