// Stand-in for the zbar scanner module's com.zbar.lib.CaptureActivity (camera QR / bar code scan):
// plain stand-in, there is no camera scanner. startForResult opens it for a result as the module
// does (a scanned code comes back under "QR_CODE"); the screen itself has no scanner and closes at
// once with RESULT_CANCELED.
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    private static final String EXTRA_DESC = "desc";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_LAYOUT = "layout";

    public static void startForResult(Activity activity, int requestCode, String desc, String title) {
        activity.startActivityForResult(createIntent(activity, desc, title), requestCode);
    }

    public static void startForResult(Activity activity, int requestCode, String desc, String title, int layoutId) {
        Intent intent = createIntent(activity, desc, title);
        intent.putExtra(EXTRA_LAYOUT, layoutId);
        activity.startActivityForResult(intent, requestCode);
    }

    private static Intent createIntent(Activity activity, String desc, String title) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra(EXTRA_DESC, desc);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
