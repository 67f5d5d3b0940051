/*
 * Each test places one of the app's views in a plain activity at a fixed size. It drives the view
 * with clicks or with MotionEvents sent straight to onTouchEvent. What the listener hears goes
 * into heard, so the whole sequence is checked at once.
 */
package com.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormelia.xiata.AppTest;
import com.lormelia.xiata.AppTestRunner;
import com.views.pricebar.OnRangeChangedListener;
import com.views.pricebar.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The rules of the app's own views that the price filter, the city index, the login fields and the confirmations rest on. */
@RunWith(AppTestRunner.class)
public class ViewsTest {

    /**
     * JUnit makes a new instance per test, so each test starts with its own activity, root and
     * empty list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);
    private final List<String> heard = new ArrayList<>();

    @Test
    public void rangeSeekBarKeepsItsThumbsOrderedWithinZeroToHundred() {
        RangeSeekBar bar = new RangeSeekBar(activity, null);
        show(bar, 1000, 100);
        bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                heard.add(Math.round(leftValue) + "-" + Math.round(rightValue) + (isFromUser ? " drag" : " code"));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                heard.add("start " + (isLeft ? "left" : "right"));
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                heard.add("stop " + (isLeft ? "left" : "right"));
            }
        });

        // Out-of-range values are clamped to 0 and 100, and a left value above the right one
        // leaves both thumbs at 60. Each setValue reports once as a change from code.
        bar.setValue(-5, 120);
        bar.setValue(60, 40);
        bar.setValue(20, 80);
        // The press at 30 is nearer the left thumb at 20 than the right one at 80, so the left
        // thumb jumps there. Down, move and up each report a drag value.
        touch(bar, MotionEvent.ACTION_DOWN, x(bar, 30), 50);
        // Dragged past the right thumb, the left one stops at 80.
        touch(bar, MotionEvent.ACTION_MOVE, x(bar, 95), 50);
        touch(bar, MotionEvent.ACTION_UP, x(bar, 95), 50);
        bar.setValue(50, 50);
        // With both thumbs at 50, a press to their right takes the right thumb.
        touch(bar, MotionEvent.ACTION_DOWN, x(bar, 70), 50);
        touch(bar, MotionEvent.ACTION_UP, x(bar, 70), 50);
        bar.setValue(100, 100);
        // With both thumbs at 100, the press takes the left thumb, the one that can move down from
        // there.
        touch(bar, MotionEvent.ACTION_DOWN, x(bar, 100), 50);
        touch(bar, MotionEvent.ACTION_MOVE, x(bar, 90), 50);
        touch(bar, MotionEvent.ACTION_UP, x(bar, 90), 50);

        assertEquals(List.of("0-100 code", "60-60 code", "20-80 code",
                "start left", "30-80 drag", "80-80 drag", "80-80 drag", "stop left",
                "50-50 code", "start right", "50-70 drag", "50-70 drag", "stop right",
                "100-100 code", "start left", "100-100 drag", "90-100 drag", "90-100 drag", "stop left"), heard);
    }

    @Test
    public void sideLetterBarTellsTheLetterUnderTheFingerOncePerChange() {
        SideLetterBar bar = new SideLetterBar(activity, null);
        TextView overlay = new TextView(activity);
        overlay.setVisibility(View.GONE);
        bar.setOverlay(overlay);
        bar.setOnLetterChangedListener(heard::add);
        show(bar, 40, 260);

        // y 25 and y 29 fall on the same letter, so only the first of the two touches is heard.
        touch(bar, MotionEvent.ACTION_DOWN, 20, 25);
        touch(bar, MotionEvent.ACTION_MOVE, 20, 29);
        touch(bar, MotionEvent.ACTION_MOVE, 20, 255);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("Z", overlay.getText().toString());
        // Positions below or above the bar stay on its last or first letter, so 900 adds nothing
        // after Z and -30 gives A.
        touch(bar, MotionEvent.ACTION_MOVE, 20, 900);
        touch(bar, MotionEvent.ACTION_MOVE, 20, -30);
        touch(bar, MotionEvent.ACTION_UP, 20, -30);
        assertEquals(View.GONE, overlay.getVisibility());
        // After the finger lifts, a new press reports its letter even though it matches the last
        // one heard.
        touch(bar, MotionEvent.ACTION_DOWN, 20, 5);

        assertEquals(List.of("C", "Z", "A", "A"), heard);
    }

    @Test
    public void clearEditTextShowsItsClearButtonOnlyWithFocusAndTextAndTheButtonEmptiesIt() {
        ClearEditText edit = new ClearEditText(activity, null);
        show(edit, 600, 100);
        edit.setText("13800000000");
        // The right-hand compound drawable is the clear button.
        assertNull("no focus, no button", edit.getCompoundDrawables()[2]);
        edit.requestFocus();
        assertNotNull(edit.getCompoundDrawables()[2]);

        touch(edit, MotionEvent.ACTION_DOWN, 100, 50);
        touch(edit, MotionEvent.ACTION_UP, 100, 50);
        assertEquals("a tap off the button keeps the text", "13800000000", edit.getText().toString());
        // Horizontal centre of the clear button: the right edge, minus the right padding, minus
        // half the drawable's width.
        int onButton = edit.getWidth() - edit.getPaddingRight() - edit.getCompoundDrawables()[2].getBounds().width() / 2;
        touch(edit, MotionEvent.ACTION_DOWN, onButton, 50);
        touch(edit, MotionEvent.ACTION_UP, onButton, 50);
        assertEquals("", edit.getText().toString());
        assertNull("empty, no button", edit.getCompoundDrawables()[2]);
    }

    @Test
    public void commonDialogClosesAndTellsItsListenerWhichButtonWasTapped() {
        // Tapping the button labelled with the constructor's last argument confirms, and tapping
        // the other cancels. A new dialog is made for each tap.
        for (String button : new String[]{"删除", "不删除"}) {
            CommonDialog dialog = new CommonDialog(activity, "确定要删除吗？", "不删除", "删除");
            dialog.setDialogListener(new CommonDialog.OnCommonDialogListener() {
                @Override
                public void onConfirm() {
                    heard.add("confirm");
                }

                @Override
                public void onCancel() {
                    heard.add("cancel");
                }
            });
            dialog.show();
            AppTest.withText(dialog.getWindow().getDecorView(), button).performClick();
            // Runs the click's posted work before the dialog is checked.
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("confirm", "cancel"), heard);
    }

    /**
     * Exact 1080 x 1920 specs force a layout pass, so the view has its given size before it is
     * touched.
     */
    private void show(View view, int width, int height) {
        root.addView(view, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Where the bar draws a value: the track runs between the thumbs' radii at both ends. */
    private static float x(RangeSeekBar bar, float value) {
        float radius = 11 * bar.getResources().getDisplayMetrics().density;
        // At density 1 and width 1000, value 30 lands at 11 + 0.3 x 978 = 304.4.
        return radius + value / 100 * (bar.getWidth() - 2 * radius);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant. onTouchEvent is called directly, without
        // the parent's dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
