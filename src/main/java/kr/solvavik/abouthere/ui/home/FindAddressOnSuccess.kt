/*
 * Handles an address lookup result: on success the string is saved as the location manager's last
 * address, and any other outcome is ignored.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.core.domain.model.GCResult

internal class FindAddressOnSuccess(private val viewModel: HomeViewModel) {
    operator fun invoke(result: GCResult<String>){
        when (result) {
            is GCResult.Success -> {
                val lastFoundAddress = result.data
                viewModel.locationManager.setLastAddress(lastFoundAddress)
            }

            else -> {
            }
        }
    }
}
