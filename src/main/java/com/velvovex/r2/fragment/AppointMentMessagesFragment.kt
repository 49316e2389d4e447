/*
 * Shows appointment messages in a recycler view model bound to the layout's refreshRecyclerView,
 * plus a bottom-button model. The selected day and messageConfig's bookId are forwarded only while
 * the view exists, the fragment is resumed and baseActivity is set. The recycler model reads
 * dataBinding on creation, so it must not be touched before onCreateView. It is first created in
 * onResume and replaced after each destroyed view, so every new view gets a model tied to its own
 * RecyclerView.
 */
package com.velvovex.r2.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvovex.r2.R
import com.velvovex.r2.databinding.FragmentAppointmentMessagesBinding
import com.velvovex.r2.model.ItemAppointMentMessageBottomBtnModel
import com.velvovex.r2.model.ItemAppointMessageRecyclerViewModel
import com.velvovex.r2.viewconfig.AppointMentMessageConfig

class AppointMentMessagesFragment : AppointMentFragment() {
    private var viewCreated = false
    private var resumed = false
    private lateinit var dataBinding: FragmentAppointmentMessagesBinding
    /**
     * Assigning a config asks the model to scroll to its bookId, provided the view is shown and
     * resumed.
     */
    var messageConfig: AppointMentMessageConfig? = null
        set(value) {
            field = value
            notifySelectionIfChanged()
        }
    private var notifiedDate: String = ""
    private var selectedDate: String = ""
    private val bottomBtnModelLazy: Lazy<ItemAppointMentMessageBottomBtnModel> = lazy {
        ItemAppointMentMessageBottomBtnModel(baseActivity!!)
    }
    private var recyclerViewModelLazy: Lazy<ItemAppointMessageRecyclerViewModel> = newRecyclerViewModelLazy()

    private fun newRecyclerViewModelLazy(): Lazy<ItemAppointMessageRecyclerViewModel> = lazy {
        ItemAppointMessageRecyclerViewModel(
            baseActivity!!,
            dataBinding.refreshRecyclerView
        ).apply {
            // Scrolls as soon as the model exists, so a config set before the view was created
            // still takes effect.
            scrollToBookId(messageConfig?.bookId)
        }
    }

    init {
        selectedPositionChangeListener = { day ->
            selectedDate = day
            notifySelectionIfChanged()
        }
    }

    private val bottomBtnModel: ItemAppointMentMessageBottomBtnModel
        get() = bottomBtnModelLazy.value

    private val recyclerViewModel: ItemAppointMessageRecyclerViewModel
        get() = recyclerViewModelLazy.value

    private fun notifySelectionIfChanged() {
        if (viewCreated && resumed && baseActivity != null) {
            // Runs on every call, even when the day has not changed, so a new bookId is always
            // applied.
            recyclerViewModel.scrollToBookId(messageConfig?.bookId)
            val newDate = selectedDate
            if (notifiedDate == newDate) return
            notifiedDate = newDate
            // Example: pick "A", then "A" again; only the first call reaches the model.
            recyclerViewModel.selectedPositionChangeListener.invoke(newDate)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_messages, container, false)
        viewCreated = true
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        // Swaps in a fresh lazy so the next view builds a model on its new RecyclerView. Clearing
        // notifiedDate makes the current day be resent to that model.
        if (recyclerViewModelLazy.isInitialized()) {
            recyclerViewModelLazy = newRecyclerViewModelLazy()
            notifiedDate = ""
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (dataBinding.bottomBtnModel == null) {
            dataBinding.bottomBtnModel = bottomBtnModel
        }
        // A new binding after view recreation starts empty, so the fresh recycler model is
        // attached here.
        if (dataBinding.recyclerViewModel == null) {
            dataBinding.recyclerViewModel = recyclerViewModel
        }
        notifySelectionIfChanged()
    }
}
