/*
 * Reads a search result returned by an activity, moves the map camera to it, and then reports the
 * result through the search-location UI flow.
 */
package kr.solvavik.abouthere.ui.nearby

import android.app.Activity
import android.os.Build

import kr.solvavik.abouthere.base.scheme.data.SearchModel

internal class SearchLocationResultHandler(
    private val fragment: NearbyFragment,
    private val flow: NearbyViewModel.UiFlow
) : (androidx.activity.result.ActivityResult) -> Unit {
    override fun invoke(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // API 33 and above use the typed getSerializable overload; older versions use the
            // untyped one plus a safe cast, so a missing extra or a wrong type yields null.
            val searchModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    result.data?.extras?.getSerializable(
                        "searchModel",
                        SearchModel::class.java
                    )
                else {
                    result.data?.extras?.getSerializable(
                        "searchModel"
                    ) as? SearchModel
                }

            // A null model leaves the camera untouched, just like a result that is not OK.
            if (searchModel != null) {
                fragment.moveCameraToSearch(searchModel) {
                    (flow as NearbyViewModel.UiFlow.SearchLocation).searchResult()
                }
            }
        }
    }
}
