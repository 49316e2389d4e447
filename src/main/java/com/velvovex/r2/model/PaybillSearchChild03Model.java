/*
 * Member row on the checkout search page. It holds the name, arrival time, phone, card number,
 * avatar url and a default avatar drawable, plus the sort letter and whether its letter heading
 * shows. It also carries a click listener and the member's VipInfoData. The constructor needs a
 * Context only to load the default avatar.
 */
package com.velvovex.r2.model;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.VipInfoData;

/**
 * 结算搜索页面的会员数据
 */

public class PaybillSearchChild03Model extends PaybillSearchParentModel
{
    public final ObservableField<String> memberName = new ObservableField<>();
    public final ObservableField<String> arrivalTime = new ObservableField<>();
    public final ObservableField<String> tel = new ObservableField<>();
    public final ObservableField<String> cardNum = new ObservableField<>();
    public final ObservableBoolean letterTitleVisible = new ObservableBoolean();
    public final ObservableField<VipInfoData> infoObservableField = new ObservableField<>();//用于承载vipinfodata
    public final ObservableField<String> sortLetter = new ObservableField<>();//排序字母
    public final ObservableField<View.OnClickListener> onClickListenerObservableField = new ObservableField<>();//点击事件
    public final ObservableField<Drawable> defaultAvatarurl = new ObservableField<>();//默认头像
    public final ObservableField<String> avatarurl = new ObservableField<>();//头像url

    public PaybillSearchChild03Model(Context context)
    {
        // The default avatar is loaded at construction, so each row holds its own drawable, and a
        // null Context fails here with a NullPointerException.
        defaultAvatarurl.set(context.getResources().getDrawable(R.drawable.img_default_member));
    }
}
