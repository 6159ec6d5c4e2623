/*
 * Marker type with no members that bounds GTMDelegate's type parameter.
 */
package kr.solvavik.abouthere.analytics.model.gtm

interface GTMScreenProperty
