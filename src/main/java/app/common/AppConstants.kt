/*
 * A single compile-time pattern: two-digit day and month, four-digit year, then 24-hour hours and
 * minutes.
 */
package app.common

object AppConstants {
    /** Date and time of a file's last change, as the lists show it under the name. */
    const val DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm"
}
