// Stand-in for PaginatedRecyclerView (com.hendraanggrian.recyclerview:recyclerview-paginated),
// which is not served here: a RecyclerView that asks its Pagination for the next page when the
// list is scrolled to within three items of its end (or holds too few items to scroll), and once
// when the pagination is set. It shows no loading or error rows.
package com.hendraanggrian.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class PaginatedRecyclerView extends RecyclerView {
    private static final int THRESHOLD = 3;

    private final OnScrollListener onScrollListener = new OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            calculateEndOffset();
        }
    };
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            calculateEndOffset();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            calculateEndOffset();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            calculateEndOffset();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            calculateEndOffset();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            calculateEndOffset();
        }
    };

    private Pagination pagination;

    public PaginatedRecyclerView(Context context) {
        super(context);
    }

    public PaginatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaginatedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPagination(Pagination pagination) {
        if (getLayoutManager() == null) {
            throw new IllegalStateException("LayoutManager must be initialized before Pagination!");
        }
        if (getAdapter() == null) {
            throw new IllegalStateException("Adapter must be initialized before Pagination!");
        }
        if (this.pagination != null) {
            removeOnScrollListener(onScrollListener);
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        this.pagination = pagination;
        if (pagination != null) {
            // The first page is asked for at once: an empty list gives no scroll to start it.
            pagination.paginate();
            addOnScrollListener(onScrollListener);
            getAdapter().registerAdapterDataObserver(observer);
        }
    }

    private void calculateEndOffset() {
        LayoutManager manager = getLayoutManager();
        int firstVisibleItemPosition;
        if (manager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            firstVisibleItemPosition = manager.getChildCount() > 0
                ? ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null)[0]
                : 0;
        } else {
            throw new IllegalStateException(
                "LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
        }
        int visibleItemCount = getChildCount();
        int totalItemCount = manager.getItemCount();
        if (totalItemCount - visibleItemCount <= firstVisibleItemPosition + THRESHOLD || totalItemCount == 0) {
            // Only one page loads at a time, and none after the last.
            if (pagination.getState() == Pagination.State.LOADED) {
                pagination.paginate();
            }
        }
    }

    // Loads the pages: onPaginate(page) fetches one, then the owner tells how it went with
    // notifyPageLoaded, notifyPageError or notifyPaginationCompleted.
    public abstract static class Pagination {
        private int page = getPageStart();
        private State state;

        public int getPageStart() {
            return 1;
        }

        public abstract void onPaginate(int page);

        void paginate() {
            state = State.LOADING;
            onPaginate(page);
        }

        public final State getState() {
            return state;
        }

        // The page counter moves on only from LOADING, so a repeated call does not skip a page.
        public final void notifyPageLoaded() {
            if (state == State.LOADING) {
                state = State.LOADED;
                page++;
            }
        }

        public final void notifyPageError() {
            state = State.ERROR;
            page--;
        }

        public final void notifyPaginationCompleted() {
            state = State.COMPLETE;
        }

        public enum State {
            LOADING, LOADED, ERROR, COMPLETE
        }
    }
}
