/*
 * Collects dialog options in public fields through chained setters that each return this, then
 * passes itself to BaseDialog, which reads the fields once in its constructor. The short aliases
 * only forward to the set* methods. Changing the builder after build affects only dialogs built
 * later.
 */
package com.cyvevo.lawyer.views;

import android.content.Context;

import listener.OnDialogButtonClickListener;

/**
 * Builds and shows a {@link BaseDialog}. The short names (title, message, positiveText, ...) set
 * the same fields as the set* names; both are called.
 */
public class DialogBuilder {
    public final Context context;
    public String title;
    /**
     * These hold resource IDs, not colour values; 0 means unset, which gives the default title
     * colour and no icon.
     */
    public int titleColorRes;
    public int iconRes;
    public String message;
    /**
     * Default button texts. A cancelText left at its default shows the cancel button, while null
     * or empty hides it.
     */
    public String confirmText = "确定";
    public String cancelText = "取消";
    /**
     * Pixels; the default of 0 leaves the window at wrap-content.
     */
    public int width;
    /**
     * Both default to true, so the back key and outside taps close the dialog unless turned off.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * May stay null, in which case the buttons only dismiss the dialog.
     */
    public OnDialogButtonClickListener listener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setTitleColor(int colorRes) {
        this.titleColorRes = colorRes;
        return this;
    }

    public DialogBuilder setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /** @param message HTML text */
    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /** An empty text hides the cancel button. */
    public DialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    /** @param width window width in px */
    public DialogBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public DialogBuilder setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public DialogBuilder title(String title) {
        return setTitle(title);
    }

    public DialogBuilder message(String message) {
        return setMessage(message);
    }

    public DialogBuilder positiveText(String text) {
        return setConfirmText(text);
    }

    public DialogBuilder negativeText(String text) {
        return setCancelText(text);
    }

    public DialogBuilder cancelable(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public DialogBuilder width(int width) {
        return setWidth(width);
    }

    public DialogBuilder listener(OnDialogButtonClickListener listener) {
        return setOnButtonClickListener(listener);
    }

    /**
     * Creates a new dialog on each call without showing it.
     */
    public BaseDialog build() {
        return new BaseDialog(this);
    }

    /**
     * Returns the shown dialog so callers can dismiss it or reach its views later.
     */
    public BaseDialog show() {
        BaseDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
