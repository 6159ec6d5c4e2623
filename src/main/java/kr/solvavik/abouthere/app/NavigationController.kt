/*
 * Carries out navigation actions for the injected fragment. Each method looks up that fragment's
 * NavController and does nothing when there is none. It then navigates through navigateSafe, using
 * either a generated direction or a destination id plus a bundle.
 */
package kr.solvavik.abouthere.app

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.INavigationController
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.search.presentation.home.SearchHomeFragmentDirections
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryFragmentDirections

@FragmentScoped
class NavigationController @Inject constructor(
    private val fragment: Fragment
) : INavigationController {

    override fun actionSearchHomeToSearchResult(searchModel: SearchModel) {
        // The safe call makes this a no-op when no NavController is found.
        fragment.findNavControllerOrNull()?.navigateSafe(
            direction = SearchHomeFragmentDirections.actionSearchHomeToSearchResult(searchModel)
        )
    }

    /**
     * Unlike the other actions, this one has no generated direction, so the caller's bundle is
     * passed as the arguments for action_space_home_to_space_list.
     */
    override fun actionSpaceList(bundle: Bundle) {
        fragment.findNavControllerOrNull()?.navigateSafe(
            resId = R.id.action_space_home_to_space_list,
            bundle
        )
    }

    override fun actionTicketCategoryToTicketHome() {
        fragment.findNavControllerOrNull()?.navigateSafe(
            direction = TicketCategoryFragmentDirections.actionNavigationTicketCategoryToNavigationTicketHome()
        )
    }

}
