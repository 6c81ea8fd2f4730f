// androidx.core's InputContentInfoCompat under the name the Kotlin code uses.
package t0

typealias e = androidx.core.view.inputmethod.InputContentInfoCompat
