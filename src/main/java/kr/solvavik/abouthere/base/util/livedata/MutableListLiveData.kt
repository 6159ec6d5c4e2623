/*
 * Keeps one mutable list as the LiveData value, edits it in place and posts it to observers unless
 * notify is false. With notify false, several edits can be batched and then published once through
 * notifyChange. The init block installs a non-null empty list that every value!! relies on.
 * Setting it goes through setValue, so construction must happen on the main thread.
 */
package kr.solvavik.abouthere.base.util.livedata

import androidx.lifecycle.MutableLiveData

class MutableListLiveData<T> : MutableLiveData<MutableList<T>>() {

    init {
        value = arrayListOf()
    }

    fun add(item: T?, notify: Boolean = true) {
        if (item == null) return
        value!!.add(item)
        // postValue delivers on the main thread and merges posts made before it runs. Observers
        // get this same list object, not a copy.
        if (notify) postValue(value)
    }

    fun addAll(list: List<T>?, notify: Boolean = true) {
        if (list == null) return
        value!!.addAll(list)
        if (notify) postValue(value)
    }

    fun clear(notify: Boolean = true) {
        value!!.clear()
        if (notify) postValue(value)
    }

    // Replaces the current items with the given ones in the same list instance
    fun clearAndAddAll(list: List<T>?, notify: Boolean = true) {
        if (list == null) return
        value!!.clear()
        value!!.addAll(list)
        if (notify) postValue(value)
    }

    /**
     * Returns the index of the first item that matches predicate, or -1 when none does.
     */
    fun containPosition(predicate: (T) -> Boolean): Int {
        value?.let { list ->
            list.forEachIndexed { i, t ->
                if (predicate(t))
                    return i
            }
        }

        return -1
    }

    /**
     * The reified T shadows the class's T, so this returns the index of the first element whose
     * runtime type is T, or -1.
     */
    inline fun <reified T> getIndex(): Int {
        var position = -1

        // find index of item
        value?.let { list ->
            list.forEachIndexed { i, t ->
                if (t is T) {
                    return i
                }
            }
        } ?: return position

        return position
    }

    inline fun <reified T> getItemOrNull(): T? {
        var item: T? = null
        var position = -1

        // find index of item
        value?.forEachIndexed { i, t ->
            if (position < 0 && t is T) {
                position = i
                return@forEachIndexed
            }
        } ?: return null

        if (value.isNullOrEmpty()) return null
        if (position < 0 || position > value!!.lastIndex) return null

        try {
            item = value!![position] as? T
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return item
    }

    fun notifyChange() {
        postValue(value)
    }

    fun prepend(element: T?, notify: Boolean = true) {
        if (element == null) return
        value!!.add(0, element)
        if (notify) postValue(value)
    }

    fun prependAll(list: List<T>?, notify: Boolean = true) {
        if (list == null) return
        this.value!!.addAll(0, list)
        if (notify) postValue(value)
    }

    fun remove(item: T?, notify: Boolean = true) {
        if (item == null) return
        try {
            // Removes the first equal element and posts even when nothing was removed.
            value!!.remove(item)
            if (notify) postValue(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeAt(index: Int, notify: Boolean = true) {
        try {
            // An out-of-range index throws, the error is printed and the post is skipped. update
            // behaves the same way.
            value!!.removeAt(index)
            if (notify) postValue(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun toString(): String = value.toString()

    fun update(position: Int, item: T?, notify: Boolean = true) {
        if (item == null) return
        try {
            value!![position] = item
            if (notify) postValue(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
