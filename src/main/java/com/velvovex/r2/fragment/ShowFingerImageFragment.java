/*
 * Shows one image, given by URL, inside a FingerPhotoView with its background and camera views
 * hidden. newInstance puts the URL into the arguments, and onCreate reads it back. onCreateView
 * builds the view and its manager, and onActivityCreated loads the image into the manager's local
 * photo view through GlideWrapper. reloadImage repeats that load on demand and does nothing until
 * the manager and its photo view exist.
 */
package com.velvovex.r2.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.view.FingerPhotoView;
import com.velvovex.r2.viewmanager.impl.FingerPhotoViewManager;

/**
 * 展示指示图片的页面
 */
public class ShowFingerImageFragment extends Fragment
{
    private String url;
    private FingerPhotoViewManager photoViewManager;

    private FingerPhotoView photoView;

    public static ShowFingerImageFragment newInstance(String url)
    {
        ShowFingerImageFragment fragment = new ShowFingerImageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    public void reloadImage()
    {
        if (photoViewManager == null || photoViewManager.getLocalPhotoView() == null)
        {
            return;
        }
        GlideWrapper.loadImage(getContext(), photoViewManager.getLocalPhotoView(), url);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so photoViewManager is already set here.
        GlideWrapper.loadImage(getContext(), photoViewManager.getLocalPhotoView(), url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments the URL is null, and that null is what gets passed to every later
        // load.
        url = getArguments() != null ? getArguments().getString("url") : null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fingerphoto_fragment, container, false);
        photoView = (FingerPhotoView) rootView.findViewById(R.id.id_fingerphotoview);
        photoViewManager = new FingerPhotoViewManager(photoView);
        photoView.findViewById(R.id.id_fingerphoto_bg).setVisibility(View.GONE);
        photoView.findViewById(R.id.id_camera).setVisibility(View.GONE);
        photoViewManager.releaseView(getActivity(), getContext());
        return rootView;
    }
}
