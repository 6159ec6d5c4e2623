/*
 * Handles the user guide tap on the space home: it logs the click through the fragment's analytics
 * manager, then jumps the list back to its first position without a scroll animation.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.space.model.analytics.SpaceHome

/**
 *  스페이스 홈의 이용방법 클릭 액션
 * */
internal class UserGuideClickAction(
    private val fragment: SpaceHomeFragment,
    private val recyclerView: RecyclerView
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.analyticsManager.onClick(SpaceHome.ClickUserGuide)
        recyclerView.scrollToPosition(0)
    }
}
