/*
 * Holds a list-item model for the home page's stretch animation row. It selects the stretch layout
 * and layout type 1, and exposes a visibility flag that starts true.
 */
package com.velvovex.r2.model.homepage;

import android.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.velvovex.r2.R;
import com.velvovex.r2.model.BaseModel;

import org.jetbrains.annotations.NotNull;

/**
 * 主页动画
 */
public final class MainAnimModel extends BaseModel
{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * layoutId matches the layout the constructor sets, so callers can identify this row type
     * without creating an instance.
     */
    public static final int layoutId = R.layout.item_stretch;

    public static final int itemLayoutType = 1;

    public static final Companion Companion = new Companion();

    @NotNull
    private final ObservableBoolean visible = new ObservableBoolean(true);

    public MainAnimModel()
    {
        this.layout.set(R.layout.item_stretch);
        this.layoutType.set(itemLayoutType);
        BR.set(8);
    }

    @NotNull
    public final ObservableBoolean getVisible()
    {
        return visible;
    }

    public static final class Companion
    {
        private Companion() {}
    }
}
