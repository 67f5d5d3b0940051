// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.footer.ClassicsFooter
// (not served on Maven Central in this package): a plain text row shown below the content while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setCompoundDrawablePadding(padding / 2);
        setText("正在加载...");
    }

    /** setDrawableSize: size in dp of the progress mark drawn left of the text (here a grey square). */
    public ClassicsFooter setDrawableSize(float sizeDp) {
        int px = (int) (sizeDp * getResources().getDisplayMetrics().density);
        Drawable mark = new ColorDrawable(Color.GRAY);
        mark.setBounds(0, 0, px, px);
        setCompoundDrawables(mark, null, null, null);
        return this;
    }
}
