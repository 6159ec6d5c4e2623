/*
 * Names the kinds of benefit; a when over it must cover all three.
 */
package kr.solvavik.abouthere.mypage.model.internal

enum class BenefitType {
    Coupon,
    Point,
    Biz
}
