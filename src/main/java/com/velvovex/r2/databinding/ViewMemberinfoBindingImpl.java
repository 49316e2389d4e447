/*
 * Keeps the member-info layout's views in step with a MemberInfoModel. setModel stores the model,
 * and each observable field the model exposes is registered under a local id from 0 to 11. A
 * change to any of those fields sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits under the object's lock, reads only the fields whose bits are
 * set, derives text and visibility values, and writes only the views those bits affect. Separator
 * visibility combines several flags, so reading one flag can force another to be read.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.MemberInfoModel;
import com.velvovex.r2.util.MoneyConvertUtil;

/**
 * The superclass constructor receives five views from the bindings array; tagText, titleText and
 * footerList, written below, are held there. The fields declared here are the remaining views,
 * each taken from a fixed slot.
 */
public class ViewMemberinfoBindingImpl extends ViewMemberinfoBinding  {

    /**
     * No included layouts are mapped, so mapBindings only resolves plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that mapBindings places by their id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two slots, 15 and 16, are both passed to the superclass constructor and are never
        // written by executeBindings.
        sViewsWithIds.put(com.velvovex.r2.R.id.id_rmbsign, 15);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_bestowLv, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView memberNameText;
    @NonNull
    private final View seriesSeparatorView;
    @NonNull
    private final RelativeLayout bestOwCardLayout;
    @NonNull
    private final View remarkSeparatorView;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final TextView telText;
    @NonNull
    private final TextView rechargeButton;
    @NonNull
    private final View headerSeparatorView;
    @NonNull
    private final RelativeLayout balanceLayout;
    @NonNull
    private final TextView discountText;
    @NonNull
    private final View balanceSeparatorView;

    /**
     * mapBindings walks the view tree under root and fills an array of 17 slots, indices 0 to 16,
     * which the private constructor unpacks by fixed index.
     */
    public ViewMemberinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewMemberinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields this binding can watch, matching the local ids 0
        // to 11 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (StyleDinTextView) bindings[8]
            , (ScrollListView) bindings[16]
            , (TextView) bindings[6]
            , (StyleDinTextView) bindings[15]
            , (ScrollListView) bindings[10]
            );
        // Each bound view's tag is cleared once the view has been mapped to its slot.
        this.tagText.setTag(null);
        this.titleText.setTag(null);
        this.footerList.setTag(null);
        // rootLayout comes from slot 0; every slot index used here must agree with how mapBindings
        // filled the array, or the casts fail or pick the wrong view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberNameText = (TextView) bindings[1];
        this.memberNameText.setTag(null);
        this.seriesSeparatorView = (View) bindings[11];
        this.seriesSeparatorView.setTag(null);
        this.bestOwCardLayout = (RelativeLayout) bindings[12];
        this.bestOwCardLayout.setTag(null);
        this.remarkSeparatorView = (View) bindings[13];
        this.remarkSeparatorView.setTag(null);
        this.remarkText = (TextView) bindings[14];
        this.remarkText.setTag(null);
        this.telText = (TextView) bindings[2];
        this.telText.setTag(null);
        this.rechargeButton = (TextView) bindings[3];
        this.rechargeButton.setTag(null);
        this.headerSeparatorView = (View) bindings[4];
        this.headerSeparatorView.setTag(null);
        this.balanceLayout = (RelativeLayout) bindings[5];
        this.balanceLayout.setTag(null);
        this.discountText = (TextView) bindings[7];
        this.discountText.setTag(null);
        this.balanceSeparatorView = (View) bindings[9];
        this.balanceSeparatorView.setTag(null);
        // setRootTag ties this binding to root so it can be looked up from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, any pending bits with 0x2000, the full-refresh bit; every mask
     * tested in executeBindings contains 0x2000, so the next pass re-reads every field and writes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is still set, read under the same lock the writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 97 is the only variable id handled, and the same id setModel passes to
            // notifyPropertyChanged; any other id changes nothing and returns false so the caller
            // can tell the variable was not accepted. A null variable reaches setModel as a null
            // model.
            if (97 == variableId) {
                setModel((MemberInfoModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1000 is part of every mask in executeBindings, so a new model, or null, causes all
     * twelve fields to be re-read; listeners move to the new model's fields when executeBindings
     * calls updateRegistration, not here.
     */
    @Override
    public void setModel(@Nullable MemberInfoModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the object was registered under in updateRegistration, so each
        // case must stay paired with that index and with the cast type; an unknown id returns
        // false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowRemark((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelSeriesCardVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelDisCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelBalance((android.databinding.ObservableLong) object, fieldId);
            case 4 :
                return onChangeModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelRechargeClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeModelShowRechargeBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelCardName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelShowBalance((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelMemberName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelBestOwCardVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableBoolean, ObservableField or
     * ObservableLong reports when its value is set; it ORs in its own bit (0x1 here, up to 0x800
     * for id 11) and returns true, which the caller takes as a reason to rebind.
     */
    private boolean onChangeModelShowRemark(android.databinding.ObservableBoolean ModelShowRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeriesCardVisible(android.databinding.ObservableBoolean ModelSeriesCardVisiblie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDisCount(android.databinding.ObservableField<java.lang.String> ModelDisCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new balance sets 0x8, so the next pass recomputes only the text shown in tagText.
     */
    private boolean onChangeModelBalance(android.databinding.ObservableLong ModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRemark(android.databinding.ObservableField<java.lang.String> ModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Replacing the click listener sets 0x20; the next pass re-applies it to rechargeButton.
     */
    private boolean onChangeModelRechargeClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelRechargeClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowRechargeBtn(android.databinding.ObservableBoolean ModelShowRechargeBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardName(android.databinding.ObservableField<java.lang.String> ModelCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowBalance(android.databinding.ObservableBoolean ModelShowBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMemberName(android.databinding.ObservableField<java.lang.String> ModelMemberName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTel(android.databinding.ObservableField<java.lang.String> ModelTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBestOwCardVisible(android.databinding.ObservableBoolean ModelBestOwCardVisiblie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the dirty fields and derive per-view values, settle the
     * separator rules that combine several flags, then write only the views whose mask bits are
     * set. Bits above 0x2000 are set only on the local copy and pass requests from one step to a
     * later one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while this pass runs sets a
        // fresh bit in mDirtyFlags and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberInfoModel model = this.model;
        // Starts as null, unlike its neighbours, because the later reads after the main block may
        // use it even when its own section was skipped.
        ObservableBoolean modelBestOwCardVisiblie = null;
        ObservableBoolean modelShowRemark;
        boolean modelSeriesCardVisiblieGet;
        boolean modelShowBalanceGet;
        boolean modelShowRemarkGet;
        boolean modelBestOwCardVisiblieGet;
        String modelBalanceText;
        String modelDisCountGet;
        String modelMemberNameGet;
        String modelRemarkGet;
        String modelCardNameGet;
        String modelTelGet;
        View.OnClickListener modelRechargeClickGet;
        int footerListVisibility;
        int balanceLayoutVisibility;
        int rechargeButtonVisibility;
        int remarkSeparatorVisibility;
        int bestOwCardVisibility;
        int telTextVisibility;
        int remarkTextVisibility;

        // 0x3fff covers the twelve field bits plus the model and refresh bits; when none is set,
        // the else branch gives every value a default and no view write below runs, since each
        // write mask lies inside 0x3fff.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Runs for showRemark, bestOwCardVisiblie, a new model or a refresh, because the
            // remark separator further down needs showRemark whenever bestOwCardVisiblie changes.
            if ((dirtyFlags & 0x3801L) != 0) {
                if (model != null) {
                    // read model.showRemark
                    modelShowRemark = model.getShowRemark();
                } else {
                    modelShowRemark = null;
                }
                // Moves the listener for local id 0 onto the field just read, or clears it when
                // the field is null, so later changes to this field arrive as onFieldChange case
                // 0.
                updateRegistration(0, modelShowRemark);
                // A missing model or field counts as false, which hides the remark text.
                if (modelShowRemark != null) {
                    modelShowRemarkGet = modelShowRemark.get();
                } else {
                    modelShowRemarkGet = false;
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (modelShowRemarkGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // GONE only when the remark's own bits are dirty and showRemark is false; when
                // only bestOwCardVisiblie changed this gives VISIBLE, but the value is not
                // written, because remarkText's visibility is applied under 0x3001 alone.
                if ((dirtyFlags & 0x3001L) != 0 && !modelShowRemarkGet) {
                    remarkTextVisibility = View.GONE;
                } else {
                    remarkTextVisibility = View.VISIBLE;
                }
            } else {
                modelShowRemark = null;
                modelShowRemarkGet = false;
                // 0 equals View.VISIBLE; values given in skipped branches are not written, since
                // each write is guarded by the same bits that would have computed them.
                remarkTextVisibility = 0;
            }

            // The mask also takes in showRemark and bestOwCardVisiblie because the header and
            // balance separators combine them with seriesCardVisiblie and showBalance.
            long seriesBalanceFlags = dirtyFlags & 0x3903L;
            if (seriesBalanceFlags != 0) {
                ObservableBoolean modelSeriesCardVisiblie;
                ObservableBoolean modelShowBalance;
                if (model != null) {
                    // read model.seriesCardVisiblie
                    modelSeriesCardVisiblie = model.getSeriesCardVisiblie();
                    // read model.showBalance
                    modelShowBalance = model.getShowBalance();
                } else {
                    modelSeriesCardVisiblie = null;
                    modelShowBalance = null;
                }
                updateRegistration(1, modelSeriesCardVisiblie);
                updateRegistration(8, modelShowBalance);
                if (modelSeriesCardVisiblie != null) {
                    modelSeriesCardVisiblieGet = modelSeriesCardVisiblie.get();
                } else {
                    modelSeriesCardVisiblieGet = false;
                }
                if (seriesBalanceFlags != 0) {
                    if (modelSeriesCardVisiblieGet) {
                        // Bit 0x10000000 records that seriesCardVisiblie is false; after the main
                        // block it triggers a read of bestOwCardVisiblie, which seriesOrBestOwCard
                        // then needs.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    dirtyFlags |= modelSeriesCardVisiblieGet ? 8796093022208L : 4398046511104L;
                }
                if (modelShowBalance != null) {
                    modelShowBalanceGet = modelShowBalance.get();
                } else {
                    modelShowBalanceGet = false;
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    dirtyFlags |= modelShowBalanceGet ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x3903L) != 0) {
                    dirtyFlags |= modelShowBalanceGet ? 549755813888L : 274877906944L;
                }
                // footerList is hidden only when seriesCardVisiblie is false; for example a model
                // whose seriesCardVisiblie holds false hides the list right after setModel.
                footerListVisibility = (dirtyFlags & 0x3002L) != 0 && !modelSeriesCardVisiblieGet ? View.GONE : View.VISIBLE;
                // The balance layout follows showBalance directly: true gives VISIBLE, false or a
                // missing field gives GONE.
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (modelShowBalanceGet) {
                        balanceLayoutVisibility = View.VISIBLE;
                    } else {
                        balanceLayoutVisibility = View.GONE;
                    }
                } else {
                    balanceLayoutVisibility = 0;
                }
            } else {
                modelSeriesCardVisiblieGet = false;
                modelShowBalanceGet = false;
                footerListVisibility = 0;
                balanceLayoutVisibility = 0;
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> modelDisCount;
                if (model != null) {
                    // read model.disCount
                    modelDisCount = model.getDisCount();
                } else {
                    modelDisCount = null;
                }
                updateRegistration(2, modelDisCount);
                if (modelDisCount != null) {
                    modelDisCountGet = modelDisCount.get();
                } else {
                    modelDisCountGet = null;
                }
            } else {
                modelDisCountGet = null;
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableLong modelBalance;
                if (model != null) {
                    // read model.balance
                    modelBalance = model.getBalance();
                } else {
                    modelBalance = null;
                }
                updateRegistration(3, modelBalance);
                // A missing model or balance field is passed as 0L, so in this branch tagText gets
                // whatever MoneyConvertUtil.centsToYuan returns for 0.
                modelBalanceText = MoneyConvertUtil.centsToYuan(modelBalance != null ? modelBalance.get() : 0L);
            } else {
                modelBalanceText = null;
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> modelRemark;
                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                } else {
                    modelRemark = null;
                }
                updateRegistration(4, modelRemark);
                // A missing remark field gives null text.
                if (modelRemark != null) {
                    modelRemarkGet = modelRemark.get();
                } else {
                    modelRemarkGet = null;
                }
            } else {
                modelRemarkGet = null;
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<View.OnClickListener> modelRechargeClick;
                if (model != null) {
                    // read model.rechargeClick
                    modelRechargeClick = model.getRechargeClick();
                } else {
                    modelRechargeClick = null;
                }
                updateRegistration(5, modelRechargeClick);
                // A missing model or field gives a null listener, which is still applied to
                // rechargeButton.
                if (modelRechargeClick != null) {
                    modelRechargeClickGet = modelRechargeClick.get();
                } else {
                    modelRechargeClickGet = null;
                }
            } else {
                modelRechargeClickGet = null;
            }

            // showRechargeBtn switches between two views: true shows rechargeButton and hides
            // telText, false does the reverse, so exactly one of the two is visible once this
            // section is applied.
            long rechargeFlags = dirtyFlags & 0x3040L;
            if (rechargeFlags != 0) {
                ObservableBoolean modelShowRechargeBtn;
                if (model != null) {
                    // read model.showRechargeBtn
                    modelShowRechargeBtn = model.getShowRechargeBtn();
                } else {
                    modelShowRechargeBtn = null;
                }
                updateRegistration(6, modelShowRechargeBtn);
                boolean modelShowRechargeBtnGet;
                if (modelShowRechargeBtn != null) {
                    modelShowRechargeBtnGet = modelShowRechargeBtn.get();
                } else {
                    modelShowRechargeBtnGet = false;
                }
                if (rechargeFlags != 0) {
                    if (modelShowRechargeBtnGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 137438953472L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 68719476736L;
                    }
                }
                if (modelShowRechargeBtnGet) {
                    rechargeButtonVisibility = View.VISIBLE;
                } else {
                    rechargeButtonVisibility = View.GONE;
                }
                if (modelShowRechargeBtnGet) {
                    telTextVisibility = View.GONE;
                } else {
                    telTextVisibility = View.VISIBLE;
                }
            } else {
                telTextVisibility = 0;
                rechargeButtonVisibility = 0;
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> modelCardName;
                if (model != null) {
                    // read model.cardName
                    modelCardName = model.getCardName();
                } else {
                    modelCardName = null;
                }
                updateRegistration(7, modelCardName);
                if (modelCardName != null) {
                    modelCardNameGet = modelCardName.get();
                } else {
                    modelCardNameGet = null;
                }
            } else {
                modelCardNameGet = null;
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<String> modelMemberName;
                if (model != null) {
                    // read model.memberName
                    modelMemberName = model.getMemberName();
                } else {
                    modelMemberName = null;
                }
                updateRegistration(9, modelMemberName);
                if (modelMemberName != null) {
                    modelMemberNameGet = modelMemberName.get();
                } else {
                    modelMemberNameGet = null;
                }
            } else {
                modelMemberNameGet = null;
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> modelTel;
                if (model != null) {
                    // read model.tel
                    modelTel = model.getTel();
                } else {
                    modelTel = null;
                }
                updateRegistration(10, modelTel);
                if (modelTel != null) {
                    modelTelGet = modelTel.get();
                } else {
                    modelTelGet = null;
                }
            } else {
                modelTelGet = null;
            }

            // The mask also takes in showRemark and seriesCardVisiblie, because the remark and
            // series separators depend on bestOwCardVisiblie.
            if ((dirtyFlags & 0x3803L) != 0) {
                // With no else, the field keeps its null start value when the model is null.
                if (model != null) {
                    // read model.bestOwCardVisiblie
                    modelBestOwCardVisiblie = model.getBestOwCardVisiblie();
                }
                updateRegistration(11, modelBestOwCardVisiblie);
                if (modelBestOwCardVisiblie != null) {
                    modelBestOwCardVisiblieGet = modelBestOwCardVisiblie.get();
                } else {
                    modelBestOwCardVisiblieGet = false;
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (modelBestOwCardVisiblieGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x3803L) != 0) {
                    if (modelBestOwCardVisiblieGet) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        // Bit 0x10000000000 records that bestOwCardVisiblie is false; it is one of
                        // the two bits that later trigger a fresh read of showRemark.
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // The card layout is hidden only when bestOwCardVisiblie is false; a missing field
                // also reads as false.
                bestOwCardVisibility = (dirtyFlags & 0x3800L) != 0 && !modelBestOwCardVisiblieGet ? View.GONE : View.VISIBLE;
                long remarkSeparatorFlags = dirtyFlags & 0x3801L;
                if (remarkSeparatorFlags != 0) {
                    // The remark separator shows only when both flags are true; bestOwCardVisiblie
                    // true with showRemark false gives GONE. showRemark was already read, since
                    // its section runs under the same 0x3801 bits.
                    boolean bestOwCardAndRemark = modelBestOwCardVisiblieGet & modelShowRemarkGet;
                    if (remarkSeparatorFlags != 0) {
                        dirtyFlags |= bestOwCardAndRemark ? 2097152L : 1048576L;
                    }
                    remarkSeparatorVisibility = bestOwCardAndRemark ? View.VISIBLE : View.GONE;
                } else {
                    remarkSeparatorVisibility = 0;
                }
            } else {
                bestOwCardVisibility = 0;
                modelBestOwCardVisiblieGet = false;
                remarkSeparatorVisibility = 0;
            }
        } else {
            modelRemarkGet = null;
            modelTelGet = null;
            modelBalanceText = null;
            modelCardNameGet = null;
            modelMemberNameGet = null;
            modelShowRemark = null;
            modelRechargeClickGet = null;
            modelDisCountGet = null;
            telTextVisibility = 0;
            remarkSeparatorVisibility = 0;
            modelSeriesCardVisiblieGet = false;
            remarkTextVisibility = 0;
            modelShowBalanceGet = false;
            footerListVisibility = 0;
            bestOwCardVisibility = 0;
            modelShowRemarkGet = false;
            modelBestOwCardVisiblieGet = false;
            rechargeButtonVisibility = 0;
            balanceLayoutVisibility = 0;
        }

        // balanceOrSeriesCard is showBalance or seriesCardVisiblie; when it is false, bit
        // 0x40000000 asks for bestOwCardVisiblie so anyCardOrBalance can be completed.
        long balanceOrSeriesFlags = dirtyFlags & 0x3903L;
        boolean balanceOrSeriesCard;
        if (balanceOrSeriesFlags != 0) {
            if (modelShowBalanceGet) {
                balanceOrSeriesCard = true;
            } else {
                balanceOrSeriesCard = modelSeriesCardVisiblieGet;
            }
            if (balanceOrSeriesFlags != 0) {
                dirtyFlags |= balanceOrSeriesCard ? 2147483648L : 1073741824L;
            }
        } else {
            balanceOrSeriesCard = false;
        }

        // values that are only read when an earlier flag asks for them
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (model != null) {
                // read model.bestOwCardVisiblie
                modelBestOwCardVisiblie = model.getBestOwCardVisiblie();
            }
            updateRegistration(11, modelBestOwCardVisiblie);
            if (modelBestOwCardVisiblie != null) {
                modelBestOwCardVisiblieGet = modelBestOwCardVisiblie.get();
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (modelBestOwCardVisiblieGet) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3803L) != 0) {
                if (modelBestOwCardVisiblieGet) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }

        // seriesOrBestOwCard is seriesCardVisiblie or bestOwCardVisiblie; when false, bit
        // 0x100000000000 asks for showRemark below, since anyCardOrRemark then rests on it.
        long seriesOrBestOwFlags = dirtyFlags & 0x3903L;
        boolean seriesOrBestOwCard;
        if (seriesOrBestOwFlags != 0) {
            if (modelSeriesCardVisiblieGet) {
                seriesOrBestOwCard = true;
            } else {
                seriesOrBestOwCard = modelBestOwCardVisiblieGet;
            }
            if (seriesOrBestOwFlags != 0) {
                if (seriesOrBestOwCard) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        } else {
            seriesOrBestOwCard = false;
        }

        // showRemark's own section runs only under 0x3801; when only seriesCardVisiblie (0x2)
        // changed, showRemark has not been read yet and would otherwise count as false.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (model != null) {
                // read model.showRemark
                modelShowRemark = model.getShowRemark();
            }
            updateRegistration(0, modelShowRemark);
            if (modelShowRemark != null) {
                modelShowRemarkGet = modelShowRemark.get();
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                if (modelShowRemarkGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // Reads bestOwCardVisiblie when showBalance and seriesCardVisiblie are both false; with a
        // null model it falls back to a field object already held in this pass, which is null if
        // none was read.
        if ((dirtyFlags & 0x40000000L) != 0) {
            ObservableBoolean bestOwCardField = model != null ? model.getBestOwCardVisiblie() : modelBestOwCardVisiblie;
            updateRegistration(11, bestOwCardField);
            if (bestOwCardField != null) {
                modelBestOwCardVisiblieGet = bestOwCardField.get();
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (modelBestOwCardVisiblieGet) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3803L) != 0) {
                if (modelBestOwCardVisiblieGet) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }

        // The balance separator shows when showBalance is true and at least one of
        // seriesCardVisiblie, bestOwCardVisiblie or showRemark is true. Example: showBalance true,
        // both card flags false, showRemark true gives anyCardOrRemark true and VISIBLE; with
        // showRemark false as well it gives GONE.
        long balanceSeparatorFlags = dirtyFlags & 0x3903L;
        boolean anyCardOrBalance;
        int balanceSeparatorVisibility;
        if (balanceSeparatorFlags != 0) {
            if (balanceOrSeriesCard) {
                anyCardOrBalance = true;
            } else {
                anyCardOrBalance = modelBestOwCardVisiblieGet;
            }
            boolean anyCardOrRemark = seriesOrBestOwCard ? true : modelShowRemarkGet;
            if (balanceSeparatorFlags != 0) {
                dirtyFlags |= anyCardOrBalance ? 34359738368L : 17179869184L;
            }
            boolean showBalanceSeparator = modelShowBalanceGet & anyCardOrRemark;
            if ((dirtyFlags & 0x3903L) != 0) {
                dirtyFlags |= showBalanceSeparator ? 134217728L : 67108864L;
            }
            balanceSeparatorVisibility = showBalanceSeparator ? View.VISIBLE : View.GONE;
        } else {
            balanceSeparatorVisibility = 0;
            anyCardOrBalance = false;
        }

        // 0x10400000000 joins the bit for bestOwCardVisiblie being false with 0x400000000, set
        // when anyCardOrBalance is false; in either case the header or series separator may hinge
        // on showRemark, so it is read here.
        if ((dirtyFlags & 0x10400000000L) != 0) {
            if (model != null) {
                // read model.showRemark
                modelShowRemark = model.getShowRemark();
            }
            updateRegistration(0, modelShowRemark);
            if (modelShowRemark != null) {
                modelShowRemarkGet = modelShowRemark.get();
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                if (modelShowRemarkGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // The header separator is visible when any of showBalance, seriesCardVisiblie,
        // bestOwCardVisiblie or showRemark is true; all four false gives GONE.
        long headerSeparatorFlags = dirtyFlags & 0x3903L;
        int headerSeparatorVisibility;
        if (headerSeparatorFlags != 0) {
            boolean anyContent;
            if (anyCardOrBalance) {
                anyContent = true;
            } else {
                anyContent = modelShowRemarkGet;
            }
            if (headerSeparatorFlags != 0) {
                dirtyFlags |= anyContent ? 32768L : 16384L;
            }
            if (!anyContent) {
                headerSeparatorVisibility = View.GONE;
            } else {
                headerSeparatorVisibility = View.VISIBLE;
            }
        } else {
            headerSeparatorVisibility = 0;
        }

        long seriesSeparatorFlags = dirtyFlags & 0x3803L;
        int seriesSeparatorVisibility;
        if (seriesSeparatorFlags != 0) {
            // seriesCardVisiblie must be true, and then either bestOwCardVisiblie or showRemark;
            // for example series true with the other two false gives GONE.
            boolean showSeriesSeparator = modelSeriesCardVisiblieGet & (modelBestOwCardVisiblieGet ? true : modelShowRemarkGet);
            if (seriesSeparatorFlags != 0) {
                dirtyFlags |= showSeriesSeparator ? 8589934592L : 4294967296L;
            }
            seriesSeparatorVisibility = !showSeriesSeparator ? View.GONE : View.VISIBLE;
        } else {
            seriesSeparatorVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x3008L) != 0) {
            // Each view is touched only when a bit in its own mask is set, so a change to tel
            // alone rewrites only telText's text and leaves every other view as it was.
            TextViewBindingAdapter.setText(this.tagText, modelBalanceText);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelCardNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.footerList.setVisibility(footerListVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.memberNameText, modelMemberNameGet);
        }
        if ((dirtyFlags & 0x3803L) != 0) {
            this.seriesSeparatorView.setVisibility(seriesSeparatorVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.bestOwCardLayout.setVisibility(bestOwCardVisibility);
        }
        if ((dirtyFlags & 0x3801L) != 0) {
            this.remarkSeparatorView.setVisibility(remarkSeparatorVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, modelRemarkGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.remarkText.setVisibility(remarkTextVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.telText, modelTelGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.telText.setVisibility(telTextVisibility);
            this.rechargeButton.setVisibility(rechargeButtonVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The listener may be null when the model or its rechargeClick field is missing.
            DataBindingAdapter.setOnClickListener(this.rechargeButton, modelRechargeClickGet);
        }
        if ((dirtyFlags & 0x3903L) != 0) {
            // Both separators are written under the same 0x3903 mask they were computed under,
            // keeping the values and the writes in step.
            this.headerSeparatorView.setVisibility(headerSeparatorVisibility);
            this.balanceSeparatorView.setVisibility(balanceSeparatorVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.balanceLayout.setVisibility(balanceLayoutVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, modelDisCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
