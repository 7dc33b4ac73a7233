// Stand-in for NiceDialog's BaseNiceDialog (library not served here): a DialogFragment that inflates its layout, hands the views to convertView and places its window by gravity; only the members this app calls.
package com.shehuan.nicedialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseNiceDialog extends DialogFragment {
    int layoutId;
    private int gravity = Gravity.CENTER;

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // Commits with DialogFragment.show, which throws after state is saved; the library commits
        // allowing state loss.
        show(manager, String.valueOf(System.identityHashCode(this)));
        return this;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // Theme 0 keeps the default dialog theme, unlike the library, which passes its own dialog
        // style.
        setStyle(STYLE_NO_TITLE, 0);
        if (saved != null) {
            layoutId = saved.getInt("nice_layout", layoutId);
            gravity = saved.getInt("nice_gravity", gravity);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        View view = inflater.inflate(layoutId, container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = gravity;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putInt("nice_layout", layoutId);
        out.putInt("nice_gravity", gravity);
    }
}
