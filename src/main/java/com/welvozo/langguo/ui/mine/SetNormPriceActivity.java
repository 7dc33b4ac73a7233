/*
 * Screen for setting a standard price: it shows the current value from the "PRICE" extra, lists
 * the allowed price ranges and posts the entered value. initData asks SetNormPricePresenter for
 * the ranges, which come back through qryPriceRangeSuccess and fill the adapter. The OK button
 * sends the trimmed input through PriceUtils.changeY2F to postPrice, and postPriceSuccess shows a
 * toast and closes the screen.
 */
package com.welvozo.langguo.ui.mine;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import app.input.DecimalInputFilter;
import app.common.media.PriceUtils;
import app.mine.presenter.SetNormPricePresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.PriceRangeResp;

public class SetNormPriceActivity extends BaseActivity<SetNormPriceActivity, SetNormPricePresenter> {

    @BindView(R.id.et_price)
    public EditText et_price;
    @BindView(R.id.rv_range)
    public RecyclerView rv_range;
    public BaseQuickAdapter<PriceRangeResp.DataBean.ListBean, BaseViewHolder> adapter;

    @Override
    public void initData() {
        getPresenter().qryPriceRange();
    }

    @Override
    public String initView() {
        // DecimalInputFilter restricts what can be typed into the price field.
        InputFilter[] filters = {new DecimalInputFilter()};
        et_price.setFilters(filters);

        // The extra is converted with changeF2Y for display, while the submitted text goes through
        // changeY2F.
        et_price.setText(PriceUtils.changeF2Y(this, getIntent().getStringExtra("PRICE")));

        // The adapter starts empty; each row shows the range's type plus its min and max prices,
        // both converted with changeF2Y.
        rv_range.setAdapter(adapter = new BaseQuickAdapter<PriceRangeResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_range, null) {
            @Override
            public void convert(BaseViewHolder helper, PriceRangeResp.DataBean.ListBean item) {
                helper.setText(R.id.tv_role, item.getType());
                helper.setText(R.id.tv_min, PriceUtils.changeF2Y(SetNormPriceActivity.this, item.getMin_price()));
                helper.setText(R.id.tv_max, PriceUtils.changeF2Y(SetNormPriceActivity.this, item.getMax_price()));
            }
        });
        return null;
    }

    @Override
    public void initListeners() {
        // Trimming drops surrounding spaces from the field before conversion.
        findViewById(R.id.btn_ok).setOnClickListener(v -> getPresenter().postPrice(PriceUtils.changeY2F(et_price.getText().toString().trim())));
    }

    public void postPriceSuccess() {
        ToastUtils.showShort("设置成功");
        finish();
    }

    public void qryPriceRangeSuccess(PriceRangeResp.DataBean data) {
        // Replaces the whole list with the ranges from the response.
        adapter.setNewData(data.getList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_norm_price;
    }

    @NonNull
    @Override
    public SetNormPricePresenter createPresenter() {
        return new SetNormPricePresenter();
    }
}
