/*
 * Base for screens that need location: on each resume it asks for coarse and fine location
 * whenever PermissionUtil reports that a runtime request is needed. It stops asking once a result
 * for PERMISSION_REQUEST_CODE arrives, whatever the user answered, for as long as this instance
 * lives.
 */
package com.velvovex.r2.activity;

import android.Manifest;
import android.support.annotation.NonNull;

import com.velvovex.r2.util.PermissionUtil;

/**
 * 需要定位的页面的基类：页面显示时检查定位权限，没有就向系统申请一次（店铺地址、所在城市要用到定位）
 */
public class GaoDeCheckPermissionsActivity extends BaseActivity
{
    /**
     * 申请定位权限的请求码
     */
    protected static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * 需要的定位权限
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Asked once per screen: after the user has answered, the screen does not ask again.
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume()
    {
        super.onResume();
        // Checked on every resume, so coming back to the screen asks again until a result has been
        // received.
        if (isNeedCheck && PermissionUtil.isPermissionRequestNeeded())
        {
            PermissionUtil.requestPermissions(this, getApplicationContext(), PERMISSION_REQUEST_CODE, needPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code, such as a subclass's own request, leave the flag
        // unchanged.
        if (requestCode == PERMISSION_REQUEST_CODE)
        {
            isNeedCheck = false;
        }
    }
}
