/*
 * Keeps one process-wide set of UI settings (texts, drawables, colors, sizes, margins, paddings,
 * counts and flags) in public static fields, each paired with an instance getter and setter that
 * read or write that static field directly. Because the accessors are instance methods over static
 * state, the shared instance, any other UiConfig made through the implicit public constructor, and
 * direct field access all see and change the same values. Every setter is a plain assignment with
 * no checks, clamping or locking, so the last write wins. Fields start at Java defaults (null, 0,
 * 0f, false) except showBorder, which starts true.
 */
package app.config;

import android.graphics.drawable.Drawable;

public final class UiConfig {


    /**
     * This handle holds no state of its own, so creating another UiConfig gives exactly the same
     * view of the fields.
     */
    public static final UiConfig instance = new UiConfig();


    /**
     * Text fields stay null until a setter or a direct write assigns them, and the getters then
     * return null rather than an empty string.
     */
    public static String hint;


    public static String title;


    /**
     * The setter stores the caller's Drawable reference itself, so every reader shares that same
     * object, and it stays referenced here until another value is assigned.
     */
    public static Drawable background;


    public final String getHint() {
        return hint;
    }

    public final void setHint(String value) {
        hint = value;
    }


    public final String getTitle() {
        return title;
    }

    public final void setTitle(String value) {
        title = value;
    }


    public final Drawable getBackground() {
        return background;
    }

    public final void setBackground(Drawable value) {
        background = value;
    }

    /**
     * This is the only field with an explicit initializer: isShowBorder() returns true before any
     * setter runs, while isRounded() returns false and getCornerRadius() returns 0f.
     */
    public static boolean showBorder = true;
    /**
     * cornerRadius (float) and radius (int, further down) are separate fields, so setting one
     * leaves the other unchanged, and rounded is independent of both.
     */
    public static float cornerRadius;
    public static boolean rounded;

    /**
     * Colors are plain ints stored without conversion, and an unset color reads as 0.
     */
    public static int strokeColor;
    public static int borderColor;
    public static int shadowColor;

    public final boolean isShowBorder() {
        return showBorder;
    }

    public final void setShowBorder(boolean set) {
        showBorder = set;
    }

    public final boolean isRounded() {
        return rounded;
    }

    public final void setRounded(boolean set) {
        rounded = set;
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final void setCornerRadius(float value) {
        cornerRadius = value;
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final void setStrokeColor(int value) {
        strokeColor = value;
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final void setBorderColor(int value) {
        borderColor = value;
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    public final void setShadowColor(int value) {
        shadowColor = value;
    }


    /**
     * These per-state backgrounds are separate from background, so setting background leaves each
     * of them null until it is assigned on its own.
     */
    public static Drawable disabledBackground;
    public static Drawable pressedBackground;
    public static Drawable focusedBackground;


    public final Drawable getDisabledBackground() {
        return disabledBackground;
    }

    public final void setDisabledBackground(Drawable value) {
        disabledBackground = value;
    }

    public final Drawable getPressedBackground() {
        return pressedBackground;
    }

    public final void setPressedBackground(Drawable value) {
        pressedBackground = value;
    }

    public final Drawable getFocusedBackground() {
        return focusedBackground;
    }

    public final void setFocusedBackground(Drawable value) {
        focusedBackground = value;
    }


    /**
     * The accessors for textColor, textAlignment and bold sit at the end of the class, away from
     * these declarations.
     */
    public static float textSize;
    public static boolean bold;
    public static int textColor;
    public static int textAlignment;

    public static float letterSpacing;

    public final float getTextSize() {
        return textSize;
    }

    public final void setTextSize(float value) {
        textSize = value;
    }

    public final float getLetterSpacing() {
        return letterSpacing;
    }

    public final void setLetterSpacing(float value) {
        letterSpacing = value;
    }


    /**
     * Sizes are stored as given with no unit conversion or range check; for example,
     * setItemWidth(-1) keeps -1.
     */
    public static int itemWidth;
    public static int itemHeight;
    public static int spacing;
    public static int listPadding;
    /**
     * animationEnabled and animated (declared below) are two distinct flags, so toggling one
     * through its setter does not touch the other.
     */
    public static boolean animationEnabled;

    public final int getItemWidth() {
        return itemWidth;
    }

    public final void setItemWidth(int value) {
        itemWidth = value;
    }

    public final int getItemHeight() {
        return itemHeight;
    }

    public final void setItemHeight(int value) {
        itemHeight = value;
    }

    public final int getSpacing() {
        return spacing;
    }

    public final void setSpacing(int value) {
        spacing = value;
    }

    public final int getListPadding() {
        return listPadding;
    }

    public final void setListPadding(int value) {
        listPadding = value;
    }

    public final boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public final void setAnimationEnabled(boolean set) {
        animationEnabled = set;
    }

    /**
     * Counts start at 0 until set, and nothing keeps them positive.
     */
    public static int columnCount;
    public static int rowCount;
    public static int gravity;
    /**
     * enabled, visible, selected, clickable, focusable and cancelable all start false.
     */
    public static boolean enabled;

    public final int getColumnCount() {
        return columnCount;
    }

    public final void setColumnCount(int value) {
        columnCount = value;
    }

    public final int getRowCount() {
        return rowCount;
    }

    public final void setRowCount(int value) {
        rowCount = value;
    }

    public final int getGravity() {
        return gravity;
    }

    public final void setGravity(int value) {
        gravity = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean set) {
        enabled = set;
    }

    /**
     * Margins and paddings are independent ints, so writing one side, such as marginStart, never
     * mirrors to another, such as marginEnd.
     */
    public static int marginTop;
    public static int marginBottom;
    public static int marginStart;
    public static int marginEnd;


    public final int getMarginTop() {
        return marginTop;
    }

    public final void setMarginTop(int value) {
        marginTop = value;
    }

    public final int getMarginBottom() {
        return marginBottom;
    }

    public final void setMarginBottom(int value) {
        marginBottom = value;
    }

    public final int getMarginStart() {
        return marginStart;
    }

    public final void setMarginStart(int value) {
        marginStart = value;
    }

    public final int getMarginEnd() {
        return marginEnd;
    }

    public final void setMarginEnd(int value) {
        marginEnd = value;
    }


    /**
     * Min and max sizes are not checked against each other; calling setMinWidth(200) after
     * setMaxWidth(100) keeps both values as written.
     */
    public static int minWidth;
    public static int minHeight;

    public static boolean animated;

    public final int getMinWidth() {
        return minWidth;
    }

    public final void setMinWidth(int value) {
        minWidth = value;
    }

    public final int getMinHeight() {
        return minHeight;
    }

    public final void setMinHeight(int value) {
        minHeight = value;
    }

    public final boolean isAnimated() {
        return animated;
    }

    public final void setAnimated(boolean set) {
        animated = set;
    }


    public static int paddingLeft;
    public static int paddingTop;
    public static int paddingRight;
    /**
     * elevation is an int here, while shadowRadius further down is a float.
     */
    public static int elevation;

    public final int getPaddingLeft() {
        return paddingLeft;
    }

    public final void setPaddingLeft(int value) {
        paddingLeft = value;
    }

    public final int getPaddingTop() {
        return paddingTop;
    }

    public final void setPaddingTop(int value) {
        paddingTop = value;
    }

    public final int getPaddingRight() {
        return paddingRight;
    }

    public final void setPaddingRight(int value) {
        paddingRight = value;
    }

    public final int getElevation() {
        return elevation;
    }

    public final void setElevation(int value) {
        elevation = value;
    }


    public static int maxWidth;
    public static int maxHeight;

    public final int getMaxWidth() {
        return maxWidth;
    }

    public final void setMaxWidth(int value) {
        maxWidth = value;
    }

    public final int getMaxHeight() {
        return maxHeight;
    }

    public final void setMaxHeight(int value) {
        maxHeight = value;
    }


    /**
     * Each state drawable (icon, hint, error, empty, and checked further down) is its own field
     * and stays null until assigned.
     */
    public static Drawable iconDrawable;
    public static Drawable hintDrawable;
    public static Drawable errorDrawable;
    public static Drawable emptyDrawable;

    public static int iconSize;
    /**
     * scaleFactor, and density further down, start at 0f rather than 1f, so reading them before a
     * setter runs yields 0f.
     */
    public static float scaleFactor;
    public static int tintColor;

    public final Drawable getIconDrawable() {
        return iconDrawable;
    }

    public final void setIconDrawable(Drawable value) {
        iconDrawable = value;
    }

    public final Drawable getHintDrawable() {
        return hintDrawable;
    }

    public final void setHintDrawable(Drawable value) {
        hintDrawable = value;
    }

    public final Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public final void setErrorDrawable(Drawable value) {
        errorDrawable = value;
    }

    public final Drawable getEmptyDrawable() {
        return emptyDrawable;
    }

    public final void setEmptyDrawable(Drawable value) {
        emptyDrawable = value;
    }

    public final int getIconSize() {
        return iconSize;
    }

    public final void setIconSize(int value) {
        iconSize = value;
    }

    public final float getScaleFactor() {
        return scaleFactor;
    }

    public final void setScaleFactor(float value) {
        scaleFactor = value;
    }

    public final int getTintColor() {
        return tintColor;
    }

    public final void setTintColor(int value) {
        tintColor = value;
    }


    public static boolean cancelable;
    /**
     * dimAmount and rotation are stored unbounded; for example, setDimAmount(2.5f) keeps 2.5f.
     */
    public static float dimAmount;
    public static float rotation;
    public static float shadowRadius;
    public static float density;

    public final boolean isCancelable() {
        return cancelable;
    }

    public final void setCancelable(boolean set) {
        cancelable = set;
    }

    public final float getDimAmount() {
        return dimAmount;
    }

    public final void setDimAmount(float value) {
        dimAmount = value;
    }

    public final float getRotation() {
        return rotation;
    }

    public final void setRotation(float value) {
        rotation = value;
    }

    public final float getShadowRadius() {
        return shadowRadius;
    }

    public final void setShadowRadius(float value) {
        shadowRadius = value;
    }

    public final float getDensity() {
        return density;
    }

    public final void setDensity(float value) {
        density = value;
    }


    /**
     * selected and selectedIndex are unrelated fields, so setting an index does not set this flag.
     */
    public static boolean selected;

    public static int maxCount;

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean set) {
        selected = set;
    }

    public final int getMaxCount() {
        return maxCount;
    }

    public final void setMaxCount(int value) {
        maxCount = value;
    }


    /**
     * selectedIndex reads 0 until it is set, the same value that setSelectedIndex(0) gives, so the
     * two cases cannot be told apart.
     */
    public static int selectedIndex;
    public static boolean visible;

    public static int sectionCount;

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void setSelectedIndex(int value) {
        selectedIndex = value;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean set) {
        visible = set;
    }

    public final int getSectionCount() {
        return sectionCount;
    }

    public final void setSectionCount(int value) {
        sectionCount = value;
    }


    public static float lineSpacing;
    /**
     * maxLines, like maxCount, starts at 0 and is never range-checked.
     */
    public static int maxLines;
    public static Drawable checkedDrawable;

    public final float getLineSpacing() {
        return lineSpacing;
    }

    public final void setLineSpacing(float value) {
        lineSpacing = value;
    }

    public final int getMaxLines() {
        return maxLines;
    }

    public final void setMaxLines(int value) {
        maxLines = value;
    }

    public final Drawable getCheckedDrawable() {
        return checkedDrawable;
    }

    public final void setCheckedDrawable(Drawable value) {
        checkedDrawable = value;
    }


    public static boolean repeatable;
    public static float scrollSpeed;
    public static int itemCount;
    public static boolean clickable;
    public static boolean focusable;

    public final boolean isRepeatable() {
        return repeatable;
    }

    public final void setRepeatable(boolean set) {
        repeatable = set;
    }

    public final float getScrollSpeed() {
        return scrollSpeed;
    }

    public final void setScrollSpeed(float value) {
        scrollSpeed = value;
    }

    public final int getItemCount() {
        return itemCount;
    }

    public final void setItemCount(int value) {
        itemCount = value;
    }

    public final boolean isClickable() {
        return clickable;
    }

    public final void setClickable(boolean set) {
        clickable = set;
    }

    public final boolean isFocusable() {
        return focusable;
    }

    public final void setFocusable(boolean set) {
        focusable = set;
    }


    /**
     * strokeWidth is an int width, while strokeColor and borderColor are separate color fields.
     */
    public static int strokeWidth;

    public static String subtitle;

    public final int getStrokeWidth() {
        return strokeWidth;
    }

    public final void setStrokeWidth(int value) {
        strokeWidth = value;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String value) {
        subtitle = value;
    }


    /**
     * gutter is separate from spacing, and radius is separate from cornerRadius; each needs its
     * own setter.
     */
    public static int gutter;
    public static int radius;


    public final int getGutter() {
        return gutter;
    }

    public final void setGutter(int value) {
        gutter = value;
    }

    public final int getRadius() {
        return radius;
    }

    public final void setRadius(int value) {
        radius = value;
    }

    /**
     * dividerColor, buttonColor and primaryColor read 0 until set, like the other colors.
     */
    public static int dividerColor;

    public static int buttonColor;

    public static int primaryColor;


    public final int getDividerColor() {
        return dividerColor;
    }

    public final void setDividerColor(int value) {
        dividerColor = value;
    }

    public final int getButtonColor() {
        return buttonColor;
    }

    public final void setButtonColor(int value) {
        buttonColor = value;
    }

    public final int getPrimaryColor() {
        return primaryColor;
    }

    public final void setPrimaryColor(int value) {
        primaryColor = value;
    }

    public final int getTextAlignment() {
        return textAlignment;
    }

    public final void setTextAlignment(int value) {
        textAlignment = value;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final void setTextColor(int value) {
        textColor = value;
    }

    public final boolean isBold() {
        return bold;
    }

    public final void setBold(boolean set) {
        bold = set;
    }
}
