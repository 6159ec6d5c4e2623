/*
 * Returns the passed coroutine scope when it is non-null, otherwise this ViewModel's
 * viewModelScope.
 */
package kr.solvavik.abouthere.base.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope

fun ViewModel.getViewModelScope(coroutineScope: CoroutineScope?) = coroutineScope ?: viewModelScope
