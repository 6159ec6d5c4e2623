/*
 * Describes a titled policy with refund and cancel flags that default to "N".
 */
package kr.solvavik.abouthere.model.external.data

import java.io.Serializable

data class Policy(
  val title: String,
  val is_refund: String = "N",
  val cscentercancel: String = "N"
): Serializable
