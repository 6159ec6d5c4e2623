/*
 * Categories that tag MANAGER_MENU entries; none, all and search tag no menu.
 */
package kr.solvavik.abouthere.model.internal

enum class MANAGER_TYPE {
    none,
    all,
    search,
    reserve,
    coupon,
    favor_ad,
    message,
    question,
}
