// Stand-in for the hedgehog RatingBar, com.hedgehog.ratingbar.RatingBar (not served on Maven Central in
// this package). A row of five star marks: full, half and empty stars are drawn in three colours. Once a
// listener is set, tapping a star sets the rating to that star's number and reports it.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    private static final int STARS = 5;
    private static final int FULL = Color.rgb(0xFF, 0xB4, 0x00);
    private static final int HALF = Color.rgb(0xFF, 0xDD, 0x88);
    private static final int EMPTY = Color.rgb(0xDD, 0xDD, 0xDD);

    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        for (int i = 0; i < STARS; i++) {
            View starView = new View(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(0, 0, gap, 0);
            addView(starView, params);
        }
        showStars();
    }

    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STARS, star));
        showStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
        for (int i = 0; i < STARS; i++) {
            final int rating = i + 1;
            getChildAt(i).setOnClickListener(v -> {
                setStar(rating);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(rating);
                }
            });
        }
    }

    private void showStars() {
        for (int i = 0; i < STARS; i++) {
            ShapeDrawable mark = new ShapeDrawable(new OvalShape());
            mark.getPaint().setColor(star >= i + 1 ? FULL : star > i ? HALF : EMPTY);
            getChildAt(i).setBackground(mark);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
