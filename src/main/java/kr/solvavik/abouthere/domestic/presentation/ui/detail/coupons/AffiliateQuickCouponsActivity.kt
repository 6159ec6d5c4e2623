/*
 * Hosts the affiliate quick-coupon Compose screen in its own activity. Callers open it through the
 * companion's startActivity, which puts a place id and sale day into the intent extras. The screen
 * draws the view model's state, sends title updates back to the view model and closes on back
 * press, while handleEffect closes the activity when the view model emits Finish.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.domestic.presentation.ui.coupons.AffiliateQuickCouponScreen

@AndroidEntryPoint
class AffiliateQuickCouponsActivity : Hilt_AffiliateQuickCouponsActivity<
        AffiliateQuickCouponsContract.UiEvent,
        AffiliateQuickCouponsContract.UiState,
        AffiliateQuickCouponsContract.UiEffect,
        AffiliateQuickCouponsViewModel
        >(ComposeActivityDelegate()) {

    // Obtained lazily from the activity's view-model store, so the same instance survives
    // configuration changes.
    override val viewModel: AffiliateQuickCouponsViewModel by viewModels()

    companion object {

        private const val BundleKeyPlaceId = "placeId"

        private const val BundleKeyElementSaleDay = "saleDay"

        // Extras are stored under the private key constants above, so code reading them must use
        // the same strings.
        fun startActivity(context: Context, placeId: Int, saleDay: String) {
            val intent = Intent(context, AffiliateQuickCouponsActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        BundleKeyPlaceId to placeId,
                        BundleKeyElementSaleDay to saleDay,
                    )
                )
            }
            context.startActivity(intent)
        }
    }

    @Composable
    override fun Content() {

        // Collection pauses below the STARTED lifecycle state, so state changes only recompose
        // while the screen is visible.
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        AffiliateQuickCouponScreen(
            uiState = uiState,
            onBackPressed = {
                finish()
            },
            updateTopNaviTitle = {
                viewModel.updateTopNaviTitle(it)
            },
        )
    }

    override fun handleEffect(effect: AffiliateQuickCouponsContract.UiEffect) {
        when (effect) {
            AffiliateQuickCouponsContract.UiEffect.Finish -> {
                finish()
            }
        }
    }
}
