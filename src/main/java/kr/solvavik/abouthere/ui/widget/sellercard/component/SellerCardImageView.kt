/*
 * Shows a seller card's image area. A place response is turned into a UiData with image paths,
 * badge and emblem views and an observable like flag, and that UiData is bound to the layout
 * through data binding. While the view is attached, it collects the wish table as a flow into a
 * set of liked place ids, so the bound like flag follows database changes and the login state.
 * Like taps go through updateLikeState, which reports every tap to onLikeResult. For black
 * panorama thumbnails, a page callback drives a dot indicator; the callback is re-registered on
 * attach and removed on detach.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.data.db.dao.WishDao
import kr.solvavik.abouthere.base.data.db.entity.WishEntity
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.extension.replaceItem
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.banner.BannerIndicator
import kr.solvavik.abouthere.common.ui.banner.FadeInOutTransformer
import kr.solvavik.abouthere.common.ui.banner.IndicatorType
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.CellSellerCardImageBinding
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import javax.inject.Inject

@AndroidEntryPoint
class SellerCardImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_SellerCardImageView(context, attrs, defStyle) {

    @Inject @BaseQualifier
    lateinit var userManager: IUserManager

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child during
     * construction.
     */
    val binding: CellSellerCardImageBinding = CellSellerCardImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept in a field so the same callback can be registered again after reattaching, and
     * unregistered before updateData replaces it.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Cancelled before a new collection starts and again on detach, so at most one wish collection
     * runs per view.
     */
    private var wishJob: Job? = null
    private var indicator: BannerIndicator? = null
    /**
     * The indicator's position: the selected page index reduced modulo the number of images.
     */
    private var currentPage = 0

    init {
        indicator = BannerIndicator(context, binding.llIndicator, IndicatorType.DotIndicatorType())
    }

    @Inject
    lateinit var wishDao: WishDao

    /**
     * Replaced as a whole on each wish-table emission. Both convertUiData and the flow collector
     * read it to decide the like flag.
     */
    private val likedPlaceIds = mutableSetOf<Long>()
    /**
     * Holds -1 when the bound place has no meta or id. It is set on every updateData call.
     */
    private var placeId = -1L

    data class UiData(
        val badgeUiData: BadgeUiData? = BadgeUiData(),
        var like: ObservableBoolean = ObservableBoolean(false),
        val imgPaths: List<String> = emptyList(),
        val emblems: List<View> = emptyList(),
        val isPanorama: Boolean = false,
        val isBlackPanorama: Boolean = false,
        val onLike: (isLike: Boolean) -> Unit = {}
    )

    data class BadgeUiData(
        val bottomBadges: List<View> = emptyList()
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unregistering first keeps a callback that is still registered from being added twice.
        pageChangeCallback?.let {
            binding.cvFadeImage.unregisterOnPageChangeCallback(it)
            binding.cvFadeImage.registerOnPageChangeCallback(it)
        }

        // Without a lifecycle owner in the view tree, no collection starts and likedPlaceIds keeps
        // its last contents.
        findViewTreeLifecycleOwner()?.let {
            wishJob?.cancel()
            // Runs in the owner's lifecycleScope, so it also stops when that scope is cancelled.
            // Errors from the DAO flow are logged and end the collection.
            wishJob = wishDao.selectAllOfFlow()
                .flowOn(Dispatchers.IO)
                .catch { e -> Logger.e(e) }
                .onEach {
                    // A null list is treated as empty, which clears every liked id.
                    replaceLikedPlaceIds(it.orEmpty())

                    // 찜 상태 갱신
                    binding.item?.like?.set(likedPlaceIds.contains(placeId) && userManager.isLogin())
                }
                .launchIn(it.lifecycleScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pageChangeCallback?.let { binding.cvFadeImage.unregisterOnPageChangeCallback(it) }
        wishJob?.cancel()
        wishJob = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    var onLikeResult: ((isLogin: Boolean, isLike: Boolean, item: SellerCardsResponse.Item.Place) -> Unit)? = null

    private fun createBadgeUiData(
        badges: List<Badge>
    ): BadgeUiData {
        val bottomBadges = mutableListOf<View>()

        // Only the Vr code produces a view. Any other code is dropped, so the result can be an
        // empty list.
        badges.forEach { badge ->
            when (badge.code) {
                Badge.Code.Vr -> {
                    val badgeView = BadgeUtils.makeIconBadge(
                        context = context,
                        badge = badge,
                        imageRes = R.drawable.ic_vr,
                        defColor = R.color.nl100,
                        defAlpha = 0.5f
                    )
                    bottomBadges.add(badgeView)
                }

                else -> {}
            }
        }

        return BadgeUiData(
            bottomBadges = bottomBadges
        )
    }

    private fun convertUiData(
        data: SellerCardsResponse.Item.Place,
        isPanorama: Boolean,
        isFadeInOut: Boolean
    ): UiData {
        // Sets placeId as a side effect, so the flow collector compares against the place bound
        // most recently.
        placeId = data.meta?.id ?: -1L

        // This is null, not an empty BadgeUiData, when meta or its badges are missing.
        val badgeUiData = data.meta?.badges?.let(::createBadgeUiData)

        // The like icon's top and right padding is set only for non-panorama cards. Panorama binds
        // leave the padding as it is.
        if (!isPanorama) {
            binding.imgLike.setPadding(
                binding.imgLike.paddingLeft,
                12.toDp(),
                10.toDp(),
                binding.imgLike.paddingBottom
            )
        }

        // In fade mode, every meta image goes through checkImageUrl, giving an empty list when
        // meta or its images are missing. Otherwise the list holds one entry, the thumbnail.
        val imgPaths = if(isFadeInOut) data.meta?.images?.map { ValidationUtil.checkImageUrl(it) } ?: emptyList() else listOf(data.meta?.thumbnailImage ?: "")
        // Liked only when both checks hold. For example, if placeId 7 is in the set but the user
        // is logged out, the flag is false.
        val like = ObservableBoolean(likedPlaceIds.contains(placeId) && userManager.isLogin())

        // Non-panorama emblems get a fixed size of 25 by 31. Panorama emblems get null for both
        // width and height.
        val emblems = data.emblems?.map { emblem ->
            BadgeUtils.makeEmblemBadge(
                context = context,
                imageUrl = emblem.image,
                width = if (!isPanorama) 25 else null,
                height = if (!isPanorama) 31 else null
            )
        } ?: emptyList()

        val isBlack = data.meta?.thumbnail?.code == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack

        return UiData(
            badgeUiData = badgeUiData,
            like = like,
            imgPaths = imgPaths,
            emblems = emblems,
            isPanorama = isPanorama,
            isBlackPanorama = isBlack,
            onLike = { isLike -> updateLikeState(isLike, data) }
        )
    }

    private fun replaceLikedPlaceIds(list: List<WishEntity>) {
        likedPlaceIds.clear()
        likedPlaceIds.addAll(
            list.map { it.placeId }
        )
    }

    private fun updateLikeState(
        isLike: Boolean,
        data: SellerCardsResponse.Item.Place
    ) {
        // When logged out, the flag stays unchanged and the result is reported with isLogin false.
        if(!userManager.isLogin()) {
            onLikeResult?.invoke(userManager.isLogin(), isLike, data)
            return
        }

        // Only the bound flag changes here; nothing is written to the wish table. A later emission
        // recomputes the flag from likedPlaceIds.
        binding.item?.like?.set(isLike)

        onLikeResult?.invoke(userManager.isLogin(), isLike, data)
    }

    fun updateData(data: SellerCardsResponse.Item.Place, isPanorama:Boolean = false, isFadeInOut: Boolean = false) {
        // Must run before binding, because it sets placeId and builds the views that the layout
        // shows.
        val uiData = convertUiData(data, isPanorama, isFadeInOut)

        binding.apply {
            item = uiData
            // Applies the new item right away, before the pager below is configured.
            executePendingBindings()

            // Only PanoramaA and PanoramaBlack set up the pager. Other codes leave it as an
            // earlier bind configured it.
            when(data.meta?.thumbnail?.code) {
                SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaA -> {
                    binding.cvFadeImage.setViewPager2 {
                        setPageTransformer(FadeInOutTransformer())
                    }
                    binding.cvFadeImage.replaceItem(uiData.imgPaths)
                }
                SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack-> {
                    // The indicator gets one dot per image path.
                    indicator?.init(uiData.imgPaths.size)
                    pageChangeCallback?.let { binding.cvFadeImage.unregisterOnPageChangeCallback(it) }
                    pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            val size = (binding.cvFadeImage.pagingViewAdapter?.itemList?.size ?: 0)

                            // For example, with three items, position 5 gives page 2. Position 0
                            // always gives page 0.
                            currentPage = if (position != 0) position % size else 0
                            indicator?.setPosition(currentPage)
                        }
                    }.apply {
                        // Automatic dragging is turned off for black panoramas, so pages change
                        // only through user swipes or other callers.
                        binding.cvFadeImage.setAutoDrag(false)
                        binding.cvFadeImage.registerOnPageChangeCallback(this)
                    }
                    binding.cvFadeImage.replaceItem(uiData.imgPaths)
                }
                else -> {}
            }
        }
    }
}
