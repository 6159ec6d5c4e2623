/*
 * Opens a screen that shows either the facility page or the attractions page in a navigation host.
 * startActivity puts the page name and any supplied lists into Intent extras. onCreate then reads
 * the page name and picks the graph's start destination from it. The whole extras bundle goes
 * along to that first fragment.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.base.extension.getStringExtraOrNull
import kr.solvavik.abouthere.base.extension.setGraphWithStartDestination
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.model.data.AroundLocation
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse

/**
 * 편의시설, 주변 명소 Activity
 */
@AndroidEntryPoint
class ForeignComponentDetailActivity: Hilt_ForeignComponentDetailActivity(R.layout.activity_foreign_component_detail) {

    companion object {
        const val PAGE_FACILITY = "page_facility"
        const val PAGE_ATTRACTIONS = "page_attractions"

        /**
         * Each list is turned into an array before it is put in the Intent, and a null list leaves
         * a null extra under its key.
         */
        fun startActivity(
            context: Context,
            pageName: String,
            mainAttributes: List<ForeignPlaceDetailResponse.Attribute>? = null,
            facilities: List<ForeignPlaceDetailResponse.Facility>? = null,
            arounds: List<AroundLocation>? = null
        ) {
            val intent = Intent(context, ForeignComponentDetailActivity::class.java)
            intent.putExtra("page_name", pageName)
            intent.putExtra("mainAttributesList", mainAttributes?.toTypedArray())
            intent.putExtra("facilitiesList", facilities?.toTypedArray())
            intent.putExtra("arounds", arounds?.toTypedArray())
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the name is missing or matches neither constant, no graph is set, and the screen
        // shows only its layout.
        val pageName: String? = intent.getStringExtraOrNull("page_name")

        pageName?.let { name ->
            when(name) {
                // intent.extras is passed so the start fragment gets the same lists that
                // startActivity packed.
                PAGE_FACILITY -> setGraphWithStartDestination(R.id.nav_host_fragment, R.navigation.foreign_component_detail, R.id.navigation_facility, intent.extras)
                PAGE_ATTRACTIONS -> setGraphWithStartDestination(R.id.nav_host_fragment, R.navigation.foreign_component_detail, R.id.navigation_attractions, intent.extras)
            }
        }
    }
}
