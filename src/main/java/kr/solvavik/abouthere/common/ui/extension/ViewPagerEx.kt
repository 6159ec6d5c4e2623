package kr.solvavik.abouthere.common.ui.extension

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.internal.Ref

/**
 * ViewPager2 OverScroll 설정
 *
 * @param overScrollMode xml 에서 적용되는 overScrollMode 와 동일
 * **/
fun ViewPager2.overScrollMode(overScrollMode: Int) {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = overScrollMode
}

/**
 * ViewPager2 애니메이션을 통한 아이템 이동 확장 함수
 *
 * 기본적으로 setCurrentItem 은 건너 뛰는 페이지들에 대한 검사를 수행하지 않으므로 애니메이션 중간에 스킨 등을 사용하면 적용되지 않음
 * FakeDrag 처럼 Swipe를 통한 트리거가 발생하고 이 과정에서 그려지는 화면을 구현하기 위해 FakeDrag 를 사용
 *
 * @param item 이동할 아이템
 * @param duration 이동 시간
 * @param interpolator 속도 패턴 지정
 * @param pagePxWidth 위치가 변경될 View의 너비 (일반적으로 ViewPager2 width를 의미) HorizontalGridView 같이 한 화면에 아이템이 여러개 등록된 경우 아이템 너비 * 아이템 개수로 설정 가능
 * **/
fun ViewPager2.setCurrentItemWithFakeDrag(item: Int, duration: Long, interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(), pagePxWidth: Int = width) {
    val previousValue = Ref.IntRef()
    // Total drag distance in pixels, for example 3 pages forward at 1080 px each gives 0 to 3240;
    // a negative item delta animates toward a negative value.
    val valueAnimator = ValueAnimator.ofInt(0, pagePxWidth * (item - currentItem))
    valueAnimator.addUpdateListener { valueAnimator.applyFakeDragStep(previousValue, this) }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) { endFakeDrag() }
        // Cancelling still calls onAnimationEnd, which closes the drag.
        override fun onAnimationCancel(animation: Animator) { }
        // The fake drag starts with the animation so that updates never call fakeDragBy before the
        // drag begins.
        override fun onAnimationStart(animation: Animator) { beginFakeDrag() }
    })
    valueAnimator.interpolator = interpolator
    valueAnimator.setDuration(duration)
    valueAnimator.start()
}

/**
 * 이동할 위치와 현재 위치의 관계를 계산하여 이동 값을 계산하여 FakeDrag 실행
 * **/
private fun ValueAnimator.applyFakeDragStep(previousValue: Ref.IntRef, viewPager: ViewPager2) {
    val currentValue = animatedValue as Int
    // Only the change since the last frame is passed on, negated because dragging left (negative)
    // moves the pager forward.
    val currValueOffset = -(currentValue - previousValue.element)
    // Remembering the last value keeps the summed drags equal to the full distance even when
    // frames are skipped.
    previousValue.element = currentValue
    //현재 위치 -> 이동 위치 반향으로 이건 Drag
    viewPager.fakeDragBy(currValueOffset.toFloat())
}
