/*
 * Lists FAQ titles and opens one entry's rich-text content in a web screen. The IS_FAQ intent
 * flag, read in initView, picks which pair of presenter queries is used, for both the list and the
 * detail. A tapped row shows tipDialog and asks for its detail, passing the title along so that
 * qryCourseFAQDetailSuccess can dismiss the dialog and launch BaseWebActivity with the content and
 * that title.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.course.presenter.FaqPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.FaqDetailResp;
import com.welvozo.langguo.bean.resp.FaqResp;
import com.welvozo.langguo.common.base.BaseWebActivity;
import com.welvozo.langguo.common.decoration.DividerGridItemDecoration;
import com.welvozo.langguo.common.views.MyToolbar;

public class FAQActivity extends BaseActivity<FAQActivity, FaqPresenter> {


    @BindView(R.id.toolbar)
    public MyToolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public BaseQuickAdapter<FaqResp.DataBean.ListBean, BaseViewHolder> adapter;
    public boolean isFaq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        if (isFaq) {
            getPresenter().qryFAQ();
        } else {
            getPresenter().qryCourseFAQ();
        }
    }

    @Override
    public String initView() {
        String title = getIntent().getStringExtra("title");
        isFaq = getIntent().getBooleanExtra("IS_FAQ", false);

        // The toolbar keeps its layout's title when the "title" extra is missing or empty.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitleName(title);
        }

        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(this);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<FaqResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_faq, null) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, FaqResp.DataBean.ListBean item) {
                helper.setText(R.id.nameText, item.getTitle());
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's title is sent along with its id because the detail response is used only
            // for its content, and the title is handed back to the web screen.
            FaqResp.DataBean.ListBean item = (FaqResp.DataBean.ListBean) adapter.getData().get(position);

            tipDialog.show();
            if (isFaq) {
                getPresenter().qryFAQDetail(item.getTitle(), item.getId());
            } else {
                getPresenter().qryCourseFAQDetail(item.getTitle(), item.getId());
            }

        });
        return null;
    }

    @NonNull
    @Override
    public FaqPresenter createPresenter() {
        return new FaqPresenter();
    }

    public void qryCourseFAQSuccess(FaqResp.DataBean data) {
        // Replaces the whole list; this screen does no paging.
        adapter.setNewData(data.getList());
    }

    public void qryCourseFAQDetailSuccess(String title, FaqDetailResp.DataBean data) {
        tipDialog.dismiss();
        startActivity(new Intent(this, BaseWebActivity.class).putExtra("EXTRA_RICH_TEXT", data.getContent()).putExtra("EXTRA_TITLE", title));
    }

}
