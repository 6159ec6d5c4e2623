/*
 * Shows a facility list passed in by the caller. startActivity converts the UI items to parcelable
 * data and puts them in the launch intent. The Hilt-provided FacilityViewModel builds its state
 * from those extras, and Content renders that state with FacilityScreen. The back action closes
 * the activity directly.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.FacilityMapper
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData

@AndroidEntryPoint
class FacilityActivity : Hilt_FacilityActivity<FacilityContract.UiEvent, FacilityContract.UiState, FacilityContract.UiEffect, FacilityViewModel>(
    ComposeActivityDelegate()
) {

    companion object {
        fun startActivity(
            context: Context,
            list: List<FacilityItemUiData>?
        ) {
            val intent = Intent(context, FacilityActivity::class.java)
            // A null list is sent as an empty list, so the extra is always present; its key
            // matches the name of the view model's facilityList property.
            val extras = list?.let { with(FacilityMapper) { it.toParcelizationData() } } ?: emptyList()
            intent.putExtras(bundleOf("facilityList" to extras))
            context.startActivity(intent)
        }
    }

    override val viewModel: FacilityViewModel by viewModels()

    @Composable
    override fun Content() {
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        FacilityScreen(
            uiState = uiState,
            onBackPressed = ::finish
        )
    }
}
