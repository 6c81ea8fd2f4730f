/*
 * Gathers shared helpers: flow operators that stop early or sort out which side an exception came
 * from, stream copying, ASCII-only case handling, a lazily built one-thread background executor,
 * and reflective edits to a ClassLoader's native library directories and dex elements. The
 * file-level Suppress and OptIn let it use the internal AbortFlowException and read its owner. The
 * interface overrides at the end only forward work: loadDexFiles to addDexFiles,
 * loadNativeLibraries to installNativeLibraryPaths, and consume runs a PendingTask. The shared
 * mutable state is the executor field, created under the object's lock, and the class loader's
 * native path fields, edited while holding the SplitInstaller class as a lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import backgroundexec.BackgroundThreadFactory
import com.google.android.play.core.splitinstall.internal.zzbh
import flags.FlagProvider
import flows.SharedUtils
import internals.FieldAccessor
import internals.PendingTask
import internals.ValueConsumer
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.stateIn
import splitcompat.SplitInstaller
import splitloader.ArrayFieldExtender
import splitloader.ClassLoaderReflection
import splitloader.PathElementMaker
import splitloader.SplitCompatLoader

object Helpers : ValueProvider, ValueConsumer, SplitCompatLoader {

    // Returns the first value matching the predicate; collection stops as soon as it is found.
    @JvmStatic
    suspend fun firstMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? {
        // Starts as the NULL_SYMBOL marker rather than null, so a matching null element can still
        // be told apart from no match at all.
        var result: Any? = AnalyticsManager.NULL_SYMBOL
        val collector = object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (predicate(value)) {
                    result = value
                    // The exception carries this collector as its owner, which lets the catch
                    // below separate this abort from one thrown by a nested operator.
                    throw AbortFlowException(this)
                }
            }
        }
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            // An abort owned by another collector belongs to an outer operation and has to keep
            // propagating.
            if (e.owner !== collector) throw e
        }
        if (result === AnalyticsManager.NULL_SYMBOL) {
            // Reached for an empty flow or when no element passed the predicate.
            throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
        }
        return result
    }

    @JvmStatic
    fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long {
        // The loop runs until read returns -1. For example, 10000 bytes with a bufferSize of 4096
        // give reads of 4096, 4096 and 1808 and a return of 10000. Neither stream is flushed or
        // closed here.
        val buffer = ByteArray(bufferSize)
        var bytes = input.read(buffer)
        var count: Long = 0
        while (bytes >= 0) {
            output.write(buffer, 0, bytes)
            count += bytes.toLong()
            bytes = input.read(buffer)
        }
        return count
    }

    // Exceptions from upstream are returned, exceptions thrown by the collector are rethrown.
    @JvmStatic
    suspend fun runSafely(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        // Holds whatever the downstream collector threw, so the outer catch can check whether the
        // exception reaching collect came from there.
        var fromDownstream: Throwable? = null
        try {
            flow.collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                }
            })
        } catch (e: Throwable) {
            val downstream = fromDownstream
            // An exception equal to the recorded downstream one skips this block and is rethrown
            // unchanged at the end. The same happens when this coroutine's Job is cancelled with
            // that very exception.
            if (downstream == null || downstream != e) {
                val job = coroutineContext[Job]
                var cancelledBySameCause = false
                if (job != null && job.isCancelled) {
                    val cause = job.getCancellationException()
                    cancelledBySameCause = cause != null && cause == e
                }
                if (!cancelledBySameCause) {
                    // Only the upstream failed, so its exception becomes the return value instead
                    // of being thrown.
                    if (downstream == null) return e
                    // Both sides failed with different exceptions. If the upstream one is only a
                    // cancellation, the downstream error is thrown with it attached as suppressed;
                    // otherwise the upstream error is thrown with the downstream one attached.
                    if (e is CancellationException) {
                        downstream.addSuppressed(e)
                        throw downstream
                    }
                    e.addSuppressed(downstream)
                    throw e
                }
            }
            throw e
        }
        return null
    }

    /**
     * Built on the first getExecutor call. Because it is a public field, outside code can also
     * replace it.
     */
    @JvmField
    var executor: ThreadPoolExecutor? = null

    @JvmStatic
    fun toLowerCaseAscii(s: String): String {
        val chars = s.toCharArray()
        for (i in chars.indices) {
            // Only A to Z change. Subtracting ('A' - 'a'), which is -32, adds 32, so 'Q' (81)
            // becomes 'q' (113). Non-ASCII letters such as 'Ä' stay as they are.
            if (chars[i] in 'A'..'Z') {
                chars[i] = (chars[i] - ('A' - 'a'))
            }
        }
        return String(chars)
    }

    // Case-insensitive comparison that folds ASCII letters only.
    @JvmStatic
    fun equalsIgnoreCase(csq1: CharSequence, csq2: CharSequence): Boolean {
        val len1 = csq1.length
        if (csq1 === csq2) return true
        if (len1 != csq2.length) return false
        for (i in 0 until len1) {
            val c1 = csq1[i]
            val c2 = csq2[i]
            if (c1 == c2) continue
            // OR with 0x20 moves an ASCII capital onto its lowercase code, and subtracting 'a'
            // puts letters at 0..25. Because Char is unsigned, anything below 'a' wraps to a large
            // value. For example, 'G' gives 71 | 32 = 103, minus 97 = 6, and 'g' also gives 6.
            val folded = ((c1.code or 0x20) - 'a'.code).toChar()
            // Values of 0x1a (26) or more are not letters, so the pair fails. For example, '@'
            // (64) and '`' (96) both fold to 0xFFFF but are rejected by this range check.
            if (folded >= '\u001a' || folded != ((c2.code or 0x20) - 'a'.code).toChar()) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun nextNonZeroInt(): Int {
        // A new SecureRandom is created on every call.
        val random = SecureRandom()
        while (true) {
            val bytes = ByteArray(Int.SIZE_BYTES)
            random.nextBytes(bytes)
            // Masking the first byte with 0x7F clears the sign bit, so results lie in
            // 1..Int.MAX_VALUE, and a zero is simply drawn again.
            val integer = (bytes[0].toInt() and 0x7F shl 24) or
                    (bytes[1].toInt() and 0xFF shl 16) or
                    (bytes[2].toInt() and 0xFF shl 8) or
                    (bytes[3].toInt() and 0xFF)
            if (integer != 0) return integer
        }
    }

    @JvmStatic
    fun toUpperCaseAscii(s: String): String {
        val chars = s.toCharArray()
        for (i in chars.indices) {
            // This mirrors toLowerCaseAscii: only a to z shift down by 32, so 'b' (98) becomes 'B'
            // (66).
            if (chars[i] in 'a'..'z') {
                chars[i] = (chars[i] - ('a' - 'A'))
            }
        }
        return String(chars)
    }

    @JvmStatic
    fun <K : Any, V : Any> requireNonNullEntry(k: K?, v: V?) {
        // The key is checked first, so when both are null the key is what gets reported. For
        // example, (null, 5) gives "null key in entry: null=5".
        if (k == null) throw NullPointerException("null key in entry: null=$v")
        if (v == null) throw NullPointerException("null value in entry: $k=null")
    }

    @JvmStatic
    fun checkNonNegative(value: Int, message: String): Int {
        // A failure throws IllegalArgumentException. Zero passes, and the value is returned so the
        // call can wrap an argument inline.
        require(value >= 0) { "$message cannot be negative but was: $value" }
        return value
    }

    @JvmStatic
    fun mapValue(t: String?, kArray: Array<String?>, vArray: Array<String?>): String? {
        // Walks the parallel arrays only up to the shorter length and returns the value at the
        // first key equal to t, where a null t matches a null key. For example, t="b" with keys
        // [a,b,b] and values [1,2,3] gives "2". A null result means either no match or a null
        // value at the matching index.
        for (i in 0 until minOf(kArray.size, vArray.size)) {
            val k = kArray[i]
            if ((t == null && k == null) || (t != null && t == k)) {
                return vArray[i]
            }
        }
        return null
    }

    @JvmStatic
    fun installNativeLibraryPaths(classLoader: ClassLoader, extraLibs: Set<File>, elementMaker: PathElementMaker) {
        // The SplitInstaller class object serves as the lock for both synchronized edits below.
        val sLock = SplitInstaller::class.java
        // With nothing to add, the method returns before touching the class loader.
        if (extraLibs.isEmpty()) return

        val extraNativePaths: MutableSet<File> = HashSet()
        for (extraLib in extraLibs) {
            // Only parent directories are kept, so several libraries in one folder collapse into a
            // single set entry.
            extraNativePaths.add(extraLib.parentFile)
        }

        // The loader's path object, whose fields are read and written by reflection below.
        val pathClassLoader: Any = ClassLoaderReflection.pathList(classLoader)
        val nativeLibraryDirectories: FieldAccessor =
            SharedUtils.fieldAccessor(pathClassLoader, "nativeLibraryDirectories", List::class.java)
        synchronized(sLock) {
            @Suppress("UNCHECKED_CAST")
            val allNativePaths = ArrayList<File>(nativeLibraryDirectories.get() as Collection<File>)
            // Directories the loader already lists are removed from extraNativePaths, so existing
            // entries keep their order and only new ones are appended. This trimmed set is also
            // what gets turned into path elements below.
            extraNativePaths.removeAll(allNativePaths)
            allNativePaths.addAll(extraNativePaths)
            nativeLibraryDirectories.set(allNativePaths)
        }

        val suppressedExceptions: MutableList<IOException> = ArrayList()
        // makePathElements reports failures by adding them to suppressedExceptions rather than by
        // throwing.
        val elements = elementMaker.makePathElements(pathClassLoader, ArrayList<File>(extraNativePaths), suppressedExceptions)
        if (suppressedExceptions.isNotEmpty()) {
            // All collected IOExceptions are attached to one zzbh through a reflective
            // addSuppressed call, and a failed attach is ignored. The directories were already
            // added to nativeLibraryDirectories before this throw.
            val e = zzbh("Error in makePathElements")
            for (i in suppressedExceptions.indices) {
                val suppressed = suppressedExceptions[i]
                try {
                    Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                        .invoke(e, suppressed)
                } catch (ignored: Exception) {
                }
            }
            throw e
        }
        synchronized(sLock) {
            val nativeLibraryPathElements = ArrayFieldExtender(
                pathClassLoader,
                SharedUtils.findField(pathClassLoader, "nativeLibraryPathElements"),
                Any::class.java
            )
            // The new elements are appended after the existing nativeLibraryPathElements entries.
            nativeLibraryPathElements.append(Arrays.asList(*elements))
        }
    }

    @JvmStatic
    fun errorCodeName(errorCode: Int): String {
        // Codes 2 through 8 have their own names. Every other value, including 0, 1 and negatives,
        // maps to WRONG_EXP_SETUP.
        return when (errorCode) {
            3 -> "CONTEXT_NULL"
            2 -> "CONTEXT_NOT_AN_ACTIVITY"
            4 -> "CCT_NOT_SUPPORTED"
            5 -> "CCT_READY_TO_OPEN"
            6 -> "ACTIVITY_NOT_FOUND"
            7 -> "EMPTY_URL"
            8 -> "UNKNOWN"
            else -> "WRONG_EXP_SETUP"
        }
    }

    @JvmStatic
    fun getGoogleAppId(context: Context, s: String?): String? {
        Objects.requireNonNull(context, "null reference")
        val resources = context.resources
        // A null or empty s falls back to the context's own package name for the lookup.
        @SuppressLint("DiscouragedApi")
        val resourceId =
            resources.getIdentifier("google_app_id", "string", if (TextUtils.isEmpty(s)) ContextPackages.packageNameOf(context) else s)
        // getIdentifier returns 0 when that package has no such string resource.
        if (resourceId == 0) return null
        return try {
            resources.getString(resourceId)
        } catch (ignored: Resources.NotFoundException) {
            null
        }
    }

    @JvmStatic
    @Synchronized
    fun getExecutor(): Executor {
        // The method is synchronized on the object, so concurrent first calls still create only
        // one executor.
        if (executor == null) {
            // One core thread, one maximum thread and an unbounded queue run tasks one at a time
            // in submission order. allowCoreThreadTimeOut lets that thread end after 10 idle
            // seconds, and a new one starts with the next task.
            executor = ThreadPoolExecutor(
                1, 1, 10, TimeUnit.SECONDS,
                LinkedBlockingQueue(), BackgroundThreadFactory()
            ).also { it.allowCoreThreadTimeOut(true) }
        }
        return executor as ThreadPoolExecutor
    }

    @JvmStatic
    fun toFlow(t: MutableStateFlow<Any?>): StateFlow<Any?> = t.asStateFlow()

    // Runs the action for the latest value, cancelling the previous run when a new value arrives.
    @JvmStatic
    suspend fun runInBackground(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
        flow.collectLatest(action)
    }

    @JvmStatic
    fun withContextFlow(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> {
        // flowOn changes only where upstream runs; the collector keeps its own context.
        return flow.flowOn(context)
    }

    @JvmStatic
    fun collectInScope(flow: Flow<Any?>, scope: CoroutineScope): StateFlow<Any?> {
        // Eagerly starts collecting in the scope at once and keeps going until the scope is
        // cancelled. Until the first value arrives, the StateFlow holds null.
        return flow.stateIn(scope, SharingStarted.Eagerly, null)
    }

    /**
     * Points to this same object, exposed as a plain field for Java callers.
     */
    @JvmField
    val alternateInstance: Helpers = this

    @JvmStatic
    fun addDexFiles(loader: ClassLoader, firstFile: File, secondFile: File, flag: Boolean): Boolean {
        // Each call passes fresh DexElementFactory and DexElementFilter instances, with "zip" as
        // the string argument. The Boolean result comes straight from
        // ClassLoaderReflection.loadDexPath.
        return ClassLoaderReflection.loadDexPath(loader, firstFile, secondFile, flag, DexElementFactory(), "zip", DexElementFilter())
    }

    override fun loadDexFiles(loader: ClassLoader, firstFile: File, secondFile: File, flag: Boolean): Boolean {
        return addDexFiles(loader, firstFile, secondFile, flag)
    }

    /**
     * Throws for null or for any value that is not a PendingTask.
     */
    override fun consume(value: Any?) {
        (value as PendingTask).run()
    }

    /**
     * The cast is unchecked, so a non-File element only fails when installNativeLibraryPaths reads
     * its parentFile.
     */
    override fun loadNativeLibraries(loader: ClassLoader, set: Set<*>) {
        @Suppress("UNCHECKED_CAST")
        installNativeLibraryPaths(loader, set as Set<File>, NativeLibraryElementMaker())
    }

    override fun provide(): Any? {
        // Touches the registry before reading the flag.
        val registry: SupplierConfig = SupplierRegistry.DEFAULT
        return FlagProvider.INSTANCE.provide().secondaryFlag()
    }
}
