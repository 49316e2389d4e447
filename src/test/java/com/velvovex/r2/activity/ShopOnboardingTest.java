/*
 * Covers what a user without a shop does after the first login, against the StandInSession server.
 * roleChoice saves a login and runs LaunchActivity until it starts the role choice. The started
 * and next helpers then follow each started intent into the next activity, waiting for it first
 * because most starts follow a server answer. viewWithText and findEditText search a view tree
 * depth first for a tap target. idle runs the main looper's queued work so that posted UI updates
 * land before checks. Each test works on its own phone number and seeds any other account it
 * needs, such as a shop to join or an account in the older shop system.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.LoginLayoutBinding;
import com.velvovex.r2.datamanager.CityChoiceDataManager;
import com.velvovex.r2.fragment.ShopCertifyStateFragment;
import com.velvovex.r2.fragment.ShopCertifySubmitFragment;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.tools.util.MD5;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * After the first login a user without a shop chooses a role, opens a shop or joins one,
 * moves an account of the older shop system over, and has the shop certified.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOnboardingTest {
    /**
     * Created fresh before each test and stopped after it.
     */
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** A user with a saved login and no shop starts the app; the start ends on the role choice. */
    private RoleChoiceActivity roleChoice(String token) {
        // The token must be saved before LaunchActivity is built, because the launch is what
        // decides where the start goes.
        session.saveSession(token);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The wait uses peek so the intent is still queued for getNextStartedActivity.
        StandInSession.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(RoleChoiceActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RoleChoiceActivity.class, next).setup().get();
    }

    /**
     * Waits for the activity `from` starts next, checks it is of `type` and builds it through
     * create, start and resume. The controller is returned so a caller can drive the lifecycle
     * later, as the join test does with pause and resume.
     */
    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        StandInSession.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // An intent without a component cannot be built as an activity. Its toString is used as
        // the failure message so the failure shows what was started instead.
        assertNotNull(intent.toString(), intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Same as started, for callers that need only the activity.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return started(from, type).get();
    }

    /**
     * Walks the tree depth first and returns the first TextView whose text equals `text`, or null
     * if there is none. contentEquals compares the characters of any CharSequence, so styled text
     * still matches.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs every task already posted to the main looper. Clicks and server answers post UI work
     * there, and checks made without idling would see the old state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a value into the generic editor the shop form opens for a row, and confirms it. */
    private static void editRow(ShopInfoEditActivity form, int row, String value) {
        ListView list = form.findViewById(R.id.shopinform_layout_id_lv);
        // The row view comes from the list adapter because performItemClick needs a view for the
        // clicked position.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        CommEditActivity editor = next(form, CommEditActivity.class);
        ((EditText) editor.findViewById(R.id.common_id_clearedt)).setText(value);
        editor.findViewById(R.id.title_id_text_ensure).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void b1RoleChoiceOpensShopFormOrJoinScreen() throws IOException {
        RoleChoiceActivity choice = roleChoice(session.login("13800000101"));
        // Only an account with a shop left in the older shop system is offered to bind it.
        assertEquals(View.GONE, choice.findViewById(R.id.id_bindShop).getVisibility());

        choice.findViewById(R.id.rolechoice_shopkeeper).performClick();
        // Each getNextStartedActivity takes an intent off the queue, so the second click below is
        // checked against its own start.
        Intent form = shadowOf(choice).getNextStartedActivity();
        assertEquals(ShopInfoEditActivity.class.getName(), form.getComponent().getClassName());
        // CREATESHOP_KEY set to true marks the shop form as creating a shop rather than editing
        // one.
        assertTrue(form.getBooleanExtra("CREATESHOP_KEY", false));

        choice.findViewById(R.id.rolechoice_shopassistant).performClick();
        Intent join = shadowOf(choice).getNextStartedActivity();
        assertEquals(ActivityJoinShop.class.getName(), join.getComponent().getClassName());
    }

    @Test
    public void b2OwnerOpensAShop() throws IOException {
        RoleChoiceActivity choice = roleChoice(session.login("13800000102"));
        choice.findViewById(R.id.rolechoice_shopkeeper).performClick();
        ShopInfoEditActivity form = next(choice, ShopInfoEditActivity.class);
        // The provinces must be loaded before the city picker opens, or the picker would have
        // nothing to confirm.
        StandInSession.waitFor(() -> CityChoiceDataManager.getInstance().getProvinces() != null);

        // The screen asks for the location; once answered the city picker opens.
        assertEquals(GaoDeCheckPermissionsActivity.PERMISSION_REQUEST_CODE,
                shadowOf(form).getLastRequestedPermission().requestCode);
        // The request itself goes to the system's permission screen.
        shadowOf(form).getNextStartedActivity();
        // A start for result is recorded in both queues, so it is taken off this one too.
        // Otherwise the city picker's start would not be next.
        shadowOf(form).getNextStartedActivityForResult();
        // Both location permissions are reported as granted, which is what lets the form go on to
        // start the city picker.
        form.onRequestPermissionsResult(GaoDeCheckPermissionsActivity.PERMISSION_REQUEST_CODE,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // peek keeps the intent queued for next(). The same intent is passed to receiveResult so
        // the result matches the form's request.
        Intent cityIntent = shadowOf(form).peekNextStartedActivityForResult().intent;
        CityChoiceActivity city = next(form, CityChoiceActivity.class);
        city.findViewById(R.id.citychoice_layout_ensure).performClick();
        // Hands the city picker's result back to the form as if the picker had returned.
        shadowOf(form).receiveResult(cityIntent, Activity.RESULT_OK, shadowOf(city).getResultIntent());

        // Rows 1, 3 and 4 are the ones this flow fills; the form is only sent after them, with the
        // city already chosen.
        editRow(form, 1, "小雅美甲");
        editRow(form, 3, "人民路1号");
        editRow(form, 4, "王雅");
        form.findViewById(R.id.id_ensureBtn).performClick();

        // The new shop is the owner's: the start goes on to the home host, which shows it.
        HomeNewActivity home = next(form, HomeNewActivity.class);
        // A positive shop id shows the user now has a shop on record.
        assertTrue(UserInfoResultDataManager.getInstance().getShopId() > 0);
        StandInSession.waitFor(() -> "小雅美甲".contentEquals(((TextView) home.findViewById(R.id.tv_shop_name)).getText()));
    }

    @Test
    public void b2FormWithoutNameIsNotSent() throws IOException {
        RoleChoiceActivity choice = roleChoice(session.login("13800000103"));
        choice.findViewById(R.id.rolechoice_shopkeeper).performClick();
        ShopInfoEditActivity form = next(choice, ShopInfoEditActivity.class);
        // Drop the location request the screen makes when it opens.
        shadowOf(form).getNextStartedActivity();

        // No row was filled, so the form stops on the missing shop name.
        form.findViewById(R.id.id_ensureBtn).performClick();
        assertEquals("请填写店铺名字", ShadowToast.getTextOfLatestToast());
        // idle runs anything the click posted, so a late start would show up in the check below.
        idle();
        assertEquals(null, shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void b3StaffAsksToJoinAShop() throws IOException {
        // A second account opens the shop to be joined; its phone number is what the search below
        // looks for.
        session.openShop(session.login("13800000104"), "小雅美睫");
        RoleChoiceActivity choice = roleChoice(session.login("13800000105"));
        choice.findViewById(R.id.rolechoice_shopassistant).performClick();
        // The controller is kept because the join screen is resumed again at the end.
        ActivityController<ActivityJoinShop> joinController = started(choice, ActivityJoinShop.class);
        ActivityJoinShop join = joinController.get();

        viewWithText(join.getWindow().getDecorView(), "点击加入店铺").performClick();
        ActivitySearchShop search = next(join, ActivitySearchShop.class);
        findEditText(search.getWindow().getDecorView()).setText("13800000104");
        RecyclerView shops = search.findViewById(R.id.idRecyclerView);
        // idle runs inside the wait so the RecyclerView lays out its rows between polls.
        StandInSession.waitFor(() -> {
            idle();
            return shops.getChildCount() == 1;
        });
        assertNotNull(viewWithText(shops, "小雅美睫"));
        shops.getChildAt(0).performClick();
        idle();
        // The shop is chosen on the search screen, which then finishes. The next screen is started
        // by the join screen, not by the search.
        assertTrue(search.isFinishing());

        ActivitySendJoinShopMesasge send = next(join, ActivitySendJoinShopMesasge.class);
        EditText content = findEditText(send.getWindow().getDecorView());
        content.setText("我是美甲师小王");
        send.findViewById(R.id.title_id_text_ensure).performClick();
        // The search closes only after the request is sent, which is why this step waits for it.
        StandInSession.waitFor(send::isFinishing);

        // Back on the join screen, the request the server now holds is listed.
        joinController.pause().resume();
        StandInSession.waitFor(() -> {
            idle();
            return viewWithText(join.getWindow().getDecorView(), "我是美甲师小王") != null;
        });
    }

    /**
     * Returns the first EditText met in a depth-first walk, or null if there is none. The join
     * screens have one text field each, so the first one found is the one used.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void b4OlderShopAccountMovesOver() throws Exception {
        // The older shop system's account is seeded with its password stored as an MD5 digest of
        // the password typed later.
        session.server.addLegacyAccount("dwt", "13800000106", MD5.getMD5String("654321".getBytes()), "雅致美甲老店");
        RoleChoiceActivity choice = roleChoice(session.login("13800000106"));
        View bind = choice.findViewById(R.id.id_bindShop);
        // Visible here because this user has an account in the older shop system, unlike the user
        // in the first test.
        assertEquals(View.VISIBLE, bind.getVisibility());
        bind.performClick();

        BindDwtShopActivity login = next(choice, BindDwtShopActivity.class);
        LoginLayoutBinding form = DataBindingUtil.findBinding(
                ((ViewGroup) login.findViewById(R.id.actvity_login_id)).getChildAt(0));
        // The check box is ticked before the login tap, as in the app's own login form.
        form.checkBox.performClick();
        form.telEdit.setText("13800000106");
        form.passwordEdit.setText("654321");
        form.loginButton.performClick();
        // The answer comes back while a progress dialog shows; the result dialog follows it.
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        // Dismissing the result dialog is what lets the bind screen start the home host.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了").performClick();

        // The older shop is now the user's: the start goes on to the home host, which shows it.
        HomeNewActivity home = next(login, HomeNewActivity.class);
        StandInSession.waitFor(() -> "雅致美甲老店".contentEquals(((TextView) home.findViewById(R.id.tv_shop_name)).getText()));
    }

    @Test
    public void b5OwnerSubmitsCertification() throws IOException {
        // startAsOwner gives a user who already owns a shop, so the certification screen opens for
        // it.
        HomeNewActivity home = session.startAsOwner("13800000107", "小雅美容").get();
        ShopCertifyActivity.start(home);
        ShopCertifyActivity certify = next(home, ShopCertifyActivity.class);
        // The fragment is added after the screen asks the server, so the wait idles the looper
        // between polls.
        StandInSession.waitFor(() -> {
            idle();
            return certify.getSupportFragmentManager().findFragmentById(R.id.id_fragment) != null;
        });
        // A shop never submitted opens on the submit fragment.
        assertTrue(certify.getSupportFragmentManager().findFragmentById(R.id.id_fragment) instanceof ShopCertifySubmitFragment);

        ((EditText) certify.findViewById(R.id.shopcertify_submit_id_license)).setText("91310000MA1FL0000X");
        certify.findViewById(R.id.shopcertify_submit_id_submit).performClick();
        // With only the licence filled, sending stops on the missing identity number and nothing
        // is sent.
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());

        ((EditText) certify.findViewById(R.id.shopcertify_submit_id_identity)).setText("110101199001011234");
        certify.findViewById(R.id.shopcertify_submit_id_submit).performClick();
        // After a send the server accepts, the screen swaps to the state fragment.
        StandInSession.waitFor(() -> {
            idle();
            return certify.getSupportFragmentManager().findFragmentById(R.id.id_fragment) instanceof ShopCertifyStateFragment;
        });

        // The server now holds the shop in audit: opening the screen again shows the audit state.
        ShopCertifyActivity.start(home);
        ShopCertifyActivity again = next(home, ShopCertifyActivity.class);
        StandInSession.waitFor(() -> {
            idle();
            return again.getSupportFragmentManager().findFragmentById(R.id.id_fragment) instanceof ShopCertifyStateFragment;
        });
    }
}
