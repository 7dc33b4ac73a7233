/*
 * Lets the user enter a withdrawal amount against the balance passed under the "余额" extra and
 * submits it through WithdrawPresenter. On submit the input is checked in order. Empty input shows
 * a toast, and an amount over 5000 opens the dialog_withdraw notice instead of submitting. An
 * amount above the converted balance shows a toast, and otherwise tipDialog is shown and the
 * amount is posted. postWithdrawSuccess opens WithdrawSuccessAvtivity with the typed text and
 * finishes this screen.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.CommonDialog;
import app.input.DecimalInputFilter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import app.common.media.PriceUtils;
import app.mine.presenter.WithdrawPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;

public class WithdrawActivity extends BaseActivity<WithdrawActivity, WithdrawPresenter> {

    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    public String balance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {
        // Same raw string WalletActivity forwarded; it is converted with changeF2Y both for
        // display and for the balance check in onViewClicked.
        balance = getIntent().getStringExtra("余额");
        tvBalance.setText("您当前余额" + PriceUtils.changeF2Y(this, balance) + "元");

        InputFilter[] filters = new InputFilter[]{
                new DecimalInputFilter()
        };
        // setFilters replaces any filters the layout declared on et_price with this single
        // DecimalInputFilter.
        etPrice.setFilters(filters);
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String strPrice = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(strPrice)) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }

        double price = Double.parseDouble(strPrice);
        // The 5000 check comes before the balance check, so any amount above 5000 only opens the
        // dialog, even when the balance would cover it.
        if (price>5000){
            showWithdrawDialog();
        } else if (price>Double.parseDouble(PriceUtils.changeF2Y(this,balance))){
            ToastUtils.showShort("余额不足");
        }else {
            tipDialog.show();
            // String.valueOf turns the parsed double back into text, so typing "12" is sent as
            // changeY2F("12.0").
            getPresenter().postWithdraw(PriceUtils.changeY2F(String.valueOf(price)));
        }
    }


    public void postWithdrawSuccess() {
        tipDialog.dismiss();
        startActivity(new Intent(this, WithdrawSuccessAvtivity.class)
                .putExtra("price", etPrice.getText().toString().trim()));
        finish();
    }

    @NonNull
    @Override
    public WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    public final void showWithdrawDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw, null);
        // The dialog is shown before its button is wired; this works because the listener is set
        // on the inflated dialogView itself.
        final CommonDialog dialog = new CommonDialog.Builder(this)
                .fullWidth()
                .setContentView(dialogView)
                .show();
        // dialog_withdraw must contain a view with the id btn_ok.
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(v -> dialog.dismiss());
    }
}
