/*
 * Empty marker interface that bounds the fragment's Event type parameter.
 */
package kr.solvavik.abouthere.base.ui.compose

interface IUiEvent
