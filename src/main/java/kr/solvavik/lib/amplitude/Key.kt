package kr.solvavik.lib.amplitude

// 개발, 운영 분리
fun amplitudeDevKey(): String = "YOUR_AMPLITUDE_DEV_API_KEY"
/**
 * Returns the production key; amplitudeDevKey is the development counterpart.
 */
fun amplitudeKey(): String = "YOUR_AMPLITUDE_API_KEY"
