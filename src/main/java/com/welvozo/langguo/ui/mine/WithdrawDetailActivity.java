/*
 * Lists the user's withdrawal records in a RecyclerView. initView sets up a divider, a
 * BaseQuickAdapter with no data and an empty-state view. initData then asks
 * WithdrawDetailPresenter for the records, and qryWithdrawSuccess hands the list to the adapter.
 * The adapter fills each row from its record and the current user name.
 */
package com.welvozo.langguo.ui.mine;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.media.PriceUtils;
import app.common.media.UserSession;
import app.mine.presenter.WithdrawDetailPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.WithdrawResp;

import java.util.List;

public class WithdrawDetailActivity extends BaseActivity<WithdrawDetailActivity, WithdrawDetailPresenter> {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public BaseQuickAdapter<WithdrawResp.DataBean.ListBean, BaseViewHolder> adapter;
    // status "1".."3" indexes these arrays
    public String[] statusTexts = new String[]{"审核中", "审核失败", "已完成"};
    /**
     * Paired with statusTexts by position, so both arrays must keep the same order and length.
     */
    public String[] statusColors = new String[]{"#3CCBBE", "#FD6464", "#999999"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    public void initData() {
        getPresenter().qryWithdraw();
    }

    @Override
    public String initView() {
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider_12));
        recyclerView.addItemDecoration(decoration);
        // With null as the initial data the adapter starts with no rows, so the empty view set
        // below shows until setNewData delivers records.
        adapter = new BaseQuickAdapter<WithdrawResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_withdraw_detail, null) {
            @Override
            public void convert(BaseViewHolder helper, WithdrawResp.DataBean.ListBean item) {
                // Every row shows UserSession.getUserName() in tv_type rather than a field of the
                // record. The amount goes through PriceUtils.changeF2Y and gets a "+" prefix.
                helper.setText(R.id.tv_type, UserSession.getUserName())
                        .setText(R.id.tv_cash, "+" + PriceUtils.changeF2Y(WithdrawDetailActivity.this, item.getDel_price()))
                        .setText(R.id.tv_time, item.getCreate_time())
                        .setText(R.id.tv_status, statusTexts[Integer.parseInt(item.getStatus())-1]);

                // Status "2" becomes index 1, giving the second text and the second colour; a
                // status other than "1", "2" or "3" throws while the row is bound.
                helper.setTextColor(R.id.tv_status, Color.parseColor(statusColors[Integer.parseInt(item.getStatus())-1]));
            }
        };
        recyclerView.setAdapter(adapter);

        View empty = LayoutInflater.from(this).inflate(R.layout.view_empty_1, null);
        // Shown only while the adapter holds no rows, including after an empty list arrives.
        adapter.setEmptyView(empty);
        return null;
    }

    @Override
    public void initListeners() {

    }

    public void qryWithdrawSuccess(List<WithdrawResp.DataBean.ListBean> list) {
        // setNewData replaces the whole data set rather than appending to it.
        adapter.setNewData(list);
    }

    @NonNull
    @Override
    public WithdrawDetailPresenter createPresenter() {
        return new WithdrawDetailPresenter();
    }
}
