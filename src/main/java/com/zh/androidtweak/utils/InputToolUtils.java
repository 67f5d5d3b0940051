/*
 * Static helpers that show, hide or toggle the soft keyboard through InputMethodManager, restrict
 * decimal input in an EditText, and test whether a touch falls outside an EditText. The delayed
 * variants run their work on a one-shot java.util.Timer thread, not on the UI thread, and cancel
 * that timer inside the task so its thread ends. The decimal rules exist twice, once in the
 * watcher and once in formatDecimalInput, so a change to one must be copied to the other.
 */
package com.zh.androidtweak.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: 输入法工具类
 */

public class InputToolUtils {

    /**
     * 开启、关闭键盘
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Show flags are 0 and hide flags HIDE_NOT_ALWAYS, so a keyboard opened with SHOW_FORCED
        // is not closed by this toggle.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboardIfActive(final View view) {
        InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no view reports whether any view is active for the input method, not
        // this view in particular.
        if (im.isActive()) {
            im.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 延时隐藏键盘
     */
    public static void hideKeyboardDelayed(final View view) {
        // Each call creates its own Timer thread; the task fires after 10 ms.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // Cancelling first lets the timer's thread exit once this single run finishes.
                timer.cancel();
                InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im.isActive()) {
                    im.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
            }
        }, 10);
    }

    /**
     * 延时开启、关闭键盘
     */
    public static void setSoftInputDelayed(final EditText editText, final String action) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager im = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                // Only the exact string "open" shows the keyboard; any other value hides it, and a
                // null action throws NullPointerException.
                if (action.equals("open")) {
                    // SHOW_FORCED keeps the keyboard open until something hides it explicitly.
                    im.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                } else {
                    im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }


            }
        }, 200);
    }

    /**
     * 针对于输入框的小数输入格式处理
     */
    public static void addDecimalWatcher(final EditText editText) {
        // Each setText below fires this same listener again with the new text, so every rewrite
        // must produce text the checks leave alone or the calls recurse.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains("")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf("") > 2) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf("") + 3);
                        editText.setText(charSequence);
                        editText.setSelection(charSequence.length());
                    }
                }

                if (charSequence.toString().trim().substring(0).equals("")) {
                    charSequence = "0" + charSequence;
                    editText.setText(charSequence);
                    editText.setSelection(2);
                }

                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals("")) {
                        editText.setText(charSequence.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 输入法是否已展开
     *
     * @param editText
     * @return
     */
    public static boolean isKeyboardActive(EditText editText) {
        InputMethodManager im = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The result does not depend on which EditText is passed, only on the input method manager
        // reached through its context.
        return im.isActive();
    }

    /**
     * 触摸位置是否在区域外
     *
     * @param view
     * @param event
     * @return
     */
    public static boolean isTouchOutside(View view, MotionEvent event) {
        // A null view or one that is not an EditText always yields false, so only EditTexts can
        // report an outside touch.
        if (view != null && view instanceof EditText) {
            int[] location = {0, 0};
            // Bounds are in window coordinates and are compared with event.getX and getY, so the
            // event must carry coordinates in that same window space.
            view.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            // Edges count as outside: with left 100 and width 200, x = 100 or x = 300 returns
            // true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击位置在当前view范围内
                // 保留焦点
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏视图所在窗口的键盘
     */
    public static void hideKeyboard(View v) {
        // A null window token means the view is not attached to a window, so the call does
        // nothing.
        if (v.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Applies the watcher's rewrites to charSequence, writing any result back into editText;
     * setText here also fires watchers attached to that field.
     */
    public static void formatDecimalInput(EditText editText, CharSequence charSequence) {
        if (charSequence.toString().contains("")) {
            if (charSequence.length() - 1 - charSequence.toString().indexOf("") > 2) {
                charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf("") + 3);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        }

        if (charSequence.toString().trim().substring(0).equals("")) {
            charSequence = "0" + charSequence;
            editText.setText(charSequence);
            editText.setSelection(2);
        }

        if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
            if (!charSequence.toString().substring(1, 2).equals("")) {
                editText.setText(charSequence.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

}
