/*
 * Models the rows of a home screen list as a closed set of cell types, each tied to the layout
 * resource that draws it and serializable as a whole.
 */
package kr.solvavik.abouthere.space.model.ui

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableInt
import java.io.Serializable
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse

sealed class SpaceHomeUiData(@LayoutRes val layoutResId: Int) : Serializable {

    class Banner(val banners:List<SpaceHomeResponse.Banner>): SpaceHomeUiData(R.layout.cell_space_home_banner) {
        /**
         * Observable current banner page for binding, starting at 1 rather than 0.
         */
        val current = ObservableInt(1)
    }

    class UserGuide(val image: String): SpaceHomeUiData(R.layout.cell_space_home_user_guide)
    class HostGuide(val image: String): SpaceHomeUiData(R.layout.cell_space_home_host_guide)

    class Category(val categories: List<SpaceHomeResponse.Exhibit>): SpaceHomeUiData(R.layout.cell_space_home_category) {
        /**
         * Mutable and empty by default, so it is filled in after the row is built from its list.
         */
        var reportData :String = ""
    }

    class Recommend(val recommendedPlaces: List<SpaceHomeResponse.RecommendedPlace>): SpaceHomeUiData(R.layout.cell_space_home_recommend){
        var reportData :String = ""
    }
}
