/*
 * Screen for setting a price, either the general one or, when the "is_private" extra is true, one
 * for the student named by the "student_id" extra. initView reads those extras, retitles the
 * toolbar in private mode and shows the "PRICE" extra converted with changeF2Y. initData wires the
 * commit button, which sends the converted input to postPrivatePrice or postPrice, and
 * postPriceSuccess shows a toast and finishes.
 */
package com.welvozo.langguo.ui.mine;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import app.input.DecimalInputFilter;
import app.common.media.PriceUtils;
import app.mine.presenter.SetTryPricePresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;
import com.welvozo.langguo.common.views.MyToolbar;

public class SetTryPriceActivity extends BaseActivity<SetTryPriceActivity, SetTryPricePresenter> {
    @BindView(R.id.toolbar)
    public MyToolbar toolbar;
    @BindView(R.id.et_price)
    public EditText et_price;

    /**
     * Set from the intent in initView; it picks both the toolbar title and the presenter call.
     * studentId stays null when this is false.
     */
    public boolean isPrivate;
    public String studentId;

    @Override
    public void initData() {
        // The handler reads isPrivate and studentId at click time, so it sees the values initView
        // set whichever of the two setup methods runs first.
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            if (isPrivate)
                getPresenter().postPrivatePrice(studentId, PriceUtils.changeY2F(et_price.getText().toString().trim()));
            else
                getPresenter().postPrice(PriceUtils.changeY2F(et_price.getText().toString().trim()));
        });
    }

    @Override
    public String initView() {
        isPrivate = getIntent().getBooleanExtra("is_private", false);
        if (isPrivate) {
            toolbar.setTitleName("设置专属价格");
            studentId = getIntent().getStringExtra("student_id");
        }

        InputFilter[] filters = {new DecimalInputFilter()};
        et_price.setFilters(filters);

        et_price.setText(PriceUtils.changeF2Y(this, getIntent().getStringExtra("PRICE")));
        return null;
    }

    @Override
    public void initListeners() {

    }

    public void postPriceSuccess() {
        ToastUtils.showShort("设置成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_try_price;
    }

    @NonNull
    @Override
    public SetTryPricePresenter createPresenter() {
        return new SetTryPricePresenter();
    }
}
