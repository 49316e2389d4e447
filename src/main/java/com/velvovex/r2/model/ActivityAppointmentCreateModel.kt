/*
 * Builds the appointment-creation screen as one RecyclerView whose rows are separate section
 * models, and wires those sections to each other. Seven fixed sections are created lazily and held
 * in mutableModels. Search-result rows and craftsman rows are spliced into that same list by
 * callbacks, so the adapter's row order is the list order. Callbacks pass data between sections:
 * an imported booking fans out to three sections, project category checks toggle the uninstall
 * options, and the server-time section reads clerks from the project section.
 * generateBookAddPostBean reads the member, project, time, uninstall and remark sections into one
 * request bean.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter
import com.velvovex.r2.commomview.SpaceDividerItemDecotation
import com.velvovex.r2.control.AppointMentCreateControl
import com.velvovex.r2.databinding.ItemAppointmentImportorderBinding
import com.velvovex.r2.httprequest.bean.BookAddPostBean

class ActivityAppointmentCreateModel(private val activity: BaseActivity) : BaseModel() {
    private val itemAppointMentImportOrderModel by lazy { ItemAppointMentImportOrderModel(activity) }
    private val itemAppointmentSearchMemberModel by lazy { ItemAppointmentSearchMemberModel(activity) }
    private val itemAppointmentMemberInfoModel by lazy { ItemAppointmentMemberInfoModel(activity) }
    /**
     * Linked to the uninstall section through two lambdas that the project model calls to get
     * demand codes; both read the uninstall section's flags when they are called, not when they
     * are set.
     */
    internal val itemAppointMentCreateProjectModel by lazy {
        ItemAppointMentCreateProjectModel(activity).apply {
            // unLoadNail is tested before unLoadNailBefore, so with both set the result is 2, with
            // only the latter it is 3, and with neither it is 0.
            getUnLoadNailExtendDemand = {
                if (itemAppointMentCreateUnInstallModel.unLoadNail.get()) {
                    2
                } else if (itemAppointMentCreateUnInstallModel.unLoadNailBefore.get()) {
                    3
                } else {
                    0
                }
            }
            // Returns 2 when eyelashSelected is set, otherwise 0.
            getUnLoadEyeLashExtendDemand = {
                if (itemAppointMentCreateUnInstallModel.eyelashSelected.get()) {
                    2
                } else {
                    0
                }
            }
        }
    }
    private val itemAppointmentRemarkModel by lazy { ItemAppointmentRemarkModel(activity) }

    // 初始化call backs
    init {
        // Fans an imported booking result out to the project, member-info and server-time sections
        // and to the static AppointMentCreateControl.bookKeyInfoResult. The server-time model is
        // declared further down but is only read when this lambda runs.
        itemAppointMentImportOrderModel.bookKeyInfoResultBeansCallBack = { bookKeyInfoResultBean ->
            itemAppointMentCreateProjectModel.bookKeyInfoResultBean = bookKeyInfoResultBean
            itemAppointmentMemberInfoModel.bookKeyInfoResultBean = bookKeyInfoResultBean
            itemAppointmentCreateServerTimeModel.bookKeyInfoResultBean = bookKeyInfoResultBean
            AppointMentCreateControl.bookKeyInfoResult = bookKeyInfoResultBean
        }
        // Only categories named 美甲 and 美睫 have an effect: their check state shows or hides the
        // unload-nail and eyelash options respectively, and any other name is ignored.
        itemAppointMentCreateProjectModel.categoryCheckedChanged = { projectItemList, isChecked ->
            if (projectItemList.categoryName == "美甲") {
                itemAppointMentCreateUnInstallModel.showUnLoadNail.set(isChecked)
            } else if (projectItemList.categoryName == "美睫") {
                itemAppointMentCreateUnInstallModel.showEyelash.set(isChecked)
            }
        }
    }

    /**
     * The time section asks the project section for clerk post beans each time it needs them, so
     * clerk choices stay owned by the project model.
     */
    private val itemAppointmentCreateServerTimeModel by lazy {
        ItemAppointmentCreateServerTimeModel(activity).apply {
            generateBookClerkPostBeans = {
                itemAppointMentCreateProjectModel.getOtherClerkListPostBeans()
            }
        }
    }
    internal val itemAppointMentCreateUnInstallModel by lazy { ItemAppointMentCreateUnInstallModel(activity) }
    /**
     * Reading every lazy property here creates all seven sections in this order, which is also the
     * initial row order; the callbacks below edit this list in place.
     */
    private val mutableModels = mutableListOf<BaseModel>(
            itemAppointMentImportOrderModel,
            itemAppointmentSearchMemberModel,
            itemAppointmentMemberInfoModel,
            itemAppointMentCreateProjectModel,
            itemAppointmentCreateServerTimeModel,
            itemAppointMentCreateUnInstallModel,
            itemAppointmentRemarkModel
    )
    /**
     * Wraps the same list object, so edits to mutableModels show through it; each change is
     * announced either through adapter notify calls or through models.notifyChange().
     */
    val models: ObservableField<List<BaseModel>> = ObservableField(mutableModels)
    val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
    val itemDecoration: SpaceDividerItemDecotation = SpaceDividerItemDecotation(activity, 1)
    val adapter = object : BaseModelRecyclerViewAdapter(activity, activity.applicationContext) {
        // Maps each row model class to a view type from 1 to 9, and getLayoutId turns the same
        // number into a layout; unknown classes get 0 in both.
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return when (item) {
                is ItemAppointMentImportOrderModel -> 1
                is ItemAppointmentSearchMemberModel -> 2
                is ItemAppointmentMemberInfoModel -> 3
                is ItemAppointMentCreateProjectModel -> 4
                is ItemAppointmentCreateServerTimeModel -> 5
                is ItemAppointMentCreateUnInstallModel -> 6
                is SearchMemberItemModel -> 7
                is ItemAppointMentCraftsmanModel -> 8
                is ItemAppointmentRemarkModel -> 9
                else -> 0
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return when (viewType) {
                1 -> R.layout.item_appointment_importorder
                2 -> R.layout.item_appointment_searchmember
                3 -> R.layout.item_appointment_memberinfo
                4 -> R.layout.item_appointment_create_project
                5 -> R.layout.item_appointment_create_server_time
                6 -> R.layout.item_appointment_create_uninstall
                7 -> R.layout.search_member_item
                8 -> R.layout.item_appointment_craftsmanmodel
                9 -> R.layout.appointment_create_item_remark
                else -> 0
            }
        }

        // The import-order section keeps a reference to the RecyclerView it is shown in.
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            itemAppointMentImportOrderModel.recyclerView = recyclerView
        }

        // After the normal bind, the import-order row's binding is passed to its model, replacing
        // any earlier one; other bindings are left alone.
        override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val viewDataBinding = holder.binding
            when (viewDataBinding) {
                is ItemAppointmentImportorderBinding -> itemAppointMentImportOrderModel.itemAppointmentImportorderBinding = viewDataBinding
                else -> Unit
            }
        }
    }

    /**
     * Runs after mutableModels and the adapter exist, because the handlers set here use both; only
     * the seven fixed sections get lifecycle callbacks. The member-search handler drops every
     * SearchMemberItemModel, puts the new results (if non-null) right after the search-member row,
     * and reports removal and reinsertion of everything after that row. Example: seven fixed rows
     * with the search row at index 1 and three results give a removal of 5 rows from index 2 and
     * an insertion of 8.
     */
    init {
        layout.set(R.layout.activity_appointment_create)

        activity.addLifeCallBack(itemAppointMentImportOrderModel)
        activity.addLifeCallBack(itemAppointmentSearchMemberModel)
        activity.addLifeCallBack(itemAppointmentMemberInfoModel)
        activity.addLifeCallBack(itemAppointMentCreateProjectModel)
        activity.addLifeCallBack(itemAppointmentCreateServerTimeModel)
        activity.addLifeCallBack(itemAppointMentCreateUnInstallModel)
        activity.addLifeCallBack(itemAppointmentRemarkModel)
        // 组件事件
        itemAppointmentSearchMemberModel.componentSearchModel
                .memberModelChangeEvent = { items ->
                    val indexOfFirst = mutableModels.indexOfFirst { it is ItemAppointmentSearchMemberModel }
                    val newItems = mutableModels.filterNot { it is SearchMemberItemModel }.toMutableList()
                    items?.let { newItems.addAll(indexOfFirst + 1, it) }
                    adapter.notifyItemRangeRemoved(indexOfFirst + 1, mutableModels.size - 1 - indexOfFirst)
                    mutableModels.clear()
                    mutableModels.addAll(newItems)
                    // Every row after the search-member row, the new results first, is reported
                    // inserted again.
                    adapter.notifyItemRangeInserted(indexOfFirst + 1, mutableModels.size - 1 - indexOfFirst)
                }

        // Picking a result clears the search text and hands its vipInfoData to the member-info
        // section.
        itemAppointmentSearchMemberModel
                .componentSearchModel.memberModelClickEvent = {
                    itemAppointmentSearchMemberModel.componentSearchModel.searchText.set("")
                    itemAppointmentMemberInfoModel.selectedMemberInfo = it.vipInfoData
                }
        // Replaces all craftsman rows with items, placed right after the server-time row, then
        // refreshes the whole list through models.notifyChange(). The server-time row is marked
        // last only when items is empty, and the final craftsman only when neither uninstall
        // option is shown. Example: with no search results the server-time row is at index 4, so
        // two craftsmen go to 5 and 6 and the uninstall row moves to 7.
        itemAppointMentCreateProjectModel.craftsmanItemsChanged = { items ->
            val indexOfFirst = mutableModels.indexOfFirst { it is ItemAppointmentCreateServerTimeModel }
            val itemAppointmentCreateServerTimeModel = mutableModels[indexOfFirst] as ItemAppointmentCreateServerTimeModel
            val newItems = mutableModels.filterNot { it is ItemAppointMentCraftsmanModel }.toMutableList()
            val lastIndex = items.size - 1
            items.forEachIndexed { index, itemAppointMentCraftsmanModel ->
                // 末尾设置为true
                itemAppointMentCraftsmanModel.last.set(index == lastIndex
                        && itemAppointMentCreateUnInstallModel.showEyelash.get().not()
                        && itemAppointMentCreateUnInstallModel.showUnLoadNail.get().not())
            }
            newItems.addAll(indexOfFirst + 1, items)
            itemAppointmentCreateServerTimeModel.last.set(items.size == 0)
            mutableModels.clear()
            mutableModels.addAll(newItems)
            models.notifyChange()
        }
        // Ids of the project section's selected clerks; a null list yields an empty one, and null
        // clerks or null ids are dropped.
        itemAppointmentCreateServerTimeModel.getSelectedClerkId = {
            itemAppointMentCreateProjectModel.getSelectedClerks().orEmpty().mapNotNull { it?.id }
        }
        // Copies the chosen time into the project section as selectedBookTime.
        itemAppointmentCreateServerTimeModel.selectedTimeChangeEvent = {
            itemAppointMentCreateProjectModel.selectedBookTime = it
        }
    }

    /**
     * Snapshots the current section state into a new request bean; category ids and item params
     * are copied into mutable lists, and stay null when the project section returns null.
     */
    fun generateBookAddPostBean(): BookAddPostBean = BookAddPostBean().also {
        it.memberId = itemAppointmentMemberInfoModel.getMemberId()
        it.bookerName = itemAppointmentMemberInfoModel.memberName.get()
        it.bookerTel = itemAppointmentMemberInfoModel.memberTel.get()
        it.categoryIds = itemAppointMentCreateProjectModel.getCategoryIds()?.toMutableList()
        it.serviceTimeBegin = itemAppointmentCreateServerTimeModel.serviceTimeBegin
        // The three uninstall flags are passed in the order eyelash, unload nail, unload nail
        // before.
        it.itemParamList = itemAppointMentCreateProjectModel.getBookItemParams(itemAppointMentCreateUnInstallModel.eyelashSelected.get(),
                itemAppointMentCreateUnInstallModel.unLoadNail.get(), itemAppointMentCreateUnInstallModel.unLoadNailBefore.get())?.toMutableList()
        it.remark = itemAppointmentRemarkModel.remark.get()
    }
}
