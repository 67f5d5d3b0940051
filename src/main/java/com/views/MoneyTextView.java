package com.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for prices and counters. Digits are drawn in tabular (equal-width) figures so amounts
 * line up and do not jump in width when they change.
 */
public class MoneyTextView extends AppCompatTextView {

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontFeatureSettings("tnum");
    }
}
