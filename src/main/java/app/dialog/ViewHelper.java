/*
 * Holds a dialog's content view, inflated from a layout id or supplied directly, and finds child
 * views by id. Each found view is cached behind a weak reference so repeated lookups skip
 * findViewById. setText and setOnClickListener share that lookup and do nothing when the id is
 * absent.
 */
package app.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class ViewHelper {
    public View contentView = null;
    public SparseArray<WeakReference<View>> viewCache = new SparseArray<>();

    public ViewHelper() {
    }

    public ViewHelper(Context context, int layoutResId) {
        this();
        // Inflates with a null parent, so the view is not attached anywhere until the dialog takes
        // it.
        this.contentView = LayoutInflater.from(context).inflate(layoutResId, null);
    }

    public View getContentView() {
        return this.contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A cached entry whose view has been collected counts as a miss and is looked up again;
        // contentView must be set first.
        WeakReference<View> reference = this.viewCache.get(viewId);
        View view = null;
        if (reference != null) {
            view = reference.get();
        }
        if (view == null) {
            view = this.contentView.findViewById(viewId);
            if (view != null) {
                this.viewCache.put(viewId, new WeakReference<>(view));
            }
        }
        return (T) view;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setText(int viewId, CharSequence text) {
        // The result is cast to TextView here, so an id that names another view type throws
        // ClassCastException.
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(text);
        }
    }
}
