/*
 * Maps each supported file kind to its dot-prefixed extension, with Lottie animations stored as
 * .json.
 */
package kr.solvavik.abouthere.base.util

enum class FileExtension(val extension: String) {
    PDF(".pdf"),
    JPG(".jpg"),
    JPEG(".jpeg"),
    PNG(".png"),
    SVG(".svg"),
    LOTTIE(".json")
}
