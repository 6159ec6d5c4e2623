/*
 * Screen for entering or editing the rental-car usage info of a payment. Callers open it through
 * the companion startActivity, which puts the payment id, an editable flag and any existing text
 * into the Intent. On the buy button, the view model's validButton decides the path: when false,
 * the screen either trims the text or shows a dialog that refocuses the input; otherwise it asks
 * the view model to save and then closes. Analytics logs the screen load in onCreate and every buy
 * click.
 */
package kr.solvavik.abouthere.ticket.presentation.rentalcar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.showKeyboard
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketRentalCarInfoBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketRentalCar
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class TicketRentalCarActivity : Hilt_TicketRentalCarActivity<ActivityTicketRentalCarInfoBinding, TicketRentalCarViewModel>(R.layout.activity_ticket_rental_car_info)
{
    override val viewModel: TicketRentalCarViewModel by viewModels()

    override fun initLayout() {
        with(binding) {
            toolbar.setOnBackClick {
                finish()
            }

            tvBuy.setOnIntervalClickListener {
                // 애널리틱스
                analyticsManager.onClick(TicketRentalCar.ClickModify)

                // The value is compared with false, so a null validButton value falls through to
                // the save branch, not the warning branch.
                if (this@TicketRentalCarActivity.viewModel.validButton.value == false) {

                    val content = this@TicketRentalCarActivity.viewModel.content.value.orEmpty()

                    if (content.length > 200) { // 200자 초과 불가
                        // substring(0, 200) keeps indices 0 to 199, so a 250-character entry is
                        // cut to its first 200 characters before the keyboard reopens for further
                        // editing.
                        binding.edContent.setText(content.substring(0, 200))
                        binding.edContent.showKeyboard()
                        showToast(kr.solvavik.abouthere.common.ui.R.string.extrm_air_rent_rentalCarUseInfo_limit)
                    } else { // 200자 이하
                        globalDialogShow {
                            addText(kr.solvavik.abouthere.common.ui.R.string.extrm_air_rent_check_use_info)

                            addPositiveButton(kr.solvavik.abouthere.common.ui.R.string.confirm) {
                                // launchWhenCreated runs the block only while the lifecycle is at
                                // least CREATED, so the keyboard request waits 500 ms after the
                                // confirm tap.
                                lifecycleScope.launchWhenCreated {
                                    delay(500)
                                    binding.edContent.showKeyboard()
                                }
                            }
                        }
                    }

                } else {
                    // Only success sets RESULT_OK; the fail path finishes without setting a
                    // result, so a launcher caller gets the default RESULT_CANCELED.
                    this@TicketRentalCarActivity.viewModel.patchRentalCarUseInfo(success = {
                                                                        setResult(RESULT_OK)
                                                                        finish()
                                                                        }, fail = { finish() })
                }
            }
        }
    }

    override fun initObserver() {
        viewModel.validButton.observe(this) { isValid ->

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 애널리틱스
        analyticsManager.onLoad(TicketRentalCar.Load)
    }

    companion object {

        /**
         * Extra keys shared with readers of this Intent; the payment id uses the separate literal
         * key "payment_id".
         */
        const val EXTRA_RENTAL_CAR_MODIFIABLE = "isModifiable"
        const val EXTRA_RENTAL_CAR_USE_INFO = "rentalCarUseInfo"

        fun startActivity(
            context: Context,
            paymentId: Int,
            isModifiable: Boolean,
            rentalCarUseInfo: String?,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {
            gcLogD(
                ("paymentId: $paymentId"),
                ("isModifiable: $isModifiable"),
                ("rentalCarUseInfo: $rentalCarUseInfo")
            )

            Intent(context, TicketRentalCarActivity::class.java)
                .putExtra("payment_id", paymentId)
                .putExtra(EXTRA_RENTAL_CAR_MODIFIABLE, isModifiable)
                .putExtra(EXTRA_RENTAL_CAR_USE_INFO, rentalCarUseInfo)

                .apply {
                    // Without a launcher the screen opens by plain startActivity, so nothing
                    // receives the RESULT_OK set after a successful save.
                    if(activityResultLauncher == null) {
                        context.startActivity(this)
                    } else {
                        activityResultLauncher.launch(this)
                    }
                }
        }
    }
}
