/*
 * Builds debug dialogs that read global switches or a stored preference, show which state is
 * active, and change it when a button is pressed. The switches are
 * AppConst.isShowForeignSupplierType, UserManager.FORCE_REFRESH_TOKEN,
 * ToastManager.isShowSchemeToast and WhiteUrlInfo.isWhiteUrlsCheck. The scheme-input dialog keeps
 * the typed text in the instance field scheme, and its two buttons read that field when pressed.
 * It can render the text as a web link or send it to ISchemeAction. The scheme-log dialog opens,
 * shares or deletes a text file in the app's external Downloads directory through FileProvider.
 */
package kr.solvavik.abouthere.ui.debug.scheme

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.manager.UserManager
import kr.solvavik.abouthere.ui.debug.link.html
import kr.solvavik.lib.preference.PreferencesManager

class DebugDialog {
    /**
     * Shown as the placeholder of the scheme input field; it is not prepended to what the user
     * types.
     */
    val hint = "app://details?schemetype="
    /**
     * Holds the last text typed in schemeInputShow and lives as long as this instance, so a second
     * dialog from the same instance starts with the previous value until the field is edited.
     */
    var scheme = ""

    /**
     * Each VALID ON/OFF pair is built once, when the dialog opens. For example, with the flag true
     * the first button reads "VALID ON [✓]" in BASIC color and the second reads "VALID OFF" in
     * HORIZONTAL_NEGATIVE.
     */
    fun foreignSupplierTypeShow(activity: Activity?) {
        activity ?: return

        activity.globalDialogShow {
            setTitle(R.string.debug_menu_foreign_supplier_type)
            addPositiveButton("VALID ON${if(AppConst.isShowForeignSupplierType) " [✓]" else ""}", if (AppConst.isShowForeignSupplierType) GlobalDialog.ButtonColor.BASIC else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE) { AppConst.isShowForeignSupplierType = true }
            addPositiveButton("VALID OFF${if(!AppConst.isShowForeignSupplierType) " [✓]" else ""}", if (!AppConst.isShowForeignSupplierType) GlobalDialog.ButtonColor.BASIC else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE) { AppConst.isShowForeignSupplierType = false }
            setNegativeButton(R.string.close)
        }
    }

    /**
     * Same toggle pattern as above, applied to UserManager.FORCE_REFRESH_TOKEN.
     */
    fun refreshTokenShow(activity: Activity?) {
        activity ?: return

        activity.globalDialogShow {
            setTitle(R.string.debug_menu_refresh_token)
            addPositiveButton("VALID ON${if(UserManager.FORCE_REFRESH_TOKEN) " [✓]" else ""}", if (UserManager.FORCE_REFRESH_TOKEN) GlobalDialog.ButtonColor.BASIC else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE) { UserManager.FORCE_REFRESH_TOKEN = true }
            addPositiveButton("VALID OFF${if(!UserManager.FORCE_REFRESH_TOKEN) " [✓]" else ""}", if (!UserManager.FORCE_REFRESH_TOKEN) GlobalDialog.ButtonColor.BASIC else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE) { UserManager.FORCE_REFRESH_TOKEN = false }
            setNegativeButton(R.string.close)
        }
    }


    fun schemeInputShow(
        activity: Activity,
        largeObjectManager: LargeObjectManager,
        schemeAction: ISchemeAction,
    ) {
        activity.globalDialogShow {
            setTitle(R.string.debug_menu_scheme_input_test)

            addText(R.string.debug_menu_scheme_input_test_content)

            // Copies the field into scheme on every change, so the buttons below use whatever was
            // typed last.
            addEditText(hint, "") { scheme = it.toString() }

            addPositiveButton("WEB 스키마 테스트") {
                // Wraps the typed scheme in a one-link HTML page, with the scheme as both the link
                // target and its text. Tapping the link then tests how the web view handles that
                // scheme.
                val content = html {
                    body {
                        a(scheme) {
                            +scheme
                        }
                    }
                }.toString()
                // Passes the generated markup as dataSource, so the page is built from this string
                // and no URL is loaded.
                GCWebNavigation.startCommonWebPage(activity, WebRandingModel(title = WebviewTitleUiData("WEB 스키마 테스트", type = WebviewTitleUiData.TitleType.ALPHA_ONLY_DIVIDER), dataSource = content))
            }

            // Sends the raw text straight to the scheme handler, without the web page step.
            addPositiveButton("실행") {
                schemeAction.sendScheme(activity, largeObjectManager, scheme)
            }
            setNegativeButton(R.string.close)
        }
    }

    fun schemeLogShow(activity: Activity?, preferencesManager: PreferencesManager, toastManager: ToastManager) {
        // Read before the null check and captured once, so the button markers show the stored
        // value at the time the dialog opens, not after a press.
        val usingSchemeLog = preferencesManager.getBoolean("pref_using_scheme_log", false)
        activity ?: return

        activity.globalDialogShow {
            setTitle(R.string.debug_menu_using_scheme_log)
            addPositiveButton("VALID ON${if(usingSchemeLog) " [✓]" else ""}", if (usingSchemeLog) GlobalDialog.ButtonColor.BASIC else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE) { preferencesManager.put("pref_using_scheme_log", true) }
            addPositiveButton("VALID OFF${if(!usingSchemeLog) " [✓]" else ""}", if (!usingSchemeLog) GlobalDialog.ButtonColor.BASIC else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE) { preferencesManager.put("pref_using_scheme_log", false) }
            // The open, delete and share buttons each resolve the same path: SchemeLog.txt under
            // the app-specific Downloads directory.
            addPositiveButton(R.string.open, GlobalDialog.ButtonColor.VERTICAL_NEGATIVE) {
                val file = File(context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SchemeLog.txt")
                if (file.exists()) {
                    // The authority must match a FileProvider declared for the app, and the file
                    // must be under one of its configured paths, or getUriForFile throws
                    // IllegalArgumentException.
                    val photoURI = FileProvider.getUriForFile(activity, "kr.solvavik.abouthere.fileprovider", file)
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        // The read grant lets the receiving viewer open the content URI. NEW_TASK
                        // is set on this intent before it starts.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                        setDataAndType(photoURI, "text/*")
                    }
                    activity.startActivity(intent)
                } else {
                    toastManager.show("파일이 존재하지 않습니다.")
                }
            }
            // The delete button does nothing when the file is absent and gives no message either
            // way.
            addPositiveButton(R.string.delete, GlobalDialog.ButtonColor.VERTICAL_NEGATIVE) {
                val file = File(context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SchemeLog.txt")
                if (file.exists()) {
                    file.delete()
                }
            }
            addPositiveButton(R.string.share, GlobalDialog.ButtonColor.VERTICAL_NEGATIVE) {
                val file = File(context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SchemeLog.txt")
                if (file.exists()) {
                    val photoURI = FileProvider.getUriForFile(activity, "kr.solvavik.abouthere.fileprovider", file)
                    val sendIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_STREAM, photoURI)
                        type = "text/*"
                    }
                    // The null title lets the system chooser use its default heading.
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    activity.startActivity(shareIntent)
                } else {
                    toastManager.show("파일이 존재하지 않습니다.")
                }
            }
            setNegativeButton(R.string.close)
        }
    }

    /**
     * Same toggle pattern as above, applied to ToastManager.isShowSchemeToast.
     */
    fun schemeToastShow(activity: Activity?) {
        activity ?: return

        activity.globalDialogShow {
            setTitle(R.string.debug_menu_scheme_toast)
            addPositiveButton("VALID ON${if(ToastManager.isShowSchemeToast) " [✓]" else ""}", if (ToastManager.isShowSchemeToast) GlobalDialog.ButtonColor.BASIC else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE) { ToastManager.isShowSchemeToast = true }
            addPositiveButton("VALID OFF${if(!ToastManager.isShowSchemeToast) " [✓]" else ""}", if (!ToastManager.isShowSchemeToast) GlobalDialog.ButtonColor.BASIC else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE) { ToastManager.isShowSchemeToast = false }
            setNegativeButton(R.string.close)
        }
    }

    fun whiteListShow(activity: Activity?) {
        activity ?: return

        activity.globalDialogShow {
            setTitle(R.string.debug_menu_white_list)
            // Lists each whitelisted URL as a text row above the toggle buttons. When whiteUrls is
            // null, no rows are added.
            WhiteUrlInfo.whiteUrls?.forEach {
                addText(it)
            }
            addPositiveButton("VALID ON${if(WhiteUrlInfo.isWhiteUrlsCheck) " [✓]" else ""}", if (WhiteUrlInfo.isWhiteUrlsCheck) GlobalDialog.ButtonColor.BASIC else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE) { WhiteUrlInfo.isWhiteUrlsCheck = true }
            addPositiveButton("VALID OFF${if(!WhiteUrlInfo.isWhiteUrlsCheck) " [✓]" else ""}", if (!WhiteUrlInfo.isWhiteUrlsCheck) GlobalDialog.ButtonColor.BASIC else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE) { WhiteUrlInfo.isWhiteUrlsCheck = false }
            setNegativeButton(R.string.close)
        }
    }
}
