package kr.solvavik.abouthere.ui.b2b

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate

@AndroidEntryPoint
class B2BReservationActivity : BaseViewModelActivity<B2BReservationContract.UiEvent, B2BReservationContract.UiState, B2BReservationContract.UiEffect, B2BReservationViewModel>(ComposeActivityDelegate()) {

    override val viewModel: B2BReservationViewModel by viewModels()

    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsStateWithLifecycle()

        B2BScreen(state) {
            back = { finish() }
            // Reports the choice to the caller's callback, then always closes the screen, even
            // when no callback is set.
            bizTrip = { isBizTrip ->
                onBizTrip?.invoke(isBizTrip)
                finish()
            }
            onPersonal = { viewModel.setOnPersonal() }
            onB2B = { viewModel.setOnB2B() }
        }
    }

    companion object {
        /**
         * Held statically, so it outlives the activity that set it and is replaced by each
         * startActivity call; the default is a no-op.
         */
        var onBizTrip: ((Boolean) -> Unit)? = {}

        fun startActivity(context: Context?, callBack: ((Boolean) -> Unit)?) {
            // A null context starts nothing and leaves the previous callback in place.
            context?.let {
                val intent = Intent(it, B2BReservationActivity::class.java)
                // The callback is stored before launching because it cannot travel in the Intent.
                onBizTrip = callBack
                it.startActivity(intent)
            }
        }
    }
}
