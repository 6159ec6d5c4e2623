/*
 * Marker interface for web view commands; extending Serializable lets every implementation be
 * serialized.
 */
package kr.solvavik.abouthere.base.webview

import java.io.Serializable

public interface WebViewCommand : Serializable
