/*
 * Bare screen: onCreate only defers to BaseActivity, and start launches it from any Context with
 * an explicit intent that carries no extras.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushMsgActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public static void start(Context caller)
    {
        Intent intent = new Intent(caller, PushMsgActivity.class);
        caller.startActivity(intent);
    }
}
