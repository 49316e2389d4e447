/*
 * Lists product subtypes as single-choice radio rows and tracks which model is selected. setModels
 * stores the list and makes sure one model has its check flag set, falling back to the first. Each
 * bind records the row's RadioButton by position in radioButtons and subscribes to clicks on both
 * the button and the whole row. A click walks every recorded position, sets check true only for
 * the clicked one, updates selectedModel and syncs the buttons. getTotalHeight multiplies the item
 * count by a scaled row height so a caller can size the list to fit all rows.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ItemBuyProductTypeBinding;
import com.velvovex.r2.model.ItemBuyProductTypeModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

/**
 * @Description 买东西-商品子类别
 */
public class BuyProductTypeAdapter extends BaseRecyclerViewAdapter
{
    /**
     * Static hook handed to each PatchProxy check in this adapter; the nested Rx callbacks carry
     * their own.
     */
    public static ChangeQuickRedirect patchRedirect;
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private List<ItemBuyProductTypeModel> models;
    /**
     * The model whose check flag is set; selectDefault and row clicks update it, and
     * getSelectedModel reads it.
     */
    private ItemBuyProductTypeModel selectedModel;
    /**
     * Maps adapter position to the RadioButton last bound for it. Recycled views let several
     * positions point to one button, and no entry is ever removed, so keys can exceed the current
     * model count.
     */
    private Map<Integer,RadioButton> radioButtons = new HashMap<>();

    public BuyProductTypeAdapter(Activity pActivity, Context pContext)
    {
        this.activity = pActivity;
        this.context = pContext;
        // The inflater is taken from the activity, so inflated rows use the activity's theme.
        inflater = LayoutInflater.from(activity);
    }

    public void setModels(List<ItemBuyProductTypeModel> pModels) {
        if (PatchProxy.isSupport(new Object[]{pModels}, this, patchRedirect, false, 5893, new Class[]{List.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{pModels}, this, patchRedirect, false, 5893, new Class[]{List.class}, Void.TYPE);
        }else {
            models = pModels;
            // selectDefault runs after models is replaced so the selection refers to the new list.
            selectDefault();
        }
    }

    private void selectDefault() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5894, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 5894, new Class[0], Void.TYPE);
        }else {
            // The first model already checked wins; if none is, the first model is checked and
            // selected. With three unchecked models, models.get(0) becomes checked and selected.
            // An empty list leaves selectedModel as it was.
            if (!ListUtil.isEmpty(models)) {
                boolean hasSelected = false;
                for (ItemBuyProductTypeModel model : models) {
                    if (model.check.get()) {
                        hasSelected = true;
                        selectedModel = model;
                        break;
                    }
                }
                if (!hasSelected) {
                    // 如果没有选中状态,则默认选择第一个
                    models.get(0).check.set(true);
                    selectedModel = models.get(0);
                }
            }
        }
    }

    public ItemBuyProductTypeModel getSelectedModel() {
        return selectedModel;
    }

    public  int getTotalHeight(){
        // Item count times the item_buyproducttype_height dimension scaled by AutoUtils; for
        // example, 4 rows give four times the scaled row height. It reads context, so the
        // constructor's context must be non-null.
        return PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5895, new Class[0], Integer.TYPE)?
               ((Integer) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 5895, new Class[0], Integer.TYPE)).intValue() : getItemCount()*com.zhy.autolayout.utils.AutoUtils.getPercentHeightSize(context.getResources().getDimensionPixelSize(R.dimen.item_buyproducttype_height));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuyProductTypeViewHolder viewHolder = (BuyProductTypeViewHolder) holder;
        onBindItemViewHolder(viewHolder, position);
    }

    @Override
    public Object getItem(int position)
    {
        return PatchProxy.isSupport(new Object[]{new Integer(position)}, this, patchRedirect, false, 5896, new Class[]{Integer.TYPE}, Object.class)?
               (Object) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, patchRedirect, false, 5896, new Class[]{Integer.TYPE},
                       Object.class)
                : models.get(position);
    }


    public BuyProductTypeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 5897, new Class[]{ViewGroup.class, Integer.TYPE}, BuyProductTypeViewHolder.class)){
            return (BuyProductTypeViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 5897, new Class[]{ViewGroup.class, Integer.TYPE}, BuyProductTypeViewHolder.class);
        }else {
            // attachToRoot is false because RecyclerView attaches the row itself. The binding is
            // kept on the holder so binds can reach radioButton and setModel.
            ItemBuyProductTypeBinding binding =
                    (ItemBuyProductTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_buyproducttype,
                            parent, false);
            BuyProductTypeViewHolder holder = new BuyProductTypeViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }
    }

    public void onBindItemViewHolder(BuyProductTypeViewHolder holder, final int position)
    {
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 5898, new Class[]{BuyProductTypeViewHolder.class, Integer.TYPE}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 5898, new Class[]{BuyProductTypeViewHolder.class, Integer.TYPE}, Void.TYPE);
        }else {
            // The position indexes models directly, so setModels must run before the list is
            // shown.
            ItemBuyProductTypeModel model = models.get(position);
            bindRadio(holder, position);
            holder.getBinding().setModel(model);
        }
    }

    private void bindRadio(BuyProductTypeViewHolder pHolder, final int pPosition)
    {
        if (PatchProxy.isSupport(new Object[]{pHolder, new Integer(pPosition)}, this, patchRedirect, false, 5899, new Class[]{BuyProductTypeViewHolder.class, Integer.TYPE}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{pHolder, new Integer(pPosition)}, this, patchRedirect, false, 5899, new Class[]{BuyProductTypeViewHolder.class, Integer.TYPE}, Void.TYPE);
        }else {
            // Overwrites this position's entry with the button now showing it; a recycled button
            // may still be listed under older positions as well.
            radioButtons.put(pPosition, pHolder.getBinding().radioButton);
            // Clicks on the button itself and anywhere on the row feed one stream, so either one
            // selects this row.
            RxView.clicks(radioButtons.get(pPosition)).mergeWith(RxView.clicks(pHolder.itemView))
                 .map(new Func1<Void, Set<Integer>>()
                 {
                     public static ChangeQuickRedirect patchRedirect;

                     @Override
                     public Set<Integer> call(Void aVoid)
                     {
                         if (PatchProxy.isSupport(new Object[]{aVoid}, this, patchRedirect, false, 5589, new Class[]{Void.class}, Set.class)){
                             return (Set) PatchProxy.accessDispatch(new Object[]{aVoid}, this, patchRedirect, false, 5589, new Class[]{Void.class}, Set.class);
                         }else {
                             // Ignores the click value and fans out to every recorded position;
                             // keySet is a live view of the map, so positions bound later are
                             // included.
                             return radioButtons.keySet();
                         }
                     }
                 }).flatMap(new Func1<Set<Integer>, Observable<Integer>>()
            {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public Observable<Integer> call(Set<Integer> integers)
                {
                    if (PatchProxy.isSupport(new Object[]{integers}, this, patchRedirect, false, 5723, new Class[]{Set.class}, Observable.class)){
                        return (Observable) PatchProxy.accessDispatch(new Object[]{integers}, this, patchRedirect, false, 5723, new Class[]{Set.class}, Observable.class);
                    }else {
                        // Emits each recorded position in turn to the subscriber below.
                        return Observable.from(integers);
                    }
                }
            }).subscribe(new SimpleAction<Integer>()
            {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onNext(Integer integer)
                {
                    if (PatchProxy.isSupport(new Object[]{integer}, this, patchRedirect, false, 5635, new Class[]{Integer.class}, Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{integer}, this, patchRedirect, false, 5635, new Class[]{Integer.class}, Void.TYPE);
                    }else {
                        // Skips recorded positions past the current models, for example after
                        // setModels gives a shorter list, so get never goes out of range.
                        if (integer >= models.size()) {
                            return;
                        }
                        // pPosition is the position captured when this row was bound, so only that
                        // model gets check true and becomes selectedModel.
                        boolean currentStatus = (pPosition == integer);
                        models.get(integer).check.set(currentStatus);
                        if (currentStatus) {
                            selectedModel = models.get(integer);
                        }
                        // A recycled button can be shared by two positions. Say positions 0 and 8
                        // both map to one button and 8 is clicked. For 0, currentStatus is false
                        // but its button equals 8's, so it is left alone and the clicked row's
                        // check is not undone.
                        if (currentStatus || radioButtons.get(integer) != radioButtons.get(pPosition)) {
                            radioButtons.get(integer).setChecked(currentStatus);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        return PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5900, new Class[0], Integer.TYPE)?
               ((Integer) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 5900, new Class[0], Integer.TYPE)).intValue() : ListUtil.isEmpty(models)? 0:
               models.size();
    }



    /**
     * Holds the data binding for one row. The constructor scales the row with AutoUtils.
     * setBinding must be called before getBinding is used, which onCreateItemViewHolder does right
     * after construction.
     */
    public static class BuyProductTypeViewHolder extends BaseViewHolder
    {
        public static ChangeQuickRedirect patchRedirect;

        public  ItemBuyProductTypeBinding getBinding()
        {
            return binding;
        }

        public  void setBinding(ItemBuyProductTypeBinding pBinding)
        {
            this.binding = pBinding;
        }

        public BuyProductTypeViewHolder(View itemView)
        {
            super(itemView);
            com.zhy.autolayout.utils.AutoUtils.autoSize(itemView);
        }

        private ItemBuyProductTypeBinding binding;
    }
}
