/*
 * Holds Folder entries that sort reorders in place by name.
 */
package kr.solvavik.abouthere.base.model.internal

import java.io.Serializable

data class LocalFolders(
    var folders: MutableList<Folder> = arrayListOf()
) : Serializable {
    /**
     * Passing false sorts by name descending; lists with fewer than two entries stay unchanged.
     */
    fun sort(isAsc: Boolean = true) {
        if (isAsc) {
            if (folders.size > 1) folders.sortBy { it.name }
        } else if (isAsc != true) {
            if (folders.size > 1) folders.sortByDescending { it.name }
        }
    }
}
