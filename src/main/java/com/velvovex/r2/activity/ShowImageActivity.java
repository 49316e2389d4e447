/*
 * Base screen for full-screen photo viewers: a subclass supplies the layout and the delete and
 * share actions, and onCreate does the shared setup. It inflates getLayoutId() and looks up the
 * delete button, pager, title layout and index label by fixed ids, so every subclass layout must
 * contain them. It routes the delete button and a "分享" title button to onDeleteClick and
 * onShareClick. Subclasses must call super.onCreate before using viewPager or photoIndexView,
 * since both are assigned there.
 */
package com.velvovex.r2.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.StatusBarCompat;

public abstract class ShowImageActivity extends BaseActivity {
    private static final String logTag = "ShowImageActivity";
    private View deleteButton;
    private View contentView;
    /**
     * Extra key shared with subclasses for the config they put into and read from the intent.
     */
    protected static final String configKey = "CONFIGKEY";
    protected ViewPager viewPager;
    private View titleLayout;
    protected TextView photoIndexView;
    private boolean titleVisible = true;
    private boolean touching;
    /**
     * Set by subclasses to let a tap on the pager count as the end of a touch.
     */
    protected boolean touchEndEnabled;

    protected abstract int getLayoutId();

    protected abstract void onDeleteClick(View v);

    protected abstract void onShareClick(View v);

    private void onTouchEnd() {
    }

    /**
     * touching records whether a move happened since the last up or cancel, so up or cancel can
     * tell a tap from a swipe. It is reset on every up or cancel.
     */
    private void setupTouchListener() {
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        touching = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A tap (no move in between) ends the touch
                        if (!touching && touchEndEnabled) {
                            onTouchEnd();
                        }
                        touching = false;
                        break;
                }
                // Returning false leaves the event unconsumed, so the pager still pages on swipes.
                return false;
            }
        });
    }

    private ObjectAnimator createSlideDownAnimator(View targetView) {
        int translationY = targetView.getHeight();
        Property<View, Float> property = View.TRANSLATION_Y;
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                targetView, property, titleVisible ? 0 : translationY,
                titleVisible ? translationY : 0);
        return animator;
    }

    private ObjectAnimator createSlideUpAnimator(View targetView) {
        int translationY = targetView.getHeight();
        Property<View, Float> property = View.TRANSLATION_Y;
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                targetView, property, titleVisible ? 0 : -translationY,
                titleVisible ? -translationY : 0);
        return animator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below can find the views.
        setContentView(getLayoutId());
        deleteButton = findViewById(R.id.id_deleteBtn);
        contentView = findViewById(R.id.id_content);
        viewPager = (ViewPager) findViewById(R.id.id_viewpager);
        titleLayout = findViewById(R.id.id_titlelayout);
        photoIndexView = (TextView) findViewById(R.id.id_photoIndex);
        setupTouchListener();
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClick(v);
            }
        });
        setRightButton(true, "分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick(v);
            }
        });
        StatusBarCompat.applyStatusBarStyle(this);

    }
}
