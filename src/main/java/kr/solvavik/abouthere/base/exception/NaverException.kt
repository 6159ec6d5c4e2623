/*
 * Message-only Exception subclass; it defines no properties or overrides.
 */
package kr.solvavik.abouthere.base.exception

class NaverException(
    message: String,
) : Exception(message)
