/*
 * Empty marker interface that bounds the fragment's Effect type parameter.
 */
package kr.solvavik.abouthere.base.ui.compose

interface IUiEffect
