/*
 * Lays out a RecyclerView list as one banner row, then one row per product, then one footer row
 * whose redeemCodeLayout view opens RedeemCodeActivity. getItemViewType returns a layout resource
 * id, and onCreateViewHolder passes that id to createHolder, which picks the banner, footer or
 * data-bound product holder. Products with an empty desc get item_productlist and the rest
 * item_hasdesc_productlist; product holders are sized and given a struck-through original price
 * when created. Row positions map to list indices by subtracting headerCount, and bindItem sets a
 * model only on product rows. The list comes from setItems and is read on every count, type and
 * bind call.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.RedeemCodeActivity;
import com.velvovex.r2.databinding.ProductListHasDescBinding;
import com.velvovex.r2.databinding.ProductListItemBinding;
import com.velvovex.r2.model.ItemProductListModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;

import java.util.List;

public class ProductListAdapter extends BaseRecyclerViewAdapter {
    /**
     * When PatchProxy.isSupport reports a redirect through this field, a guarded method returns
     * what accessDispatch gives and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nothing here reassigns either count, so the fixed rows always add 2 to getItemCount.
     */
    private int headerCount = 1;
    private int footerCount = 1;
    /**
     * When ListUtil.isEmpty reports this empty, getItemCount counts only the banner and footer
     * rows.
     */
    private List<ItemProductListModel> items;
    private Activity activity;
    private Context context;

    private int getHeaderCount() {
        return headerCount;
    }

    private int getFooterCount() {
        return footerCount;
    }

    /**
     * Only swaps the reference and requests no refresh by itself.
     */
    public void setItems(List<ItemProductListModel> items) {
        this.items = items;
    }

    private LayoutInflater inflater;

    public ProductListAdapter(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // Built once from the activity and used for banner and footer views; product rows inflate
        // from the parent's context instead.
        inflater = LayoutInflater.from(activity);
    }

    private View inflateView(ViewGroup parent, int id) {
        if (PatchProxy.isSupport(new Object[]{parent, id}, this, changeQuickRedirect, false, 6026, new Class[]{ViewGroup.class, int.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{parent, id}, this, changeQuickRedirect, false, 6026, new Class[]{ViewGroup.class, int.class}, View.class);
        }
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        return inflater.inflate(id, parent, false);
    }

    private MyBindingHolder createBannerHolder(ViewGroup parent, int id) {
        if (PatchProxy.isSupport(new Object[]{parent, id}, this, changeQuickRedirect, false, 6027, new Class[]{ViewGroup.class, int.class}, MyBindingHolder.class)) {
            return (MyBindingHolder) PatchProxy.accessDispatch(new Object[]{parent, id}, this, changeQuickRedirect, false, 6027, new Class[]{ViewGroup.class, int.class}, MyBindingHolder.class);
        }
        // Banner holders get no binding, so bindItem and decorateItem pass over them.
        return new MyBindingHolder(inflateView(parent, id));
    }

    private MyBindingHolder createItemHolder(ViewGroup parent, int id) {
        if (PatchProxy.isSupport(new Object[]{parent, id}, this, changeQuickRedirect, false, 6028, new Class[]{ViewGroup.class, int.class}, MyBindingHolder.class)) {
            return (MyBindingHolder) PatchProxy.accessDispatch(new Object[]{parent, id}, this, changeQuickRedirect, false, 6028, new Class[]{ViewGroup.class, int.class}, MyBindingHolder.class);
        }
        // Stays null for any id other than the two product layouts.
        MyBindingHolder holder = null;
        if (id == R.layout.item_hasdesc_productlist) {
            final ProductListHasDescBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), id, parent, false);
            holder = new MyBindingHolder(binding.getRoot());
            // Stored on the holder so bindItem can set the model later without inflating again.
            holder.setBinding(binding);
            decorateItem(holder, id);
        } else if (id == R.layout.item_productlist) {
            final ProductListItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), id, parent, false);
            holder = new MyBindingHolder(binding.getRoot());
            holder.setBinding(binding);
            decorateItem(holder, id);
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MyBindingHolder createHolder(ViewGroup parent, int id) {
        if (PatchProxy.isSupport(new Object[]{parent, id}, this, changeQuickRedirect, false, 6029, new Class[]{ViewGroup.class, int.class}, MyBindingHolder.class)) {
            return (MyBindingHolder) PatchProxy.accessDispatch(new Object[]{parent, id}, this, changeQuickRedirect, false, 6029, new Class[]{ViewGroup.class, int.class}, MyBindingHolder.class);
        }
        // The id is the view type from getItemViewType, a layout resource id; anything other than
        // the banner or footer layout goes to createItemHolder.
        if (id == R.layout.banner_productlist)
            return createBannerHolder(parent, id);
        else if (id == R.layout.notifi_productlist)
            return createNotifyHolder(parent, id);
        else {
            return createItemHolder(parent, id);
        }
    }

    private MyBindingHolder createNotifyHolder(ViewGroup parent, int id) {
        if (PatchProxy.isSupport(new Object[]{parent, id}, this, changeQuickRedirect, false, 6030, new Class[]{ViewGroup.class, int.class}, MyBindingHolder.class)) {
            return (MyBindingHolder) PatchProxy.accessDispatch(new Object[]{parent, id}, this, changeQuickRedirect, false, 6030, new Class[]{ViewGroup.class, int.class}, MyBindingHolder.class);
        }
        View view = inflateView(parent, id);
        // The listener is set once per created footer holder, not per bind, and uses the adapter's
        // activity to start RedeemCodeActivity.
        view.findViewById(R.id.redeemCodeLayout).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 5948, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 5948, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                RedeemCodeActivity.start(activity);
            }
        });
        return new MyBindingHolder(view);
    }

    private boolean isItemPosition(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 6031, new Class[]{int.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 6031, new Class[]{int.class}, Boolean.TYPE);
        }
        // Worked case: with 3 products getItemCount is 5, so rows 1 to 3 are products, row 0 is
        // the banner and row 4 the footer.
        return position >= getHeaderCount() && position < getItemCount() - getFooterCount();
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 6032, new Class[]{int.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 6032, new Class[]{int.class}, Object.class);
        }
        // Banner and footer rows have no model and yield null; otherwise row 2 maps to
        // items.get(1) by subtracting the one header row.
        if (!isItemPosition(position)) {
            return null;
        } else {
            return items.get(position - getHeaderCount());
        }
    }

    private void decorateItem(MyBindingHolder holder, int id) {
        if (PatchProxy.isSupport(new Object[]{holder, id}, this, changeQuickRedirect, false, 6033, new Class[]{MyBindingHolder.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, id}, this, changeQuickRedirect, false, 6033, new Class[]{MyBindingHolder.class, int.class}, Void.TYPE);
            return;
        }
        // The check is given the layout id, not a row position, so decoration runs only for the
        // two product layouts.
        if (id == R.layout.item_hasdesc_productlist || id == R.layout.item_productlist) {
            // createItemHolder stores the binding before calling this, and the instanceof checks
            // tell which generated binding class it is.
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof ProductListHasDescBinding) {
                final ProductListHasDescBinding itemBinding = (ProductListHasDescBinding) binding;
                // setFlags sets the paint's flags to STRIKE_THRU_TEXT_FLAG, so the original price
                // is drawn struck through.
                itemBinding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                com.zhy.autolayout.utils.AutoUtils.autoSize(itemBinding.getRoot());
                // The row height is the common_item_height dimension in pixels, passed through
                // AutoUtils.getPercentHeightSize before it becomes the item layout's height.
                int height = context.getResources().getDimensionPixelSize(R.dimen.common_item_height);
                android.view.ViewGroup.LayoutParams lp =
                        new android.widget.LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                com.zhy.autolayout.utils.AutoUtils.getPercentHeightSize(height));
                itemBinding.itemLayout.setLayoutParams(lp);
            } else if (binding instanceof ProductListItemBinding) {
                final ProductListItemBinding itemBinding = (ProductListItemBinding) binding;
                itemBinding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                com.zhy.autolayout.utils.AutoUtils.autoSize(itemBinding.getRoot());
                int height = context.getResources().getDimensionPixelSize(R.dimen.common_item_height);
                android.view.ViewGroup.LayoutParams lp =
                        new android.widget.LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                com.zhy.autolayout.utils.AutoUtils.getPercentHeightSize(height));
                itemBinding.itemLayout.setLayoutParams(lp);
            }
        }

    }

    private boolean isHeaderPosition(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 6034, new Class[]{int.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 6034, new Class[]{int.class}, Boolean.TYPE);
        }
        // While headerCount is 1, only row 0 counts as a header.
        return position < getHeaderCount();
    }


    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 6035, new Class[]{int.class}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 6035, new Class[]{int.class}, Integer.TYPE);
        }
        // Order matters: the header test comes first, then product rows, and whatever remains, the
        // last row, is the footer.
        if (isHeaderPosition(position))
            return R.layout.banner_productlist;
        else if (isItemPosition(position)) {
            // isItemPosition held, so getItem returns a model; an empty desc per
            // StringTools.isEmpty picks the plain layout, and the layout id itself serves as view
            // type for createHolder.
            ItemProductListModel model = (ItemProductListModel) getItem(position);
            if (StringTools.isEmpty(model.desc.get()))
                return R.layout.item_productlist;
            else
                return R.layout.item_hasdesc_productlist;
        } else {
            return R.layout.notifi_productlist;
        }
    }

    private int getFixedCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6036, new Class[0], Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6036, new Class[0], Integer.TYPE);
        }
        // Header plus footer, 2 rows with the current counts.
        return getFooterCount() + getHeaderCount();
    }

    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6037, new Class[0], Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6037, new Class[0], Integer.TYPE);
        }
        // Example: 3 products give 3 + 2 = 5 rows; an empty list still gives 2, so banner and
        // footer show even with no products.
        if (ListUtil.isEmpty(items)) {
            return getFixedCount();
        }
        return items.size() + getFixedCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // createHolder only returns MyBindingHolder instances, which is what makes this cast hold.
        MyBindingHolder myBindingHolder = (MyBindingHolder) holder;
        bindItem(myBindingHolder, position);
    }

    public void bindItem(MyBindingHolder holder, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, position}, this, changeQuickRedirect, false, 6038, new Class[]{MyBindingHolder.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, position}, this, changeQuickRedirect, false, 6038, new Class[]{MyBindingHolder.class, int.class}, Void.TYPE);
            return;
        }
        // Banner and footer rows carry no model, so binding stops here for them.
        if (!isItemPosition(position)) {
            return;
        }
        // Row index minus the header count: row 1 binds items.get(0).
        ItemProductListModel item = items.get(position - getHeaderCount());
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ProductListHasDescBinding) {
            final ProductListHasDescBinding itemBinding = (ProductListHasDescBinding) binding;
            // setModel pushes the product into the generated binding; the struck-through price is
            // set again on each bind as well as in decorateItem.
            itemBinding.setModel(item);
            createHolder(itemBinding.contentLayout, position);
            itemBinding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (binding instanceof ProductListItemBinding) {
            final ProductListItemBinding itemBinding = (ProductListItemBinding) binding;
            itemBinding.setModel(item);
            createHolder(itemBinding.contentLayout, position);
            itemBinding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Carries an optional data binding alongside the view; it is null for banner and footer
     * holders, which is why callers test it with instanceof.
     */
    public static class MyBindingHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ViewDataBinding binding;

        public MyBindingHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }
}
