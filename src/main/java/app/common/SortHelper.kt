/*
 * valueOf throws IllegalArgumentException for any name that matches no SortBy constant exactly,
 * case included.
 */
package app.common

import sortby.SortBy

object SortHelper {
    /** The constant with this name; the sort dialog hands on SortBy names. */
    @JvmStatic
    fun parseSortBy(name: String): SortBy = SortBy.valueOf(name)
}
