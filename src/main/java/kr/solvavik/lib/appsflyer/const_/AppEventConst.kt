/*
 * String names for app events; APP_REOPEN and APP_REINSTALL also serve as first-launch values.
 */
package kr.solvavik.lib.appsflyer.const_

object AppEventConst {
   const val APP_OPEN = "app_open"
   const val APP_REOPEN = "af_reopen"
   const val APP_REINSTALL = "af_reinstall"
   const val IS_FIRST_LAUNCH = "is_first_launch"
    

   const val FOREIGN_PLP_VIEW = "glb_list_view"
   const val FOREIGN_PDP_VIEW = "glb_content_view"
}
