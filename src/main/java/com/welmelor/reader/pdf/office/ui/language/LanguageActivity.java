/*
 * Lets the user pick an app language from a radio group (English, French, German, Spanish or
 * system) and go on with a Next button, with both handled by listener classes given this activity.
 * setupListeners optionally shows a native ad, gated by the remote-config boolean
 * "new_show_language_native_ads" and read from the static LanguageNativeAdHolder, logging whether
 * that ad was there or null. When it is there, the ViewStub is inflated and each asset is copied
 * into its matching view before the ad is attached. onDestroy calls a() on the shared ad and
 * clears the holder, so a later instance finds null and logs the null event rather than reusing
 * it.
 */
package com.welmelor.reader.pdf.office.ui.language;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.collections.CollectionsKt;

import app.ads.LanguageNativeAdHolder;

import app.core.AnalyticsManager;

import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;

import app.ui.fragment.BaseActivity;

import com.welmelor.reader.pdf.office.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ui.binding.RadioGroupBinding;

import j6.l_2;

import listeners.LanguageCheckedChangeListener;
import listeners.NextButtonClickListener;

import kotlin.jvm.internal.Intrinsics;
import q7.v00;

/**
 * Activity for setting the app's language.
 */

public final class LanguageActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Public and set to an empty string rather than null; nothing in this class assigns it
     * afterwards.
     */
    public String selectedLanguage = "";

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        // Same lookup pattern: missingId holds the id being checked, so the exception names the first
        // missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        int missingId = R.id.ads_native_container;
        ViewStub adsContainer = ViewBindings.findChildViewById(view, R.id.ads_native_container);
        if (adsContainer != null) {
            missingId = R.id.next_act;
            AppCompatButton nextButton = ViewBindings.findChildViewById(view, R.id.next_act);
            if (nextButton != null) {
                missingId = R.id.rb_language_en;
                RadioButton englishButton = ViewBindings.findChildViewById(view, R.id.rb_language_en);
                if (englishButton != null) {
                    missingId = R.id.rb_language_french;
                    RadioButton frenchButton = ViewBindings.findChildViewById(view, R.id.rb_language_french);
                    if (frenchButton != null) {
                        missingId = R.id.rb_language_german;
                        RadioButton germanButton = ViewBindings.findChildViewById(view, R.id.rb_language_german);
                        if (germanButton != null) {
                            missingId = R.id.rb_language_spanish;
                            RadioButton spanishButton = ViewBindings.findChildViewById(view, R.id.rb_language_spanish);
                            if (spanishButton != null) {
                                missingId = R.id.rb_language_system;
                                RadioButton systemButton = ViewBindings.findChildViewById(view, R.id.rb_language_system);
                                if (systemButton != null) {
                                    missingId = R.id.rg_language;
                                    RadioGroup languageGroup = ViewBindings.findChildViewById(view, R.id.rg_language);
                                    if (languageGroup != null) {
                                        // The root is cast to LinearLayout, and the views are
                                        // passed in the order the RadioGroupBinding constructor
                                        // takes them.
                                        return new RadioGroupBinding((LinearLayout) view, adsContainer, nextButton,
                                                englishButton, frenchButton, germanButton, spanishButton,
                                                systemButton, languageGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both listeners are built with this activity; the language choice and the Next action are
     * handled entirely inside them.
     */
    @Override
    public final void setupViews() {
        ((RadioGroupBinding) getBinding()).radioGroup.setOnCheckedChangeListener(new LanguageCheckedChangeListener(this));
        ((RadioGroupBinding) getBinding()).nextButton.setOnClickListener(new NextButtonClickListener(this));
    }

    @Override
    public final void setupListeners() {
        // When the flag is false, nothing is inflated or logged and the stub stays empty. Firebase
        // returns false for a key it does not know.
        if (FirebaseRemoteConfig.getInstance().getBoolean("new_show_language_native_ads")) {
            ViewStub adsContainer = ((RadioGroupBinding) getBinding()).adsNativeContainer;
            Intrinsics.checkNotNullExpressionValue(adsContainer, "binding.adsNativeContainer");

            // Check if the native ad is null
            if (LanguageNativeAdHolder.nativeAd == null) {
                // The ad unit id logged here comes from the holder's adUnitId, which the
                // splash screen sets when it requests the ad.
                AnalyticsManager.logEventWithParams("ad_native_language_null", CollectionsKt.arrayListOf(
                        new Pair[]{new Pair<>("placement_id", "LanguageActivity"), new Pair<>("ad_unit_id", LanguageNativeAdHolder.adUnitId)}));
                // In the null case the stub is never inflated, so no ad space appears.
                Log.i("@@@LanguageNativeAd", "currentNativeAd null => not show");

            } else {
                AnalyticsManager.logEventWithParams("ad_native_language_shown", CollectionsKt.arrayListOf(
                        new Pair[]{new Pair<>("placement_id", "LanguageActivity"), new Pair<>("ad_unit_id", LanguageNativeAdHolder.adUnitId)}));
                Log.i("@@@LanguageNativeAd", "ad shown");

                // ViewStub.inflate replaces the stub in the hierarchy and can only succeed once; a
                // second call throws because the stub no longer has a parent. The layout must
                // contain native_ad_view, or the lookups below fail on a null adView.
                NativeAdView adView = adsContainer.inflate().findViewById(R.id.native_ad_view);

                // Each asset lookup may return null, and every block below runs only for views the
                // inflated layout actually has.
                TextView adHeadline = adView.findViewById(R.id.ad_headline);
                TextView adPrice = adView.findViewById(R.id.ad_price);
                TextView adBody = adView.findViewById(R.id.ad_body);
                Button adButton = adView.findViewById(R.id.ad_call_to_action);
                ImageView adAppIcon = adView.findViewById(R.id.ad_logo);
                TextView adAdvertiser = adView.findViewById(R.id.ad_advertiser);
                MediaView adMedia = adView.findViewById(R.id.ad_media);

                if (adHeadline != null) {
                    // The static holder is read again before each use, and every read is checked
                    // for null on its own.
                    w6.b_2 nativeAd = LanguageNativeAdHolder.nativeAd;
                    adHeadline.setText(nativeAd != null ? nativeAd.e() : null);
                    adView.setHeadlineView(adHeadline);
                }

                if (adBody != null) {
                    w6.b_2 nativeAd = LanguageNativeAdHolder.nativeAd;
                    // Example: if c() returns null, the body text becomes null and the view turns
                    // INVISIBLE; any non-null value leaves it VISIBLE.
                    adBody.setText(nativeAd != null ? nativeAd.c() : null);
                    w6.b_2 currentAd = LanguageNativeAdHolder.nativeAd;
                    // A body without text is made INVISIBLE and keeps its space. Price, icon
                    // and call-to-action use GONE instead.
                    adBody.setVisibility((currentAd != null ? currentAd.c() : null) == null ? View.INVISIBLE : View.VISIBLE);
                    adView.setBodyView(adBody);
                }

                if (adPrice != null) {
                    w6.b_2 nativeAd = LanguageNativeAdHolder.nativeAd;
                    String price = nativeAd != null ? nativeAd.h() : null;
                    adPrice.setText(price);
                    // A null price sets the view GONE, so it takes no space.
                    adPrice.setVisibility(price == null ? View.GONE : View.VISIBLE);
                    adView.setPriceView(adPrice);
                }

                if (adAppIcon != null) {
                    w6.b_2 nativeAd = LanguageNativeAdHolder.nativeAd;
                    w6.b_2.b_3 icon = nativeAd != null ? nativeAd.f() : null;
                    // The drawable is read from field b after casting the icon to v00; with no
                    // icon the view is GONE.
                    adAppIcon.setImageDrawable(icon != null ? ((v00) icon).b : null);
                    adAppIcon.setVisibility(icon == null ? View.GONE : View.VISIBLE);
                    adView.setIconView(adAppIcon);
                }

                if (adAdvertiser != null) {
                    w6.b_2 nativeAd = LanguageNativeAdHolder.nativeAd;
                    String advertiser = nativeAd != null ? nativeAd.b() : null;

                    // When b() is non-null it is shown. Otherwise the code falls back to i(), so
                    // an ad with b() null and i() set shows the i() text. If both are null, the
                    // view keeps whatever visibility the layout gives it.
                    if (advertiser != null) {
                        adAdvertiser.setText(advertiser);
                        adAdvertiser.setVisibility(View.VISIBLE);
                    }
                    // The advertiser view is registered whatever its content.
                    adView.setAdvertiserView(adAdvertiser);
                    w6.b_2 currentAd = LanguageNativeAdHolder.nativeAd;
                    if ((currentAd != null ? currentAd.b() : null) == null) {
                        w6.b_2 storeAd = LanguageNativeAdHolder.nativeAd;
                        String store = storeAd != null ? storeAd.i() : null;

                        if (store != null) {
                            adAdvertiser.setText(store);
                            adAdvertiser.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (adMedia != null) {
                    w6.b_2 nativeAd = LanguageNativeAdHolder.nativeAd;
                    l_2 mediaContent = nativeAd != null ? nativeAd.g() : null;
                    // g() must be non-null whenever the layout has a media view, or checkNotNull
                    // throws a NullPointerException here.
                    Intrinsics.checkNotNull(mediaContent);
                    adMedia.setMediaContent(mediaContent);
                    adMedia.setVisibility(View.VISIBLE);
                    adView.setMediaView(adMedia);
                }

                if (adButton != null) {
                    w6.b_2 nativeAd = LanguageNativeAdHolder.nativeAd;
                    String buttonText = nativeAd != null ? nativeAd.d() : null;
                    adButton.setText(buttonText);
                    // A null call-to-action text hides the button with GONE.
                    adButton.setVisibility(buttonText != null ? View.VISIBLE : View.GONE);
                    adView.setCallToActionView(adButton);
                }

                w6.b_2 nativeAd = LanguageNativeAdHolder.nativeAd;
                if (nativeAd != null) {
                    // setNativeAd comes after every asset view has been registered on the
                    // NativeAdView.
                    adView.setNativeAd(nativeAd);
                }

                // Runs after setNativeAd. Body, price, advertiser and media are made
                // non-clickable, while headline, icon and call-to-action keep the clickability
                // they already had.
                if (adBody != null) {
                    adBody.setClickable(false);
                }
                if (adPrice != null) {
                    adPrice.setClickable(false);
                }
                if (adAdvertiser != null) {
                    adAdvertiser.setClickable(false);
                }
                if (adMedia != null) {
                    adMedia.setClickable(false);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The holder is static, so clearing it before super.onDestroy stops another
        // LanguageActivity from showing an ad that a() has already been called on.
        w6.b_2 nativeAd = LanguageNativeAdHolder.nativeAd;
        if (nativeAd != null) {
            nativeAd.a();
        }
        LanguageNativeAdHolder.nativeAd = null;
        super.onDestroy();
    }
}
