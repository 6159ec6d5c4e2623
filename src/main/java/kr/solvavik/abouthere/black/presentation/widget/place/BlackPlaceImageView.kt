/*
 * Shows one place's images in a cell and keeps its like heart in step with the locally stored wish
 * list. On attach, the view collects the use case's wish flow on the IO dispatcher, rebuilds a set
 * of wished place ids and refreshes the bound item's like flag; detach cancels that collection.
 * updateData must run first: toUiData records placeId and derives badges, image banners, emblems
 * and the initial like state, then the result is bound. Taps on like reach onLikeToggled, which
 * reports to onLikeResult.
 */
package kr.solvavik.abouthere.black.presentation.widget.place

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updatePadding
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceImageBinding
import kr.solvavik.abouthere.black.domain.usecase.BlackWishUseCase
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class BlackPlaceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BlackPlaceImageView(context, attrs, defStyleAttr) {

    /**
     * Receives the login state, the requested like state and the place after each toggle; it is
     * called even when logged out, but the shown like state is then left unchanged.
     */
    var onLikeResult: ((Boolean, Boolean, BlackPlaceResponse.Item.Place) -> Unit)? = null

    @Inject
    lateinit var blackWishUseCase: BlackWishUseCase

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    /**
     * Stays -1 until toUiData runs, and falls back to -1 when the place has no meta or id.
     */
    private var placeId = -1L
    /**
     * Replaced wholesale on every wish emission, so wishes removed elsewhere also drop out of the
     * set.
     */
    private val wishedPlaceIds = mutableSetOf<Long>()
    private var wishJob: Job? = null

    val binding: CellBlackPlaceImageBinding = CellBlackPlaceImageBinding.inflate(LayoutInflater.from(context), this, true)

    data class BadgeUiData(
        val bottomBadges: List<View> = listOf(),
    )

    data class UiData(
        val badgeUiData: BadgeUiData? = BadgeUiData(),

        val ratio: String?,
        var like: ObservableBoolean = ObservableBoolean(false),
        val imgPaths: List<Banner> = listOf(),

        val emblems: List<View> = listOf(),

        val isPanorama: Boolean = false,
        val isBlackPanorama: Boolean = false,
        val onLike: (isLike:Boolean) -> Unit = {}
    )

    private fun syncWishedPlaceIds(wishes: List<WishEntity>) {
        wishedPlaceIds.clear()
        wishedPlaceIds.addAll(wishes.map { it.placeId })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no lifecycle owner in the view tree, nothing is collected and the like flag keeps
        // the value computed in toUiData.
        findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
            wishJob?.cancel()
            // The earlier job is cancelled above, so repeated attaches leave a single collector.
            wishJob = blackWishUseCase.getLocalWishesOfFlow()
                .flowOn(Dispatchers.IO)
                .catch { it.gcLogE() }
                .onEach { wishes ->
                    syncWishedPlaceIds(wishes)
                    // Shows liked only when logged in and the place is in the set; a wished place
                    // still shows unliked while logged out.
                    binding.item?.like?.set(wishedPlaceIds.contains(placeId) && userManager.isLogin())
                }
                .launchIn(scope)
        }
    }

    override fun onDetachedFromWindow() {
        wishJob?.cancel()
        wishJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Only Vr badges become views; other codes are skipped, and a null from makeIconBadge is
     * dropped, so the list can be empty.
     */
    fun buildBadgeUiData(badges: List<Badge>): BadgeUiData {
        val badgeViewList = arrayListOf<View>()
        badges.forEach { badge ->
            when (badge.code) {
                Badge.Code.Vr -> {
                    BadgeUtils.makeIconBadge(
                        context,
                        badge,
                        R.drawable.ic_vr,
                        R.color.nl100,
                        0.5f
                    )?.let { view ->
                        badgeViewList.add(view)
                    }
                }

                else -> {}
            }
        }

        return BadgeUiData(
            bottomBadges = badgeViewList,
        )
    }

    fun toUiData(
        data: BlackPlaceResponse.Item.Place,
        ratio: String,
        isPanorama: Boolean,
        isFadeInOut: Boolean,
    ): UiData {
        // Must be set before the like state is computed below, since that lookup uses placeId.
        placeId = data.meta?.id ?: -1

        val badgeUiData = data.meta?.badges?.let { buildBadgeUiData(it) }

        // Non-panorama cells get 12dp top and 10dp right padding on the like icon; panorama cells
        // leave its padding as it was.
        if (!isPanorama) {
            binding.imgLike.updatePadding(top = 12.toDp())
            binding.imgLike.updatePadding(right = 10.toDp())
        }

        // Fade mode makes one banner per meta image, each passed through checkImageUrl; otherwise
        // a single thumbnail banner is used, with an empty string when there is no thumbnail.
        val list = if (isFadeInOut) {
            data.meta?.images?.map { Banner(ValidationUtil.checkImageUrl(it), null, ratio) }
        } else {
            listOf(Banner(data.meta?.thumbnailImage ?: "", null, ratio))
        }

        return UiData(
            badgeUiData = badgeUiData,
            like = ObservableBoolean(wishedPlaceIds.contains(placeId) && userManager.isLogin()),
            imgPaths = list.orEmpty(),
            emblems = data.emblems?.map {
                // Panorama cells pass null sizes; other cells request 25 by 31.
                BadgeUtils.makeEmblemBadge(
                    context,
                    imageUrl = it.image,
                    width = if (isPanorama) null else 25,
                    height = if (isPanorama) null else 31,
                )
            } ?: listOf(),
            ratio = ratio,
            isPanorama = isPanorama,
            isBlackPanorama = data.meta?.thumbnail?.code == BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack,
            onLike = {
                onLikeToggled(it, data)
            }
        )
    }

    fun onLikeToggled(
        isLike: Boolean,
        data: BlackPlaceResponse.Item.Place,
    ) {
        // Logged-out taps only report the attempt and return before the like flag is touched.
        if(!userManager.isLogin()){
            onLikeResult?.invoke(
                userManager.isLogin(),
                isLike,
                data
            )
            return
        }
        binding.item?.like?.set(isLike)
        onLikeResult?.invoke(
            userManager.isLogin(),
            isLike,
            data
        )
    }

    fun updateData(data: BlackPlaceResponse.Item.Place, ratio: String, isPanorama: Boolean = false, isFadeInOut: Boolean = false) {
        val uiData = toUiData(data, ratio, isPanorama, isFadeInOut)
        // Pending bindings are run right away, so the new images and like state show without
        // waiting for the next frame.
        binding.setVariable(BR.item, uiData)
        binding.executePendingBindings()
    }
}
