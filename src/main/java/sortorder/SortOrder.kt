/*
 * Each direction carries the fixed integer code passed on for sorting.
 */
package sortorder

/**
 * The direction of the document list. value is the code DocumentFileHelper.queryFiles takes.
 */
enum class SortOrder(val value: Int) {
    ASC(1),
    DESC(2)
}
