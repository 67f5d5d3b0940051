/*
 * Hides or shows the soft keyboard for a view through InputMethodManager.
 */
package com.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputUtils {

    //隐藏键盘
    public static void hideKeyboard(Context context, View view) {

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            // HIDE_NOT_ALWAYS keeps the keyboard open if it was shown forced.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //显示键盘，软键盘延迟弹出500ms
    public static void showKeyboard(Context context, View view) {

        // The request is posted to the view's queue and runs after 500 ms. showSoftInput acts on
        // the view, which should have focus by then.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(view, 0);
                }
            }
        }, 500);
    }


}
