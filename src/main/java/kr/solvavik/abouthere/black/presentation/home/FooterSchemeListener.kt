/*
 * Reacts to a tap on the footer's scheme. A non-null scheme goes to the fragment's schemeAction
 * along with the host activity and largeObjectManager. It then logs ClickFooter and a BH_AS_9
 * event with the black main title and the footer's btnTitle.
 */
package kr.solvavik.abouthere.black.presentation.home

import kr.solvavik.abouthere.base.gtm.event.BH_AS
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.black.model.analytics.BlackEvent
import kr.solvavik.abouthere.black.model.ui.BlackUiData.Footer
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeFooterView
import kr.solvavik.abouthere.common.ui.R

class FooterSchemeListener(
    private val fragment: BlackHomeFragment,
    private val footer: Footer,
) : BlackHomeFooterView.OnSchemeListener{
    override fun onScheme(scheme: String?) {
        if (scheme != null) {
            // requireActivity throws if the fragment is not attached to an activity.
            fragment.schemeAction.sendScheme(
                fragment.requireActivity(),
                fragment.largeObjectManager,
                scheme
            )
        }

        // Both events are logged even when the scheme is null, so a tap that carries no scheme is
        // still counted.
        fragment.analyticsManager.onClick(
            BlackEvent.ClickFooter
        )
        fragment.firebase.logEvent(
            BH_AS.BH_AS_9(
                ResourceContext.getString(R.string.black_main_title),
                footer.btnTitle
            )
        )
    }
}
