package kr.solvavik.abouthere.manager.analytics

import com.google.gson.reflect.TypeToken

/**
 * Gson type token used in a property initializer of [UserActionLogManager].
 *
 * @see [kr.solvavik.abouthere.manager.analytics.UserActionLogManagerSpecialInlinedFromJsonOrNull2]
 */
public class UserActionLogManagerSpecialInlinedFromJsonOrNull1 : TypeToken<Map<String, Any>>()
