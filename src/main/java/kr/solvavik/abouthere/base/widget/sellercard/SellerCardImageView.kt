/*
 * Shows a place card's image area and keeps its like state in step with locally stored wishes.
 * updateData turns a place into UiData through convertUiData, which also records selectedPlaceId.
 * It then hands UiData to data binding and sets up cvFadeImage according to the thumbnail code.
 * While the view is attached, a flow of every wish row refills wishedPlaceIds and refreshes the
 * bound like flag. Like taps run through handleLikeResult to onLikeResult.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.CellSellerCardImageBinding
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.banner.BannerIndicator
import kr.solvavik.abouthere.common.ui.banner.FadeInOutTransformer
import kr.solvavik.abouthere.common.ui.banner.IndicatorType
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class SellerCardImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SellerCardImageView(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached during construction, before the fields below, because indicator
     * already reads binding.llIndicator.
     */
    val binding = CellSellerCardImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Draws dots in llIndicator; it is re-initialised on every black-panorama bind.
     */
    private var indicator: BannerIndicator? = BannerIndicator(context, binding.llIndicator, IndicatorType.DotIndicatorType())
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var wishJob: Job? = null
    /**
     * The last selected page, folded into the range of the image list.
     */
    private var currentPosition = 0

    /**
     * Set on each bind; -1 when meta or its id is null.
     */
    private var selectedPlaceId = -1L
    /**
     * Replaced as a whole on every wish emission, so it mirrors the full wish table.
     */
    private val wishedPlaceIds = mutableSetOf<Long>() // 위시된 장소 ID를 저장할 세트

    /**
     * Receives the login state at tap time, the requested like value and the tapped place.
     */
    var onLikeResult: ((isLogin: Boolean, isWish: Boolean, data: SellerCardsResponse.Item.Place) -> Unit)? = null

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    @Inject
    lateinit var wishDao: WishDao

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback removed on detach is registered again, so the dots follow swipes after reattach.
        pageChangeCallback?.let {
            binding.cvFadeImage.unregisterOnPageChangeCallback(it)
            binding.cvFadeImage.registerOnPageChangeCallback(it)
        }

        // Without a lifecycle owner no collection starts, and like keeps the value set at bind
        // time.
        val lifecycleOwner = findViewTreeLifecycleOwner() // 또는 뷰의 lifecycleOwner 를 가져옵니다.
        lifecycleOwner?.let {
            // Cancelling the earlier job keeps repeated attaches from collecting the same flow
            // twice.
            wishJob?.cancel()
            wishJob = wishDao.selectAllOfFlow()
                .flowOn(Dispatchers.IO)
                .catch { gcLogE(it) }
                .onEach { wishes ->
                    updateWishedPlaceIds(wishes)
                    // For example, with wished ids {3, 7} and selected id 7, this sets true when
                    // logged in and false when logged out.
                    binding.item?.like?.set(wishedPlaceIds.contains(selectedPlaceId) && userManager.isLogin())
                }
                .launchIn(it.lifecycleScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops wish updates from reaching the detached view.
        wishJob?.cancel()
        wishJob = null
        // Only the most recently registered callback is kept. Earlier callbacks from repeated
        // binds of black panorama items are unregistered when they are replaced.
        pageChangeCallback?.let {
            binding.cvFadeImage.unregisterOnPageChangeCallback(it)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Only badges with the Vr code become views; mapNotNull drops all others, so a list without Vr
     * gives no bottom badges.
     */
    private fun createBadgeUiData(badges: List<Badge>): BadgeUiData {
        return BadgeUiData(
            bottomBadges = badges.mapNotNull { badge ->
                when (badge.code) {
                    Badge.Code.Vr -> BadgeUtils.makeIconBadge(
                        context = context,
                        badge = badge,
                        imageRes = kr.solvavik.abouthere.common.ui.R.drawable.ic_vr,
                        defColor = kr.solvavik.abouthere.common.ui.R.color.nl100,
                        defAlpha = 0.5f
                    )
                    else -> null
                }
            }
        )
    }

    private fun convertUiData(data: SellerCardsResponse.Item.Place, isPanorama: Boolean, isFadeInOut: Boolean): UiData {
        // Stored here because the wish flow in onAttachedToWindow reads it after binding.
        selectedPlaceId = data.meta?.id ?: -1
        val badges = data.meta?.badges?.let { badges ->
            createBadgeUiData(badges)
        }

        // Determine padding based on panorama state
        if (!isPanorama) {
            // Non-panorama cards set top padding to 12dp and right padding to 10dp, keeping left
            // and bottom.
            binding.imgLike.setPadding(
                binding.imgLike.paddingLeft,
                12.toDp(),
                10.toDp(),
                binding.imgLike.paddingBottom
            )
        }

        // Fade mode keeps every image, each passed through checkImageUrl; otherwise the list holds
        // exactly one thumbnail entry.
        val imagePaths = if(isFadeInOut) {
            data.meta?.images?.map {
                ValidationUtil.checkImageUrl(it)
            } ?: emptyList()
        } else {
            listOf(data.meta?.thumbnailImage ?: "")
        }
        // A new flag is made per bind, and later wish emissions set it through binding.item.
        val isLike = ObservableBoolean(wishedPlaceIds.contains(selectedPlaceId) && userManager.isLogin())
        // Non-panorama emblems get a fixed 31 by 25 size; on panoramas null leaves the size to
        // makeEmblemBadge.
        val emblems = data.emblems?.map { emblem ->
            BadgeUtils.makeEmblemBadge(
                context = context,
                imageUrl = emblem.image,
                height = if (!isPanorama) 25 else null,
                width = if (!isPanorama) 31 else null,
            )
        } ?: emptyList()

        val isBlackPanorama = data.meta?.thumbnail?.code == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack

        return UiData(
            badgeUiData = badges,
            like = isLike,
            imgPaths = imagePaths,
            emblems = emblems,
            isPanorama = isPanorama,
            isBlackPanorama = isBlackPanorama,
            onLike = { handleLikeResult(it, data) }
        )
    }

    // 위시된 Place ID를 업데이트하는 함수
    private fun updateWishedPlaceIds(wishes: List<WishEntity>) {
        // Clearing first means removed wishes drop out of the set too.
        wishedPlaceIds.clear()
        wishedPlaceIds.addAll(wishes.map { it.placeId })
    }

    private fun handleLikeResult(isLike: Boolean, data: SellerCardsResponse.Item.Place) {
        // When logged out the shown like state stays as it was, and the caller is only told.
        if(!userManager.isLogin()) {
            onLikeResult?.invoke(userManager.isLogin(), isLike, data)
            return
        }

        // Set before the callback; the next wish emission then overwrites it from the table.
        binding.item?.like?.set(isLike)
        onLikeResult?.invoke(userManager.isLogin(), isLike, data)
    }

    fun updateData(data: SellerCardsResponse.Item.Place, isPanorama: Boolean = false, isFadeInOut: Boolean = false) {
        val uiData = convertUiData(data, isPanorama, isFadeInOut)
        binding.setVariable(BR.item, uiData)
        // Applies the new item at once, before cvFadeImage is configured below.
        binding.executePendingBindings()
        // Any other code, or a missing thumbnail, leaves cvFadeImage unchanged.
        when(data.meta?.thumbnail?.code) {
            SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaA -> {
                // PanoramaA only fades between its images and uses no dot indicator.
                binding.cvFadeImage.setViewPager2 {
                    setPageTransformer(FadeInOutTransformer())
                }

                binding.cvFadeImage.replaceItem(
                    R.layout.list_item_seller_card_paging,
                    uiData.imgPaths
                )
            }
            SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack -> {

                // One dot for each image path.
                indicator?.init(uiData.imgPaths.size)

                // The old callback is removed before it is replaced, so only one callback moves
                // the dots.
                pageChangeCallback?.let {
                    binding.cvFadeImage.unregisterOnPageChangeCallback(it)
                }
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val dataListSize = binding.cvFadeImage.pagingViewAdapter?.itemList?.size ?: 0
                        // Folds a page position into the list range; for example, with 3 images,
                        // position 7 gives dot 1, and position 0 stays 0.
                        currentPosition = if (position != 0) position % dataListSize else position
                        indicator?.setPosition(currentPosition)
                    }
                }
                // Black panoramas change page only when the user swipes.
                binding.cvFadeImage.setAutoDrag(false)
                binding.cvFadeImage.registerOnPageChangeCallback(pageChangeCallback)
                binding.cvFadeImage.replaceItem(
                    R.layout.list_item_seller_card_paging,
                    uiData.imgPaths
                )
            }
            else -> {

            }
        }
    }

    /**
     * Views for the bottom badge area, built by createBadgeUiData.
     */
    data class BadgeUiData(
        val bottomBadges: List<View> = emptyList()
    )

    /**
     * The binding's item variable; like stays a mutable ObservableBoolean so wish updates can
     * change it without rebinding.
     */
    data class UiData(
        val badgeUiData: BadgeUiData? = BadgeUiData(),
        var like: ObservableBoolean = ObservableBoolean(false),
        val imgPaths: List<String> = listOf(),
        val emblems: List<View> = listOf(),
        val isPanorama: Boolean = false,
        val isBlackPanorama: Boolean = false,
        val onLike:(isLike: Boolean) -> Unit = {},
    )
}
