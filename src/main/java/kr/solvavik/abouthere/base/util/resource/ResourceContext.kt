/*
 * Holds one application context in a singleton, so code without a Context can read colors,
 * drawables, fonts, strings, string arrays, manifest metadata and the locale country, and can show
 * toasts. Until initializeContext receives a non-null context, every getter returns null or its
 * default and toasts do nothing. Most lookups log errors with gcLogE and swallow them, so callers
 * see null or a fallback instead of an exception.
 */
package kr.solvavik.abouthere.base.util.resource

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.common.ui.extension.getFontOrNull
import kr.solvavik.lib.gclog.gcLogE
import java.util.Locale

object ResourceContext {

	private var appContext: Context? = null

	// Primary locale of the current application context
	private fun getLocale(): Locale? {
		// Returns the first locale of the current configuration, or null when any link in the
		// chain is null.
		appContext?.let {
			it.resources?.let { res ->
				res.configuration?.let { config ->
					return ConfigurationCompat.getLocales(config)[0]
				}
			}
		}
		return null
	}

	@JvmStatic
	fun countryOrNull() : String? {
		return getLocale()?.country
	}

    @JvmStatic
	fun getColor(id: Int) : Int {
		// Java callers get 0 when the color cannot be resolved.
		return getColor(id) { 0 }
	}

	fun getColor(id: Int, defaultValue: () -> Int = { 0 }) : Int {
		val result = getColorOrNull(id)
		return result ?: defaultValue()
	}

    @JvmStatic
    fun getColorOrNull(id: Int) : Int? {
        var color: Int? = null
        try {
            appContext?.let {
                color = ContextCompat.getColor(it, id)
            }
        } catch (e: Exception) {
            gcLogE(e)
        }

        return color
    }

	@JvmStatic
	fun getDrawableOrNull(id: Int) : Drawable? {
		var drawable: Drawable? = null
		try {
			appContext?.let {
				drawable = ContextCompat.getDrawable(it, id)
			}
		} catch (e: Exception) {
			gcLogE(e)
		}
		return drawable
	}

	/**
	 * 폰트 정보.
	 */
	@JvmStatic
	fun getFontOrNull(res: Int) : Typeface? = appContext?.getFontOrNull(res)

	@JvmStatic
	fun getString(id: Int, vararg formatArgs: Any): String {
		// defaultValue must be passed by name because it follows the vararg.
		return getString(id, *formatArgs, defaultValue = { "" })
	}

	fun getString(id: Int, vararg formatArgs: Any, defaultValue: () -> String = { "" }): String {
		val result = getStringOrNull(id, *formatArgs)
		return result ?: defaultValue()
	}

	@JvmStatic
	fun getStringArray(@ArrayRes id: Int): Array<String> {
		var stringArray: Array<String>? = null
		try {
			appContext?.let { context ->
				context.resources?.let { res ->
					stringArray = res.getStringArray(id)
				}
			}
		} catch (e: Exception) {
			gcLogE(e)
		}
		return stringArray ?: arrayOf()
	}

	@JvmStatic
	fun getStringOrNull(resId: Int, vararg formatArgs: Any): String? {
		var result: String? = null
		try {
			appContext?.let {
				// formatArgs fill the string's format placeholders, so %1$d with 3 gives 3. An
				// unknown id throws, and the error is logged.
				result = it.getString(resId, *formatArgs)
			}

		} catch (e: Exception) {
			gcLogE(e)
		}
		return result
	}

	fun getApplicationMetaOrNull(key: String): String? {
		var data: String? = null
		try {
			appContext?.let {
				// If the manifest declares no meta-data, metaData is null. The resulting exception
				// is logged and null is returned.
				data = it.packageManager
					.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA)
					.metaData.getString(key)
			}
		} catch (e: Exception) {
			gcLogE(e)
		}
		return data
	}

	@JvmStatic
	fun initializeContext(context: Context?) {
		context?.let {
			// The first non-null context is kept, and an Application context always replaces it,
			// so a later Activity cannot overwrite the application one.
			if (appContext == null || it is Application) {
				appContext = it
			}
		}
	}

	fun showToast(@StringRes resId: Int) {
		appContext?.let { it.showToast(resId) }
	}

	fun showToast(message: String) {
		appContext?.let { it.showToast(message) }
	}
}
