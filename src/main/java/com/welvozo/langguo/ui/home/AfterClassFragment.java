/*
 * Shows one list of after-class requests for AfterClassActivity, chosen by the type string in its
 * arguments. The list has pull-to-refresh, 20-row paging, a per-row delete popup and a bottom
 * dialog for posting teacher feedback. Requests go through AfterClassPresenter, which reports back
 * through qryAfterClassListSuccess and postClassFeedbackSuccess; these share the page counter and
 * pendingCount with the listeners. initData must run before the first query, because it reads type
 * and creates the adapter. Each successful list load casts the host to AfterClassActivity and
 * rewrites its left tab title with the server's pending count.
 */
package com.welvozo.langguo.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.common.media.ImageLoader;
import app.common.media.TimeFormatter;
import app.course.manage.ClassFeedbackDialog;
import app.course.presenter.AfterClassPresenter;
import com.shehuan.nicedialog.ViewHolder;

import cn.net.bhb.base.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.welvozo.langguo.bean.resp.AfterClassListResp;
import com.welvozo.langguo.common.decoration.DividerGridItemDecoration;
import com.welvozo.langguo.R;

import java.util.List;

public class AfterClassFragment extends BaseFragment<AfterClassFragment, AfterClassPresenter> {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    public BaseQuickAdapter<AfterClassListResp.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Filter string read from the arguments ("1" or "0" as passed by AfterClassActivity). It is
     * sent with every list query and read by convert.
     */
    public String type;
    /**
     * Kept so postClassFeedbackSuccess can close the open comment dialog; it is null until the
     * first dialog is shown.
     */
    public BaseNiceDialog commentsDialog;
    /**
     * Page last requested. Every refresh sets it to 1 in the same call that sends it, and
     * load-more increments it before requesting, so the success handler can tell a reload from an
     * append.
     */
    public int page = 1;
    /**
     * Server count of unhandled rows. Each list load resets it, and a local delete of a row
     * without feedback lowers it by one.
     */
    public int pendingCount;

    @Override
    public AfterClassPresenter createPresenter() {
        return new AfterClassPresenter();
    }

    @Override
    public void initListeners() {
        // Shows the spinner by hand because this first load is not started by a pull;
        // qryAfterClassListSuccess stops it when page 1 arrives. This relies on type having been
        // set by initData.
        refresh.setRefreshing(true);
        getPresenter().qryAfterClassList(type, page = 1);
    }

    @Override
    public void initStatusBar() {
        // A pull resets page to 1 as it sends the query, so the response takes the page-1 branch
        // and replaces the list.
        refresh.setOnRefreshListener(() -> getPresenter().qryAfterClassList(type, page = 1));
    }

    @Override
    public void initData() {
        // Reads the type that newInstance stored in the arguments bundle.
        type = getArguments().getString("type");
        //增加分隔符
        DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(getActivity());
        recyclerView.addItemDecoration(dividerGridItemDecoration);
        adapter = new BaseQuickAdapter<AfterClassListResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_after_class, null) {
            @Override
            public void convert(BaseViewHolder helper, AfterClassListResp.DataBean.ListBean item) {
                // Clicks on these child views reach the item-child listener below, together with
                // the row's position.
                helper.addOnClickListener(R.id.iv_more);
                helper.addOnClickListener(R.id.btn_comments);

                View commentButton = helper.getView(R.id.btn_comments);
                TextView feedbackText = helper.getView(R.id.tv_comments);

                // For type "0", the comment button shows only for rows with no teacher feedback,
                // and the feedback text shows otherwise. For type "1", the button always shows.
                // Any other type leaves both views as the recycled row last had them.
                switch (AfterClassFragment.this.type) {
                    case "0":
                        if (TextUtils.isEmpty(item.getTeacher_feedback())) {
                            commentButton.setVisibility(View.VISIBLE);
                            feedbackText.setVisibility(View.GONE);
                        } else {
                            commentButton.setVisibility(View.GONE);
                            feedbackText.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "1":
                        commentButton.setVisibility(View.VISIBLE);
                        feedbackText.setVisibility(View.GONE);
                        break;
                }

                ImageLoader.loadImage(getActivity(), item.getHead_img(), helper.getView(R.id.iv_img));
                // The time field is parsed as a long and multiplied by 1000 before formatting, so
                // "90" goes in as 90000. A non-numeric value throws NumberFormatException while
                // the row is being bound.
                helper.setText(R.id.tv_date, item.getCreate_time())
                        .setText(R.id.tv_category, item.getType())
                        .setText(R.id.tv_name, item.getUsername())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_duration, TimeFormatter.timeParse(Long.parseLong(item.getTime()) * 1000))
                        .setText(R.id.tv_comments, item.getTeacher_feedback());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Looks the row up in the adapter's current data, so the position matches what is on
            // screen.
            AfterClassListResp.DataBean.ListBean bean = (AfterClassListResp.DataBean.ListBean) quickAdapter.getData().get(position);

            switch (view.getId()) {
                case R.id.iv_more:
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_feedback_delete, null);
                    contentView.measure(0, 0);//不要漏掉，否则获取不到宽高
                    ClassFeedbackDialog popupWindow = new ClassFeedbackDialog(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, contentView, getActivity(), bean.getId());
                    // Shifts the popup left by the width difference so its right edge lines up
                    // with the anchor's: a 300px popup under a 48px icon gets an xoff of -252. The
                    // yoff of -10dp pulls the popup up toward the icon.
                    int xoff = -(contentView.getMeasuredWidth() - view.getMeasuredWidth());//获取x轴偏移量
                    int yoff = -SizeUtils.dp2px(10.0F);//获取y轴偏移量
                    popupWindow.showAsDropDown(view, xoff, yoff);
                    // Runs when the popup reports a delete. The row is removed locally instead of
                    // reloading the list, so the pending count and tab title have to be patched by
                    // hand as well.
                    popupWindow.setOnEventListener(result -> {
                        quickAdapter.getData().remove(position);
                        quickAdapter.notifyDataSetChanged();

                        //如果这条原为待处理，则待处理-1
                        if (TextUtils.isEmpty(bean.getTeacher_feedback())) {
                            --pendingCount;
                            ((AfterClassActivity) getActivity()).setTabTitle("待处理(" + pendingCount + ")");
                        }

                    });
                    break;

                case R.id.btn_comments:
                    // Feedback is posted against the row's id, and the result comes back through
                    // postClassFeedbackSuccess.
                    showCommentsDialog(bean.getId());
                    break;
            }


        });

        // The adapter shows this view whenever its data is empty, including after a load that
        // returns no rows.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_list, null);
        adapter.setEmptyView(emptyView);

        //加载更多
        adapter.setOnLoadMoreListener(() -> getPresenter().qryAfterClassList(type, ++page), recyclerView);
    }

    public void postClassFeedbackSuccess() {
        ToastUtils.showShort("提交成功");
        // Closes the progress dialog that the confirm button opened and the comment dialog if one
        // exists, then reloads page 1 so the row shows its new feedback state.
        tipDialog.dismiss();
        if (commentsDialog != null) {
            commentsDialog.dismiss();
        }
        getPresenter().qryAfterClassList(type, page = 1);
    }

    public void qryAfterClassListSuccess(AfterClassListResp.DataBean data) {
        // Parsed to an int so a local delete can decrement it. The original string is used
        // directly for the title. A non-numeric value throws here.
        pendingCount = Integer.parseInt(data.getNo_handle_count());
        List<AfterClassListResp.DataBean.ListBean> list = data.getList();

        ((AfterClassActivity) getActivity()).setTabTitle("待处理(" + data.getNo_handle_count() + ")");

        // Page 1 means a first load or a refresh, so the list is replaced; any later page is
        // appended.
        if (page == 1) {
            refresh.setRefreshing(false);// 刷新完成

            // A short first page (1 to 19 rows) means there is nothing more to load. An empty or
            // full first page keeps load-more open, and disableLoadMoreIfNotFullPage then turns it
            // off if the rows do not fill the list.
            if (list.size() >= 1 && list.size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
        } else {
            // For later pages, 20 rows count as a full page. For example, 12 rows are appended and
            // paging ends, exactly 20 are appended and paging stays open, and any other count,
            // such as 0, ends paging without appending anything.
            if (list.size() >= 1 && list.size() < 20) {
                adapter.addData(list);
                adapter.loadMoreEnd();
            } else if (list.size() == 20) {
                adapter.addData(list);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }


    /**
     * Stores type in the arguments bundle, which the framework restores when it recreates the
     * fragment, so the type survives recreation where a plain field would not.
     */
    public static Fragment newInstance(String type) {
        Fragment fragment = new AfterClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void showCommentsDialog(final String feedbackId) {
        // Assigned to commentsDialog so that a successful post can close it.
        commentsDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_comment)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        TextView tvOk = holder.getView(R.id.tv_confirm);
                        EditText edContent = holder.getView(R.id.et_comments);

                        // Posted so the keyboard request runs after the dialog's EditText has been
                        // attached and laid out.
                        edContent.post(() -> {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(edContent, InputMethodManager.RESULT_UNCHANGED_SHOWN);
                        });

                        tvOk.setOnClickListener(v -> {
                            String content = edContent.getText().toString().trim();
                            // Blank or whitespace-only input is ignored without any message.
                            if (TextUtils.isEmpty(content)) {
                                return;
                            }

                            // The progress dialog stays up until postClassFeedbackSuccess
                            // dismisses it.
                            tipDialog.show();
                            getPresenter().postClassFeedback(content, feedbackId);
                        });
                    }

                })
                .setGravity(Gravity.BOTTOM)

                .show(getFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_after_class;
    }
}
