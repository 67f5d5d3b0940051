/*
 * Values live in the range 0 to 100 and map linearly to x between trackStart and trackEnd. Both
 * ends are inset by the thumb radius, so a thumb at either end is drawn fully inside the padding.
 * On each gesture, ACTION_DOWN picks one thumb and stores the choice in draggingLeft. moveThumb
 * then turns every finger x back into a value and clamps it against the other thumb. onDraw only
 * reads the two values.
 */
package com.views.pricebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal slider with two thumbs choosing a range within 0 to 100. A touch takes the nearer
 * thumb and moves it to the finger; the left thumb cannot pass the right one nor the right the
 * left. The listener hears of every change, with isFromUser true for drags and false for
 * {@link #setValue(float, float)}.
 */
public class RangeSeekBar extends View {

    private static final float MIN_VALUE = 0;
    private static final float MAX_VALUE = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used for drawing and also for sizing: it sets the measured height and the inset at both
     * track ends.
     */
    private final float thumbRadius;
    private final float trackHeight;

    private float leftValue = MIN_VALUE;
    private float rightValue = MAX_VALUE;
    /**
     * Chosen on ACTION_DOWN and kept for the whole gesture, so later moves keep driving the same
     * thumb even when it meets the other one.
     */
    private boolean draggingLeft;
    private OnRangeChangedListener onRangeChangedListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = dp(11);
        trackHeight = dp(3);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        rangePaint.setColor(Color.parseColor("#2F7BF5"));
        thumbPaint.setColor(Color.WHITE);
        thumbBorderPaint.setColor(Color.parseColor("#2F7BF5"));
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(dp(1.5f));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

    /**
     * Moves both thumbs. Values are kept within 0 to 100, and the right one no lower than the left.
     */
    public void setValue(float left, float right) {
        // Clamped in order, e.g. setValue(-5, 120) gives 0 and 100, and setValue(60, 40) gives 60
        // and 60 because right is raised to left.
        leftValue = Math.max(MIN_VALUE, Math.min(MAX_VALUE, left));
        rightValue = Math.max(leftValue, Math.min(MAX_VALUE, right));
        invalidate();
        if (onRangeChangedListener != null) {
            // Reported even when the clamped values equal the old ones.
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec whatever its mode; the height wants the thumb diameter
        // plus 8dp plus vertical padding, and resolveSize lowers that to the parent's limit when
        // the spec is exact or at-most and smaller.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (thumbRadius * 2 + dp(8)) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Vertical middle of the area inside the padding; track and thumbs are centred on it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float leftX = valueToX(leftValue);
        float rightX = valueToX(rightValue);
        canvas.drawRect(trackStart(), centerY - trackHeight / 2, trackEnd(), centerY + trackHeight / 2, trackPaint);
        // The highlighted segment between the two thumbs, drawn over the grey full track.
        canvas.drawRect(leftX, centerY - trackHeight / 2, rightX, centerY + trackHeight / 2, rangePaint);
        for (float x : new float[]{leftX, rightX}) {
            canvas.drawCircle(x, centerY, thumbRadius, thumbPaint);
            // A stroke straddles its path, so shrinking the radius by half the stroke width keeps
            // the border inside the white fill's edge.
            canvas.drawCircle(x, centerY, thumbRadius - thumbBorderPaint.getStrokeWidth() / 2, thumbBorderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Rejects touches when disabled, or when the view is too narrow to leave any track length,
        // which also keeps moveThumb from dividing by zero.
        if (!isEnabled() || trackEnd() <= trackStart()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: thumbs at 20 and 80 on a track from 0 to 400px sit at x 80 and 320; a
                // finger at 150 is 70 and 170 away, so the left thumb is taken.
                float leftDistance = Math.abs(x - valueToX(leftValue));
                float rightDistance = Math.abs(x - valueToX(rightValue));
                // With both thumbs on one spot, take the one that can move towards the finger.
                draggingLeft = leftDistance < rightDistance
                        || (leftDistance == rightDistance && (x < valueToX(leftValue) || rightValue >= MAX_VALUE));
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStartTrackingTouch(this, draggingLeft);
                }
                // The chosen thumb also jumps to the finger on touch down, so a tap alone moves
                // it.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lift position is applied before the parent gets the gesture back and the
                // stop is reported.
                moveThumb(x);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        // Inverse of valueToX; x outside the track gives values below 0 or above 100, which the
        // clamps below cut back, e.g. track 30 to 330 and x 180 gives 150 / 300 * 100 = 50.
        float value = MIN_VALUE + (x - trackStart()) / (trackEnd() - trackStart()) * (MAX_VALUE - MIN_VALUE);
        if (draggingLeft) {
            // Left stays within 0 and rightValue, right within leftValue and 100, so the thumbs
            // can meet but never cross.
            leftValue = Math.max(MIN_VALUE, Math.min(rightValue, value));
        } else {
            rightValue = Math.max(leftValue, Math.min(MAX_VALUE, value));
        }
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }

    private float trackStart() {
        // Inset by thumbRadius so a thumb at value 0 touches the left padding but does not cross
        // it.
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        // Example: value 25 on a track from 30 to 330 gives 30 + 0.25 * 300 = 105.
        return trackStart() + (value - MIN_VALUE) / (MAX_VALUE - MIN_VALUE) * (trackEnd() - trackStart());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
