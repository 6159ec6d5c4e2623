/*
 * Builds file-picking intents for ACTION_GET_CONTENT and reads Intent extras in ways that work
 * across API levels. getContentIntent wraps its pick intent in a chooser, and getFileChooserIntent
 * takes its MIME types from a WebView file chooser request. The extra readers use the class-typed
 * getter from API 33 and the untyped getter below that.
 */
package kr.solvavik.abouthere.base.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.webkit.WebChromeClient
import java.io.Serializable
import kr.solvavik.abouthere.base.model.type.MimeType
import kr.solvavik.lib.gclog.gcLogE

fun getContentIntent(vararg mimeTypes: MimeType): Intent {
    val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
        // One MIME type becomes the intent type; with zero or several, the type is MimeType.ALL.id
        // and EXTRA_MIME_TYPES carries the full list.
        type = if (mimeTypes.size == 1) MimeType.getId(mimeTypes[0]) else MimeType.ALL.id
        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.id }.toTypedArray())
        addCategory(Intent.CATEGORY_OPENABLE)
    }
    return Intent.createChooser(contentSelectionIntent, "Select File")
}

fun getFileChooserIntent(fileChooserParams: WebChromeClient.FileChooserParams?): Intent =
    Intent(Intent.ACTION_GET_CONTENT).apply {
        type = fileChooserParams?.acceptTypes?.let { types ->
            if (types.size == 1) {
                // Only a single non-blank accept type is used; null params, a blank entry or
                // several types fall back to MimeType.ALL.id.
                types.getOrNull(0)?.takeIf { it.isNotBlank() } ?: MimeType.ALL.id
            } else {
                null
            }
        } ?: MimeType.ALL.id
        // Blank types are dropped, and if none remain, MimeType.ALL.id is put instead.
        putExtra(
            Intent.EXTRA_MIME_TYPES,
            fileChooserParams?.acceptTypes?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.toTypedArray() ?: MimeType.ALL.id
        )
        addCategory(Intent.CATEGORY_OPENABLE)
    }


/**
 * 예외처리된 intent serializable extra
 */
fun <T> Intent?.getSerializableExtraOrNull(name: String): T? {
    // A null receiver gives null, and any exception while reading is logged and turned into null.
    return try {
        when {
            // The typed overload is used from API 33; passing Serializable keeps the unchecked cast to T as
            // before.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                this?.getSerializableExtra(name, Serializable::class.java) as? T
            }
            else -> {
                this?.getSerializableExtra(name) as? T
            }
        }
    } catch (e: Exception) {
        gcLogE(e)
        null
    }
}

/**
 * 예외처리된 intent String extra
 */
fun Intent.getStringExtraOrNull(name: String): String? {
    return try {
        getStringExtra(name)
    } catch (e: Exception) {
        null
    }
}

inline fun <reified T: Parcelable> Intent.parcelableCompat(key: String): T? {
    return when {
        // Reified T makes the as? cast below a real type check, so a value of another type gives
        // null.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
    }
}

inline fun <reified T: Serializable> Intent.serializableCompat(key: String): T? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
    }
}
