/*
 * Empty marker interface; every IUiCommon value is also an IUiEffect.
 */
package kr.solvavik.abouthere.base.ui.compose

interface IUiCommon : IUiEffect
