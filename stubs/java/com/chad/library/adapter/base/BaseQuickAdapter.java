// Stand-in for BRVAH 2.x's BaseQuickAdapter (library not served here): a real RecyclerView adapter with data, convert, item and child clicks, one header, an empty view and paged load-more; only the members this app calls.
package com.chad.library.adapter.base;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public interface OnItemClickListener { void onItemClick(BaseQuickAdapter adapter, View view, int position); }
    public interface OnItemChildClickListener { void onItemChildClick(BaseQuickAdapter adapter, View view, int position); }
    public interface RequestLoadMoreListener { void onLoadMoreRequested(); }

    private static final int ITEM = 0, HEADER = 0x10000111, EMPTY = 0x10000222;
    private final int layoutResId;
    private List<T> data;
    private View headerView, emptyView;
    private OnItemClickListener itemClickListener;
    OnItemChildClickListener childClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    // Load-more state: loading = asked, awaiting loadMoreComplete/End; ended = loadMoreEnd called;
    // notFullPage = switched off by disableLoadMoreIfNotFullPage. All reset by setNewData.
    private boolean loading, ended, notFullPage;
    private int generation;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() { return data; }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        generation++;
        loading = ended = notFullPage = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> more) {
        int old = data.size();
        data.addAll(more);
        if (old == 0) notifyDataSetChanged();
        else notifyItemRangeInserted(headerCount() + old, more.size());
    }

    /**
     * Each call replaces the single header here. BRVAH stacks headers inside one LinearLayout, so
     * a second call adds another row.
     */
    public void addHeaderView(View header) { headerView = header; notifyDataSetChanged(); }

    public void setEmptyView(View empty) { emptyView = empty; notifyDataSetChanged(); }

    public void setOnItemClickListener(OnItemClickListener listener) { itemClickListener = listener; }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) { childClickListener = listener; }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView rv) {
        loadMoreListener = listener;
        if (rv != null) recyclerView = rv;
    }

    /** The asked-for page arrived and more may follow: ready to ask again. */
    public void loadMoreComplete() { loading = false; }

    /** No more pages: never asks again until setNewData. */
    public void loadMoreEnd() { loading = false; ended = true; }

    /**
     * Switches load-more off now; after the RecyclerView's next layout it is switched back on only if
     * the content overflows it (it can scroll), asking at once if the last data item is laid out.
     */
    public void disableLoadMoreIfNotFullPage(final RecyclerView rv) {
        notFullPage = true;
        if (rv == null) return;
        final int gen = generation;
        rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (gen != generation || !(rv.canScrollVertically(1) || rv.canScrollVertically(-1)
                        || rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1))) return;
                notFullPage = false;
                if (!data.isEmpty() && rv.findViewHolderForAdapterPosition(headerCount() + data.size() - 1) != null) {
                    autoLoadMore();
                }
            }
        });
        rv.requestLayout();
    }

    private void autoLoadMore() {
        // No load-more footer row is ever added here. BRVAH shows a footer item for the loading,
        // failed and no-more states.
        if (loadMoreListener == null || loading || ended || notFullPage || data.isEmpty()) return;
        loading = true;
        final int gen = generation;
        Runnable ask = () -> {
            // Skipped if setNewData or loadMoreEnd/Complete came in between.
            if (gen == generation && loading && loadMoreListener != null) loadMoreListener.onLoadMoreRequested();
        };
        if (recyclerView != null) recyclerView.post(ask);
        else new Handler(Looper.getMainLooper()).post(ask);
    }

    private int headerCount() { return headerView == null ? 0 : 1; }

    private boolean showEmpty() { return data.isEmpty() && emptyView != null; }

    @Override
    public int getItemCount() { return headerCount() + (showEmpty() ? 1 : data.size()); }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return HEADER;
        return showEmpty() ? EMPTY : ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        if (recyclerView == null) recyclerView = rv;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == HEADER || viewType == EMPTY) {
            View inner = viewType == HEADER ? headerView : emptyView;
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    viewType == HEADER ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
            if (inner.getParent() instanceof ViewGroup) ((ViewGroup) inner.getParent()).removeView(inner);
            box.addView(inner);
            itemView = box;
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        final K holder = (K) new BaseViewHolder(itemView);
        holder.adapter = this;
        if (viewType == ITEM) {
            itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION && itemClickListener != null) {
                    itemClickListener.onItemClick(this, v, dataPosition(p));
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) != ITEM) return;
        int index = position - headerCount();
        convert(holder, data.get(index));
        if (index == data.size() - 1) autoLoadMore();
    }

    int dataPosition(int adapterPosition) { return adapterPosition - headerCount(); }
}
