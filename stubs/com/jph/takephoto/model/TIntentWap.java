// Stand-in for TakePhoto's com.jph.takephoto.model.TIntentWap: an Intent with its request code.
package com.jph.takephoto.model;

import android.content.Intent;

public class TIntentWap {
    private Intent intent;
    private int requestCode;

    public TIntentWap(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
