/*
 * Binds one order-list row to an OrderListContentModel, mapping eleven observable fields of the
 * model to text, visibility and click listeners on the row's views. Changes reach the views in two
 * steps: setOrderListContent or a change callback from an observable only sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, rereads just the
 * affected observables and updates just the affected views. Bits 0x1 to 0x400 each stand for one
 * observable, 0x800 for the model itself and 0x1000 for a full invalidation, and every section
 * mask includes the last two.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.OrderListContentModel;

public class OrderlistContentBindingImpl extends OrderlistContentBinding
{

	/**
	 * No included layouts, so mapBindings creates no nested bindings.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

	@Nullable
	private static final SparseIntArray VIEW_IDS       = new SparseIntArray();

	static
	{
		// Only the list view in slot 10 is found by its resource id; the other slots are filled
		// from the binding tags that data binding puts on the layout's views.
		VIEW_IDS.put(R.id.id_payinfoList, 10);
	}

	@NonNull
	private final LinearLayout itemLayout;

	@NonNull
	private final View          spaceView;

	@NonNull
	private final TextView      withdrawnView;

	@NonNull
	private final TextView      deleteView;

	/**
	 * Pending-change bits, read and written only under the lock on this. Starting at -1 means
	 * hasPendingBindings already reports true before the constructor's invalidateAll sets 0x1000.
	 */
	private long mDirtyFlags = -1;

	public OrderlistContentBindingImpl(@Nullable DataBindingComponent     bindingComponent,
	                                   @NonNull       View                view)
	{
		// mapBindings returns an array of 11 slots, one per view index, which the private
		// constructor casts into typed fields.
		this(bindingComponent,
		     view,
		     ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDED_LAYOUTS, VIEW_IDS));
	}
	private OrderlistContentBindingImpl(DataBindingComponent bindingComponent,
	                                    View                 root,
	                                    Object[]             bindings)
	{
		// 11 is the number of observable slots that executeBindings registers, numbered 0 to 10.
		super(bindingComponent,
		      root,
		      11,
		      (android.widget.TextView) bindings[6],
		      (android.widget.TextView) bindings[7],
		      (android.widget.HorizontalScrollView) bindings[0],
		      (android.widget.TextView) bindings[3],
		      (com.velvovex.r2.commomview.ScrollListView) bindings[10],
		      (android.widget.TextView) bindings[5],
		      (android.widget.TextView) bindings[4]);
		// Clearing each tag removes the binding tag used while mapping, so the views' tags are
		// free for other code.
		this.secondTextView.setTag(null);
		this.firstTextView.setTag(null);
		this.scrollView.setTag(null);
		this.thirdTextView.setTag(null);
		this.fourthTextView.setTag(null);
		this.fifthTextView.setTag(null);
		this.itemLayout = (android.widget.LinearLayout) bindings[1];
		this.itemLayout.setTag(null);
		this.spaceView = (android.view.View) bindings[2];
		this.spaceView.setTag(null);
		this.withdrawnView = (android.widget.TextView) bindings[8];
		this.withdrawnView.setTag(null);
		this.deleteView = (android.widget.TextView) bindings[9];
		this.deleteView.setTag(null);

		// setRootTag links the root view back to this binding, and invalidateAll schedules the
		// first full bind, so the views are filled once even before any variable is set.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Assigning rather than OR-ing is enough: 0x1000 is in every section mask, so it alone
			// makes executeBindings reread and rewrite everything.
			mDirtyFlags = 0x1000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Any set bit counts as pending, including one added while a bind is running.
			if (mDirtyFlags != 0L)
			{
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		// 30 is the variable id of this layout's OrderListContentModel. A value of another type
		// under that id fails the cast, and any other id is reported as not handled by returning
		// false.
		if (30 == variableId)
		{
			setOrderListContent((OrderListContentModel) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// localFieldId is the slot passed to updateRegistration in executeBindings. The cases must
		// stay in step with those slots and with the bit each handler sets (slot n sets 1 << n;
		// for example, slot 10 sets 0x400).
		switch (localFieldId)
		{
			case 0:
				return onChangeModelWithDrawed((ObservableBoolean) object, fieldId);
			case 1:
				return onChangeModelMemberName((ObservableField<String>) object, fieldId);
			case 2:
				return onChangeModelDeleteBtnOb((ObservableField<View.OnClickListener>) object, fieldId);
			case 3:
				return onChangeModelClickOb((ObservableField<View.OnClickListener>) object, fieldId);
			case 4:
				return onChangeModelSpaceViewVisible((ObservableBoolean) object, fieldId);
			case 5:
				return onChangeModelDeleteText((ObservableField<String>) object, fieldId);
			case 6:
				return onChangeModelClerkNames((ObservableField<CharSequence>) object, fieldId);
			case 7:
				return onChangeModelCanDelete((ObservableBoolean) object, fieldId);
			case 8:
				return onChangeModelOrderTime((ObservableField<String>) object, fieldId);
			case 9:
				return onChangeModelOrderState((ObservableField<String>) object, fieldId);
			case 10:
				return onChangeModelProjectName((ObservableField<String>) object, fieldId);
		}
		// An unknown slot returns false, so no rebind is requested.
		return false;
	}

	@Override
	public void setOrderListContent(@Nullable OrderListContentModel OrderListContent)
	{
		// Bit 0x800 is in every section mask, so the next bind rereads all eleven observables from
		// the new model and moves each registration onto them.
		this.orderListContent = OrderListContent;
		synchronized (this)
		{
			mDirtyFlags |= 0x800L;
		}
		// Listeners of this binding learn that variable 30 changed, and requestRebind then
		// schedules executeBindings.
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	private boolean onChangeModelWithDrawed(ObservableBoolean ModelWithDrawed, int fieldId)
	{
		// Only fieldId 0, a change of the whole observable value, marks the withdrawn state dirty.
		// Any other id returns false and the view is left as is; the ten handlers below follow the
		// same rule with their own bits.
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelMemberName(ObservableField<String> ModelMemberName, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelDeleteBtnOb(ObservableField<View.OnClickListener> ModelDeleteBtnOb, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelClickOb(ObservableField<View.OnClickListener> ModelClickOb, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelSpaceViewVisible(ObservableBoolean ModelSpaceViewVisible, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelDeleteText(ObservableField<String> ModelDeleteText, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelClerkNames(ObservableField<CharSequence> ModelClerkNames, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelCanDelete(ObservableBoolean ModelCanDelete, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelOrderTime(ObservableField<String> ModelOrderTime, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelOrderState(ObservableField<String> ModelOrderState, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelProjectName(ObservableField<String> ModelProjectName, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void executeBindings()
	{
		long                        dirtyFlags             = 0;
		ObservableBoolean           ModelWithDrawed        = null;
		boolean                     ModelWithDrawedGET     = false;
		int                         orderStateVisibility   = 0;
		int                         withdrawnVisibility    = 0;
		ObservableField<String>     ModelMemberName        = null;
		String                      ModelMemberNameGET     = null;
		ObservableField<View.OnClickListener>     ModelDeleteBtnOb       = null;
		View.OnClickListener ModelDeleteBtnObGET    = null;
		ObservableField<View.OnClickListener>     ModelClickOb           = null;
		View.OnClickListener ModelClickObGET       = null;
		ObservableBoolean           ModelSpaceViewVisible  = null;
		boolean                     ModelSpaceViewVisibleGET = false;
		int                         spaceViewVisibility    = 0;
		ObservableField<String>     ModelDeleteText        = null;
		String                      ModelDeleteTextGET     = null;
		ObservableField<CharSequence>      ModelClerkNames        = null;
		CharSequence              ModelClerkNamesGET     = null;
		ObservableBoolean           ModelCanDelete         = null;
		boolean                     ModelCanDeleteGET      = false;
		int                         deleteVisibility       = 0;
		ObservableField<String>     ModelOrderTime         = null;
		String                      ModelOrderTimeGET      = null;
		ObservableField<String>     ModelOrderState        = null;
		String                      ModelOrderStateGET     = null;
		ObservableField<String>     ModelProjectName       = null;
		String                      ModelProjectNameGET    = null;

		// take the pending dirty flags and clear them
		synchronized (this)
		{
			// Copying and zeroing under the lock means a change that arrives while the views are
			// being updated sets a fresh bit and causes another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		OrderListContentModel       model                  = this.orderListContent;
		// 0x1fff covers all thirteen tracked bits. When none is set, nothing is read, and every
		// view write below is skipped too.
		if ((dirtyFlags & 0x1fffL) != 0L)
		{

			// 0x1801 is the withdrawn bit plus the model and full-invalidation bits. With a null
			// model, ModelWithDrawed stays null, updateRegistration drops any listener left on the
			// previous model's observable, and the value falls back to false.
			if ((dirtyFlags & 0x1801L) != 0L)
			{
				if (model != null)
				{
					ModelWithDrawed = model.withDrawed;
				}
				updateRegistration(0, ModelWithDrawed);

				if (ModelWithDrawed != null)
				{
					ModelWithDrawedGET = ModelWithDrawed.get();
				}

				if ((dirtyFlags & 0x1801L) != 0L)
				{
					if (ModelWithDrawedGET)
					{
						dirtyFlags |= 0x10000L;
						dirtyFlags |= 0x100000L;
					}
					else
					{
						dirtyFlags |= 0x8000L;
						dirtyFlags |= 0x80000L;
					}
				}
				// the order state is hidden while the withdrawn view is shown, and the other way round
				orderStateVisibility = ModelWithDrawedGET ? 8 : 0;
				withdrawnVisibility = ModelWithDrawedGET ? 0 : 8;
			}

			// Example: if only memberName fires, the flags are 0x2. 0x2 & 0x1802 is non-zero, but
			// every other section mask misses it, so only ModelMemberNameGET is read and only
			// thirdTextView is written below.
			if ((dirtyFlags & 0x1802L) != 0L)
			{
				if (model != null)
				{
					ModelMemberName = model.memberName;
				}
				updateRegistration(1, ModelMemberName);

				if (ModelMemberName != null)
				{
					ModelMemberNameGET = ModelMemberName.get();
				}
			}

			if ((dirtyFlags & 0x1804L) != 0L)
			{
				if (model != null)
				{
					ModelDeleteBtnOb = model.deleteBtnOb;
				}
				updateRegistration(2, ModelDeleteBtnOb);

				if (ModelDeleteBtnOb != null)
				{
					ModelDeleteBtnObGET = ModelDeleteBtnOb.get();
				}
			}

			if ((dirtyFlags & 0x1808L) != 0L)
			{
				if (model != null)
				{
					ModelClickOb = model.clickOb;
				}
				updateRegistration(3, ModelClickOb);

				if (ModelClickOb != null)
				{
					ModelClickObGET = ModelClickOb.get();
				}
			}

			if ((dirtyFlags & 0x1810L) != 0L)
			{
				if (model != null)
				{
					ModelSpaceViewVisible = model.spaceViewVisible;
				}
				updateRegistration(4, ModelSpaceViewVisible);

				if (ModelSpaceViewVisible != null)
				{
					ModelSpaceViewVisibleGET = ModelSpaceViewVisible.get();
				}

				if ((dirtyFlags & 0x1810L) != 0L)
				{
					if (ModelSpaceViewVisibleGET)
					{
						dirtyFlags |= 0x40000L;
					}
					else
					{
						dirtyFlags |= 0x20000L;
					}
				}
				// spaceView is shown only while spaceViewVisible is true; a null model or null
				// observable gives false and so 8, View.GONE.
				spaceViewVisibility = ModelSpaceViewVisibleGET ? 0 : 8;
			}

			if ((dirtyFlags & 0x1820L) != 0L)
			{
				if (model != null)
				{
					ModelDeleteText = model.deleteText;
				}
				updateRegistration(5, ModelDeleteText);

				if (ModelDeleteText != null)
				{
					ModelDeleteTextGET = ModelDeleteText.get();
				}
			}

			if ((dirtyFlags & 0x1840L) != 0L)
			{
				if (model != null)
				{
					ModelClerkNames = model.clerkNames;
				}
				updateRegistration(6, ModelClerkNames);

				if (ModelClerkNames != null)
				{
					ModelClerkNamesGET = ModelClerkNames.get();
				}
			}

			if ((dirtyFlags & 0x1880L) != 0L)
			{
				if (model != null)
				{
					ModelCanDelete = model.canDelete;
				}
				updateRegistration(7, ModelCanDelete);

				if (ModelCanDelete != null)
				{
					ModelCanDeleteGET = ModelCanDelete.get();
				}

				if ((dirtyFlags & 0x1880L) != 0L)
				{
					if (ModelCanDeleteGET)
					{
						dirtyFlags |= 0x4000L;
					}
					else
					{
						dirtyFlags |= 0x2000L;
					}
				}
				// The delete view is visible only when canDelete is true, so a missing model hides
				// it.
				deleteVisibility = ModelCanDeleteGET ? 0 : 8;
			}

			if ((dirtyFlags & 0x1900L) != 0L)
			{
				if (model != null)
				{
					ModelOrderTime = model.orderTime;
				}
				updateRegistration(8, ModelOrderTime);

				if (ModelOrderTime != null)
				{
					ModelOrderTimeGET = ModelOrderTime.get();
				}
			}

			if ((dirtyFlags & 0x1a00L) != 0L)
			{
				if (model != null)
				{
					ModelOrderState = model.orderState;
				}
				updateRegistration(9, ModelOrderState);

				if (ModelOrderState != null)
				{
					ModelOrderStateGET = ModelOrderState.get();
				}
			}

			if ((dirtyFlags & 0x1c00L) != 0L)
			{
				if (model != null)
				{
					ModelProjectName = model.projectName;
				}
				updateRegistration(10, ModelProjectName);

				if (ModelProjectName != null)
				{
					ModelProjectNameGET = ModelProjectName.get();
				}
			}
		}

		// Each write uses the same mask as its read above. A skipped section leaves its local at
		// null or false, so its write must be skipped as well, or it would blank a view whose data
		// did not change.
		if ((dirtyFlags & 0x1840L) != 0L)
		{
				TextViewBindingAdapter.setText(this.secondTextView, ModelClerkNamesGET);
		}
		if ((dirtyFlags & 0x1900L) != 0L)
		{
				TextViewBindingAdapter.setText(this.firstTextView, ModelOrderTimeGET);
		}
		if ((dirtyFlags & 0x1802L) != 0L)
		{
				TextViewBindingAdapter.setText(this.thirdTextView, ModelMemberNameGET);
		}
		if ((dirtyFlags & 0x1c00L) != 0L)
		{
				TextViewBindingAdapter.setText(this.fourthTextView, ModelProjectNameGET);
		}
		if ((dirtyFlags & 0x1a00L) != 0L)
		{
				TextViewBindingAdapter.setText(this.fifthTextView, ModelOrderStateGET);
		}
		// Both visibilities come from one read of withDrawed, so the order state text and the
		// withdrawn view change together.
		if ((dirtyFlags & 0x1801L) != 0L)
		{
				this.fifthTextView.setVisibility(orderStateVisibility);
				this.withdrawnView.setVisibility(withdrawnVisibility);
		}
		if ((dirtyFlags & 0x1808L) != 0L)
		{
				// itemLayout receives the row's click listener, which is null when the model or
				// its clickOb is missing.
				DataBindingAdapter.setClickListener(this.itemLayout, ModelClickObGET);
		}
		if ((dirtyFlags & 0x1810L) != 0L)
		{
				this.spaceView.setVisibility(spaceViewVisibility);
		}
		if ((dirtyFlags & 0x1804L) != 0L)
		{
				// deleteView takes its listener, text and visibility from three separate
				// observables, each guarded by its own bit.
				DataBindingAdapter.setClickListener(this.deleteView, ModelDeleteBtnObGET);
		}
		if ((dirtyFlags & 0x1820L) != 0L)
		{
				TextViewBindingAdapter.setText(this.deleteView, ModelDeleteTextGET);
		}
		if ((dirtyFlags & 0x1880L) != 0L)
		{
				this.deleteView.setVisibility(deleteVisibility);
		}
	}
}
