/*
 * Pages through a fixed array of already-built views for a ViewPager. instantiateItem adds the
 * view at the position to the container and returns that same view as the page key. That is why
 * isViewFromObject is an identity check and destroyItem removes pages[position] directly. A null
 * array gives zero pages.
 */
package com.velvovex.r2.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 新手引导的适配器
 */
@Deprecated
public class GuidingAdapter extends PagerAdapter
{
    private View[] pages;
    private LayoutInflater inflater;

    public GuidingAdapter(View[] pages, LayoutInflater inflater)
    {
        this.pages = pages;
        this.inflater = inflater;
    }

    public void setPages(View[] pages)
    {
        this.pages = pages;
    }

    @Override
    public int getCount()
    {
        return pages == null ? 0 : pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(pages[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View item = pages[position];
        container.addView(item);
        return item;
    }
}
