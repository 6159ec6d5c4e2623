/*
 * Shows a review's helpful-vote row in one of four looks, chosen from owner, like and count
 * inputs. setRecommend maps those inputs to a Recommend subtype, stores it in currentRecommend and
 * calls bindRecommend. bindRecommend restyles the label, the left icon and the tappable like box
 * for that subtype. A tap on the like box only calls clickLike; the view changes only when a
 * caller then reports the new state through updateLike or setRecommend. updateLike reads
 * currentRecommend, so an Owner state stays until setRecommend is called with isOwner false.
 */
package kr.solvavik.abouthere.ui.widget.ext

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.manager.TypeKitManager

class RecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Each subtype fixes isOwner and isLike. toString prints the subtype name with the fields; for
     * example On(5) gives On:(count=5, isOwner=false, isLike=true).
     */
    sealed class Recommend(var count: Int, var isOwner: Boolean, var isLike: Boolean) {

        override fun toString(): String {
            return "${this::class.java.simpleName}:(count=$count, isOwner=$isOwner, isLike=$isLike)"
        }


        /**
         * 도움이돼요 On
         */
        class On(count: Int) : Recommend(count, isOwner = false, isLike = true)

        /**
         * 도움이돼요 Off
         */
        class Off : Recommend(0, isOwner = false, isLike = false)

        /**
         * 도움이돼요 Off + 좋아요 갯수
         */
        class OffWithLike(count: Int) : Recommend(count, isOwner = false, isLike = false)

        /**
         * 내 리뷰
         */
        class Owner(count: Int) : Recommend(count, isOwner = true, isLike = false)
    }

    /**
     * Starts as Off, but init never binds it, so the views keep the inflated layout's look until
     * the first setRecommend call.
     */
    var currentRecommend: Recommend = Recommend.Off()
        private set
    private val thumbsLeftIcon: AppCompatImageView
    private val reviewLikeText: TextView
    private val likeLayout: LinearLayout
    private val thumbsIcon: AppCompatImageView
    private val thumbsText: TextView

    /**
     * Runs on each tap of the like box that gets through setOnIntervalClickListener. The default
     * does nothing, and the view does not change its own state on a tap.
     */
    var clickLike: () -> Unit = {}

    init {
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        orientation = HORIZONTAL
        gravity = Gravity.END
        setLayoutParams(layoutParams)
        setPadding(0, 4.toDp(), 0, 20.toDp())

        // With attachToRoot true the cell's children are added to this layout, and the lookups
        // below run on them.
        val view = LayoutInflater.from(context).inflate(R.layout.cell_recommend, this, true)

        thumbsLeftIcon = view.requireViewById(R.id.ic_thumbs_left)
        reviewLikeText = view.requireViewById(R.id.tv_review_like)
        likeLayout = view.requireViewById(R.id.ll_like)
        thumbsIcon = view.requireViewById(R.id.ic_thumbs_)
        thumbsText = view.requireViewById(R.id.tv_thumbs_)

        likeLayout.setOnIntervalClickListener {
            clickLike()
        }
    }

    private fun bindRecommend(recommend: Recommend) {
        // Every branch sets the label's text, size, typeface and color, so no label style from an
        // earlier state carries over. Only the non-owner branches restyle the like box.
        when (recommend) {
            is Recommend.On -> {
                thumbsLeftIcon.makeGone()
                reviewLikeText.text =
                    ResourceContext.getString(R.string.review_information_count, recommend.count)
                reviewLikeText.textSize = 12f
                reviewLikeText.typeface = TypeKitManager.regular
                reviewLikeText.setTextColor(ContextCompat.getColor(context, R.color.nd80))
                likeLayout.setBackgroundResource(R.drawable.shp_rect_c850_8_r8_strk_c250)
                ImageViewCompat.setImageTintList(
                    thumbsIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.c850))
                )
                thumbsText.setTextColor(ContextCompat.getColor(context, R.color.c850))
                likeLayout.makeVisible()
            }

            is Recommend.Off -> {
                thumbsLeftIcon.makeGone()
                reviewLikeText.text = ResourceContext.getString(R.string.review_information)
                reviewLikeText.textSize = 12f
                reviewLikeText.typeface = TypeKitManager.regular
                reviewLikeText.setTextColor(ContextCompat.getColor(context, R.color.nd80))
                likeLayout.setBackgroundResource(R.drawable.shp_rect_nl100_r8_strk_nd8)
                ImageViewCompat.setImageTintList(
                    thumbsIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.nd72))
                )
                thumbsText.setTextColor(ContextCompat.getColor(context, R.color.nd72))
                likeLayout.makeVisible()
            }

            is Recommend.OffWithLike -> {
                thumbsLeftIcon.makeGone()
                reviewLikeText.text =
                    ResourceContext.getString(R.string.review_help_count, recommend.count)
                reviewLikeText.textSize = 12f
                reviewLikeText.typeface = TypeKitManager.getBold()
                reviewLikeText.setTextColor(ContextCompat.getColor(context, R.color.nd80))
                likeLayout.setBackgroundResource(R.drawable.shp_rect_nl100_r8_strk_nd8)
                ImageViewCompat.setImageTintList(
                    thumbsIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.nd72))
                )
                thumbsText.setTextColor(ContextCompat.getColor(context, R.color.nd72))
                likeLayout.makeVisible()
            }

            is Recommend.Owner -> {
                // Owner shows the left icon and hides the like box, so clickLike cannot be reached
                // while this state is shown. A count of 0 or less picks the my-review text instead
                // of the count.
                thumbsLeftIcon.makeVisible()
                reviewLikeText.text = if (recommend.count > 0) ResourceContext.getString(
                    R.string.review_information_count,
                    recommend.count
                )
                else ResourceContext.getString(R.string.review_my_information)

                reviewLikeText.textSize = 13f
                reviewLikeText.typeface = TypeKitManager.regular
                reviewLikeText.setTextColor(ContextCompat.getColor(context, R.color.c850))
                likeLayout.makeGone()
            }
        }
    }

    fun setRecommend(isOwner: Boolean, isLike: Boolean, count: Int) {
        // Checked in order: isOwner wins over isLike, then a positive count without a like gives
        // OffWithLike. For example (false, false, 3) gives OffWithLike(3), while (false, false, 0)
        // or a negative count gives Off.
        val recommend = when {
            isOwner -> Recommend.Owner(count)
            isLike -> Recommend.On(count)
            !isLike && count > 0 -> Recommend.OffWithLike(count)
            else -> Recommend.Off()
        }
        // Stored before binding so that updateLike sees the owner flag from the last call.
        currentRecommend = recommend
        bindRecommend(recommend)
    }

    /**
     * 좋아요 상태로 View를 업데이트한다. 내 리뷰인 경우 무시한다.
     *
     * @param isLike 좋아요 여부
     * @param likeCount 좋아요 갯수
     */
    fun updateLike(isLike: Boolean, likeCount: Int) {
        // Reads the last stored state, so an owner review keeps its layout even when the like
        // count changes.
        if (currentRecommend.isOwner) {
            return
        }

        setRecommend(
            isOwner = false,
            isLike = isLike,
            count = likeCount,
        )
    }
}
