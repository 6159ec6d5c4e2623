package kr.solvavik.abouthere.manager.analytics

import com.google.gson.reflect.TypeToken

/**
 * Inlined Lambda Extraction Of [getBuildingRoomEvent][UserActionLogManager.getBuildingRoomEvent].
 *
 * @see [UserActionLogManager.getBuildingRoomEvent]
 * @see [kr.solvavik.abouthere.manager.analytics.UserActionLogManagerGetBuildingRoomEventLambda229InlinedFromJsonOrNull2]
 */
public class UserActionLogManagerGetBuildingRoomEventLambda229InlinedFromJsonOrNull1 : TypeToken<Map<String, Any>>()
