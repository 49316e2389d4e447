/*
 * Watches layout passes of the window holding a view and reports when the soft keyboard appears or
 * hides. The constructor registers this object with the view's tree observer at once, so checks
 * start before setKeyBoardListener is called; changes seen earlier only update keyboardShown. Each
 * pass compares the root view's height with the bottom of the visible window frame.
 */
package com.velvovex.r2.tools.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出和收起：根据view所在窗口可见区域的变化判断
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View contentView;
    private KeyBoardListener keyBoardListener;
    private boolean keyboardShown;

    public interface KeyBoardListener {
        /**
         * @param isShow         软键盘是否显示
         * @param keyboardHeight 软键盘高度（像素），收起时为0
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public KeyboardChangeListener(View view) {
        contentView = view;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        View rootView = contentView.getRootView();
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getHeight();
        // E.g. a root height of 2000 px and a visible bottom of 1200 px give 800 px, which is
        // above 2000 / 4 = 500, so the keyboard counts as shown with height 800.
        int keyboardHeight = screenHeight - visible.bottom;
        // 遮挡超过屏幕的四分之一才认为是软键盘，排除导航栏等
        boolean shown = keyboardHeight > screenHeight / 4;
        // Only a change of state is reported; a height change while the keyboard stays shown is
        // not.
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (keyBoardListener != null) {
                keyBoardListener.onKeyboardChange(shown, shown ? keyboardHeight : 0);
            }
        }
    }
}
