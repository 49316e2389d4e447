/*
 * Backs one project row of a member payment list and links the row's editable fields and clerk
 * choices to the shared ProjectItemInfoWrapper. Typed price text is parsed into price through
 * MoneyConvertUtil, and each price change is then written into the wrapper's projectItemInfo. Name
 * edits reach the wrapper the same way, with an extra rule for default items. Setting clerkModels
 * rebuilds the wrapper's checked clerk list and keeps appointClerks in step with each clerk's
 * appoint flag. projectItemWrapper must be set before clerkModels or price changes, because those
 * callbacks dereference it with !!.
 */
package com.velvovex.r2.model

import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.databinding.ObservableLong

import com.velvovex.r2.R
import com.velvovex.r2.util.EditTextChangeUtil
import com.velvovex.r2.util.MoneyConvertUtil
import com.velvovex.r2.viewconfig.ClerkDataWrapper
import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper

class ItemProjectMemberPayModel() : BaseModel() {
    @JvmField
    val projectItemWrapper = ObservableField<ProjectItemInfoWrapper>()
    @JvmField
    val projectName = ObservableField<String>()
    @JvmField
    val projectQuantity = ObservableInt()
    @JvmField
    val clerkModels = ObservableField<List<ItemProjectMemberPayClerkModel>>()
    /**
     * Ids of clerks whose appoint flag is on. updateAppointClerks creates the list when it is
     * first needed and never adds the same id twice.
     */
    @JvmField
    val appointClerks = ObservableField<MutableList<Int>>()
    @JvmField
    val isFocus = ObservableBoolean()
    @JvmField
    val focusChange = EditTextChangeUtil.toFocusListener(isFocus)
    @JvmField
    val projectNameEditable = ObservableBoolean()
    val projectNameWatcher = EditTextChangeUtil.createTextWatcher(projectName)
    val priceStr = ObservableField<String>()
    val priceWatcher = EditTextChangeUtil.createTextWatcher(priceStr)
    @JvmField
    val price = ObservableLong()

    init {
        // keep the numeric price in sync with the typed text
        priceStr.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {

                // Runs on every text change, so price always follows the latest typed string, and
                // price's own callback then pushes the value into the wrapper.
                price.set(MoneyConvertUtil.parseYuanToCents(priceStr.get()))

            }
        })
        layoutType.set(0)
        layout.set(R.layout.item_member_pay_project)
        BR.set(71)
        clerkModels.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                val finalMap = projectItemWrapper.get()!!
                // Starts the wrapper's checked clerks from a fresh list, so setting a new
                // clerkModels value does not keep the clerks from the previous one.
                finalMap.setCheckedClerks(ArrayList<ClerkDataWrapper>())
                clerkModels.get()?.forEach {
                    val clerkModel = it
                    updateAppointClerks(clerkModel)
                    // Later toggles of appoint update appointClerks for this clerk alone, without
                    // rebuilding the whole list.
                    clerkModel.appoint.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(observable: Observable?, i: Int) {
                            updateAppointClerks(clerkModel)
                        }
                    })
                    projectItemWrapper.get()!!.checkedClerks!!.add(clerkModel.clerk.get()!!)
                }
            }

        })
        price.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                projectItemWrapper.get()!!.projectItemInfo.price = price.get()
            }
        })
        projectName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (projectItemWrapper.get() != null) {
                    // For a default item, a typed name equal to category name plus item name,
                    // joined with no separator, is not stored. For example, category "Hair" and
                    // item "Cut" make "HairCut" be ignored.
                    if (projectItemWrapper.get()!!.projectItemInfo.isDefaultItem()) {
                        // a default item only takes the name when it differs from category name + item name
                        if (projectName.get() != projectItemWrapper.get()!!.getCategoryName() + projectItemWrapper.get()!!
                                        .projectItemInfo.name
                        ) {
                            projectItemWrapper.get()!!.projectItemInfo.name = projectName.get()
                        }
                    } else {
                        projectItemWrapper.get()!!.projectItemInfo.name = projectName.get()
                    }
                }
            }
        })
    }
    private fun updateAppointClerks(clerkModel: ItemProjectMemberPayClerkModel) {
        if (appointClerks.get() == null) {
            appointClerks.set(ArrayList<Int>())
        }
        if (clerkModel.appoint.get()) {
            if (!appointClerks.get()!!.contains(clerkModel.clerk.get()!!.clerkData.id)) {
                appointClerks.get()!!.add(clerkModel.clerk.get()!!.clerkData.id)
            }
        } else {
            // Removes the id as a value rather than as an index, since Kotlin resolves remove on
            // MutableList<Int> to element removal. An absent id leaves the list unchanged.
            appointClerks.get()?.remove(clerkModel.clerk.get()!!.clerkData.id)
        }
    }
}
