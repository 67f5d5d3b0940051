// Stand-in for GalleryLayoutManager's github.hellocsl.layoutmanager.gallery.GalleryLayoutManager (not
// served on Maven Central in this package). A linear layout manager whose items snap to the centre; the
// item that comes to rest in the centre is the selected one and is reported to the listener.
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryLayoutManager extends LinearLayoutManager {

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private OnItemSelectedListener onItemSelectedListener;
    private int initialPosition;
    private int selectedPosition = RecyclerView.NO_POSITION;

    /** orientation: 0 horizontal, 1 vertical. */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** Becomes the list's layout manager and starts at selectedPosition. */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        initialPosition = selectedPosition;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centre = snapHelper.findSnapView(GalleryLayoutManager.this);
                    if (centre != null) {
                        select(getPosition(centre), centre);
                    }
                }
            }
        });
        scrollToPosition(selectedPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (selectedPosition == RecyclerView.NO_POSITION && recyclerView != null && getItemCount() > 0) {
            int position = Math.min(initialPosition, getItemCount() - 1);
            select(position, findViewByPosition(position));
        }
    }

    private void select(int position, View itemView) {
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(recyclerView, itemView, position);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
