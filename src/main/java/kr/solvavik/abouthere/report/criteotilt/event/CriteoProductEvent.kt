package kr.solvavik.abouthere.report.criteotilt.event

/**
 * A product the user looked at or bought, as the screens hand it to Criteotilt (through
 * CriteoTracker for views).
 */
class CriteoProductEvent(val productId: Int, val productPrice: Double)
