/*
 * Shows a place's themes as a scrolling list in which each row holds its own horizontal image
 * pager with a page counter. Tapping an image opens ImagePagerActivity on the tapped picture. The
 * place id travels as an intent extra set by startActivity, and PlaceThemeViewModel reads it back
 * from its saved state. onCreate logs the load event and then asks the view model to fetch the
 * themes.
 */
package kr.solvavik.abouthere.ui.building.detail.theme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.image.ImagePagerActivity
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.viewpager.ParallaxPagerTransformer
import kr.solvavik.abouthere.BR
import kr.solvavik.abouthere.databinding.ActivityPlaceThemeBinding
import kr.solvavik.abouthere.databinding.ListItemThemeBinding
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingThemeEvent
import kr.solvavik.abouthere.model.external.response.ThemeData

@AndroidEntryPoint
class PlaceThemeActivity : Hilt_PlaceThemeActivity<ActivityPlaceThemeBinding, PlaceThemeViewModel>(R.layout.activity_place_theme) {

    companion object {
        const val EXTRA_PLACE_ID = "EXTRA_PLACE_ID"

        /**
         * A null placeId is still stored under EXTRA_PLACE_ID, and the view model then falls back
         * to place id 0.
         */
        fun startActivity(context: Context, placeId: Int?) {
            val intent = Intent(context, PlaceThemeActivity::class.java).apply {
                putExtras(bundleOf(EXTRA_PLACE_ID to placeId))
            }
            context.startActivity(intent)
        }
    }

    // analyticsManager is the base activity's (its injector sets that field)

    override val viewModel: PlaceThemeViewModel by viewModels()

    override fun initLayout() {
        // The toolbar back button only finishes this activity, so the user returns to the screen
        // that started it.
        binding.toolbar.setOnBackClick {
            finish()
        }

        binding.rvTheme.run {
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()

            // Every theme row uses the same layout, so getItemLayoutRes ignores the position.
            adapter = object : DataBindingRecyclerAdapter<ThemeData>() {
                override fun onBindViewHolder(holder: DataBindingViewHolder<ThemeData>, position: Int) {
                    super.onBindViewHolder(holder, position)

                    // If the row has no theme or the theme has no images, this is null and
                    // ThemePagerAdapter gets null, so tapping an image in that row does nothing.
                    val images = getItemOrNull(position)?.images
                    // 1-based number of the page currently shown
                    val currentIndex = ObservableInt(1)

                    // Binds the page counter to the item layout's position variable; a fresh
                    // counter per bind means a recycled row restarts at 1.
                    holder.dataBinding.setVariable(BR.position, currentIndex)

                    (holder.dataBinding as ListItemThemeBinding).vpThemeImage.run {
                        // A new image adapter is built on every bind, so a recycled row never
                        // shows the previous theme's images.
                        val themeImageAdapter = ThemePagerAdapter(images)
                        setPageTransformer(ParallaxPagerTransformer(R.id.image_))
                        // ViewPager2 reports 0-based page indexes, while the counter shown to the
                        // user starts at 1.
                        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                // For example, swiping to the third image gives position 2, and
                                // the counter shows 3.
                                currentIndex.set(position + 1)
                            }
                        })
                        adapter = themeImageAdapter
                        themeImageAdapter.setData(images)
                    }
                }

                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_theme
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again when the activity is recreated, so the event is logged again and
        // initialize asks for the themes again.
        analyticsManager.onLoad(BuildingThemeEvent.Load)

        viewModel.initialize()
    }

    /**
     * imageList is the same list that onBindViewHolder passes to setData, so a tap can rebuild the
     * full gallery from it.
     */
    inner class ThemePagerAdapter(val imageList: List<String>? = null) : DataBindingRecyclerAdapter<String>(onItemClickListener = object : OnItemClickListener<String> {
        override fun onItemClick(position: Int, item: String) {
            imageList?.let {
                // The tapped position is passed along with every image tagged by its list index,
                // so the pager opens on that image; tapping the second of three images gives
                // position 1.
                ImagePagerActivity.startActivityIntent(
                    this@PlaceThemeActivity,
                    ImageItemModel(
                        position = position,
                        images = it.mapIndexed { index, image -> ImageItemModel.Image("", image, index) },
                        pagerType = ImageItemModel.PagerType.BOTTOM
                    ),
                    ImageItemModel.Orientation.LANDSCAPE
                )
            }
        }
    }) {
        // Each page of the row's pager uses the single theme image layout.
        override fun getItemLayoutRes(position: Int): Int {
            return R.layout.list_item_theme_image
        }
    }
}
