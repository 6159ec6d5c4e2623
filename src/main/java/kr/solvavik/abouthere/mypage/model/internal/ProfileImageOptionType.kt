/*
 * Lists the two profile image sources: default or gallery.
 */
package kr.solvavik.abouthere.mypage.model.internal

enum class ProfileImageOptionType {
    DEFAULT, GALLERY
}
