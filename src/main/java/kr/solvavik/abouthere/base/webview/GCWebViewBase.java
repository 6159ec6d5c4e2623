/*
 * Declares an empty abstract class that defines no fields or methods.
 */
package kr.solvavik.abouthere.base.webview;

public abstract class GCWebViewBase {
}
