/*
 * Opens HostInfoActivity for the current place's host, handing over the id that
 * largeObjectManager.insertOrNull returns for the host object rather than the object itself.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.view.View
import kr.solvavik.abouthere.space.presentation.detail.host.HostInfoActivity

internal class SpaceDetailHostClickLambda(
    private val viewModel: SpaceDetailViewModel,
): (View) -> Unit  {
    override fun invoke(view: View) {

        HostInfoActivity.startActivity(
            context = view.context,
            hostIds = viewModel.largeObjectManager.insertOrNull(viewModel.spaceDetailResponse?.place?.host)
        )
    }
}
