package xc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under the name the code reads: b is IO. */
public final class g0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
