/*
 * Builds a rent-page LocationEntity from a captured Location and an address, then saves it through
 * the view model on a background coroutine.
 */
package kr.solvavik.abouthere.ui.rent

import android.location.Location
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.base.extension.fncEncrypt

internal class InsertLocationAction(
    private val location: Location,
    private val viewModel: RentHomeViewModel,
) : (String) -> Unit {
    /**
     * Called with the resolved address, which is stored as given; latitude and longitude are
     * turned into strings and passed through fncEncrypt before storage.
     */
    override fun invoke(address: String) {
        val currentData = LocationEntity(
            page = LocationEntity.Page.RENT.name,
            location = address,
            lat = fncEncrypt(location.latitude.toString(), "ABCDEF0123456789"),
            lon = fncEncrypt(location.longitude.toString(), "ABCDEF0123456789"),
        )
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.insertLocationEntity(currentData)
        }
    }
}
