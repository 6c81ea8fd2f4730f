// play-services-tasks' Task under the names the Kotlin code uses.
package f8

typealias g_2 = com.google.android.gms.tasks.Task<Any?>

typealias x_2 = com.google.android.gms.tasks.Task<*>
