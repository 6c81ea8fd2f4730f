package model

/**
 * A language value parsed by AppHelper.parseLanguageEntry: its number and its code.
 */
data class LanguageEntry(val index: Int, val code: String)
