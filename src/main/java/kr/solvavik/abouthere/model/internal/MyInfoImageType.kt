/*
 * Two choices of image source: the camera or the gallery.
 */
package kr.solvavik.abouthere.model.internal

enum class MyInfoImageType {
    CAMERA,
    GALLERY
}
