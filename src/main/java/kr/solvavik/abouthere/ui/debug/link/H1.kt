/*
 * Paragraph-free heading tag: a BodyTag subclass constructed with the name "h1".
 */
package kr.solvavik.abouthere.ui.debug.link

class H1 : BodyTag("h1")
