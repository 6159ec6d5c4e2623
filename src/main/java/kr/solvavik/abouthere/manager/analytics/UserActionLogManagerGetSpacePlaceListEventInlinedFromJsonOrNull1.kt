package kr.solvavik.abouthere.manager.analytics

import com.google.gson.reflect.TypeToken

/**
 * Inlined Lambda Extraction Of [getSpacePlaceListEvent][UserActionLogManager.getSpacePlaceListEvent].
 *
 * @see [UserActionLogManager.getSpacePlaceListEvent]
 * @see [kr.solvavik.abouthere.manager.analytics.UserActionLogManagerGetSpacePlaceListEventInlinedFromJsonOrNull2]
 */
public class UserActionLogManagerGetSpacePlaceListEventInlinedFromJsonOrNull1 : TypeToken<Map<String, Any>>()
