/*
 * Shows a paged list of transactions. initData resets to page one and queries the presenter. The
 * load-more listener increments pageNumber before each further request. Each page arrives in
 * qryTradingSuccess, which treats twenty rows as a full page to decide whether more can be loaded.
 * An empty first page shows the empty view.
 */
package com.welvozo.langguo.ui.mine;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.media.PriceUtils;
import app.common.media.ImageLoader;
import app.mine.presenter.TradingDetailPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.TradingResp;

import java.util.List;

public class TradingDetailActivity extends BaseActivity<TradingDetailActivity,TradingDetailPresenter> {


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public BaseQuickAdapter<TradingResp.DataBean.ListBean, BaseViewHolder> listAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_detail;
    }

    @Override
    public void initListeners() {

    }

    /**
     * The page last requested. It is incremented before the request is sent, not after a
     * successful one.
     */
    public int pageNumber = 1;

    @Override
    public void initData() {
        pageNumber = 1;
        getPresenter().qryTrading(pageNumber);
    }

    @Override
    public String initView() {
        listAdapter = new BaseQuickAdapter<TradingResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_trading_new, null) {
            @Override
            public void convert(BaseViewHolder helper, TradingResp.DataBean.ListBean item) {
                ImageLoader.loadImage(TradingDetailActivity.this, item.getHead_img(), helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, item.getUsername());
                helper.setText(R.id.tv_date, item.getCreate_time() + " " + item.getType());
                // The style sign is placed before the amount formatted by PriceUtils.changeF2Y.
                helper.setText(R.id.tv_money, item.getStyle() + PriceUtils.changeF2Y(TradingDetailActivity.this, item.getAmount()));
                // getStyle must not be null here. "+" uses colorPrimary, and any other value uses
                // red.
                if (item.getStyle().equals("+")) {
                    helper.setTextColor(R.id.tv_money, ContextCompat.getColor(TradingDetailActivity.this, R.color.colorPrimary));
                } else {
                    helper.setTextColor(R.id.tv_money, ContextCompat.getColor(TradingDetailActivity.this, R.color.red));
                }
            }
        };
        recyclerView.setAdapter(listAdapter);
        View noDataView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        listAdapter.setEmptyView(noDataView);
        // The increment happens before the call, so each scroll to the end asks for the next page.
        listAdapter.setOnLoadMoreListener(() -> {
            getPresenter().qryTrading(++pageNumber);
        }, recyclerView);
        return null;
    }

    @NonNull
    @Override
    public TradingDetailPresenter createPresenter() {
        return new TradingDetailPresenter();
    }

    /**
     * 交易明细
     */
    public void qryTradingSuccess(List<TradingResp.DataBean.ListBean> list) {
        //判断请求回来的数据size是否小于请求时候的数据size
        if (pageNumber == 1) {
            // Example on page one: 12 rows count as the last page and load-more ends. 20 rows, or
            // 0 rows, count as complete. An empty page then shows the empty view.
            if (list.size() >= 1 && list.size() < 20) {
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.loadMoreComplete();
            }
            listAdapter.setNewData(list);
            // Turns load-more off when the first page does not fill the screen.
            listAdapter.disableLoadMoreIfNotFullPage(recyclerView);

        } else {
            // On later pages: 1 to 19 rows are appended and load-more ends. Exactly 20 are
            // appended and loading stays open. 0 rows, or more than 20, end load-more without
            // adding anything.
            if (list.size() >= 1 && list.size() < 20) {
                listAdapter.addData(list);
                listAdapter.loadMoreEnd();
            } else if (list.size() == 20) {
                listAdapter.addData(list);
                listAdapter.loadMoreComplete();
            } else {
                listAdapter.loadMoreEnd();
            }
        }
    }
}
