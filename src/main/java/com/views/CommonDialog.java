/*
 * Builds the whole dialog in onCreate, which runs once when the dialog is first shown, so the
 * three strings passed to the constructor are read only then. The content is a rounded white card
 * holding the message, a hairline, and a row of two equal-width buttons split by a one-pixel
 * divider. The click handlers read dialogListener at the moment of the tap, so the listener can be
 * set or replaced at any time before a button is pressed.
 */
package com.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirmation dialog: a message above a cancel and a confirm button. Either button closes the
 * dialog and then tells the listener, if one is set. The views are built in code, so the dialog
 * needs no layout.
 */
public class CommonDialog extends Dialog {

    private final String message;
    private final String cancelText;
    private final String confirmText;
    /**
     * Null means a tap only closes the dialog; this field is read at click time, not copied when
     * the views are built.
     */
    private OnCommonDialogListener dialogListener;

    public interface OnCommonDialogListener {
        void onConfirm();

        void onCancel();
    }

    public CommonDialog(Context context, String message, String cancelText, String confirmText) {
        super(context);
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public void setDialogListener(OnCommonDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, since the platform rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // dp converts density-independent pixels to whole pixels, so the radius and sizes scale
        // with screen density (10dp at density 3.0 is 30px).
        background.setCornerRadius(dp(10));
        root.setBackground(background);
        // Keeps the card from shrinking to the width of a short message.
        root.setMinimumWidth(dp(270));

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.parseColor("#333333"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(dp(20), dp(28), dp(20), dp(28));
        root.addView(messageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Height 1 is raw pixels, not dp, so the line stays a hairline on every density; the
        // divider between the buttons below does the same with its width.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelView = createButton(cancelText, Color.parseColor("#999999"));
        TextView confirmView = createButton(confirmText, Color.parseColor("#2F7BF5"));
        // Width 0 with weight 1 on both buttons splits the space left after the 1px divider
        // evenly, e.g. a 271px row gives each button 135px.
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, dp(48), 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // The default window background would show square corners and a frame around the card;
        // transparent leaves only the rounded card visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancelView.setOnClickListener(v -> {
            // The dialog is dismissed first and the listener is told afterwards, so the callback
            // runs with the dialog already closing.
            dismiss();
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
    }

    /**
     * Buttons are centred TextViews with no background of their own; clicks are attached in
     * onCreate.
     */
    private TextView createButton(String text, int color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float value) {
        // applyDimension returns a float and the cast truncates, e.g. 10dp at density 2.625 gives
        // 26.25 and then 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
