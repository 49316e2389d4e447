/*
 * Lets the user pick a country or region calling code and returns the chosen CountryCodeBean to
 * the caller. onCreate builds the layout in code, a title bar above a RecyclerView, and loadData
 * fetches the list through CountryCodeControl. toModels turns that list into rows with letter
 * headers. Clicking a country row sets it as the result and finishes. getResultBean reads the bean
 * back from the result intent.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.CountryCodeAdapter;
import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.control.CountryCodeControl;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.CountryCodeGroupModel;
import com.velvovex.r2.model.CountryCodeItemModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家和地区的电话代码，选中的CountryCodeBean在RESULT_KEY下返回
 */
public class CountryCodeActivity extends BaseActivity
{
    private static final String TITLE = "选择国家和地区";
    private RecyclerView recyclerView;

    public static void start(Activity activity, int requestCode)
    {
        Intent intent = new Intent(activity, CountryCodeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static CountryCodeBean getResultBean(Intent data)
    {
        return (CountryCodeBean) getResultParcelable(data);
    }

    /**
     * Takes the upper-cased first character of the English name, so "china" gives "C". A null or
     * empty name gives "#".
     */
    private static String letterOf(CountryCodeBean bean)
    {
        String engName = StringTools.nullToEmpty(bean.getEngName());
        return engName.isEmpty() ? "#" : engName.substring(0, 1).toUpperCase();
    }

    private CountryCodeGroupModel createGroupModel(String letter)
    {
        CountryCodeGroupModel model = new CountryCodeGroupModel();
        model.BR.set(103);
        // layoutType 0 marks a header row; country rows use 1, so the adapter can tell the two
        // kinds apart.
        model.layoutType.set(0);
        model.layout.set(R.layout.countrycode_group_item);
        model.letter.set(letter);
        return model;
    }

    private CountryCodeItemModel createItemModel(final CountryCodeBean bean, boolean lastOfGroup)
    {
        CountryCodeItemModel model = new CountryCodeItemModel();
        model.BR.set(103);
        model.layoutType.set(1);
        model.layout.set(R.layout.countrycode_item);
        model.countryName.set(bean.getChinese());
        model.countryCode.set(bean.getCountryCode());
        // The last row of a letter group has no divider below it.
        model.spacelineVisible.set(!lastOfGroup);
        model.click.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setResultAndFinish(bean);
            }
        });
        return model;
    }

    /**
     * A letter header is put before each run of countries whose names start with that letter, in
     * the order of the list.
     */
    private List<BaseModel> toModels(List<CountryCodeBean> beans)
    {
        List<BaseModel> models = new ArrayList<>();
        // A null list yields no rows instead of an error.
        if (beans == null)
        {
            return models;
        }
        for (int i = 0; i < beans.size(); i++)
        {
            String letter = letterOf(beans.get(i));
            // Runs are found by comparing neighbours only. If countries with the same letter are
            // not adjacent, that letter gets more than one header: letters A, A, B, A give headers
            // A, B, A.
            if (i == 0 || !letter.equals(letterOf(beans.get(i - 1))))
            {
                models.add(createGroupModel(letter));
            }
            // The very last country also ends its group, so it gets no divider either.
            boolean lastOfGroup = i == beans.size() - 1 || !letter.equals(letterOf(beans.get(i + 1)));
            models.add(createItemModel(beans.get(i), lastOfGroup));
        }
        return models;
    }

    private void loadData()
    {
        CountryCodeControl.loadCountryCodeList(getApplicationContext())
                .subscribe(new SimpleAction<List<CountryCodeBean>>()
                {
                    @Override
                    public void onNext(List<CountryCodeBean> beans)
                    {
                        // A fresh adapter is built and set for each emitted list.
                        CountryCodeAdapter adapter = new CountryCodeAdapter(CountryCodeActivity.this, getApplicationContext());
                        adapter.setModels(toModels(beans));
                        recyclerView.setAdapter(adapter);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The title bar is inflated into the root first, so it sits above the list, which fills
        // the remaining space.
        getLayoutInflater().inflate(R.layout.title_layout, root, true);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        setTitle(TITLE);
        loadData();
    }
}
