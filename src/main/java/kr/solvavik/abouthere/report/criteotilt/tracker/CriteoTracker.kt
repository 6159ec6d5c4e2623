package kr.solvavik.abouthere.report.criteotilt.tracker

import com.squareup.otto.Bus

/**
 * The bus that carries CriteoProductEvent from the screens to Criteotilt, which registers on it
 * in init.
 */
object CriteoTracker : Bus()
