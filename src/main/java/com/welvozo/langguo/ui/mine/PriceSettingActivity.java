/*
 * Shows the normal and audition per-minute prices and lets the user open a screen to edit either
 * one. Every onResume asks the presenter for fresh data, and qryMineSuccess stores the bean in
 * mineData and formats both prices. The click handler then passes the stored raw price to the
 * editor it opens.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.media.PriceUtils;
import app.mine.presenter.PriceSettingPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.MineResp;

public class PriceSettingActivity extends BaseActivity<PriceSettingActivity, PriceSettingPresenter> {

    @BindView(R.id.tv_normPrice)
    public TextView tvNormPrice;
    @BindView(R.id.tv_tryPrice)
    public TextView tvTryPrice;
    public MineResp.DataBean mineData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_price_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public String initView() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on each resume rather than once means a price changed in SetNormPriceActivity
        // or SetTryPriceActivity is shown again when the user comes back.
        getPresenter().qryMine();

    }

    public void qryMineSuccess(MineResp.DataBean bean) {
        this.mineData = bean;
        // The bean's raw price goes through PriceUtils.changeF2Y and is then wrapped with a ¥
        // prefix and a per-minute suffix; the same conversion is used for the audition price
        // below.
        tvNormPrice.setText("¥" + PriceUtils.changeF2Y(this, bean.getNormal_price()) + "/分钟");
        tvTryPrice.setText("¥" + PriceUtils.changeF2Y(this, bean.getAudition_price()) + "/分钟");
    }

    @NonNull
    @Override
    public PriceSettingPresenter createPresenter() {
        return new PriceSettingPresenter();
    }

    /**
     * Reads mineData, set by qryMineSuccess; a tap before that does nothing.
     */
    @OnClick({R.id.cl_normPrice, R.id.cl_tryPrice})
    public void onViewClicked(View view) {
        if (mineData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_normPrice:
                // The editor receives the raw, unconverted value from mineData under the "PRICE"
                // key, not the formatted text shown here.
                startActivity(new Intent(this, SetNormPriceActivity.class).putExtra("PRICE", mineData.getNormal_price()));
                break;
            case R.id.cl_tryPrice:
                startActivity(new Intent(this, SetTryPriceActivity.class).putExtra("PRICE", mineData.getAudition_price()));
                break;
        }
    }
}
