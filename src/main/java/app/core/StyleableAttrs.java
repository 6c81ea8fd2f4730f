/*
 * Holds fixed tables of Android attribute resource IDs, each an int array whose element order sets
 * the position of every attribute, next to one small class that serves both as a Glide
 * ResourceTranscoder and as a ResourceLoader. The arrays mix platform attributes from
 * android.R.attr with attributes from two application R classes, and the same name often sits at
 * different positions in different arrays. createLoader reads ThemeHolder.DEFAULT before fetching
 * a value through ResourceManager.INSTANCE, and transcode passes its argument straight through.
 * The class keeps no instance state, so its two static instances behave alike.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import app.loader.ResourceLoader;
import com.bumptech.glide.load.Options;
import app.resources.ResourceManager;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Final and without instance fields, so every instance is interchangeable; ResourceTranscoder is
 * implemented as a raw type, so the compiler checks no resource content types on calls into
 * transcode.
 */
public final class StyleableAttrs implements ResourceTranscoder, ResourceLoader {

    /**
     * Five entries: alpha appears twice, at index 1 from android.R.attr and at index 3 from an
     * application R class, and lStar likewise at 2 and 4. A value set under one namespace does not
     * show up in the other's slot, so each pair must be read separately.
     */
    public static final int[] COLOR_STATE_LIST_ITEM = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, com.wxiwei.office.officereader.R.attr.alpha, com.welmelor.reader.pdf.office.R.attr.lStar};
    /**
     * Seven entries, all application attributes; the last, at index 6, comes from the second
     * application R class, while index 6 of FONT_FAMILY_FONT is fontStyle, so indices from one
     * array are meaningless in the other.
     */
    public static final int[] FONT_FAMILY = {com.wxiwei.office.officereader.R.attr.fontProviderAuthority, com.wxiwei.office.officereader.R.attr.fontProviderCerts, com.wxiwei.office.officereader.R.attr.fontProviderFetchStrategy, com.wxiwei.office.officereader.R.attr.fontProviderFetchTimeout, com.wxiwei.office.officereader.R.attr.fontProviderPackage, com.wxiwei.office.officereader.R.attr.fontProviderQuery, com.welmelor.reader.pdf.office.R.attr.fontProviderSystemFontFamily};
    /**
     * Built during static initialisation, after the two arrays above and before the rest; with no
     * instance fields, its place among the array fields does not change how the object behaves.
     */
    public static final StyleableAttrs defaultInstance = new StyleableAttrs();
    /**
     * Ten entries in two groups: platform font, fontWeight, fontStyle, ttcIndex and
     * fontVariationSettings at 0 to 4, then the application versions at 5 to 9 in another order.
     * The groups do not line up by adding 5: platform fontWeight is 1 but application fontWeight
     * is 8, and application fontStyle is 6.
     */
    public static final int[] FONT_FAMILY_FONT = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.wxiwei.office.officereader.R.attr.font, com.wxiwei.office.officereader.R.attr.fontStyle, com.wxiwei.office.officereader.R.attr.fontVariationSettings, com.wxiwei.office.officereader.R.attr.fontWeight, com.wxiwei.office.officereader.R.attr.ttcIndex};
    /**
     * Twelve platform entries. The coordinates sit at the end, startX 8, startY 9, endX 10, endY
     * 11, and centerColor at 7 comes after tileMode at 6, so the three colours are at 0, 1 and 7
     * rather than side by side.
     */
    public static final int[] GRADIENT_COLOR = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    /**
     * Two platform entries, color at index 0 and offset at 1; color is the same platform attribute
     * as index 0 of COLOR_STATE_LIST_ITEM.
     */
    public static final int[] GRADIENT_COLOR_ITEM = {android.R.attr.color, android.R.attr.offset};
    /**
     * Several names here also appear in ACTION_MODE, but at other positions. height is index
     * 13 here and index 3 there, so an index from one array must never be used with the other.
     */
    public static final int[] ACTION_BAR = {com.wxiwei.office.officereader.R.attr.background, com.wxiwei.office.officereader.R.attr.backgroundSplit, com.wxiwei.office.officereader.R.attr.backgroundStacked, com.wxiwei.office.officereader.R.attr.contentInsetEnd, com.wxiwei.office.officereader.R.attr.contentInsetEndWithActions, com.wxiwei.office.officereader.R.attr.contentInsetLeft, com.wxiwei.office.officereader.R.attr.contentInsetRight, com.wxiwei.office.officereader.R.attr.contentInsetStart, com.wxiwei.office.officereader.R.attr.contentInsetStartWithNavigation, com.wxiwei.office.officereader.R.attr.customNavigationLayout, com.wxiwei.office.officereader.R.attr.displayOptions, com.wxiwei.office.officereader.R.attr.divider, com.wxiwei.office.officereader.R.attr.elevation, com.wxiwei.office.officereader.R.attr.height, com.wxiwei.office.officereader.R.attr.hideOnContentScroll, com.wxiwei.office.officereader.R.attr.homeAsUpIndicator, com.wxiwei.office.officereader.R.attr.homeLayout, com.wxiwei.office.officereader.R.attr.icon, com.wxiwei.office.officereader.R.attr.indeterminateProgressStyle, com.wxiwei.office.officereader.R.attr.itemPadding, com.wxiwei.office.officereader.R.attr.logo, com.wxiwei.office.officereader.R.attr.navigationMode, com.wxiwei.office.officereader.R.attr.popupTheme, com.wxiwei.office.officereader.R.attr.progressBarPadding, com.wxiwei.office.officereader.R.attr.progressBarStyle, com.wxiwei.office.officereader.R.attr.subtitle, com.wxiwei.office.officereader.R.attr.subtitleTextStyle, com.wxiwei.office.officereader.R.attr.title, com.wxiwei.office.officereader.R.attr.titleTextStyle};
    /**
     * Single platform entry, layout_gravity, at index 0.
     */
    public static final int[] ACTION_BAR_LAYOUT = {android.R.attr.layout_gravity};
    /**
     * Single platform entry, minWidth, at index 0; no other index is valid for values read with
     * this array.
     */
    public static final int[] ACTION_MENU_ITEM_VIEW = {android.R.attr.minWidth};
    /**
     * This is a shorter subset of the attributes in ACTION_BAR, with its own index
     * numbering.
     */
    public static final int[] ACTION_MODE = {com.wxiwei.office.officereader.R.attr.background, com.wxiwei.office.officereader.R.attr.backgroundSplit, com.wxiwei.office.officereader.R.attr.closeItemLayout, com.wxiwei.office.officereader.R.attr.height, com.wxiwei.office.officereader.R.attr.subtitleTextStyle, com.wxiwei.office.officereader.R.attr.titleTextStyle};
    /**
     * Eight entries: the platform layout at index 0, then seven application attributes at 1 to 7,
     * from buttonIconDimen to singleChoiceItemLayout.
     */
    public static final int[] ALERT_DIALOG = {android.R.attr.layout, com.wxiwei.office.officereader.R.attr.buttonIconDimen, com.wxiwei.office.officereader.R.attr.buttonPanelSideLayout, com.wxiwei.office.officereader.R.attr.listItemLayout, com.wxiwei.office.officereader.R.attr.listLayout, com.wxiwei.office.officereader.R.attr.multiChoiceItemLayout, com.wxiwei.office.officereader.R.attr.showTitle, com.wxiwei.office.officereader.R.attr.singleChoiceItemLayout};
    /**
     * Four entries: platform src at 0, then application srcCompat 1, tint 2, tintMode 3; src and
     * srcCompat are separate IDs, so code wanting either must read both slots.
     */
    public static final int[] APP_COMPAT_IMAGE_VIEW = {android.R.attr.src, com.wxiwei.office.officereader.R.attr.srcCompat, com.wxiwei.office.officereader.R.attr.tint, com.wxiwei.office.officereader.R.attr.tintMode};
    /**
     * Four entries: platform thumb at 0, then application tickMark 1, tickMarkTint 2,
     * tickMarkTintMode 3. thumb is also in SWITCH_COMPAT, but at index 2 there.
     */
    public static final int[] APP_COMPAT_SEEK_BAR = {android.R.attr.thumb, com.wxiwei.office.officereader.R.attr.tickMark, com.wxiwei.office.officereader.R.attr.tickMarkTint, com.wxiwei.office.officereader.R.attr.tickMarkTintMode};
    /**
     * Seven platform entries: textAppearance 0, then drawableTop 1, drawableBottom 2, drawableLeft
     * 3, drawableRight 4, drawableStart 5, drawableEnd 6. The compat drawables in
     * APP_COMPAT_TEXT_VIEW follow another order, with drawableTopCompat at 13 and
     * drawableBottomCompat at 6, so positions cannot be shared.
     */
    public static final int[] APP_COMPAT_TEXT_HELPER = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * Twenty-two entries: platform textAppearance at 0, then application attributes, with the five
     * autoSize ones at 1 to 5, the compat drawables plus drawableTint and drawableTintMode at 6 to
     * 13, emojiCompatEnabled at 14 and textLocale last at 21. fontFamily is 16 here but 12 in
     * TEXT_APPEARANCE.
     */
    public static final int[] APP_COMPAT_TEXT_VIEW = {android.R.attr.textAppearance, com.wxiwei.office.officereader.R.attr.autoSizeMaxTextSize, com.wxiwei.office.officereader.R.attr.autoSizeMinTextSize, com.wxiwei.office.officereader.R.attr.autoSizePresetSizes, com.wxiwei.office.officereader.R.attr.autoSizeStepGranularity, com.wxiwei.office.officereader.R.attr.autoSizeTextType, com.welmelor.reader.pdf.office.R.attr.drawableBottomCompat, com.welmelor.reader.pdf.office.R.attr.drawableEndCompat, com.welmelor.reader.pdf.office.R.attr.drawableLeftCompat, com.welmelor.reader.pdf.office.R.attr.drawableRightCompat, com.welmelor.reader.pdf.office.R.attr.drawableStartCompat, com.welmelor.reader.pdf.office.R.attr.drawableTint, com.welmelor.reader.pdf.office.R.attr.drawableTintMode, com.welmelor.reader.pdf.office.R.attr.drawableTopCompat, com.welmelor.reader.pdf.office.R.attr.emojiCompatEnabled, com.wxiwei.office.officereader.R.attr.firstBaselineToTopHeight, com.wxiwei.office.officereader.R.attr.fontFamily, com.wxiwei.office.officereader.R.attr.fontVariationSettings, com.wxiwei.office.officereader.R.attr.lastBaselineToBottomHeight, com.wxiwei.office.officereader.R.attr.lineHeight, com.wxiwei.office.officereader.R.attr.textAllCaps, com.welmelor.reader.pdf.office.R.attr.textLocale};
    /**
     * Behaves exactly like defaultInstance; the two differ only by identity, and since equals is
     * not overridden, an equality check tells them apart.
     */
    public static final StyleableAttrs secondInstance = new StyleableAttrs();
    /**
     * windowIsFloating at 0 and windowAnimationStyle at 1 are platform attributes; every later
     * entry comes from an application R class. windowAnimationStyle is index 0 in MENU_VIEW, so
     * even this shared attribute has a different position.
     */
    public static final int[] THEME = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.wxiwei.office.officereader.R.attr.actionBarDivider, com.wxiwei.office.officereader.R.attr.actionBarItemBackground, com.wxiwei.office.officereader.R.attr.actionBarPopupTheme, com.wxiwei.office.officereader.R.attr.actionBarSize, com.wxiwei.office.officereader.R.attr.actionBarSplitStyle, com.wxiwei.office.officereader.R.attr.actionBarStyle, com.wxiwei.office.officereader.R.attr.actionBarTabBarStyle, com.wxiwei.office.officereader.R.attr.actionBarTabStyle, com.wxiwei.office.officereader.R.attr.actionBarTabTextStyle, com.wxiwei.office.officereader.R.attr.actionBarTheme, com.wxiwei.office.officereader.R.attr.actionBarWidgetTheme, com.wxiwei.office.officereader.R.attr.actionButtonStyle, com.wxiwei.office.officereader.R.attr.actionDropDownStyle, com.wxiwei.office.officereader.R.attr.actionMenuTextAppearance, com.wxiwei.office.officereader.R.attr.actionMenuTextColor, com.wxiwei.office.officereader.R.attr.actionModeBackground, com.wxiwei.office.officereader.R.attr.actionModeCloseButtonStyle, com.welmelor.reader.pdf.office.R.attr.actionModeCloseContentDescription, com.wxiwei.office.officereader.R.attr.actionModeCloseDrawable, com.wxiwei.office.officereader.R.attr.actionModeCopyDrawable, com.wxiwei.office.officereader.R.attr.actionModeCutDrawable, com.wxiwei.office.officereader.R.attr.actionModeFindDrawable, com.wxiwei.office.officereader.R.attr.actionModePasteDrawable, com.wxiwei.office.officereader.R.attr.actionModePopupWindowStyle, com.wxiwei.office.officereader.R.attr.actionModeSelectAllDrawable, com.wxiwei.office.officereader.R.attr.actionModeShareDrawable, com.wxiwei.office.officereader.R.attr.actionModeSplitBackground, com.wxiwei.office.officereader.R.attr.actionModeStyle, com.welmelor.reader.pdf.office.R.attr.actionModeTheme, com.wxiwei.office.officereader.R.attr.actionModeWebSearchDrawable, com.wxiwei.office.officereader.R.attr.actionOverflowButtonStyle, com.wxiwei.office.officereader.R.attr.actionOverflowMenuStyle, com.wxiwei.office.officereader.R.attr.activityChooserViewStyle, com.wxiwei.office.officereader.R.attr.alertDialogButtonGroupStyle, com.wxiwei.office.officereader.R.attr.alertDialogCenterButtons, com.wxiwei.office.officereader.R.attr.alertDialogStyle, com.wxiwei.office.officereader.R.attr.alertDialogTheme, com.wxiwei.office.officereader.R.attr.autoCompleteTextViewStyle, com.wxiwei.office.officereader.R.attr.borderlessButtonStyle, com.wxiwei.office.officereader.R.attr.buttonBarButtonStyle, com.wxiwei.office.officereader.R.attr.buttonBarNegativeButtonStyle, com.wxiwei.office.officereader.R.attr.buttonBarNeutralButtonStyle, com.wxiwei.office.officereader.R.attr.buttonBarPositiveButtonStyle, com.wxiwei.office.officereader.R.attr.buttonBarStyle, com.wxiwei.office.officereader.R.attr.buttonStyle, com.wxiwei.office.officereader.R.attr.buttonStyleSmall, com.wxiwei.office.officereader.R.attr.checkboxStyle, com.wxiwei.office.officereader.R.attr.checkedTextViewStyle, com.wxiwei.office.officereader.R.attr.colorAccent, com.wxiwei.office.officereader.R.attr.colorBackgroundFloating, com.wxiwei.office.officereader.R.attr.colorButtonNormal, com.wxiwei.office.officereader.R.attr.colorControlActivated, com.wxiwei.office.officereader.R.attr.colorControlHighlight, com.wxiwei.office.officereader.R.attr.colorControlNormal, com.wxiwei.office.officereader.R.attr.colorError, com.wxiwei.office.officereader.R.attr.colorPrimary, com.wxiwei.office.officereader.R.attr.colorPrimaryDark, com.wxiwei.office.officereader.R.attr.colorSwitchThumbNormal, com.wxiwei.office.officereader.R.attr.controlBackground, com.wxiwei.office.officereader.R.attr.dialogCornerRadius, com.wxiwei.office.officereader.R.attr.dialogPreferredPadding, com.wxiwei.office.officereader.R.attr.dialogTheme, com.wxiwei.office.officereader.R.attr.dividerHorizontal, com.wxiwei.office.officereader.R.attr.dividerVertical, com.wxiwei.office.officereader.R.attr.dropDownListViewStyle, com.wxiwei.office.officereader.R.attr.dropdownListPreferredItemHeight, com.wxiwei.office.officereader.R.attr.editTextBackground, com.wxiwei.office.officereader.R.attr.editTextColor, com.wxiwei.office.officereader.R.attr.editTextStyle, com.wxiwei.office.officereader.R.attr.homeAsUpIndicator, com.wxiwei.office.officereader.R.attr.imageButtonStyle, com.wxiwei.office.officereader.R.attr.listChoiceBackgroundIndicator, com.welmelor.reader.pdf.office.R.attr.listChoiceIndicatorMultipleAnimated, com.welmelor.reader.pdf.office.R.attr.listChoiceIndicatorSingleAnimated, com.wxiwei.office.officereader.R.attr.listDividerAlertDialog, com.wxiwei.office.officereader.R.attr.listMenuViewStyle, com.wxiwei.office.officereader.R.attr.listPopupWindowStyle, com.wxiwei.office.officereader.R.attr.listPreferredItemHeight, com.wxiwei.office.officereader.R.attr.listPreferredItemHeightLarge, com.wxiwei.office.officereader.R.attr.listPreferredItemHeightSmall, com.welmelor.reader.pdf.office.R.attr.listPreferredItemPaddingEnd, com.wxiwei.office.officereader.R.attr.listPreferredItemPaddingLeft, com.wxiwei.office.officereader.R.attr.listPreferredItemPaddingRight, com.welmelor.reader.pdf.office.R.attr.listPreferredItemPaddingStart, com.wxiwei.office.officereader.R.attr.panelBackground, com.wxiwei.office.officereader.R.attr.panelMenuListTheme, com.wxiwei.office.officereader.R.attr.panelMenuListWidth, com.wxiwei.office.officereader.R.attr.popupMenuStyle, com.wxiwei.office.officereader.R.attr.popupWindowStyle, com.wxiwei.office.officereader.R.attr.radioButtonStyle, com.wxiwei.office.officereader.R.attr.ratingBarStyle, com.wxiwei.office.officereader.R.attr.ratingBarStyleIndicator, com.wxiwei.office.officereader.R.attr.ratingBarStyleSmall, com.wxiwei.office.officereader.R.attr.searchViewStyle, com.wxiwei.office.officereader.R.attr.seekBarStyle, com.wxiwei.office.officereader.R.attr.selectableItemBackground, com.wxiwei.office.officereader.R.attr.selectableItemBackgroundBorderless, com.wxiwei.office.officereader.R.attr.spinnerDropDownItemStyle, com.wxiwei.office.officereader.R.attr.spinnerStyle, com.wxiwei.office.officereader.R.attr.switchStyle, com.wxiwei.office.officereader.R.attr.textAppearanceLargePopupMenu, com.wxiwei.office.officereader.R.attr.textAppearanceListItem, com.wxiwei.office.officereader.R.attr.textAppearanceListItemSecondary, com.wxiwei.office.officereader.R.attr.textAppearanceListItemSmall, com.wxiwei.office.officereader.R.attr.textAppearancePopupMenuHeader, com.wxiwei.office.officereader.R.attr.textAppearanceSearchResultSubtitle, com.wxiwei.office.officereader.R.attr.textAppearanceSearchResultTitle, com.wxiwei.office.officereader.R.attr.textAppearanceSmallPopupMenu, com.wxiwei.office.officereader.R.attr.textColorAlertDialogListItem, com.wxiwei.office.officereader.R.attr.textColorSearchUrl, com.wxiwei.office.officereader.R.attr.toolbarNavigationButtonStyle, com.wxiwei.office.officereader.R.attr.toolbarStyle, com.wxiwei.office.officereader.R.attr.tooltipForegroundColor, com.wxiwei.office.officereader.R.attr.tooltipFrameBackground, com.wxiwei.office.officereader.R.attr.viewInflaterClass, com.wxiwei.office.officereader.R.attr.windowActionBar, com.wxiwei.office.officereader.R.attr.windowActionBarOverlay, com.wxiwei.office.officereader.R.attr.windowActionModeOverlay, com.wxiwei.office.officereader.R.attr.windowFixedHeightMajor, com.wxiwei.office.officereader.R.attr.windowFixedHeightMinor, com.wxiwei.office.officereader.R.attr.windowFixedWidthMajor, com.wxiwei.office.officereader.R.attr.windowFixedWidthMinor, com.wxiwei.office.officereader.R.attr.windowMinWidthMajor, com.wxiwei.office.officereader.R.attr.windowMinWidthMinor, com.wxiwei.office.officereader.R.attr.windowNoTitle};
    /**
     * Single entry: allowStacking, at index 0.
     */
    public static final int[] BUTTON_BAR_LAYOUT = {com.wxiwei.office.officereader.R.attr.allowStacking};
    /**
     * Four entries: platform checkMark at 0, compat drawable at 1, tint at 2, tint mode at 3.
     */
    public static final int[] CHECKED_TEXT_VIEW = {android.R.attr.checkMark, com.welmelor.reader.pdf.office.R.attr.checkMarkCompat, com.welmelor.reader.pdf.office.R.attr.checkMarkTint, com.welmelor.reader.pdf.office.R.attr.checkMarkTintMode};
    /**
     * Four entries: platform button 0, buttonCompat 1, buttonTint 2, buttonTintMode 3;
     * CHECKED_TEXT_VIEW and APP_COMPAT_IMAGE_VIEW use the same shape of platform drawable, compat
     * drawable, tint and tint mode.
     */
    public static final int[] COMPOUND_BUTTON = {android.R.attr.button, com.welmelor.reader.pdf.office.R.attr.buttonCompat, com.wxiwei.office.officereader.R.attr.buttonTint, com.wxiwei.office.officereader.R.attr.buttonTintMode};
    /**
     * Nine entries: platform gravity 0 through weightSum 4, then application divider 5,
     * dividerPadding 6, measureWithLargestChild 7, showDividers 8. divider is the same application
     * attribute as index 11 of ACTION_BAR.
     */
    public static final int[] LINEAR_LAYOUT_COMPAT = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.wxiwei.office.officereader.R.attr.divider, com.wxiwei.office.officereader.R.attr.dividerPadding, com.wxiwei.office.officereader.R.attr.measureWithLargestChild, com.wxiwei.office.officereader.R.attr.showDividers};
    /**
     * Two platform entries: horizontal offset at 0, vertical offset at 1.
     */
    public static final int[] LIST_POPUP_WINDOW = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    /**
     * Six platform entries: enabled 0, id 1, visible 2, menuCategory 3, orderInCategory 4,
     * checkableBehavior 5.
     */
    public static final int[] MENU_GROUP = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    /**
     * Twenty-three entries: thirteen platform ones, icon 0 to onClick 12, then ten application
     * ones, actionLayout 13 to tooltipText 22. Compared with MENU_GROUP, enabled moves from 0 to
     * 1, id from 1 to 2 and visible from 2 to 4, because icon leads and checked sits at 3.
     */
    public static final int[] MENU_ITEM = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.wxiwei.office.officereader.R.attr.actionLayout, com.wxiwei.office.officereader.R.attr.actionProviderClass, com.wxiwei.office.officereader.R.attr.actionViewClass, com.wxiwei.office.officereader.R.attr.alphabeticModifiers, com.wxiwei.office.officereader.R.attr.contentDescription, com.wxiwei.office.officereader.R.attr.iconTint, com.wxiwei.office.officereader.R.attr.iconTintMode, com.wxiwei.office.officereader.R.attr.numericModifiers, com.wxiwei.office.officereader.R.attr.showAsAction, com.wxiwei.office.officereader.R.attr.tooltipText};
    /**
     * Nine entries: seven platform ones at 0 to 6, ending with itemIconDisabledAlpha, then
     * application preserveIconSpacing 7 and subMenuArrow 8.
     */
    public static final int[] MENU_VIEW = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.wxiwei.office.officereader.R.attr.preserveIconSpacing, com.wxiwei.office.officereader.R.attr.subMenuArrow};
    /**
     * Three entries: platform popupBackground 0 and popupAnimationStyle 1, application
     * overlapAnchor 2; SPINNER holds the same popupBackground at index 1.
     */
    public static final int[] POPUP_WINDOW = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.wxiwei.office.officereader.R.attr.overlapAnchor};
    /**
     * Two application entries: paddingBottomNoButtons 0, paddingTopNoTitle 1.
     */
    public static final int[] RECYCLE_LIST_VIEW = {com.wxiwei.office.officereader.R.attr.paddingBottomNoButtons, com.wxiwei.office.officereader.R.attr.paddingTopNoTitle};
    /**
     * Seventeen entries: platform focusable 0, maxWidth 1, inputType 2, imeOptions 3, then
     * thirteen application ones from closeIcon 4 to voiceIcon 16. layout at 9 is the application
     * attribute, not the platform layout at index 0 of ALERT_DIALOG and index 1 of VIEW_STUB.
     */
    public static final int[] SEARCH_VIEW = {android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType, android.R.attr.imeOptions, com.wxiwei.office.officereader.R.attr.closeIcon, com.wxiwei.office.officereader.R.attr.commitIcon, com.wxiwei.office.officereader.R.attr.defaultQueryHint, com.wxiwei.office.officereader.R.attr.goIcon, com.wxiwei.office.officereader.R.attr.iconifiedByDefault, com.wxiwei.office.officereader.R.attr.layout, com.wxiwei.office.officereader.R.attr.queryBackground, com.wxiwei.office.officereader.R.attr.queryHint, com.wxiwei.office.officereader.R.attr.searchHintIcon, com.wxiwei.office.officereader.R.attr.searchIcon, com.wxiwei.office.officereader.R.attr.submitBackground, com.wxiwei.office.officereader.R.attr.suggestionRowLayout, com.wxiwei.office.officereader.R.attr.voiceIcon};
    /**
     * Five entries: platform entries 0, popupBackground 1, prompt 2, dropDownWidth 3, and
     * application popupTheme 4; popupTheme is 22 in ACTION_BAR and 17 in TOOLBAR_VIEW.
     */
    public static final int[] SPINNER = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.wxiwei.office.officereader.R.attr.popupTheme};
    /**
     * Fourteen entries: platform textOn 0, textOff 1, thumb 2, then application ones from showText
     * 3 to trackTintMode 13. thumb is a platform attribute while track at 11 is an application
     * one, so the two come from different namespaces.
     */
    public static final int[] SWITCH_COMPAT = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, com.wxiwei.office.officereader.R.attr.showText, com.wxiwei.office.officereader.R.attr.splitTrack, com.wxiwei.office.officereader.R.attr.switchMinWidth, com.wxiwei.office.officereader.R.attr.switchPadding, com.wxiwei.office.officereader.R.attr.switchTextAppearance, com.wxiwei.office.officereader.R.attr.thumbTextPadding, com.wxiwei.office.officereader.R.attr.thumbTint, com.wxiwei.office.officereader.R.attr.thumbTintMode, com.wxiwei.office.officereader.R.attr.track, com.wxiwei.office.officereader.R.attr.trackTint, com.wxiwei.office.officereader.R.attr.trackTintMode};
    /**
     * Sixteen entries: twelve platform ones, textSize 0 to textFontWeight 11, then four
     * application ones. fontFamily appears twice, platform at 10 and application at 12, so a value
     * set under either namespace lands in its own slot.
     */
    public static final int[] TEXT_APPEARANCE = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.wxiwei.office.officereader.R.attr.fontFamily, com.wxiwei.office.officereader.R.attr.fontVariationSettings, com.wxiwei.office.officereader.R.attr.textAllCaps, com.welmelor.reader.pdf.office.R.attr.textLocale};
    /**
     * Thirty entries: platform gravity 0 and minHeight 1, then application ones. The content inset
     * group starts at 5 here with contentInsetEnd but at 3 in ACTION_BAR, and title is 21 here but
     * 27 there.
     */
    public static final int[] TOOLBAR_VIEW = {android.R.attr.gravity, android.R.attr.minHeight, com.wxiwei.office.officereader.R.attr.buttonGravity, com.wxiwei.office.officereader.R.attr.collapseContentDescription, com.wxiwei.office.officereader.R.attr.collapseIcon, com.wxiwei.office.officereader.R.attr.contentInsetEnd, com.wxiwei.office.officereader.R.attr.contentInsetEndWithActions, com.wxiwei.office.officereader.R.attr.contentInsetLeft, com.wxiwei.office.officereader.R.attr.contentInsetRight, com.wxiwei.office.officereader.R.attr.contentInsetStart, com.wxiwei.office.officereader.R.attr.contentInsetStartWithNavigation, com.wxiwei.office.officereader.R.attr.logo, com.wxiwei.office.officereader.R.attr.logoDescription, com.wxiwei.office.officereader.R.attr.maxButtonHeight, com.welmelor.reader.pdf.office.R.attr.menu, com.wxiwei.office.officereader.R.attr.navigationContentDescription, com.wxiwei.office.officereader.R.attr.navigationIcon, com.wxiwei.office.officereader.R.attr.popupTheme, com.wxiwei.office.officereader.R.attr.subtitle, com.wxiwei.office.officereader.R.attr.subtitleTextAppearance, com.wxiwei.office.officereader.R.attr.subtitleTextColor, com.wxiwei.office.officereader.R.attr.title, com.wxiwei.office.officereader.R.attr.titleMargin, com.wxiwei.office.officereader.R.attr.titleMarginBottom, com.wxiwei.office.officereader.R.attr.titleMarginEnd, com.wxiwei.office.officereader.R.attr.titleMarginStart, com.wxiwei.office.officereader.R.attr.titleMarginTop, com.wxiwei.office.officereader.R.attr.titleMargins, com.wxiwei.office.officereader.R.attr.titleTextAppearance, com.wxiwei.office.officereader.R.attr.titleTextColor};
    /**
     * Five entries; theme appears twice, platform at 0 and application at 4, with focusable 1,
     * paddingEnd 2 and paddingStart 3 between them.
     */
    public static final int[] VIEW = {android.R.attr.theme, android.R.attr.focusable, com.wxiwei.office.officereader.R.attr.paddingEnd, com.wxiwei.office.officereader.R.attr.paddingStart, com.wxiwei.office.officereader.R.attr.theme};
    /**
     * Three entries: platform background 0, application backgroundTint 1 and backgroundTintMode 2.
     */
    public static final int[] VIEW_BACKGROUND_HELPER = {android.R.attr.background, com.wxiwei.office.officereader.R.attr.backgroundTint, com.wxiwei.office.officereader.R.attr.backgroundTintMode};
    /**
     * Three platform entries: id 0, layout 1, inflatedId 2; id sits at index 1 in MENU_GROUP and 2
     * in MENU_ITEM.
     */
    public static final int[] VIEW_STUB = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    /**
     * Single entry at index 0, from the second application R class.
     */
    public static final int[] SWIPE_REFRESH_LAYOUT = {com.welmelor.reader.pdf.office.R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor};

    /**
     * Keeps the read of ThemeHolder.DEFAULT ahead of the lookup; deleting the local as unused
     * would drop that read. If get() yields null, calling getValue throws NullPointerException,
     * and any exception from either call reaches the caller.
     */
    @Override
    public final Object createLoader() {
        // Reading this field makes sure ThemeHolder is initialised first.
        ThemeHolderType themeHolderType = ThemeHolder.DEFAULT;
        // The result is typed as Object, so callers must cast it to whatever getValue produces,
        // and a wrong cast fails only at the caller with ClassCastException.
        return ResourceManager.INSTANCE.get().getValue();
    }

    // Hands the input back unchanged.
    @Override
    public final Resource transcode(Resource resource, Options options) {
        // The same Resource object goes back, not a copy, so recycling the returned resource
        // recycles the input too. options is ignored and no content conversion happens, so this
        // fits only where the source and target types match.
        return resource;
    }
}
