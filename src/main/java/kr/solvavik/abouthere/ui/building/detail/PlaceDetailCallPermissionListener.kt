/*
 * Permission callback for placing a call: once the permission is granted it shows the call
 * confirmation dialog, and a denial does nothing.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.manager.permission.PermissionIListener
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow

internal class PlaceDetailCallPermissionListener(
    private val fragment: PlaceDetailFragment,
    private val phoneNum: String
) : PermissionIListener {

    override fun onPermissionGranted() {
        // Nothing is shown when the fragment has no context.
        fragment.context?.globalDialogShow(PlaceDetailCallDialogContent(fragment, phoneNum))
    }

    override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {

    }
}
