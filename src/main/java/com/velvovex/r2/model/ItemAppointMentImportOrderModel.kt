/*
 * Drives a collapsible text-input list item where the user types or pastes text, submits it, and
 * receives a booking-info result through bookKeyInfoResultBeansCallBack. Assigning the binding
 * installs a touch listener that shows the paste button only when the field is empty, and any text
 * change hides it again. expandClick flips isInExpandState, whose listener rotates the arrow,
 * toggles editTextVisible and, on expanding, scrolls recyclerView to the top. The binding and
 * recyclerView must be assigned from outside before the touch, arrow and scroll behaviour take
 * effect.
 */
package com.velvovex.r2.model

import android.animation.ValueAnimator
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.annotation.LayoutRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.databinding.ItemAppointmentImportorderBinding
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.BookKeyInfoResultBean
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.kextention.toastObject
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.util.EditTextChangeUtil

class ItemAppointMentImportOrderModel(private val activity: BaseActivity) : BaseModel()
{
    companion object
    {
        private const val TAG = "ItemAppointMentImportOrderModel"

        @LayoutRes
        const val layoutId = R.layout.item_appointment_importorder
    }

    /**
     * Defaults to a no-op, so submit results are dropped until a caller assigns a handler.
     */
    var bookKeyInfoResultBeansCallBack: (BookKeyInfoResultBean)->Unit = {}
    var itemAppointmentImportorderBinding: ItemAppointmentImportorderBinding? = null
        set(value)
        {
            field = value
            value?.let {
                // Installed each time a non-null binding is set. It returns false so the touch
                // still reaches the EditText for focus and cursor handling.
                value.editText?.setOnTouchListener { view, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP)
                    {
                        // Evaluated on finger-up, so tapping an empty field shows the paste button
                        // and tapping a filled one hides it.
                        if (value.editText!!.text.isNullOrEmpty())
                        {
                            showPasteBtn.set(true)
                        }
                        else
                        {
                            showPasteBtn.set(false)
                        }
                    }
                    false
                }
            }
        }
    //外部设置后，展开时滚动到顶部
    var recyclerView: RecyclerView? = null
    //是否显示粘贴按钮
    val showPasteBtn = ObservableBoolean()
    //输入框是否可见状态
    val editTextVisible = ObservableBoolean(true)
    val editText = ObservableField<String>().apply {
        // Every change to the text, typed or pasted, hides the paste button.
        this.onPropertyChange()
        {
            editTextProperty,
            propertyId ->
            showPasteBtn.set(false)
        }
    }
    //粘贴按钮点击事件
    val pasteClick = ObservableField<View.OnClickListener>().apply {
        this.setOnClick {
            //模拟系统粘贴
            itemAppointmentImportorderBinding?.editText?.onTextContextMenuItem(android.R.id.paste)
            showPasteBtn.set(false)
        }
    }
    //箭头旋转动画
    private var arrowAnimValutor: ValueAnimator? = null
    //展开状态，控制输入框是否可见
    private val isInExpandState = ObservableBoolean(true).apply {
        // Runs when the value changes: true expands the item, false collapses it.
        this.onPropertyChange { observable, i ->
            if (this.get()) {
                itemAppointmentImportorderBinding?.let { arrowAnim(it, true) }
                editTextVisible.set(true)
                recyclerView?.run {
                    // The scroll is posted rather than run inline. The cast requires the list to
                    // use a LinearLayoutManager, and both calls target item 0 with no offset.
                    post {
                        recyclerView!!.scrollToPosition(0)
                        (recyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                    }
                }
            } else {
                itemAppointmentImportorderBinding?.let { arrowAnim(it, false) }
                editTextVisible.set(false)
            }
        }
    }

    val expandClick = ObservableField<View.OnClickListener>().apply {
        this.setOnClick {
            // The state starts as true, so the first click collapses the item and the second
            // expands it.
            isInExpandState.set(!isInExpandState.get())
        }
    }

    //点击提交按钮事件
    val submitClick = ObservableField<View.OnClickListener>().apply {
        // Each click passes through the filter, and blank text shows a toast and drops that click.
        observeClicks()
            .filter {
                if (editText.get().isNullOrBlank())
                {
                    "请先输入要提交的内容".toastObject(activity)
                    false
                }
                else
                {
                    true
                }

            }
            .flatMap {
                // The non-null assertion holds because the filter has already rejected null or
                // blank text.
                AppointMentSettingServiceImpl.getBookKeyInfo(activity,
                    activity.applicationContext,
                    activity,
                    editText.get()!!)
            }
            .doOnError {
                logError(it, TAG)
            }
            .retryWhen {
                // Each error becomes a retry signal, so the chain resubscribes to the clicks and
                // later submissions still work instead of the stream ending.
                it.map { Unit }
            }
            .subscribeOnNext {
                // Logged only when a result arrives, just before it is handed to the callback.
                EventStatisticsUtil.onEvent(activity, "click_Btn_IntelligentInput_Input")
                bookKeyInfoResultBeansCallBack.invoke(it)
            }
    }

    val editTextWatcher: ObservableField<TextWatcher> = EditTextChangeUtil.createWatcher(editText)

    init {
        layout.set(layoutId)
        BR.set(55)
    }

    private fun arrowAnim(itemAppointmentImportorderBinding: ItemAppointmentImportorderBinding,
                          expand: Boolean)
    {
        val view = itemAppointmentImportorderBinding.expandImage
        // Cancels any running animator so two do not fight over the rotation. A toggle
        // mid-animation restarts from the fixed endpoint of 0 or 180 degrees.
        arrowAnimValutor?.cancel()
        arrowAnimValutor = if (expand)
        {
            ValueAnimator.ofFloat(0f, 180f)
        }
        else
        {
            ValueAnimator.ofFloat(180f, 0f)
        }
        arrowAnimValutor?.addUpdateListener {
            view.rotation = it.animatedValue as Float
        }
        // Rotation runs over 300 ms.
        arrowAnimValutor?.duration = 300
        arrowAnimValutor?.start()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Cancelled on destroy so no update keeps touching the view after teardown, and the
        // reference is released.
        arrowAnimValutor?.cancel()
        arrowAnimValutor = null
    }
}
