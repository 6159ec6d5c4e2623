/*
 * Empty marker interface that bounds the fragment's State type parameter.
 */
package kr.solvavik.abouthere.base.ui.compose

interface IUiState
