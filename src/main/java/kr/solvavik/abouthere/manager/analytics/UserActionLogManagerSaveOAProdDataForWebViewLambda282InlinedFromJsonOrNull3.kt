package kr.solvavik.abouthere.manager.analytics

import com.google.gson.reflect.TypeToken

/**
 * Inlined Lambda Extraction Of [saveOAProdDataForWebView][UserActionLogManager.saveOAProdDataForWebView].
 *
 * @see [UserActionLogManager.saveOAProdDataForWebView]
 * @see [kr.solvavik.abouthere.manager.analytics.UserActionLogManagerSaveOAProdDataForWebViewLambda282InlinedFromJsonOrNull1]
 * @see [kr.solvavik.abouthere.manager.analytics.UserActionLogManagerSaveOAProdDataForWebViewLambda282InlinedFromJsonOrNull2]
 */
public class UserActionLogManagerSaveOAProdDataForWebViewLambda282InlinedFromJsonOrNull3 : TypeToken<Map<out String, Any>>()
