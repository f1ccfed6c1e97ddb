/*
 * Builds an alert dialog's whole view tree in code from a DialogBuilder's fields: a rounded white
 * column holding an icon, a title, an HTML message and a row of two equal-width buttons. Parts
 * whose source field is empty or zero are set to GONE, so the column closes up around them. The
 * constructor then wires each button click to dismiss the dialog and report to the builder's
 * listener, and sets the window options, so the dialog is complete before build returns it.
 */
package com.cyvevo.lawyer.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.OnDialogButtonClickListener;

/**
 * Alert dialog with an optional icon, a title, an HTML message and confirm / cancel buttons,
 * configured through {@link DialogBuilder}. Each button dismisses the dialog, then calls the
 * listener. An empty cancel text hides the cancel button.
 */
public class BaseDialog extends Dialog {
    /**
     * Public so callers can restyle parts after build; all are final and created in the
     * constructor.
     */
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView confirmButton;
    public final TextView cancelButton;

    public BaseDialog(DialogBuilder builder) {
        super(builder.context);
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp in pixels; halves of it give the corner radius, the bottom padding and the gaps.
        // For example, density 3 gives 60px padding and a 30px radius.
        int padding = (int) (20 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        content.setBackground(background);

        iconView = new ImageView(context);
        if (builder.iconRes != 0) {
            iconView.setImageResource(builder.iconRes);
        } else {
            iconView.setVisibility(View.GONE);
        }
        content.addView(iconView);

        titleText = new TextView(context);
        titleText.setTextSize(17);
        // A title colour resource of 0 falls back to a dark grey literal.
        titleText.setTextColor(builder.titleColorRes != 0 ? context.getColor(builder.titleColorRes) : 0xFF222222);
        titleText.setText(builder.title);
        titleText.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        content.addView(titleText);

        messageText = new TextView(context);
        messageText.setTextSize(15);
        messageText.setPadding(0, padding / 2, 0, 0);
        if (TextUtils.isEmpty(builder.message)) {
            messageText.setVisibility(View.GONE);
        } else {
            // Parsed as HTML in legacy mode, so the message may carry tags such as bold or line
            // breaks.
            messageText.setText(Html.fromHtml(builder.message, Html.FROM_HTML_MODE_LEGACY));
        }
        content.addView(messageText);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, padding / 2, 0, 0);
        cancelButton = newButton(context, builder.cancelText, 0xFF666666, padding / 2);
        cancelButton.setVisibility(TextUtils.isEmpty(builder.cancelText) ? View.GONE : View.VISIBLE);
        // Width 0 with weight 1 splits the row evenly; when cancel is GONE, the confirm button
        // takes the whole row.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirmButton = newButton(context, builder.confirmText, 0xFF077DFE, padding / 2);
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        OnDialogButtonClickListener listener = builder.listener;
        cancelButton.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the callback receives an
            // already dismissed dialog.
            dismiss();
            if (listener != null) listener.onCancel(this);
        });
        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm(this);
        });

        // requestWindowFeature must run before setContentView, which is why it comes after the
        // views are built but before they are attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners of content show. A width of
            // 0 or less keeps the window at wrap-content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(builder.width > 0 ? builder.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Buttons are plain TextViews with vertical padding only; their width comes from the row's
     * weights.
     */
    private static TextView newButton(Context context, CharSequence text, int color, int padding) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding, 0, padding);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setText(text);
        return button;
    }
}
