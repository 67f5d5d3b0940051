// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (not served on
// Maven Central in this package). A ViewGroup around one content view (its child from XML) with a header
// shown while refreshing and a footer shown while loading more. Refresh comes from autoRefresh or a
// pull down at the top; load-more from a pull up at the bottom, from the content scrolling to its end, or
// from autoLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private View content;
    private View scrollTarget;
    private View header;
    private View footer;
    private int[] primaryColors;
    private boolean partsReady;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    private float downY;
    private float pull;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** setPrimaryColorsId: header/footer background, then text colour. */
    @Override
    public void setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = getResources().getColor(colorIds[i], getContext().getTheme());
        }
        applyColors(header);
        applyColors(footer);
    }

    /** autoRefresh: starts a refresh and calls the refresh listener; false when refresh is off or busy. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        showPart(header, true);
        // The listener runs on the next main-thread message straight away, where the library first
        // animates the header into view and calls onRefresh after that.
        handler.post(() -> {
            if (refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    /** Starts a load-more and calls the load-more listener; false when load-more is off or busy. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        loading = true;
        showPart(footer, true);
        handler.post(() -> {
            if (loading && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
        return true;
    }

    /** finishRefresh */
    public void finishRefresh() {
        // Hides the header at once, whereas the library's finishRefresh animates it away, after a
        // short minimum display time.
        refreshing = false;
        showPart(header, false);
    }

    /** finishLoadMore */
    public void finishLoadMore() {
        loading = false;
        showPart(footer, false);
    }

    /** setEnableRefresh */
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /** setEnableLoadMore */
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** setEnableAutoLoadMore: load more when the content is scrolled to its end. */
    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    private void showPart(View part, boolean shown) {
        if (part != null) {
            part.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private void applyColors(View part) {
        if (part == null || primaryColors == null) {
            return;
        }
        if (primaryColors.length > 0) {
            part.setBackgroundColor(primaryColors[0]);
        }
        if (primaryColors.length > 1 && part instanceof TextView) {
            ((TextView) part).setTextColor(primaryColors[1]);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpParts();
    }

    /** Sorts the children into header, footer and content, and adds the default header and footer. */
    private void setUpParts() {
        if (partsReady) {
            return;
        }
        partsReady = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only ClassicsHeader and ClassicsFooter children become the header and footer,
            // whereas the library accepts any refresh header or footer implementation; of the
            // other children only the first becomes content and the rest are ignored.
            if (child instanceof ClassicsHeader) {
                header = child;
            } else if (child instanceof ClassicsFooter) {
                footer = child;
            } else if (content == null) {
                content = child;
            }
        }
        if (header == null && headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null && footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        applyColors(header);
        applyColors(footer);
        showPart(header, refreshing);
        showPart(footer, loading);
        scrollTarget = findRecyclerView(content);
        if (scrollTarget instanceof RecyclerView) {
            ((RecyclerView) scrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        loadMoreAtEnd();
                    }
                }
            });
        } else if (content != null) {
            scrollTarget = content;
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY) {
                    loadMoreAtEnd();
                }
            });
        }
    }

    private static View findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void loadMoreAtEnd() {
        if (enableAutoLoadMore && !scrollTarget.canScrollVertically(1)) {
            autoLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && enableRefresh && !canContentScroll(-1)
                        || dy < -touchSlop && enableLoadMore && !canContentScroll(1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pull = event.getY() - downY;
                if (content != null) {
                    // The content follows the finger at half the pull and snaps back on release,
                    // and the header does not slide in with the pull; it only becomes visible once
                    // a refresh starts, unlike the library, where the header is dragged into view.
                    content.setTranslationY(pull / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                float threshold = 60 * getResources().getDisplayMetrics().density;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pull > threshold && !canContentScroll(-1)) {
                        autoRefresh();
                    } else if (pull < -threshold && !canContentScroll(1)) {
                        autoLoadMore();
                    }
                }
                pull = 0;
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean canContentScroll(int direction) {
        View target = scrollTarget != null ? scrollTarget : content;
        return target != null && target.canScrollVertically(direction);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setUpParts();
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(width + horizontalPadding, widthMeasureSpec);
        height = resolveSize(height + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        int innerHeight = Math.max(0, height - verticalPadding);
        if (content != null && content.getVisibility() != GONE) {
            content.measure(innerWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        for (View part : new View[]{header, footer}) {
            if (part != null && part.getVisibility() != GONE) {
                part.measure(innerWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        int shift = 0;
        // A shown header pushes the content down by its height and a shown footer pushes it up by
        // its own, a plain jump in layout where the library slides them in with an animation.
        if (header != null && header.getVisibility() != GONE) {
            header.layout(left, top, left + header.getMeasuredWidth(), top + header.getMeasuredHeight());
            shift = header.getMeasuredHeight();
        }
        if (footer != null && footer.getVisibility() != GONE) {
            footer.layout(left, bottom - footer.getMeasuredHeight(), left + footer.getMeasuredWidth(), bottom);
            shift -= footer.getMeasuredHeight();
        }
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top + shift, left + content.getMeasuredWidth(), top + shift + content.getMeasuredHeight());
        }
    }
}
