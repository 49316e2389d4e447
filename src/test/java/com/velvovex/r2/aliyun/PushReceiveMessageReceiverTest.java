/*
 * Checks what happens when a push notification is opened. The test calls onNotificationOpened
 * directly with an extras JSON whose attachment is a router link. The receiver starts
 * HomeNewActivity from the application. Because the home is already running, the test hands that
 * intent to it through the controller, and the home must then start the target screen.
 */
package com.velvovex.r2.aliyun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.velvovex.r2.StandInSession;
import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.activity.MessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

/**
 * An opened push notification brings the home host up with the push, and the home hands its
 * URL to the router, which opens the target.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiveMessageReceiverTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void openedPushOpensItsTarget() throws IOException {
        // The controller is kept, not just the activity, because newIntent is delivered through
        // it.
        ActivityController<HomeNewActivity> controller = session.startAsOwner("13800000005", "小雅美甲");
        HomeNewActivity home = controller.get();
        Application app = RuntimeEnvironment.getApplication();

        // The last argument is the push extras as a JSON string; the target link sits in its
        // attachment field.
        new PushReceiveMessageReceiver().onNotificationOpened(app, "新消息", "你有一条新通知",
                "{\"attachment\":\"r2://jump.app.example/notification\"}");
        // The receiver starts the home from the application context, so the start is recorded on
        // the application's shadow, not the home's.
        Intent push = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeNewActivity.class.getName(), push.getComponent().getClassName());

        // The home is running (singleTask), so the push reaches it as a new intent.
        controller.newIntent(push);
        // After the new intent it is the home, not the application, that starts the target, and
        // only once it has handled the link; hence the wait.
        StandInSession.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MessageListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
