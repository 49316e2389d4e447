/*
 * Shows a single poster image from a URL. newInstance stores the URL in the arguments and onCreate
 * reads it back. onCreateView finds the image view, and onActivityCreated loads the image through
 * GlideWrapper. reloadImage loads it again later and skips the call while the image view does not
 * exist yet.
 */
package com.velvovex.r2.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.velvovex.r2.R;
import com.velvovex.r2.util.GlideWrapper;

/**
 * 显示海报的Fragment
 */
public class ShowPosterImageFragment extends Fragment
{
    private String url;
    private ImageView imageView;
    private ProgressBar progressBar;

    public static ShowPosterImageFragment newInstance(String url)
    {
        ShowPosterImageFragment fragment = new ShowPosterImageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    public void reloadImage()
    {
        if (imageView != null)
        {
            GlideWrapper.loadImage(getContext(), imageView, url);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so imageView has already been found here.
        GlideWrapper.loadImage(getContext(), imageView, url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments the URL stays null, and that null is what every later load receives.
        url = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.image_detail_fragment, container, false);
        imageView = (ImageView) rootView.findViewById(R.id.image);
        progressBar = (ProgressBar) rootView.findViewById(R.id.loading);
        return rootView;
    }
}
