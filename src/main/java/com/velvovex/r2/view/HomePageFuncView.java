/*
 * A ScrollListView for the home page's function list. The spacer views between items are taller at
 * certain positions, and which positions depends on the user's role. generateView builds each
 * spacer as a plain coloured View, and getGridView applies the background and spacer colours and
 * returns this same instance.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.util.UserPermissionUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 首页的功能展示view
 *
 */
public class HomePageFuncView extends ScrollListView
{


    private GridView gridView;

    public HomePageFuncView(Context context)
    {
        super(context);
    }

    public HomePageFuncView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    @Override
    protected View generateView(int position, int viewType)
    {
        // The default spacer height is space_view_height scaled by AutoUtils. The listed positions
        // use the eight dimension instead: positions 2, 5 and 7 for an owner, 2 and 4 for a
        // manager, and 2 and 3 for any other role. The owner check comes first, and the role is
        // read on every call, so spacers built later follow a changed role.
        int space = AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.space_view_height));

        if(UserPermissionUtil.isOwnerRole()){
            if(position==2||position==5||position==7)
            {
                space = AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.eight));
            }
        }else if(UserPermissionUtil.isManagerRole()){
            if(position==2||position==4)
            {
                space = AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.eight));
            }
        }else {
            if(position==2||position==3)
            {
                space = AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.eight));
            }
        }
        View view = new View(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, space));
        view.setBackgroundResource(R.color.defaultbg);
        return view;
    }


    /**
     * Styles this view and returns it; setSpaceColor receives a colour resource id, not a resolved
     * colour value.
     */
    public ScrollListView getGridView()
    {
        this.setBackgroundColor(getResources().getColor(R.color.homepage01));
        this.setSpaceColor(R.color.color_divider_line);
        return this;

    }
}
