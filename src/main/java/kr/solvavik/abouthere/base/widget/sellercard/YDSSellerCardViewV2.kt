/*
 * Shows a seller card with a heart toggle inside a Compose-backed Android view, with the user
 * manager and the wish table injected by Hilt. While the view is attached, it collects every wish
 * row and keeps their place ids in a set. The heart is drawn filled when placeId is in that set
 * and the user is logged in. Card and heart clicks go to callbacks the host sets, and a heart
 * click by a logged-in user sets the local state before its callback runs. Content draws nothing
 * until sellerCardUiData is set.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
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
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCard
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCardUiData
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class YDSSellerCardViewV2 : Hilt_YDSSellerCardViewV2 {

	constructor(context: Context): this(context, null)
	constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

	@BaseQualifier
	@Inject
	lateinit var userManager: IUserManager

	@Inject
	lateinit var wishDao: WishDao
	/**
	 * The whole set is replaced on each emission of the wish table, and the placeId setter reads
	 * it, so a new place shows no heart before the first emission.
	 */
	private val likedPlaceIds = mutableSetOf<Long>()

	private var like by mutableStateOf(false)
	private var likeJob: Job? = null

	var sellerCardUiData by mutableStateOf<YDSSellerCardUiData?>(null)
	/**
	 * Assigning the same id again leaves like untouched, so a heart set by onLikeClick is kept.
	 */
	var placeId: Long? = -1
		set(value) {
			// A card given another place takes that place's heart from the last wish table at once.
			if(field != value) like = likedPlaceIds.contains(value) && userManager.isLogin()
			field = value
		}
	/**
	 * JvmName keeps these generated setters from clashing on the JVM with the public
	 * setOnClickCard and setOnClickLike functions of the same signature.
	 */
	@set:JvmName("setOnClickCardState")
	private var onClickCard by mutableStateOf<(() -> Unit)?>(null)
	@set:JvmName("setOnClickLikeState")
	private var onClickLike by mutableStateOf<((Boolean, Boolean) -> Unit)?>(null)

	fun setOnClickCard(onClick: () -> Unit) {
		onClickCard = onClick
	}

	/** onClick gets (is logged in, new like state). */
	fun setOnClickLike(onClick: (Boolean, Boolean) -> Unit) {
		onClickLike = onClick
	}

	private fun onLikeClick(isLike: Boolean){
		// Not logged in: only notify, without changing the like state
		if(!userManager.isLogin()) {
			onClickLike?.invoke(userManager.isLogin(), isLike)
			return
		}

		this.like = isLike
		onClickLike?.invoke(userManager.isLogin(), isLike)
	}

	private fun updateLikedPlaceIds(wishes: List<WishEntity>){
		// Clearing first makes removed wishes drop out. For example, rows for places 3 and 7 give
		// {3, 7}, so a card with placeId 7 shows a filled heart when logged in.
		likedPlaceIds.clear()
		likedPlaceIds.addAll(wishes.map { it.placeId })
	}

	@Composable
	override fun Content() {
		GCTheme {
			sellerCardUiData?.let {
				YDSSellerCard(
					data = it,
					isLike = like,
					onClickCard = { onClickCard?.invoke() },
					onClickLike = ::onLikeClick
				)
			}
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Without a lifecycle owner on the view tree nothing is collected and like stays false.
		// The collection runs in the owner's lifecycleScope and is cancelled on detach, so each attach
		// starts it again.
		findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
			likeJob?.cancel()
			// Any earlier job is cancelled first so a repeated attach never leaves two collectors
			// writing like. catch logs an upstream error and ends the flow, so like keeps its last
			// value.
			likeJob = wishDao.selectAllOfFlow()
				.flowOn(Dispatchers.IO)
				.catch { gcLogE(it) }
				.onEach { list ->
					updateLikedPlaceIds(list)
					like = likedPlaceIds.contains(placeId) && userManager.isLogin()
				}.launchIn(lifecycleOwner.lifecycleScope)
		}
	}

	override fun onDetachedFromWindow() {
		likeJob?.cancel()
		likeJob = null
		super.onDetachedFromWindow()
	}
}
