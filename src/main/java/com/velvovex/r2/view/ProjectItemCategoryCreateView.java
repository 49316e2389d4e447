/*
 * A row for entering a new project category, with a clearable text field and a delete button that
 * are bound after inflation from XML. The host can fill in the name from a ProjectItemList, read
 * the typed name back, and control the delete button's visibility and click handling.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.tools.util.StringTools;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * description:
 * 新建项目类别的view,包括ClearEditText和一个删除的textView
 */

public class ProjectItemCategoryCreateView extends AutoRelativeLayout
{
    public ProjectItemCategoryCreateView(Context context)
    {
        super(context);
        initView(context);
    }

    public ProjectItemCategoryCreateView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ProjectItemCategoryCreateView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        setBackgroundResource(R.color.homepage01);
        inflate(context, R.layout.projectitemclassifycreate_layout, this);
    }

    /**
     * Binds children only after inflation from XML; the setters and getCateGaryName depend on
     * these fields.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        findViews();
    }

    private void findViews()
    {
        //输入类别名的ClearEditText
        categoryNameEdit = (ClearEditText) findViewById(
            R.id.projectitemclassifycreate_layout_id_clearedt);
        // Turns the field's clear icon on as soon as the view is bound.
        categoryNameEdit.setClearIconVisible(true);
        //删除按钮
        deleteButton = (TextView) findViewById(R.id.projectitemclassifycreate_layout_id_deletebtn);
    }

    public void setDeleteBtnVisiblity(int visiblity)
    {
        deleteButton.setVisibility(visiblity);
    }

    /**
     * Returns the field's current text as typed, without trimming.
     */
    public String getCateGaryName()
    {
        return categoryNameEdit.getText().toString();
    }

    public void setDeleteClickListener(OnClickListener onClickListener)
    {
        deleteButton.setOnClickListener(onClickListener);
    }

    private ClearEditText categoryNameEdit;
    private TextView deleteButton;

    /**
     * A null list leaves the field unchanged. Otherwise the category name goes through
     * StringTools.nullToEmpty before it is set, replacing any earlier text.
     */
    public void setProjectItemList(ProjectItemList projectItemList)
    {
        if (projectItemList != null)
        {
            String categoryName = StringTools.nullToEmpty(projectItemList.getCategoryName());
            categoryNameEdit.setText(categoryName);
        }
    }
}
