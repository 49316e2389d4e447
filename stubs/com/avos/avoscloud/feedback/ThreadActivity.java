// Stand-in for LeanCloud feedback's com.avos.avoscloud.feedback.ThreadActivity (the feedback thread
// screen): plain stand-in, no LeanCloud service. It only shows the app's feedback layout
// avoscloud_feedback_activity_conversation (looked up by name; nothing is sent or loaded).
package com.avos.avoscloud.feedback;

import android.app.Activity;
import android.os.Bundle;

public class ThreadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getResources().getIdentifier("avoscloud_feedback_activity_conversation", "layout", getPackageName());
        if (layout != 0) {
            setContentView(layout);
        }
    }
}
