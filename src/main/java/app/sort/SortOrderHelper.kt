/*
 * Turns a name back into a SortOrder; an unknown name throws IllegalArgumentException.
 */
package app.sort

import sortorder.SortOrder

object SortOrderHelper {
    /** The constant with this name; the sort dialog hands on SortOrder names. */
    @JvmStatic
    fun parseSortOrder(name: String): SortOrder = SortOrder.valueOf(name)
}
