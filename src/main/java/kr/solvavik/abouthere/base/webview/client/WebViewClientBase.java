/*
 * An abstract class with no members, so it gives subclasses no state or behavior.
 */
package kr.solvavik.abouthere.base.webview.client;

public abstract class WebViewClientBase {
}
