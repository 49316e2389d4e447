/*
 * Forwards a URL-launched intent: the data URI's string goes to JumpManager, which opens the
 * matching screen, and the activity then finishes at once, with or without a URI.
 */
package com.velvovex.r2.activity;

import android.net.Uri;
import android.os.Bundle;

import com.velvovex.r2.jump.JumpManager;

/**
 * 路由页面：小程序容器用intent.setData(url)打开它，它把url交给JumpManager跳转到对应页面后关闭自己
 */
public class RouterActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null)
        {
            JumpManager.getInstance().jumpByUrl(this, getApplicationContext(), uri.toString());
        }
        finish();
    }
}
