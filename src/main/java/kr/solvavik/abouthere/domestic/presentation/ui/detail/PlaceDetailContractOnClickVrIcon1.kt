/*
 * Defines an internal handler that takes a list of ImageItemModel.Image and ignores it.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

internal val placeDetailContractOnClickVrIcon: (List<ImageItemModel.Image>) -> Unit = {  }
