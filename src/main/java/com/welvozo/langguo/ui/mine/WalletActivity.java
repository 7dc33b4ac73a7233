/*
 * Shows the balance passed in under the "PRICE" extra and sends the wallet buttons to the
 * withdrawal, bank card, withdrawal history and transaction history screens. Each onResume asks
 * WalletPresenter for the bank card record, and qryBankcardSuccess relabels the account button
 * from that result. Tapping the protocol link shows tipDialog while WalletPresenter fetches
 * protocol "1". qryProtocolSuccess then hides the dialog and opens BaseWebActivity with the
 * returned title and content.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.media.PriceUtils;
import app.mine.presenter.WalletPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.BankcardResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.common.base.BaseWebActivity;

public class WalletActivity extends BaseActivity<WalletActivity, WalletPresenter> {

    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.btn_addAccount)
    public Button btn_addAccount;
    /**
     * Kept as the raw intent string, not the converted display text, so it can be forwarded
     * unchanged to WithdrawActivity, which converts it itself.
     */
    public String price;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {
        // Null if the launching intent carried no "PRICE" extra; the value is passed to
        // PriceUtils.changeF2Y as it is.
        price = getIntent().getStringExtra("PRICE");
        tvPrice.setText("¥" + PriceUtils.changeF2Y(this, price));
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the screen comes back to the foreground, for example after
        // BankCardActivity closes, so the account button label follows the latest bank card
        // record.
        getPresenter().qryBankcard();
    }

    @Override
    public void initListeners() {
    }

    @OnClick({R.id.withdraw, R.id.tv_protocol, R.id.btn_addAccount, R.id.withdrawDetail, R.id.tradingDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_protocol:        //协议
                tipDialog.show();
                // The tip dialog shown above is dismissed in qryProtocolSuccess once the protocol
                // arrives.
                getPresenter().qryProtocol("1");
                break;
            case R.id.withdraw:
                // Forwards the unconverted balance under the same key that WithdrawActivity reads
                // back in its initView.
                startActivity(new Intent(this, WithdrawActivity.class)
                        .putExtra("余额", price));
                break;
            case R.id.btn_addAccount:       //银行账号
                startActivity(new Intent(this, BankCardActivity.class));
                break;
            case R.id.withdrawDetail:   //提现明细
                startActivity(new Intent(this, WithdrawDetailActivity.class));
                break;
            case R.id.tradingDetail:    //交易明细
                startActivity(new Intent(this, TradingDetailActivity.class));
                break;
        }
    }

    public void qryBankcardSuccess(BankcardResp.DataBean body) {    //银行信息
        // Any audit_status other than "1" changes the button label. When the status is "1", the
        // label from the layout is left as it is.
        if (!body.getAudit_status().equals("1")) {
            btn_addAccount.setText("修改");
        }
    }

    public void qryProtocolSuccess(ProtocolResp.DataBean body) {
        // Dismissed before the web screen starts, so the dialog is not still showing when the user
        // comes back.
        tipDialog.dismiss();
        startActivity(new Intent(this, BaseWebActivity.class)
                .putExtra("EXTRA_TITLE", body.getTitle())
                .putExtra("EXTRA_RICH_TEXT", body.getContent())
        );
    }

    @NonNull
    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter();
    }
}
