/*
 * Opens app screens through explicit Intents that name the target class by string and pass the ids
 * those screens need as extras.
 */
package kr.solvavik.abouthere.base.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import kr.seltara.report.types.ServiceType

/**
 * ### 액티비티 액션을 핸들링
 */
object NavigationManager {

    fun startTicketProductActivity(activity: Activity, productId: Int) {
        val intent = Intent()
            .apply {
                setClassName(activity, "kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity")
                // This Activity overload sends no "service_type" extra, while the Fragment
                // overload always sends one, ServiceType.AT by default.
                putExtra("product_id", productId)
            }
        activity.startActivity(intent)
    }

    fun startTicketProductActivity(fragment: Fragment, productId: Int, serviceType: ServiceType = ServiceType.AT) {
        val intent = Intent()
            .apply {
                // requireContext throws if the fragment is not attached to a context.
                setClassName(fragment.requireContext(), "kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity")
                putExtra("product_id", productId)
                putExtra("service_type", serviceType)
            }
        fragment.startActivity(intent)
    }

    fun startMapActivity(
        context: Context,
        mapDataIdx: Long
    ) {
        val intent = Intent()
            .apply {
                setClassName(context, "kr.solvavik.abouthere.ui.map.MapActivity")
                // Sends only the Long index under "map_data", not the map data itself.
                putExtra("map_data", mapDataIdx)
            }
        context.startActivity(intent)
    }

}
