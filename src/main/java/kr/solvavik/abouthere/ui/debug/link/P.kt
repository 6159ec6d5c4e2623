/*
 * Paragraph tag: a BodyTag subclass constructed with the name "p".
 */
package kr.solvavik.abouthere.ui.debug.link

class P : BodyTag("p")
