/*
 * Each field carries the fixed integer code passed on for sorting.
 */
package sortby

/**
 * The field the document list is sorted by. value is the code DocumentFileHelper.queryFiles takes.
 */
enum class SortBy(val value: Int) {
    DATE(1),
    NAME(2),
    SIZE(3)
}
