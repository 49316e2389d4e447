/*
 * Drives one avatar row from an ItemEditAvatorModel: a label text, and an image view that gets
 * both a click listener and a loaded picture. Four observable fields of the model are watched in
 * slots 0 to 3. A change to any of them, or setting a new model, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings() then takes and clears the bits, re-reads only the fields
 * whose mask matched and pushes them to the views. The image URL and the default image id are
 * always handled together.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.model.ItemEditAvatorModel;

public class ItemEditAvatarBindingImpl extends ItemEditAvatarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final CircleImageView avatarImage;
    // Bits: 1 imgUrl, 2 click, 4 label, 8 defaultImgId, 16 model, 32 invalidate all
    private long mDirtyFlags;

    public ItemEditAvatarBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Three views are located, at indexes 0 to 2. viewIds is null, so no view is looked up by
        // its plain id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includedLayouts, viewIds));
    }

    private ItemEditAvatarBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 4 is the number of watched observable slots, matching the four cases in onFieldChange.
        super(_bindingComponent, _root, 4
        );
        // Set to all bits, then invalidateAll() narrows it to 32, which every mask in executeBindings() contains.
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 69 matches the id the setter passes to notifyPropertyChanged. Other ids leave the
        // binding untouched and return false.
        if (69 == variableId) {
            this.setAvatarModel((ItemEditAvatorModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 forces a full refresh, because each mask in executeBindings() includes it.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean result = false;
        // The cases follow the s1 slot numbers used in executeBindings(). An unknown id returns false.
        switch (localFieldId) {
            case 0:
                result = this.onChangeImgUrl((ObservableField<String>) obj, fieldId);
                break;
            case 1:
                result = this.onChangeClick((ObservableField<View.OnClickListener>) obj, fieldId);
                break;
            case 2:
                result = this.onChangeLabel((ObservableField<String>) obj, fieldId);
                break;
            case 3:
                // Each handler sets its own bit only for field id 0, the id that set() reports.
                // Returning true makes the base class request a rebind.
                result = this.onChangeDefaultImgId((ObservableInt) obj, fieldId);
        }

        return result;
    }

    private boolean onChangeImgUrl(ObservableField<String> imgUrl, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeClick(ObservableField<View.OnClickListener> click, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeLabel(ObservableField<String> label, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeDefaultImgId(ObservableInt defaultImgId, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setAvatarModel(@Nullable ItemEditAvatorModel AvatarModel) {
        this.avatarModel = AvatarModel;
        synchronized (this) {
            // The 16 bit appears in all three masks, so a new model re-reads and re-registers
            // every field.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String imgUrl = null;
        View.OnClickListener click = null;
        // Snapshot and clear under the lock, so a change made during the pass sets fresh bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemEditAvatorModel avatarModel = this.avatarModel;
        ObservableField<String> imgUrlField = null;
        ObservableField<String> label = null;
        int defaultImgId = 0;
        String labelStr = null;
        ObservableInt defaultImgIdField = null;
        ObservableField<View.OnClickListener> clickField = null;
        if ((63L & dirtyFlags) != 0L) {
            // 57 is 32 + 16 + 8 + 1, so a change to either imgUrl or defaultImgId re-reads both.
            // For example, a defaultImgId change sets 8: 8 & 57 is 8, while 8 & 50 and 8 & 52 are
            // 0, so only the image is reloaded.
            if ((dirtyFlags & 57L) != 0L) {
                if (avatarModel != null) {
                    imgUrlField = avatarModel.getImgUrl();
                    defaultImgIdField = avatarModel.getDefaultImgId();
                }

                this.updateRegistration(0, imgUrlField);
                // Both slots are registered together because the single image call below needs
                // both values.
                this.updateRegistration(3, defaultImgIdField);
                if (imgUrlField != null) {
                    imgUrl = imgUrlField.get();
                } else {
                    imgUrl = null;
                }

                if (defaultImgIdField != null) {
                    defaultImgId = defaultImgIdField.get();
                } else {
                    // With no model or no field, the default image id passed on is 0.
                    defaultImgId = 0;
                }
            }

            if ((dirtyFlags & 50L) != 0L) {
                if (avatarModel != null) {
                    clickField = avatarModel.getClick();
                }

                this.updateRegistration(1, clickField);
                if (clickField != null) {
                    click = clickField.get();
                } else {
                    click = null;
                }
            }

            if ((dirtyFlags & 52L) != 0L) {
                if (avatarModel != null) {
                    label = avatarModel.getLabel();
                }

                this.updateRegistration(2, label);
                if (label != null) {
                    labelStr = label.get();
                }
            }
        }

        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, labelStr);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // The listener is set under mask 50 (bits 32, 16 and 2), so a null listener from a
            // missing model or field is passed on as well.
            DataBindingAdapter.setOnClick(this.avatarImage, click);
        }

        if ((dirtyFlags & 57L) != 0L) {
            DataBindingAdapter.loadImageWithDefaultId(this.avatarImage, imgUrl, defaultImgId);
        }

    }

    static {
        includedLayouts = null;
        viewIds = null;
    }
}
