/*
 * Opens the nearby-store screen for a brand around a given position. Callers use the companion
 * startActivity, which puts latitude, longitude and brand ID into the intent under the EXTRA_
 * keys. The view model is created lazily through viewModels.
 */
package kr.solvavik.abouthere.ticket.presentation.nearby

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketNearbyStoreBinding

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class TicketNearbyStoreActivity : Hilt_TicketNearbyStoreActivity<ActivityTicketNearbyStoreBinding, TicketNearbyStoreViewModel>(R.layout.activity_ticket_nearby_store) {
    companion object {
        /** 위도 **/
        const val EXTRA_LATITUDE: String = "latitude"

        /** 경도 **/
        const val EXTRA_LONGITUDE: String = "longitude"

        /** 브랜드 ID **/
        const val EXTRA_BRAND_ID: String = "brand_id"

        /**
         * TicketNearbyStoreActivity 실행
         *
         * @param context Context
         * @param latitude 위도
         * @param longitude 경도
         * @param brandId 브랜드 ID
         */
        fun startActivity(
            context: Context,
            latitude: Double,
            longitude: Double,
            brandId: Int,
        ) {
            Intent().also { intent ->
                intent.setClass(context, TicketNearbyStoreActivity::class.java)
                // Latitude and longitude go in as Double extras and the brand ID as an Int, so
                // readers must fetch them with the matching typed getters.
                intent.putExtra(EXTRA_LATITUDE, latitude)
                intent.putExtra(EXTRA_LONGITUDE, longitude)
                intent.putExtra(EXTRA_BRAND_ID, brandId)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Scoped to this activity and created on first access.
     */
    override val viewModel by viewModels<TicketNearbyStoreViewModel>()
}
