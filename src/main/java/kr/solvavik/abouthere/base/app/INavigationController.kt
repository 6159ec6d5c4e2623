/*
 * Declares three navigation actions: a space list from a Bundle, search results from a
 * SearchModel, and the ticket home.
 */
package kr.solvavik.abouthere.base.app

import android.os.Bundle
import kr.solvavik.abouthere.base.scheme.data.SearchModel

interface INavigationController {

    fun actionSpaceList(bundle: Bundle)
    fun actionSearchHomeToSearchResult(searchModel: SearchModel)
    fun actionTicketCategoryToTicketHome()
}
