/*
 * Sends analytics events through an optional FirebaseAnalytics instance, mirrors most of them to
 * Logcat, and holds shared constants that other code reads. The ad-related helpers each pick a
 * fixed event name and, where they carry parameters, pass a list of Pairs that logEventWithParams
 * turns into a Bundle. firebaseAnalytics and crashlytics start out null and are assigned from
 * outside. Until firebaseAnalytics is set, events are dropped without error, but the Log.d lines
 * still run.
 */
package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.os.Bundle
import android.util.Log
import android.util.Pair
import com.google.firebase.analytics.FirebaseAnalytics
import flags.FlagProvider
import app.coroutines.context.ThreadSymbol

object AnalyticsManager : ValueProvider {

    @JvmField
    var crashlytics: FirebaseCrashlytics? = null

    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    // Marker meaning "no value yet", compared by identity.
    @JvmField
    val NULL_SYMBOL = ThreadSymbol("NULL")

    /**
     * The order of ids in each array fixes the index each attribute has within it, so the entries
     * must not be reordered.
     */
    @JvmField
    val ANIMATED_STATE_LIST_DRAWABLE = intArrayOf(
        android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
        android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration
    )

    @JvmField
    val ANIMATED_STATE_LIST_DRAWABLE_ITEM = intArrayOf(android.R.attr.id, android.R.attr.drawable)

    @JvmField
    val ANIMATED_STATE_LIST_DRAWABLE_TRANSITION = intArrayOf(
        android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
        android.R.attr.reversible
    )

    @JvmStatic
    fun logEvent(eventName: String) {
        // A null Bundle means the event carries no parameters.
        firebaseAnalytics?.logEvent(eventName, null)
        Log.d("[AnalyticsManager]", "logEvent: $eventName")
    }

    @JvmStatic
    fun logEventWithParams(eventName: String, params: List<*>) {
        // Int, Long, Float and Double keep their numeric type, while any other value, Boolean
        // included, is sent as its toString(). A repeated key keeps the last value. The list holds
        // Pairs of a String key and a value; Java callers build it from raw Pairs.
        val bundle = Bundle().apply {
            for (pair in params) {
                // A non-Pair element or a non-String key throws ClassCastException before anything
                // is sent. A null value reaches the else branch and is sent as the string "null".
                val k = (pair as Pair<*, *>).first as String
                val v = pair.second
                when (v) {
                    is Int -> putInt(k, v)
                    is Long -> putLong(k, v)
                    is Float -> putFloat(k, v)
                    is Double -> putDouble(k, v)
                    else -> putString(k, v.toString())
                }
            }
        }
        firebaseAnalytics?.logEvent(eventName, bundle)
    }

    @JvmStatic
    fun logInterstitialReady(placementId: String, adUnitId: String, step: String) {
        logEventWithParams("ad_inters_ready", listOf<Pair<String, Any>>(
            Pair("placement_id", placementId),
            Pair("ad_unit_id", adUnitId),
            Pair("step", step),
        ))
        Log.d("[AnalyticsManager]", "interstitial_ready_show: $step")
    }

    @JvmStatic
    fun trackInitAdmob(step: String) {
        // Only the exact strings "init" and "done" map to real events. Any other step, including
        // "Init" in another case, is logged as admob_wrong_step.
        val eventName = when (step) {
            "init" -> "admob_start_init"
            "done" -> "admob_initialized"
            else -> "admob_wrong_step"
        }
        logEvent(eventName)
        Log.d("[AnalyticsManager]", "trackInitAdmob: $eventName")
    }

    @JvmStatic
    fun logAdRevenue(placementId: String, adUnitId: String, value: Float, currencyCode: String, precisionType: Int) {
        // By the type rules of logEventWithParams, value stays a Float and precisionType an Int in
        // the Bundle, while the other three are Strings. Keys are sent exactly as spelled here.
        logEventWithParams("Level_ad_revenue", listOf<Pair<String, Any>>(
            Pair("placement_id", placementId),
            Pair("adUnitId", adUnitId),
            Pair("value", value),
            Pair("currency", currencyCode),
            Pair("precisionType", precisionType),
        ))
        Log.d("[AnalyticsManager]", "ad_paid")
    }

    /**
     * Returns primaryFlag() of what FlagProvider.INSTANCE supplies. Helpers.provide follows the
     * same steps but reads secondaryFlag().
     */
    override fun provide(): Any? {
        // Touches the registry before reading the flag.
        val registry: SupplierConfig = SupplierRegistry.DEFAULT
        return FlagProvider.INSTANCE.provide().primaryFlag()
    }
}
