/*
 * Feeds a ViewPager the bus detail fragments from the list given to setFragments, reporting no
 * pages while that list is null or empty.
 */
package com.velvovex.r2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvovex.r2.fragment.BusDetailFgment;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.List;

public class BusDetailfgAdapter extends FragmentPagerAdapter
{
    private List<BusDetailFgment> fragments;

    public BusDetailfgAdapter(FragmentManager fm)
    {
        super(fm);
    }

    public void setFragments(List<BusDetailFgment> fragments)
    {
        this.fragments = fragments;
    }

    @Override
    public int getCount()
    {
        return ListUtil.isEmpty(fragments)? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        // Only reached for positions below getCount, so the list is non-empty here.
        return fragments.get(position);
    }
}
