/*
 * Handles a tap on a curation item. It always sends a GTM event first, then opens the curation
 * list for a bundle item or sends the item's scheme otherwise.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse
import kr.solvavik.abouthere.space.presentation.event.SpaceCurationListActivity
import kr.solvavik.lib.gclog.gcLogD

class CurationItemClick(
    private val fragment: SpaceHomeFragment
) : (Int, SpaceHomeResponse.Banner) -> Unit {

    override fun invoke(pos: Int, item: SpaceHomeResponse.Banner) {

        // The event carries the banner id, title and tapped position for every item.
        fragment.viewModel.sendGTM(TagTrigger.VH_SI_18) {

            bannerId = item.bannerUid.toString()
            bannerText = item.bannerTitle.toString()
            itemIndex = pos.toString()
        }

        // 큐레이션 배너
        if (item.bundleUid != null) {
            // The non-null bundleUid is passed on, and the fragment must be attached because
            // requireContext throws otherwise.
            SpaceCurationListActivity.startActivity(
                fragment.requireContext(),
                item.bundleUid
            )
        }
        // 배너
        else {

            gcLogD("curation banner scheme: ${item.scheme} ")

            // When the fragment has no activity, the scheme is skipped and only the log line and
            // GTM event remain.
            fragment.activity?.let {
                fragment.schemeAction.sendScheme(it, fragment.largeObjectManager, item.scheme)
            }
        }
    }
}
