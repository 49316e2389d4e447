/*
 * Feeds a ViewPager with pages built by data binding from a list of BaseModel, where each model
 * supplies its own layout id and binding variable id. With more than one model, getCount reports
 * Integer.MAX_VALUE, and instantiateItem, getItem and destroyItem reduce each pager position
 * modulo the list size, so paging runs past the last model and starts over at the first. The list
 * is set through setBaseModels and must be non-null and non-empty before pages are built. Each
 * created root view is kept in viewMap under its model index.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.model.BaseModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CirculatePagerAdapter extends PagerAdapter
{
    private final String TAG = CirculatePagerAdapter.class.getSimpleName();
    @NotNull
    private final Activity activity;
    @NotNull
    private final Context context;

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * Both references live as long as the adapter; instantiateItem inflates through the activity,
     * not the context.
     */
    public CirculatePagerAdapter(@NotNull Activity activity, @NotNull Context context) {
        super();
        this.activity = activity;
        this.context = context;
        this.viewMap = new LinkedHashMap<>();
    }

    public final void loadData() {
    }

    @Nullable
    private List<BaseModel> baseModels;

    @Nullable
    public final List<BaseModel> getBaseModels() {
        return this.baseModels;
    }

    /**
     * Only swaps the reference and requests no refresh by itself.
     */
    public final void setBaseModels(@Nullable List<BaseModel> baseModels) {
        this.baseModels = baseModels;
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13136, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13136, new Class[0], Integer.TYPE);
        } else {
            if (this.baseModels != null) {
                List models = this.baseModels;

                // An empty or single-model list is returned as is (0 or 1 page), so a lone page
                // does not repeat; three models give Integer.MAX_VALUE instead.
                if (models.size() <= 1) {
                    models = this.baseModels;

                    return models.size();
                }

                // A practically endless count lets the pages wrap around
                return Integer.MAX_VALUE;
            }

            return 0;
        }
    }

    /**
     * Methods that begin with PatchProxy.isSupport hand the call to accessDispatch and return its
     * result whenever this field redirects them, skipping the local body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        boolean result = false;
        if (PatchProxy.isSupport(new Object[]{view, object}, this, changeQuickRedirect, false, 13137, new Class[]{View.class, Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{view, object}, this, changeQuickRedirect, false, 13137, new Class[]{View.class, Object.class}, Boolean.TYPE);
        } else {
            // instantiateItem returns the bound root view itself as the page key, so an identity
            // test is enough.
            if (view == object) {
                result = true;
            }

            return result;
        }
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 13138, new Class[]{Object.class}, Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 13138, new Class[]{Object.class}, Integer.TYPE);
        } else {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page from the
            // current list.
            return POSITION_NONE;
        }
    }

    /**
     * Keyed by model index, not pager position: with three models, positions 1, 4 and 7 all share
     * key 1 and the last write wins.
     */
    @NotNull
    private final Map<Integer, View> viewMap;

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        if (PatchProxy.isSupport(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 13139, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 13139, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        } else {
            List models = this.baseModels;

            // The list size is the divisor, so the list must be non-empty; three models and
            // position 7 give pos 7 % 3 = 1.
            final int pos = position % models.size();
            // attachToParent is true, so the root joins the container at once; destroyItem later
            // detaches it with removeView.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.activity), this.getLayoutId(pos), container, true);
            List itemModels = this.baseModels;

            // The model itself names its binding variable through BR.get(), and the same model is
            // then set under that id.
            int variableId = ((BaseModel)itemModels.get(pos)).BR.get();
            itemModels = this.baseModels;

            dataBinding.setVariable(variableId, itemModels.get(pos));
            Map<Integer, View> views = this.viewMap;
            Integer key = pos;
            views.put(key, dataBinding.getRoot());
            return dataBinding.getRoot();
        }
    }

    @NotNull
    public final BaseModel getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13140, new Class[]{Integer.TYPE}, BaseModel.class)) {
            return (BaseModel)PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13140, new Class[]{Integer.TYPE}, BaseModel.class);
        } else {
            List models = this.baseModels;

            List sizeModels = this.baseModels;

            // Same reduction as instantiateItem: with two models, position 5 maps to index 1.
            return (BaseModel)models.get(position % sizeModels.size());
        }
    }

    /**
     * Reads the model at position without reducing it, so callers must pass an index inside the
     * list, as instantiateItem does with pos.
     */
    public int getLayoutId(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13141, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13141, new Class[]{Integer.TYPE}, Integer.TYPE);
        } else {
            List models = this.baseModels;

            return ((BaseModel)models.get(position)).layout.get();
        }
    }

    @NotNull
    public final Map<Integer, View> getViewMap() {
        return this.viewMap;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        if (PatchProxy.isSupport(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 13142, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 13142, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
        } else {
            Map<Integer, View> views = this.viewMap;
            List models = this.baseModels;

            // Reduced as in instantiateItem, so it reaches the same entry; the removed view is
            // stored there rather than deleted.
            Integer key = position % models.size();
            View view;
            if (object instanceof View) {
                view = (View) object;
            } else {
                view = null;
            }

            views.put(key, view);
            if (object instanceof View) {
                view = (View) object;
            } else {
                view = null;
            }

            container.removeView(view);
        }
    }
}
