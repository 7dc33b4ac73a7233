/*
 * Gives a fragment the same contract as BaseActivity, tied to its view instead of the whole
 * fragment. The dialog, bindings and presenter live from onCreateView to onDestroyView. A fragment
 * that is only hidden and shown keeps them, while one whose view is recreated gets a new
 * presenter.
 */
package cn.net.bhb.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mvp.base.BasePresenter;

/**
 * A tab or page: inflates getLayoutId(), binds its views, attaches its presenter, then runs
 * initStatusBar(), initData() and initListeners() in that order.
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {
    public QMUITipDialog tipDialog;
    private P presenter;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initListeners();

    public abstract P createPresenter();

    /**
     * Empty by default; runs after binding and presenter attach, so an override can use bound
     * views.
     */
    public void initStatusBar() {
    }

    public P getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        // getActivity() supplies the dialog's context, which exists here because the fragment is
        // attached when its view is created.
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        // Binds against root, since these views are not in the activity until the view is
        // returned.
        unbinder = ButterKnife.bind(this, root);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initStatusBar();
        initData();
        initListeners();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Dismissed here rather than in onDestroy, so each view's dialog goes with that view.
        tipDialog.dismiss();
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroyView();
    }
}
