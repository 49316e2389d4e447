/*
 * Carries an app name for an installed-app check and resolves it through a lookup map when asked.
 * Only appName crosses a Parcel, so argMap starts empty in each instance the Parcel constructor
 * creates.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.tools.util.StringTools;

import java.util.HashMap;
import java.util.Map;

/**
 * 判断应用是否安装请求的bean
 */
public class JsHasInstalledBean implements Parcelable {
    private String appName;
    private final Map<String,String> argMap = new HashMap<>();

    public JsHasInstalledBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppName() {
        // If the map gives no entry that passes StringTools.isEmpty, the stored appName is
        // returned unchanged; otherwise the mapped value replaces it.
        String packageName = argMap.get(appName);
        if (StringTools.isEmpty(packageName)){
            return appName;
        }
        return packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appName);
    }

    protected JsHasInstalledBean(Parcel in) {
        this.appName = in.readString();
    }

    public static final Parcelable.Creator<JsHasInstalledBean> CREATOR = new Parcelable.Creator<JsHasInstalledBean>() {
        @Override
        public JsHasInstalledBean createFromParcel(Parcel source) {
            return new JsHasInstalledBean(source);
        }

        @Override
        public JsHasInstalledBean[] newArray(int size) {
            return new JsHasInstalledBean[size];
        }
    };

}
