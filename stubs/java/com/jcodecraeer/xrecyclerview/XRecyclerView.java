// Stand-in for the XRecyclerView library: a RecyclerView that asks its listener to refresh
// (refresh()) and to load more (when the user scrolls down to the last item). Either request
// lasts until refreshComplete(), which the app calls after both kinds of page.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loading;

    public XRecyclerView(Context context) {
        super(context);
        init();
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy <= 0 || loading || loadingListener == null || getAdapter() == null
                        || !(getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                if (last >= getAdapter().getItemCount() - 1) {
                    loading = true;
                    loadingListener.onLoadMore();
                }
            }
        });
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    // The indicator styles only change looks, and this stand-in draws no indicator.
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    /** Calls onRefresh at once, when pull-refresh is enabled. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            loading = true;
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        loading = false;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
