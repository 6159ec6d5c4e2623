/*
 * Callback for the outcome of a permission request made through PermissionManager.
 */
package kr.solvavik.abouthere.base.manager.permission

interface PermissionIListener {
    fun onPermissionGranted()
    fun onPermissionDenied(deniedPermissions: ArrayList<String>?)
}
