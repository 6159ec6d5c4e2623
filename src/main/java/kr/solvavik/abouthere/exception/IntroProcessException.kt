/*
 * Exposes five identifying fields and joins them, comma-separated, into the exception message.
 */
package kr.solvavik.abouthere.exception

class IntroProcessException(
    val userId: String,
    val deviceId: String,
    val os: String,
    val appVersion: String,
    val flow: String,
) : Exception("$userId, $deviceId, $os, $appVersion, $flow")
