/*
 * Provides a list type for InstituteObjectItem entries whose overridden members each delegate
 * straight to ArrayList, so it behaves like a plain list.
 */
package com.priteza.model

/**
 * Lookups such as contains, indexOf and remove match items by Name and id, since
 * InstituteObjectItem is a data class.
 */
class InstituteObject : ArrayList<InstituteObjectItem>() {
    override fun contains(element: InstituteObjectItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: InstituteObjectItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: InstituteObjectItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: InstituteObjectItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): InstituteObjectItem {
        return super.removeAt(index)
    }

}
