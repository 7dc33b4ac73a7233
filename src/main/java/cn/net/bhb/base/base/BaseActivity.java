/*
 * Ties a screen to its presenter for the activity's lifetime. onCreate builds a loading tip
 * dialog, binds views and attaches the presenter before any init hook runs. onDestroy undoes these
 * steps. Subclasses supply the layout, the presenter and the three hooks, and the value initView
 * returns is ignored.
 */
package cn.net.bhb.base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mvp.base.BasePresenter;

/**
 * A screen: shows getLayoutId(), binds its views, attaches its presenter, then runs initView(),
 * initData() and initListeners() in that order.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {
    public QMUITipDialog tipDialog;
    private P presenter;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract String initView();

    public abstract void initData();

    public abstract void initListeners();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views inside it.
        setContentView(getLayoutId());
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        unbinder = ButterKnife.bind(this);
        // createPresenter may return null for a screen without one; then no attach or detach
        // happens.
        presenter = createPresenter();
        if (presenter != null) {
            // The unchecked cast assumes the subclass is its own V, as LoginActivity declares
            // itself.
            presenter.attachView((V) this);
        }
        initView();
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog so it does not outlive the window, then detaches the presenter before
        // the views are unbound.
        tipDialog.dismiss();
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }
}
