package kr.solvavik.abouthere.manager.analytics

import com.google.gson.reflect.TypeToken

/**
 * Inlined Lambda Extraction Of [getTicketEvent][UserActionLogManager.getTicketEvent].
 *
 * @see [UserActionLogManager.getTicketEvent]
 */
public class UserActionLogManagerGetTicketEventLambda12InlinedFromJsonOrNull1 : TypeToken<Map<String, Any>>()
