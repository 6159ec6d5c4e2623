/*
 * Shows a place's like state on a round button and reports like requests. updateData builds UiData
 * from a place and binds it; a click passes the inverted flag to onLike, which reaches
 * notifyLikeChanged. That method changes the flag only when the user is logged in, and it reports
 * to onLikeResult either way. While the view is attached, it collects every wish from WishDao,
 * rebuilds wishedPlaceIds, and recomputes the flag for placeMetaId. So the flag is true only for a
 * wished id while logged in.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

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
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.databinding.CellSellerCardLikeSrpBinding
import kr.solvavik.lib.gclog.gcLogE

/**
 * [SellerCardsResponse.Item.Place] 좋아요 버튼 View
 *
 */
@AndroidEntryPoint
class YDSSellerCardLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    Hilt_YDSSellerCardLikeView(context, attrs, defStyleAttr){

    /**
     * binding.item stays null until updateData runs, so clicks and wish emissions do nothing
     * before then.
     */
    val binding = CellSellerCardLikeSrpBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the login state read at call time, the requested like value and the place, whether
     * or not the shown state changed.
     */
    var onLikeResult : ((
        isAlreadyLogin: Boolean,
        isLike: Boolean,
        place: SellerCardsResponse.Item.Place
    ) -> Unit)? = null

    @BaseQualifier
    @Inject
    lateinit var userManager: IUserManager

    @Inject
    lateinit var wishDao: WishDao

    /**
     * Holds the place ids from the latest wish emission. It is empty until the first emission
     * after attach, so createUiData gives false before then.
     */
    private val wishedPlaceIds: MutableSet<Long> = mutableSetOf()

    data class UiData(
        var like: ObservableBoolean = ObservableBoolean(),
        val onLike: (Boolean) -> Unit = {},
    )

    /**
     * wishedPlaceIds 재생성
     */
    private fun updateWishedPlaceIds(wishes: List<WishEntity>) {
        // Clearing first drops removed wishes; wishes with placeIds 3 and 7 leave exactly {3, 7}.
        wishedPlaceIds.clear()
        wishedPlaceIds.addAll(wishes.map(WishEntity::placeId))
    }

    private fun notifyLikeChanged(isLike: Boolean, data: SellerCardsResponse.Item.Place) {
        //로그인 안됐으면 좋아요 상태는 그대로 두고 결과만 전달
        if (!userManager.isLogin()) {
            onLikeResult?.invoke(userManager.isLogin(), isLike, data)
            return
        }

        // Only a logged-in user's request changes the bound flag here.
        binding.item?.like?.set(isLike)
        onLikeResult?.invoke(userManager.isLogin(), isLike, data)
    }

    /**
     * Holds the id last bound by createUiData, or -1 when meta or its id is null; the wish
     * collector compares against it.
     */
    private var placeMetaId : Long = -1L

    fun createUiData(data: SellerCardsResponse.Item.Place) =
        UiData(
            like = ObservableBoolean(wishedPlaceIds.contains(data.meta?.id ?: -1L).apply {
                // apply runs on the contains result, so recording the id is a side effect that
                // leaves the Boolean unchanged.
                placeMetaId = data.meta?.id ?: -1L
            } && userManager.isLogin()),
            onLike = { notifyLikeChanged(it, data) }
        )

    /**
     * init 과정에 필요한 logic 설정
     */
    init {
        background = ContextCompat.getDrawable(context, R.drawable.shp_oval_background_secondary)
        setOnClickListener { view ->
            handleClick(view)
        }
    }

    private fun handleClick(view: View) {
        binding.item?.let {
            // 찜 버튼 클릭
            val isLike = it.like.get()
            // A flag of false asks for true; notifyLikeChanged decides whether the flag actually
            // changes.
            it.onLike(!isLike)
        }
    }

    private var wishJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // When the view tree has no lifecycle owner, nothing is collected and the like state
        // changes only through clicks. The collection is cancelled on detach or with the
        // owner's lifecycleScope.
        findViewTreeLifecycleOwner()?.let { owner ->
            wishJob?.cancel()
            // The old job is cancelled first so that re-attaching leaves one collector. The DAO
            // runs on IO, and an error is logged and ends the collection.
            wishJob = wishDao.selectAllOfFlow()
                .flowOn(Dispatchers.IO)
                .catch { gcLogE(it) }
                .onEach { wishes ->
                    updateWishedPlaceIds(wishes)
                    //해당 botton item wishPLaceIds 포함되어있고 로그인 되었으면 true
                    binding.item?.like?.set(wishedPlaceIds.contains(placeMetaId) && userManager.isLogin())
                }
                .launchIn(owner.lifecycleScope)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops wish updates while detached; onAttachedToWindow starts a new collection.
        wishJob?.cancel()
        wishJob = null
        super.onDetachedFromWindow()
    }

    fun updateData(data: SellerCardsResponse.Item.Place) {
        // executePendingBindings applies the new UiData now instead of on the next frame.
        binding.setVariable(44, createUiData(data))
        binding.executePendingBindings()
    }

}
