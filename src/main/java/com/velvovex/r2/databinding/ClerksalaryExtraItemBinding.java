/*
 * Holds five views of the clerksalary_extra_item layout as public final fields: idText, editText,
 * minusButton, penIcon and smbSignText. It also provides the inflate and bind entry points for
 * that layout. No bindable variable is declared, so the binding sets no content itself, and the
 * view fields are the only handle it offers. The shorter inflate and bind forms pass
 * DataBindingUtil's default component to the forms that call inflateInternal or bind with the
 * layout id.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ClerksalaryExtraItemBinding extends ViewDataBinding{
    @NonNull
    public final android.widget.TextView idText;
    @NonNull
    public final android.widget.ImageView penIcon;
    @NonNull
    public final android.widget.TextView smbSignText;
    @NonNull
    public final android.widget.TextView minusButton;
    @NonNull
    public final com.velvovex.r2.commomview.ClearEditText editText;



    /**
     * The parameters come in the order idText, editText, minusButton, penIcon, smbSignText, and a
     * subclass must pass the views it finds in that order.
     */
    protected ClerksalaryExtraItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView idText, com.velvovex.r2.commomview.ClearEditText editText
        , android.widget.TextView minusButton, android.widget.ImageView penIcon, android.widget.TextView smbSignText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.idText = idText;
        this.editText = editText;
        this.minusButton = minusButton;
        this.penIcon = penIcon;
        this.smbSignText = smbSignText;
    }



    @NonNull
    public static ClerksalaryExtraItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerksalaryExtraItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ClerksalaryExtraItemBinding) android.databinding.ViewDataBinding.inflateInternal
            (inflater, com.velvovex.r2.R.layout.clerksalary_extra_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClerksalaryExtraItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the root view comes back detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerksalaryExtraItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ClerksalaryExtraItemBinding) android.databinding.ViewDataBinding.inflateInternal
            (inflater, com.velvovex.r2.R.layout.clerksalary_extra_item, null, false, bindingComponent);
    }
    public static ClerksalaryExtraItemBinding bind(@NonNull android.view.View view) {
        // Uses the default component and binds a view already inflated from this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClerksalaryExtraItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view against this layout id and casts it to this
        // type.
        return (ClerksalaryExtraItemBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.clerksalary_extra_item);
    }
}
