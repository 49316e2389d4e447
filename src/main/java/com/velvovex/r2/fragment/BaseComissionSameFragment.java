package com.velvovex.r2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.databinding.FragmentLcomissionsettingBinding;
import com.velvovex.r2.model.LComissionSettingModel;

/**
 * Commission setting page used when every item gets the same commission: the base and appoint
 * commission inputs, bound to the setting model of the hosting setting screen.
 */
public abstract class BaseComissionSameFragment extends BaseFragment
{
    /**
     * The hosting screen's model; the screen reads it back when it saves the rule.
     */
    protected LComissionSettingModel settingModel;

    public void setSettingModel(LComissionSettingModel settingModel)
    {
        // Must be set before the view is created, because onCreateView binds it.
        this.settingModel = settingModel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        FragmentLcomissionsettingBinding binding = FragmentLcomissionsettingBinding.inflate(inflater, container, false);
        // Runs before the binding gets the model, so the values it fills show on the first draw.
        prepareModels();
        binding.setCommissionSettingModel(settingModel);
        // Called after the model is bound, so views it touches already show the model's values.
        onInitView();
        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Called on every return to the page, including the first show.
        refreshData();
    }

    /**
     * Fills the setting model before it is bound.
     */
    protected void prepareModels()
    {
    }

    /**
     * Runs once the page's views are bound.
     */
    protected void onInitView()
    {
    }

    /**
     * Runs each time the page comes back to the front.
     */
    protected void refreshData()
    {
    }
}
