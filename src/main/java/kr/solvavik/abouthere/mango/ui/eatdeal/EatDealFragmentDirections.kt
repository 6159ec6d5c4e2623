/*
 * Builds the navigation action from the eat deal list to its map screen, packing the optional area
 * uid into the arguments bundle that the destination reads.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.mango.R

class EatDealFragmentDirections {

    data class ActionEatDealListToEatDealMap(val areaUid: String?) : NavDirections {
        override val actionId: Int = R.id.action_eat_deal_list_to_eat_deal_map

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // A null areaUid is put into the bundle unchanged under the "areaUid" key.
                bundle.putString("areaUid", areaUid)
                return bundle
            }
    }

    companion object {
        fun actionEatDealListToEatDealMap(areaUid: String?): NavDirections {
            return ActionEatDealListToEatDealMap(areaUid)
        }
    }
}
