/*
 * Three kinds of analytics event method: Load, Click and Appear.
 */
package kr.solvavik.abouthere.analytics.model

enum class AnalyticsMethodType {

    Load,
    Click,
    Appear;
}
