/*
 * Handles a tap on a category in the black home category view. It logs a BH_AS_6 event and a
 * HackleBlack.CategoryClick event, stores the tapped area on the fragment, and then navigates to
 * the black list screen with the fragment's categoryDirectoryId and that area.
 */
package kr.solvavik.abouthere.black.presentation.home

import java.util.Locale
import kr.solvavik.abouthere.analytics.model.hackle.HackleBlack
import kr.solvavik.abouthere.base.gtm.event.BH_AS
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.black.model.data.BlackAreaData
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeCategoryView
import kr.solvavik.abouthere.common.ui.R

class CategoryClickListener(
    private val fragment: BlackHomeFragment
) : BlackHomeCategoryView.OnCategoryListener {
    override fun onClick(blackAreaData: BlackAreaData) {

        fragment.firebase.logEvent(
            BH_AS.BH_AS_6(
                title = ResourceContext.getString(R.string.black_main_title),
                itemText = blackAreaData.name,
                itemFlag = blackAreaData.isNew?.toString()?.uppercase(Locale.ROOT),
                itemIndex = blackAreaData.index.toString(),
                itemLabel = blackAreaData.count.toString(),
            )
        )

        fragment.analyticsManager.onClick(
            HackleBlack.CategoryClick
        )

        fragment.selectedArea = blackAreaData

        // The area is read back from the fragment rather than taken from the parameter. Navigation
        // happens only if selectedArea is non-null after the assignment.
        val area = fragment.selectedArea
        if(area != null) {
            fragment.navigate(
                BlackHomeFragmentDirections.actionBlackHomeToBlackList(
                    fragment.categoryDirectoryId,
                    area
                ),
                null
            )
        }
    }
}
