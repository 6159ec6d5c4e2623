/*
 * Screen that hosts the space navigation graph. The companion's startActivity packs the place,
 * item, category, count and people values into the intent under the EXTRA keys. initLayout reads
 * them back and passes them as arguments to the space detail start destination, so both sides must
 * agree on the keys and types.
 */
package kr.solvavik.abouthere.space.presentation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.extension.setGraphWithStartDestination
import kr.solvavik.abouthere.space.R

@AndroidEntryPoint
class SpaceActivity : Hilt_SpaceActivity(R.layout.activity_space) {

    companion object {

        const val EXTRA_PLACE_UID = "EXTRA_PLACE_UID"
        const val EXTRA_ITEM_UID = "EXTRA_ITEM_UID"
        const val EXTRA_CATEGORY_UID = "EXTRA_CATEGORY_UID"
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
        const val EXTRA_MAX_COUNT = "EXTRA_MAX_COUNT"
        const val EXTRA_PEOPLE = "EXTRA_PEOPLE"

        /**
         * Only placeId is required. Null optional values are still put into the bundle, and the
         * reading side in initLayout turns them into defaults.
         */
        fun startActivity(
            context: Context,
            placeId: Int,
            itemId: Long? = null,
            categoryId: Int? = null,
            categoryName: String? = null,
            maxCount: Int? = 93,
            people: Int? = null
        ) {
            Intent(context, SpaceActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        EXTRA_PLACE_UID to placeId,
                        EXTRA_ITEM_UID to itemId,
                        EXTRA_CATEGORY_UID to categoryId,
                        EXTRA_CATEGORY_NAME to categoryName,
                        EXTRA_MAX_COUNT to maxCount,
                        EXTRA_PEOPLE to people
                    )
                )
            }.also(context::startActivity)
        }


    }


    override fun initLayout() {
        super.initLayout()

        // Missing or null extras read as defaults: 0 for the item and category, 90 for the max
        // count and -1 for people.
        intent?.let {
            val placeUid = it.getIntExtra(EXTRA_PLACE_UID, 0)
            val itemUid = it.getLongExtra(EXTRA_ITEM_UID, 0)
            val categoryUid = it.getIntExtra(EXTRA_CATEGORY_UID, 0)
            val categoryName = it.getStringExtra(EXTRA_CATEGORY_NAME)
            val maxCount = it.getIntExtra(EXTRA_MAX_COUNT, 90)
            // -1 marks an absent people count and is turned back into null. A caller passing null
            // therefore reaches the detail screen with null rather than -1.
            val people = it.getIntExtra(EXTRA_PEOPLE, -1).let {
                if(it == -1) null else it
            }

            setGraphWithStartDestination(
                R.id.nav_host_fragment
                , R.navigation.space_navigation
                , R.id.navigation_space_detail
                , bundleOf(
                    EXTRA_PLACE_UID to placeUid
                    , EXTRA_ITEM_UID to itemUid
                    , EXTRA_CATEGORY_UID to categoryUid
                    , EXTRA_CATEGORY_NAME to categoryName
                    , EXTRA_MAX_COUNT to maxCount
                    , EXTRA_PEOPLE to people
                )
            )
        }





    }

}
