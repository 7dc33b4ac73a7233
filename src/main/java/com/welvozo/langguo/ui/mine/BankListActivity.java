/*
 * Lets the user search banks by name in a paged list and returns the tapped bank's name to the
 * calling screen. initData and each text change restart from page 1 with the trimmed query,
 * load-more requests the next page for the current query, and qryBankListSuccess uses pageIndex to
 * replace or append rows. A tap puts the bank name in the result intent under the key data and
 * finishes.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.input.TextWatcherAdapter;
import app.mine.presenter.BankListPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.BankResp.DataBean.ListBean;

import java.util.List;

public class BankListActivity extends BaseActivity<BankListActivity, BankListPresenter> {


    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public BaseQuickAdapter<ListBean, BaseViewHolder> bankAdapter;
    public int pageIndex = 1;

    @Override
    public void initListeners() {
        et_search.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke sends a new page-1 request and resets the counter, so later
                // load-more pages follow the new query.
                getPresenter().qryBankList(editable.toString().trim(), pageIndex = 1);
            }
        });
    }

    @Override
    public void initData() {
        getPresenter().qryBankList(et_search.getText().toString().trim(), pageIndex = 1);
    }

    @Override
    public String initView() {
        bankAdapter = new BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.bank_item, null) {
            @Override
            public void convert(BaseViewHolder helper, ListBean item) {
                helper.setText(R.id.tv_name,item.getBank_name());
            }
        };
        recyclerView.setAdapter(bankAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.qmui_layout_empty_view, null);
        bankAdapter.setEmptyView(emptyView);
        // The query is read again here, so appended pages match the current search text.
        bankAdapter.setOnLoadMoreListener(() -> getPresenter().qryBankList(et_search.getText().toString().trim(),++pageIndex),recyclerView);
        bankAdapter.setOnItemClickListener((adapter, view, position) -> {
            ListBean item = (ListBean) adapter.getData().get(position);
            Intent intent =new Intent();
            intent.putExtra("data",item.getBank_name());
            // 111 is sent as the result code; BankInfoActivity checks the request code, which is
            // also 111.
            setResult(111,intent);
            finish();
        });
        return null;
    }

    public void qryBankListSuccess(List<ListBean> data) {
        if (pageIndex == 1) {       //only for first time request
            // At 20 rows a page, a first page of 8 rows ends paging while a full 20 leaves it
            // open; setNewData replaces the earlier search results.
            if (data.size() >= 1 && data.size() < 20) {
                bankAdapter.loadMoreEnd();
            }else {
                bankAdapter.loadMoreComplete();
            }
            bankAdapter.setNewData(data);
            bankAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        }else {
            // Later pages append: fewer than 20 rows end paging, exactly 20 allow another request,
            // and an empty page only ends it.
            if (data.size() >= 1 && data.size() < 20) {
                bankAdapter.addData(data);
                bankAdapter.loadMoreEnd();
            }else if (data.size() == 20){
                bankAdapter.addData(data);
                bankAdapter.loadMoreComplete();
            }else {
                bankAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    @NonNull
    public BankListPresenter createPresenter() {
        return new BankListPresenter();
    }
}
