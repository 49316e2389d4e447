/*
 * Shows a date-picker model and a bottom-button model through data binding, and passes the
 * selected day on to the date model. Days arrive through the selectedPositionChangeListener set in
 * init. They are stored and passed on only while the view exists, the fragment is resumed and
 * baseActivity is set, and only when the day differs from the last one passed. onCreateView binds
 * both models and always passes the current day. onResume binds any model the binding still lacks
 * and passes the day if it has changed meanwhile.
 */
package com.velvovex.r2.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvovex.r2.R
import com.velvovex.r2.databinding.FragmentAppointmentBookdateBinding
import com.velvovex.r2.model.ItemAppointMentDateModel
import com.velvovex.r2.model.ItemAppointMentMessageBottomBtnModel

class AppointMentBookDateFragment : AppointMentFragment() {

    private var resumed = false
    private var viewCreated = false
    private lateinit var dataBinding: FragmentAppointmentBookdateBinding
    /**
     * Last day handed to dateModel.dateChangeListener, compared against selectedDate so the same
     * day is not sent twice in a row.
     */
    private var notifiedDate: String = ""

    private var selectedDate: String = ""

    private val bottomBtnModelLazy: Lazy<ItemAppointMentMessageBottomBtnModel> = lazy {
        // baseActivity must be set before first access or this throws.
        ItemAppointMentMessageBottomBtnModel(
            baseActivity!!
        )
    }
    private val dateModelLazy: Lazy<ItemAppointMentDateModel> = lazy {
        // selectedDate is read once, at first access; later changes reach the model only through
        // dateChangeListener.
        ItemAppointMentDateModel(baseActivity!!, arrayListOf(), selectedDate)
    }
    private val dateModel: ItemAppointMentDateModel
        get() = dateModelLazy.value
    private val bottomBtnModel: ItemAppointMentMessageBottomBtnModel
        get() = bottomBtnModelLazy.value

    init {
        selectedPositionChangeListener = { day ->
            selectedDate = day
            notifyDateIfChanged()
        }
    }

    private fun notifyDateIfChanged() {
        if (viewCreated && resumed && baseActivity != null) {
            // A day picked while paused is stored in selectedDate and sent on the next onResume.
            if (notifiedDate == selectedDate) return
            notifiedDate = selectedDate
            dateModel.dateChangeListener.invoke(selectedDate)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_bookdate,
            container, false)
        if (dataBinding.dateModel == null) {
            dataBinding.dateModel = dateModel
        }
        if (dataBinding.bottomBtnModel == null) {
            dataBinding.bottomBtnModel = bottomBtnModel
        }
        // Recording the day here lets the onResume that follows skip a duplicate send.
        notifiedDate = selectedDate
        dateModel.dateChangeListener.invoke(selectedDate)
        // Set last, so selections arriving during inflation are only stored and are not sent to a
        // half-bound model.
        viewCreated = true
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (dataBinding.dateModel == null) {
            dataBinding.dateModel = dateModel
        }
        if (dataBinding.bottomBtnModel == null) {
            dataBinding.bottomBtnModel = bottomBtnModel
        }
        notifyDateIfChanged()
    }
}
