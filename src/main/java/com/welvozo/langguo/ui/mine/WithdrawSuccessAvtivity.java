/*
 * Confirmation screen after a withdrawal. It shows the amount text passed under "price" with a "¥"
 * prefix, and its confirm button closes both this screen and any open WalletActivity.
 */
package com.welvozo.langguo.ui.mine;

import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import app.mine.presenter.WithdrawSuccessPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;

public class WithdrawSuccessAvtivity extends BaseActivity<WithdrawSuccessAvtivity, WithdrawSuccessPresenter> {
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    public String price;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {
        price = getIntent().getStringExtra("price");
        // Shown exactly as typed on WithdrawActivity, with no PriceUtils conversion.
        tvPrice.setText("¥" + price);
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        finish();
        // Also closes any WalletActivity still in the activity stack, so the user does not return
        // to a wallet showing the balance from before the withdrawal.
        ActivityUtils.finishActivity(WalletActivity.class);
    }

    @NonNull
    @Override
    public WithdrawSuccessPresenter createPresenter() {
        return new WithdrawSuccessPresenter();
    }
}
