package app.coroutines.context

/** A marker value that only compares equal to itself, named for debugging. */
class ThreadSymbol(val symbol: String)
