/*
 * Collects and edits passenger details for a ticket payment. A static launcher passes the payment
 * id and the passenger request as extras, and the screen shows the passengers as editable rows.
 * Each row's text watchers and toggle listeners write straight into the adapter's item, then hand
 * the item and its position to the view model. On confirm, the view model validates the rows, and
 * a failing row is scrolled to and reported in a dialog. Valid passengers are submitted and the
 * activity finishes, with RESULT_OK set only when the submit succeeds.
 */
package kr.solvavik.abouthere.ticket.presentation.passenger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay

import kr.solvavik.abouthere.common.ui.deco.VerticalDividerItemDecoration
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOutlineProviderWhenScrollStart
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.showKeyboard
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketPassengerBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketPassengerInfoBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketPassenger
import kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class TicketPassengerActivity : Hilt_TicketPassengerActivity<ActivityTicketPassengerBinding, TicketPassengerViewModel>(
    R.layout.activity_ticket_passenger) {

    companion object {
        const val EXTRA_PASSENGER_REQUEST               = "extra_passengers_request"
        /**
         * With a launcher, the caller receives this screen's result. Without one it is started
         * plainly, and any result it sets is not delivered. The payment id travels under the
         * literal key "payment_id", not under a constant.
         */
        fun startActivity(
            context: Context,
            paymentId: Int,
            passengerRequest: TicketPassengersRequest,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null) {

            gcLogD("paymentId: $paymentId", "passengerRequest: $passengerRequest")

            val intent          = Intent(context, TicketPassengerActivity::class.java).apply {
                putExtra("payment_id", paymentId)
                putExtra(EXTRA_PASSENGER_REQUEST, passengerRequest)
            }

            if(activityResultLauncher != null) {
                activityResultLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override val viewModel: TicketPassengerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.onLoad(TicketPassenger.Load)
    }

    override fun initLayout() {

        binding.toolbar.setOnBackClick {
            finish()
        }
        binding.rvPassengerInfo.apply {
            //scroll 시 outline provider
            binding.toolbar.setOutlineProviderWhenScrollStart(this)
            setHasFixedSize(true)

            addItemDecoration(
                VerticalDividerItemDecoration(
                    context,
                    24.toDp(),
                    13.toDp(),
                    24.toDp(),
                    13.toDp(),
                    kr.solvavik.abouthere.common.ui.R.drawable.line_divider_nds96))
            // Every row edit reaches the view model through this callback, carrying the
            // already-mutated item and its adapter position.
            adapter = PassengerAdapter{ passenger, position ->
                viewModel.updatePassengers(passenger, position)
            }
        }
        binding.btConfirm.setOnIntervalClickListener {
            hideKeyboard()

            analyticsManager.onClick(TicketPassenger.ClickModify)

            // Each failure callback receives the failing row's position. Name and birthday
            // failures also pass a selector for the EditText that should take focus. Gender and
            // nationality failures pass none, so they only scroll and show the dialog.
            val validPassenger = viewModel.checkValid(
                onFailValidName = {
                    showValidationError(it) { itemBinding ->
                        itemBinding.icName.etContent
                    }
                },
                onFailValidBirthday = {
                    showValidationError(it) { itemBinding ->
                        itemBinding.icBirthday.etContent
                    }
                },
                onFailGender = {
                    showValidationError(it)
                },
                onFailForeigner = {
                    showValidationError(it)
                }
            )

            // Nothing is submitted unless validation passed. On a failed submit the activity
            // finishes without setResult, so the caller sees the default RESULT_CANCELED.
            if(validPassenger) {
                viewModel.putPassengers(
                    success = {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, fail = {
                        finish()
                    }
                )
            }
        }
    }

    /**
     * The optional view selector picks which EditText in the row gets the keyboard after the
     * dialog is confirmed. If the adapter is not a PassengerAdapter, nothing happens.
     */
    fun showValidationError(position: Int, view: ((ListItemTicketPassengerInfoBinding) -> View)? = null) {
        val adapter = binding.rvPassengerInfo.adapter as? PassengerAdapter
        adapter?.run {
            // The error dialog is shown for any position. The row's binding is looked up after
            // confirming, from the holder shown at that position then.
            run {
                binding.rvPassengerInfo.smoothScrollToPosition(position)

                globalDialogShow {
                    addText(kr.solvavik.abouthere.common.ui.R.string.extrm_air_rent_check_passenger)
                    addPositiveButton(kr.solvavik.abouthere.common.ui.R.string.confirm) {

                        lifecycleScope.launchWhenCreated {
                            // findViewHolderForAdapterPosition returns null for a row that is not
                            // laid out yet, so the keyboard only opens if the scrolled-to row is
                            // bound by the time the delay ends.
                            delay(300)
                            val holderBinding = (binding.rvPassengerInfo.findViewHolderForAdapterPosition(position)
                                as? DataBindingViewHolder<*>)?.dataBinding as? ListItemTicketPassengerInfoBinding
                            holderBinding?.let { view?.invoke(it)?.showKeyboard() }
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is the only path by which edits leave the adapter. Items in itemList are
     * mutated in place before it is called.
     */
    inner class PassengerAdapter(val passengerDataChangedListener: (TicketPassengersRequest.Passenger, Int)->Unit) :
        DataBindingRecyclerAdapter<TicketPassengersRequest.Passenger>() {

        /**
         * Names are capped at 50 characters by the name watcher below.
         */
        val maxNameLength = 50

        override fun onBindViewHolder(
            holder: DataBindingViewHolder<TicketPassengersRequest.Passenger>,
            position: Int
        ) {
            // The toggle listeners are replaced on every bind and capture that bind's position.
            // This keeps a recycled row writing to the item it currently shows.
            super.onBindViewHolder(holder, position)

            (holder.dataBinding as? ListItemTicketPassengerInfoBinding)?.let {
                //성별
                it.cvGender.setPassengerInfoListener { isSelected ->
                    itemList[position].run {
                        // A selected gender toggle means "MALE", unselected means "FEMALE".
                        genderType = if(isSelected) "MALE" else "FEMALE"
                        passengerDataChangedListener.invoke(this, position)
                    }
                }

                //국적
                it.cvNationality.setPassengerInfoListener { isSelected ->
                    itemList[position].run {
                        // The flag is inverted: a selected nationality toggle stores "N", and
                        // unselected stores "Y".
                        foreignerYn = if(isSelected) "N" else "Y"
                        passengerDataChangedListener.invoke(this, position)
                    }
                }

            }
        }
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBindingViewHolder<TicketPassengersRequest.Passenger> {
            // The text watchers are added once per created holder, not per bind, because
            // addTextChangedListener accumulates watchers rather than replacing them. They read
            // holder.adapterPosition when text changes, so they follow whichever item the holder
            // is showing.
            val holder = super.onCreateViewHolder(parent, viewType)

            (holder.dataBinding as? ListItemTicketPassengerInfoBinding)?.let {
                //이름
                it.icName.etContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Pasting 55 characters takes this branch. The text is cut to its first 50
                        // characters and the caret is placed at 50. The setText call fires
                        // onTextChanged again with 50 characters, which takes the else branch and
                        // stores the name.
                        if((text?.length ?: 0) > maxNameLength) {
                            it.icName.etContent.apply {
                                setText(text?.subSequence(0, maxNameLength)?.toString())
                                setSelection(maxNameLength)
                            }
                        } else {
                            // Text under the cap is written into the item on every keystroke, with
                            // no trimming.
                            itemList[holder.adapterPosition].run {
                                name = text.toString()
                                passengerDataChangedListener.invoke(this, holder.adapterPosition)
                            }
                        }
                    }
                    override fun afterTextChanged(s: Editable?) {

                    }
                })

                //생년월일
                it.icBirthday.etContent.inputType = InputType.TYPE_CLASS_NUMBER
                // Only digits and dots are kept before storing. For example, "1990-01-01" is
                // stored as "19900101", while "1990.01.01" is stored unchanged. The field's own
                // text is left as typed.
                it.icBirthday.etContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        itemList[holder.adapterPosition].run {
                            birthDay = (text.toString()).replace(Regex("[^\\d.]"), "")
                            passengerDataChangedListener.invoke(this, holder.adapterPosition)
                        }
                    }
                    override fun afterTextChanged(s: Editable?) {
                    }
                })

            }
            return holder
        }


        /**
         * Every row uses the same layout, regardless of position.
         */
        override fun getItemLayoutRes(position: Int): Int {
            return R.layout.list_item_ticket_passenger_info
        }
    }
}
