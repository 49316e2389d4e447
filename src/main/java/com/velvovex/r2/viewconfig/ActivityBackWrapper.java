/*
 * Holds the result code and the returned Intent of a started screen in one immutable object. It
 * has no logic beyond a toString that prints both fields.
 */
package com.velvovex.r2.viewconfig;

import android.content.Intent;

/**
 * startActivityForResult 的返回结果：resultCode 和返回的 Intent（可能为null）
 */
public class ActivityBackWrapper {
    private final int resultCode;
    /**
     * Kept as passed; a screen that finishes without data gives null here.
     */
    private final Intent intent;

    public ActivityBackWrapper(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getIntent() {
        return intent;
    }

    @Override
    public String toString() {
        // Prints the Intent through its own toString, so a null intent shows as null.
        return "ActivityBackWrapper{" +
                "resultCode=" + resultCode +
                ", intent=" + intent +
                '}';
    }
}
