/*
 * Shows the user's bank card and its review status, and opens the edit form prefilled with the
 * card details. Each onResume shows the loading dialog and asks the presenter for the card, so
 * returning from the edit form refreshes the status. qryBankcardSuccess stores the card, closes
 * the dialog and sets the views for that status. The button click reads the stored bankcard.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.mine.presenter.BankCardPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.BankcardResp;

public class BankCardActivity extends BaseActivity<BankCardActivity, BankCardPresenter> {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.btnFixBank)
    public QMUIRoundButton btnFixBank;
    @BindView(R.id.tv_notBind)
    public TextView tv_notBind;
    @BindView(R.id.tv_failure)
    public TextView tv_failure;

    /**
     * Null until the first successful load; the click handler uses it to fill the edit form.
     */
    public BankcardResp.DataBean bankcard;

    @Override
    public void initListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // In this class tipDialog is dismissed only in qryBankcardSuccess.
        tipDialog.show();
        getPresenter().qryBankcard();
    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {


        return null;
    }

    @OnClick(R.id.btnFixBank)
    public void onViewClicked() {
        // Nothing to edit until the card has loaded.
        if (bankcard == null) {
            return;
        }
        // Each field travels as a string extra under the key that BankInfoActivity reads in
        // initView.
        startActivity(new Intent(this, BankInfoActivity.class)
                .putExtra("NAME", bankcard.getOpen_account_name())
                .putExtra("BANK", bankcard.getOpen_account_bank())
                .putExtra("NUMBER", bankcard.getAccount_number())
                .putExtra("ID_NUMBER", bankcard.getOpen_account_paper())
                .putExtra("PHONE", bankcard.getOpen_account_phone())

        );
    }

    public void qryBankcardSuccess(BankcardResp.DataBean data) {
        this.bankcard = data;
        tipDialog.dismiss();
        // Status "2" shows the card and makes the button unclickable. "1" shows the not-bound hint
        // with an add button. "3" hides the card and shows the failure hint with an add button.
        // "4" shows the card with a change button. Any other value leaves the views untouched.
        switch (data.getAudit_status()) {
            case "2"://审核中
                tv_notBind.setVisibility(View.GONE);
                tv_failure.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);
                tvNumber.setVisibility(View.VISIBLE);
                // With clickable off, the button's bound click handler does not fire while this
                // status shows.
                btnFixBank.setClickable(false);
                tvName.setText(data.getOpen_account_bank());
                tvNumber.setText(data.getAccount_number());
                btnFixBank.setText("审核中...");
                break;
            case "1"://未添加
                tv_notBind.setVisibility(View.VISIBLE);
                btnFixBank.setClickable(true);
                btnFixBank.setText("添加银行卡");
                break;
            case "3"://审核不通过
                tv_notBind.setVisibility(View.GONE);
                tv_failure.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.GONE);
                tvNumber.setVisibility(View.GONE);
                btnFixBank.setClickable(true);
                tvName.setText(data.getOpen_account_bank());
                tvNumber.setText(data.getAccount_number());
                btnFixBank.setText("添加银行卡");
                break;
            case "4"://审核通过
                tv_notBind.setVisibility(View.GONE);
                tv_failure.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);
                tvNumber.setVisibility(View.VISIBLE);
                btnFixBank.setClickable(true);
                tvName.setText(data.getOpen_account_bank());
                tvNumber.setText(data.getAccount_number());
                btnFixBank.setText("修改银行卡");
                break;
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    @NonNull
    public BankCardPresenter createPresenter() {
        return new BankCardPresenter();
    }
}
