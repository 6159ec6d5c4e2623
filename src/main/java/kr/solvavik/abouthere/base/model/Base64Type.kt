/*
 * Lists three Base64 variants: default, URL-safe and MIME.
 */
package kr.solvavik.abouthere.base.model

enum class Base64Type {
    DEFAULT, URL_SAFE, MIME_TYPE
}
