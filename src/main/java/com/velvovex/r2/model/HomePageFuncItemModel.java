/*
 * Item model for a home-page function tile. The constructor sets its layout, layout type and
 * binding id on BaseModel, and maps descType onto two visibility flags for a yellow or red
 * description.
 */
package com.velvovex.r2.model;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.velvovex.r2.R;

public class HomePageFuncItemModel extends BaseModel
{
    /**
     * This static hides the inherited layoutType field, so the constructor writes it through
     * super.layoutType.
     */
    public static final int layoutType = 3;
    public static final int layoutId = R.layout.homepagefunc_item;
    public final ObservableField<String> itemName = new ObservableField<>();
    public final ObservableField<String> itemNameDesc = new ObservableField<>();
    public final ObservableField<Integer> icon = new ObservableField<>();
    public final ObservableInt descType = new ObservableInt();
    public final ObservableField<String> desc = new ObservableField<>();
    public final ObservableField<String> iconUrl = new ObservableField<>();
    public final ObservableField<View.OnClickListener> itemClick = new ObservableField<>();
    public final ObservableBoolean showYellowDesc = new ObservableBoolean();
    public final ObservableBoolean showRedDesc = new ObservableBoolean();
    public static final int desctype_none = 0;//不展示desc
    public static final int desctype_red = 1;//红色主题
    public static final int desctype_yello = 2;//黄色主题
    private Context mContext;

    public HomePageFuncItemModel(Context context)
    {
        mContext = context;
        layout.set(R.layout.homepagefunc_item);
        super.layoutType.set(layoutType);
        BR.set(71);
        // Recomputes both flags on each descType change: 2 shows yellow only, 1 shows red only,
        // and 0 or any other value shows neither. The flags are set only by this callback, so they
        // stay false until descType changes from its initial 0.
        descType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                showYellowDesc.set(descType.get() == desctype_yello);
                showRedDesc.set(descType.get() == desctype_red);
            }
        });
    }
}
