package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.velvovex.r2.httprequest.bean.RenewRulesVO;

/**
 *        <br>类说明：废弃掉
 */
@Deprecated
public class ConvertScoreRuleItemModel extends BaseModel{
    /**
     * 可转成天数,
     */
    public final ObservableInt canConvertDays = new ObservableInt();
    /**
     * 扣除分数
     */
    public final ObservableInt scores = new ObservableInt();
    /**
     * 转换点击事件
     */
    public final ObservableField<View.OnClickListener> convertBtnClickOb = new ObservableField<View.OnClickListener>();
    /**
     * 对应的bean对象
     */
    public final ObservableField<RenewRulesVO> origionBean = new ObservableField<RenewRulesVO>();
    /**
     * 是否可点击
     */
    public final ObservableBoolean clickable = new ObservableBoolean();

}
