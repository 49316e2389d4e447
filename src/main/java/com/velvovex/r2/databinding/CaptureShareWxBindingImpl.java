/*
 * Projects a CaptureShareWxModel onto the share layout. The shop name and three prices appear as
 * text, a logo and three product images load from URL strings, and a QR-code bitmap is set
 * directly. Three boolean flags choose, for each price slot, whether its price views or an
 * alternate view is shown. Each of the twelve observable model fields owns one dirty bit and one
 * listener slot, and replacing the model or invalidating all sets a bit that every mask tests.
 * Setters and change callbacks only set bits and request a rebind. executeBindings clears the bits
 * under the lock, re-reads and re-registers the matching fields, then writes the views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvovex.r2.commomview.StyleDinTextView;

public class CaptureShareWxBindingImpl extends CaptureShareWxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The mboundView fields are named after their index in the mapped bindings array; they are
     * private, so only this class writes them.
     */
    @NonNull
    private final StyleDinTextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final StyleDinTextView mboundView13;
    @NonNull
    private final StyleDinTextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final StyleDinTextView mboundView4;
    @NonNull
    private final StyleDinTextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final StyleDinTextView mboundView9;
    // bits 0-11: observed model fields, bit 12: model, bit 13: full rebind
    private long mDirtyFlags = -1L;

    public CaptureShareWxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of mapped views, indexes 0 to 15. The private constructor passes 1, 3,
        // 7, 11 and 15 to the superclass as shopLogoImage, image1, image2, image3 and qrCodeImage,
        // and keeps the rest as private fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CaptureShareWxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed fields, the local ids 0 to 11 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 12
                , (com.velvovex.r2.commomview.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (com.velvovex.r2.commomview.RoundCornersImageView) bindings[15]
        );
        // image1 to image3, qrCodeImage and shopLogoImage were already assigned by the superclass
        // constructor, so here only their tags are cleared.
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.qrCodeImage.setTag(null);
        this.shopLogoImage.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2000, which every read and apply mask includes, so the first pass
        // fills all views. Before a model is set, the texts, images and bitmap get null, and each
        // price slot shows its alternate view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 13 from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17: binding id of the model variable
        if (17 == variableId) {
            setModel((com.velvovex.r2.model.CaptureShareWxModel) variable);
        } else {
            // Any other id returns false and leaves the model untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.CaptureShareWxModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x1000 is in every mask, so the next pass re-reads all twelve fields of the new
            // model and registers their listeners in place of the old ones.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so earlier bits are dropped; bit 13 alone already matches
            // every mask.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0;
        // Snapshot and clear under the lock; a field callback that runs while the views are being
        // written sets new bits in mDirtyFlags, which the next pass handles.
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.velvovex.r2.model.CaptureShareWxModel _model = model;
        ObservableBoolean _havePrice3 = null;
        ObservableBoolean _havePrice2 = null;
        ObservableBoolean _havePrice1 = null;
        // These are the values used when the model or a field is null: false for the flags and
        // null for the strings and the bitmap.
        boolean _havePrice3Getted = false;
        boolean _havePrice2Getted = false;
        boolean _havePrice1Getted = false;
        int _havePrice3Visibility = 0;
        int _mboundView12Visibility = 0;
        int _havePrice2Visibility = 0;
        int _mboundView8Visibility = 0;
        int _havePrice1Visibility = 0;
        int _mboundView6Visibility = 0;
        ObservableField<String> _shopName = null;
        ObservableField<String> _price1 = null;
        ObservableField<String> _price2 = null;
        ObservableField<String> _price3 = null;
        ObservableField<Bitmap> _qrCodeBitmap = null;
        ObservableField<String> _shopLogo = null;
        ObservableField<String> _imageUrl1 = null;
        ObservableField<String> _imageUrl2 = null;
        ObservableField<String> _imageUrl3 = null;
        java.lang.String _shopNameShopName = null;
        java.lang.String _price1Price1 = null;
        java.lang.String _price2Price2 = null;
        java.lang.String _price3Price3 = null;
        Bitmap _qrCodeBitmapQrCodeBitmap = null;
        java.lang.String _shopLogoShopLogo = null;
        java.lang.String _image1Image1 = null;
        java.lang.String _image2Image2 = null;
        java.lang.String _image3Image3 = null;

        // 0x3fff covers bits 0 to 13, and every apply mask below lies inside it, so with none of
        // these bits set nothing is read or written.
        if ((_dirtyFlags & 0x3fffL) != 0) {

            // Mask 0x3001 is bit 0 (havePrice3) plus bits 12 and 13; each block below follows the
            // same pattern with its own field bit.
            if ((_dirtyFlags & 0x3001L) != 0) {

                    // With a null model, _havePrice3 stays null, slot 0 is registered with null,
                    // and the flag reads as false.
                    if (_model != null) {
                        // read model.havePrice3
                        _havePrice3 = _model.getHavePrice3();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(0, _havePrice3);


                    if (_havePrice3 != null) {
                        // read model.havePrice3.get()
                        _havePrice3Getted = _havePrice3.get();
                    }
                if((_dirtyFlags & 0x3001L) != 0) {
                    if(_havePrice3Getted) {
                            _dirtyFlags |= 0x20000L;
                            _dirtyFlags |= 0x80000L;
                    }
                    else {
                            _dirtyFlags |= 0x10000L;
                            _dirtyFlags |= 0x40000L;
                    }
                }
                    // read model.havePrice3.get() ? View.VISIBLE : View.GONE
                    _havePrice3Visibility = (_havePrice3Getted) ? (View.VISIBLE) : (View.GONE);
                    // read model.havePrice3.get() ? View.GONE : View.VISIBLE
                    _mboundView12Visibility = (_havePrice3Getted) ? (View.GONE) : (View.VISIBLE);
            }
            // Example: a havePrice2 callback leaves only 0x2. Since 0x2 & 0x3002 is nonzero and
            // every other mask gives 0, only this block runs, and only mboundView8, 9 and 10 are
            // written.
            if ((_dirtyFlags & 0x3002L) != 0) {

                    if (_model != null) {
                        // read model.havePrice2
                        _havePrice2 = _model.getHavePrice2();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(1, _havePrice2);


                    if (_havePrice2 != null) {
                        // read model.havePrice2.get()
                        _havePrice2Getted = _havePrice2.get();
                    }
                if((_dirtyFlags & 0x3002L) != 0) {
                    if(_havePrice2Getted) {
                            _dirtyFlags |= 0x200000L;
                            _dirtyFlags |= 0x800000L;
                    }
                    else {
                            _dirtyFlags |= 0x100000L;
                            _dirtyFlags |= 0x400000L;
                    }
                }
                    // read model.havePrice2.get() ? View.VISIBLE : View.GONE
                    _havePrice2Visibility = (_havePrice2Getted) ? (View.VISIBLE) : (View.GONE);
                    // read model.havePrice2.get() ? View.GONE : View.VISIBLE
                    _mboundView8Visibility = (_havePrice2Getted) ? (View.GONE) : (View.VISIBLE);
            }
            // havePrice1 true gives VISIBLE for mboundView4 and 5 and GONE for mboundView6; false
            // gives the reverse.
            if ((_dirtyFlags & 0x3004L) != 0) {

                    if (_model != null) {
                        // read model.havePrice1
                        _havePrice1 = _model.getHavePrice1();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(2, _havePrice1);


                    if (_havePrice1 != null) {
                        // read model.havePrice1.get()
                        _havePrice1Getted = _havePrice1.get();
                    }
                if((_dirtyFlags & 0x3004L) != 0) {
                    if(_havePrice1Getted) {
                            _dirtyFlags |= 0x8000L;
                            _dirtyFlags |= 0x2000000L;
                    }
                    else {
                            _dirtyFlags |= 0x4000L;
                            _dirtyFlags |= 0x1000000L;
                    }
                }
                    // read model.havePrice1.get() ? View.VISIBLE : View.GONE
                    _havePrice1Visibility = (_havePrice1Getted) ? (View.VISIBLE) : (View.GONE);
                    // read model.havePrice1.get() ? View.GONE : View.VISIBLE
                    _mboundView6Visibility = (_havePrice1Getted) ? (View.GONE) : (View.VISIBLE);
            }
            // The shop name goes to mboundView2; a null model or field sends null text.
            if ((_dirtyFlags & 0x3008L) != 0) {

                    if (_model != null) {
                        // read model.shopName
                        _shopName = _model.getShopName();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(3, _shopName);


                    if (_shopName != null) {
                        // read model.shopName.get()
                        _shopNameShopName = _shopName.get();
                    }
            }
            // price1 feeds mboundView5, which havePrice1 also shows or hides, so the view's text
            // and its visibility depend on separate bits.
            if ((_dirtyFlags & 0x3010L) != 0) {

                    if (_model != null) {
                        // read model.price1
                        _price1 = _model.getPrice1();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(4, _price1);


                    if (_price1 != null) {
                        // read model.price1.get()
                        _price1Price1 = _price1.get();
                    }
            }
            // price2 feeds mboundView10, which havePrice2 also toggles.
            if ((_dirtyFlags & 0x3020L) != 0) {

                    if (_model != null) {
                        // read model.price2
                        _price2 = _model.getPrice2();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(5, _price2);


                    if (_price2 != null) {
                        // read model.price2.get()
                        _price2Price2 = _price2.get();
                    }
            }
            // price3 feeds mboundView14, which havePrice3 also toggles.
            if ((_dirtyFlags & 0x3040L) != 0) {

                    if (_model != null) {
                        // read model.price3
                        _price3 = _model.getPrice3();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(6, _price3);


                    if (_price3 != null) {
                        // read model.price3.get()
                        _price3Price3 = _price3.get();
                    }
            }
            // The bitmap goes straight to setImageBitmap and does not pass through
            // DataBindingAdapter.
            if ((_dirtyFlags & 0x3080L) != 0) {

                    if (_model != null) {
                        // read model.qrCodeBitmap
                        _qrCodeBitmap = _model.getQrCodeBitmap();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(7, _qrCodeBitmap);


                    if (_qrCodeBitmap != null) {
                        // read model.qrCodeBitmap.get()
                        _qrCodeBitmapQrCodeBitmap = _qrCodeBitmap.get();
                    }
            }
            // shopLogo and the three imageUrl fields are strings passed to
            // DataBindingAdapter.loadImage along with their target views.
            if ((_dirtyFlags & 0x3100L) != 0) {

                    if (_model != null) {
                        // read model.shopLogo
                        _shopLogo = _model.getShopLogo();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(8, _shopLogo);


                    if (_shopLogo != null) {
                        // read model.shopLogo.get()
                        _shopLogoShopLogo = _shopLogo.get();
                    }
            }
            if ((_dirtyFlags & 0x3200L) != 0) {

                    if (_model != null) {
                        // read model.imageUrl1
                        _imageUrl1 = _model.getImageUrl1();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(9, _imageUrl1);


                    if (_imageUrl1 != null) {
                        // read model.imageUrl1.get()
                        _image1Image1 = _imageUrl1.get();
                    }
            }
            if ((_dirtyFlags & 0x3400L) != 0) {

                    if (_model != null) {
                        // read model.imageUrl2
                        _imageUrl2 = _model.getImageUrl2();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(10, _imageUrl2);


                    if (_imageUrl2 != null) {
                        // read model.imageUrl2.get()
                        _image2Image2 = _imageUrl2.get();
                    }
            }
            // Local id 11 is the last of the twelve slots declared in the constructor.
            if ((_dirtyFlags & 0x3800L) != 0) {

                    if (_model != null) {
                        // read model.imageUrl3
                        _imageUrl3 = _model.getImageUrl3();
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(11, _imageUrl3);


                    if (_imageUrl3 != null) {
                        // read model.imageUrl3.get()
                        _image3Image3 = _imageUrl3.get();
                    }
            }
        }
        // batch finished
        if ((_dirtyFlags & 0x3100L) != 0) {

            // Each write uses the same mask as the block that computed its value, so a view is
            // written only when that value was recomputed in this pass.
            DataBindingAdapter.loadImage(this.shopLogoImage, _shopLogoShopLogo);
        }
        if ((_dirtyFlags & 0x3200L) != 0) {

            DataBindingAdapter.loadImage(this.image1, _image1Image1);
        }
        if ((_dirtyFlags & 0x3400L) != 0) {

            DataBindingAdapter.loadImage(this.image2, _image2Image2);
        }
        if ((_dirtyFlags & 0x3800L) != 0) {

            DataBindingAdapter.loadImage(this.image3, _image3Image3);
        }
        if ((_dirtyFlags & 0x3080L) != 0) {

            this.qrCodeImage.setImageBitmap(_qrCodeBitmapQrCodeBitmap);
        }
        if ((_dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, _price2Price2);
        }
        if ((_dirtyFlags & 0x3002L) != 0) {

            // mboundView9 and mboundView10 share one visibility value, so they appear or vanish
            // together while mboundView8 takes the opposite state.
            this.mboundView10.setVisibility(_havePrice2Visibility);
            this.mboundView8.setVisibility(_mboundView8Visibility);
            this.mboundView9.setVisibility(_havePrice2Visibility);
        }
        if ((_dirtyFlags & 0x3001L) != 0) {

            // The third slot pairs the same way: mboundView13 and 14 follow havePrice3, and
            // mboundView12 does the reverse.
            this.mboundView12.setVisibility(_mboundView12Visibility);
            this.mboundView13.setVisibility(_havePrice3Visibility);
            this.mboundView14.setVisibility(_havePrice3Visibility);
        }
        if ((_dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, _price3Price3);
        }
        if ((_dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, _shopNameShopName);
        }
        if ((_dirtyFlags & 0x3004L) != 0) {

            this.mboundView4.setVisibility(_havePrice1Visibility);
            this.mboundView5.setVisibility(_havePrice1Visibility);
            this.mboundView6.setVisibility(_mboundView6Visibility);
        }
        if ((_dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, _price1Price1);
        }
    }

    /**
     * Each onChange handler marks its own bit only for property id 0 and otherwise returns false
     * and marks nothing. The bits run from 0x1 for slot 0 to 0x800 for slot 11.
     */
    private boolean onChangeHavePrice3(ObservableBoolean oldHavePrice3, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHavePrice2(ObservableBoolean oldHavePrice2, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHavePrice1(ObservableBoolean oldHavePrice1, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopName(ObservableField<String> oldShopName, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice1(ObservableField<String> oldPrice1, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice2(ObservableField<String> oldPrice2, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice3(ObservableField<String> oldPrice3, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds an ObservableField of Bitmap, so its cast in onFieldChange differs from the
     * string slots.
     */
    private boolean onChangeQrCodeBitmap(ObservableField<Bitmap> oldQrCodeBitmap, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopLogo(ObservableField<String> oldShopLogo, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl1(ObservableField<String> oldImageUrl1, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl2(ObservableField<String> oldImageUrl2, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl3(ObservableField<String> oldImageUrl3, int _id) {
        if (_id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each cast matches the type
        // registered in that slot; ids outside 0 to 11 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHavePrice3((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHavePrice2((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHavePrice1((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShopName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePrice1((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePrice2((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePrice3((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeQrCodeBitmap((ObservableField<Bitmap>) object, fieldId);
            case 8 :
                return onChangeShopLogo((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeImageUrl1((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeImageUrl2((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeImageUrl3((ObservableField<String>) object, fieldId);
            default :
                return false;
        }
    }
}
