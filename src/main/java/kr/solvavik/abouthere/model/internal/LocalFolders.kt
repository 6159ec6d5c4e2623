/*
 * Holds a mutable list of folders that sort reorders in place by name, ascending by default and
 * descending when isAsc is false.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable

data class LocalFolders(
    var folders: MutableList<Folder> = mutableListOf()
): Serializable {

    fun sort(isAsc:Boolean = true) {
        if(isAsc) {
            if (folders.size > 1) folders.sortBy { it.name }
        } else if(!isAsc) {
            if (folders.size > 1) folders.sortByDescending { it.name }
        }
    }
}
