package kr.solvavik.abouthere.common.ui.extension

import android.view.View
import android.view.ViewOutlineProvider
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kr.solvavik.lib.gclog.gcLogE
import kotlin.math.abs

fun AppBarLayout.updateOutlineProvider(
    v: View,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
) {
    // An outline is shown only while scrolled down from the top; at scrollY 0 it is removed, so
    // the app bar casts no elevation shadow.
    outlineProvider = if (scrollY > 0) ViewOutlineProvider.BACKGROUND else null
}

/**
 * AppBarLayout scrollX -> scrollYy 가 0보다 크면 바로 elevation 생성되도록 설정
 */
fun AppBarLayout.setOutlineProviderWhenScrollStart(nsv: NestedScrollView) {
    nsv.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        updateOutlineProvider(
            v,
            scrollX,
            scrollY,
            oldScrollX,
            oldScrollY,
        )
    }
}

/**
 * AppBarLayout scrollX -> scrollYy 가 0보다 크면 바로 elevation 생성되도록 설정
 */
fun AppBarLayout.setOutlineProviderWhenScrollStart(rv: RecyclerView) {
    rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Uses the absolute offset rather than dy, so the shadow state is correct even after
            // jumps or programmatic scrolls.
            outlineProvider =
                if (recyclerView.computeVerticalScrollOffset() > 0) ViewOutlineProvider.BACKGROUND else null
        }
    })
}


/**
 * ### 스크롤 초기화
 *  - 등록된 CoordinatorLayoutBehavior 가 초기화 되면 zero 값으로 리셋
 *  - height 값이 달라도 현재 스크롤에 대한 상대적 비율로 이동
 *  - 예시 )
 *    - 기전 : height 100, translation : 50.  ( 스크롤 비율은 50% )
 *    - 현재 : height 10,  translation -> zero 초기화
 *      - 기존의 스크롤비율 50%의 값의 위치로 업데이트 시킴
 *      - 현재 : height 10, translation : 5 ( 50% 위치 를 그대로 유지 )
 */
fun AppBarLayout.resetVerticalOffset() {
    // When the layout params or behavior are missing, behavior is null, the listener does nothing
    // and the offset is left as is.
    val params = this.layoutParams as? CoordinatorLayout.LayoutParams
    val behavior = params?.behavior as? AppBarLayout.Behavior
    // Range and offset are captured before relayout so the old scroll ratio survives a change in
    // height.
    val scrollRange = this.totalScrollRange
    val initialOffset = behavior?.topAndBottomOffset ?: 0

    // requestLayout wait
    getChildAt(0)?.also { childAt ->
        (childAt.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // One-shot listener: it removes itself so that later layouts do not reset the
                // offset again.
                view.removeOnLayoutChangeListener(this)
                behavior?.let {
                    // A fully collapsed bar stays fully collapsed at the new range. Otherwise the
                    // ratio is kept: an offset of -50 on a range of 100 becomes -5 on a range of
                    // 10.
                    val valueIfInitialOffsetCompletelyHides =
                        if (scrollRange == abs(initialOffset)) {
                            this@resetVerticalOffset.totalScrollRange
                        } else {
                            // Float division by a zero range gives Infinity or NaN and does not
                            // throw. The catch only guards against other failures.
                            val scrollPercentage = try {
                                (abs(initialOffset).toFloat() / scrollRange)
                            } catch (e: Exception) {
                                gcLogE("resetVerticalOffset", e.toString())
                                0f
                            }
                            // 우선 스크롤 업데이트 시 대략적인 위치 추정
                            // - 사이즈 줄어들기 전 스크롤 position 값 상대적으로 유지
                            (this@resetVerticalOffset.totalScrollRange * scrollPercentage).toInt()
                        }
                    // The behavior offset is negative when collapsed, so the distance is negated.
                    it.topAndBottomOffset = -valueIfInitialOffsetCompletelyHides
                }
            }
        }))
    }?.run {
        // Asks for a layout just before the next draw, which fires the layout-change listener
        // above.
        OneShotPreDrawListener.add(this) { this@resetVerticalOffset.requestLayout() }
    }
}
