/*
 * Keeps track of which existing clerk, or the "no binding" option, the user has picked from a
 * list, and acts on that choice. Row clicks and clicks on the no-binding item both write
 * selectedClerkId. Its observer then updates every row's selected flag and the no-binding flag,
 * and bindClerk reads the result. updateBindToExistClerkItemModels fills the adapter and puts the
 * no-binding item last.
 */
package com.velvovex.r2.model

import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivityClerkEdit
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.AdapterBindtoExistClerk
import com.velvovex.r2.httprequest.bean.BindToNotActivatedPostBean
import com.velvovex.r2.itemClick
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.kextention.toastObject
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig
import kotlin.properties.Delegates

class ActivityBindtoExistClerkModel(private val activity: BaseActivity) : BaseModel() {
    /** 当前选择的要绑定的技师id 如果是0则表示没绑定 此时不会去添加一个新的技师 而是会直接到编辑技师界面去 */
    private var selectedClerkId : Int by Delegates.observable(-1){
        _,old,new ->
        if (new == haveNotSelect){
            //如果是-1 表示 还没选择 技师
            itemBindToExistClerkNone.selectNull.set(false)
            bindToExistClerkItemModels?.forEach{
                it.clerkSelected.set(false)
            }
        }else{
            //否则 要么是0 表示"不绑定"  要么就选择了某个技师
            itemBindToExistClerkNone.selectNull.set(new == 0)
            bindToExistClerkItemModels?.forEach{
                it.clerkSelected.set(it.clerkId == new)
            }
        }
    }
    /** 技师列表的 RecyclerView 适配器 */
    val mAdapterBindtoExistClerk : AdapterBindtoExistClerk by lazy {
        AdapterBindtoExistClerk(activity,activity.applicationContext)
    }
    private val itemBindToExistClerkNone = ItemBindToExistClerkNone(activity)
    var bindToExistClerkItemModels : List<ItemBindToExistClerkModel>? = null
    companion object {
        val layoutId = R.layout.activity_bindto_existclerk
    }
    private val haveNotSelect = -1
    init {
        //初始化 不绑定 选项的点击订阅
        itemBindToExistClerkNone.selectNullClick.observeClicks().subscribeOnNext {
            // Works as a toggle: if the no-binding item is already selected, the choice goes back
            // to -1, otherwise it becomes 0.
            selectedClerkId = if (itemBindToExistClerkNone.selectNull.get()) haveNotSelect else 0
        }
        //初始化 recyclerview 某项点击监听事件
        mAdapterBindtoExistClerk.itemClick().subscribeOnNext {
            position ->
            val map = bindToExistClerkItemModels ?: return@subscribeOnNext
            // Position map.size is the no-binding item appended after the clerk rows; its own
            // click stream handles it, so it is ignored here.
            if (position >= map.size) return@subscribeOnNext
            val selectedClerk = map[position]
            // Clicking a row that is already selected clears the choice; for example, tapping
            // clerk 7 while it is selected sets -1.
            selectedClerkId = if (selectedClerk.clerkSelected.get()) haveNotSelect else selectedClerk.clerkId
        }
    }

    fun bindClerk(clerkId : Int){
        if (selectedClerkId == haveNotSelect){
            //没有选择
            "请先选择要绑定的员工".toastObject(activity)
        }else{
            if (selectedClerkId == 0){
                //选择的是 不关联到以前的技师 直接跳到编辑技师界面
                ActivityClerkEdit.startActivityForResult(activity,ActivityClerkEditConfig(clerkId))
            }else{
                //选择了某个技师 将该技师绑定到 clerkId 对应的技师上
                RetroitRequset.getInstance().bindNotActivatedShop(activity,activity.applicationContext,activity, BindToNotActivatedPostBean(clerkId,selectedClerkId)).subscribeOnNext {
                    clerkDetailBean ->
                    if (selectedClerkId == 0){
                        "添加成功".toastObject(activity)
                    }else{
                        "关联成功".toastObject(activity)
                    }
                    // On success, the edit screen opens with the id from the response rather than
                    // the argument, and this screen closes.
                    ActivityClerkEdit.startActivityForResult(activity,ActivityClerkEditConfig(clerkDetailBean.id))
                    activity.finish()
                }
            }
        }
    }

    fun updateBindToExistClerkItemModels(map: List<ItemBindToExistClerkModel>) {
        bindToExistClerkItemModels = map
        val modelList = mutableListOf<BaseModel>()
        bindToExistClerkItemModels?.let { modelList.addAll(it) }
        // Added after the clerk rows, so its position equals the clerk count.
        modelList += itemBindToExistClerkNone
        mAdapterBindtoExistClerk.models = modelList
        mAdapterBindtoExistClerk.notifyDataSetChanged()
    }

}
