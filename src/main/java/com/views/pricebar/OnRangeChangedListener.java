package com.views.pricebar;

/**
 * Listener of a {@link RangeSeekBar}: the two values after every change (isFromUser tells a drag
 * from a change made in code), and the start and end of each drag with the thumb being dragged.
 */
public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
