/*
 * both overloads hand a possibly null exception or throwable to ExceptionUtil.parseError and
 * return its ErrorEntity.
 */
package kr.solvavik.abouthere.network.extension

import kr.solvavik.abouthere.network.ExceptionUtil
import kr.solvavik.abouthere.network.model.ErrorEntity

fun Exception?.errorHandling(): ErrorEntity = ExceptionUtil.parseError(this)

fun Throwable?.errorHandling(): ErrorEntity = ExceptionUtil.parseError(this)
