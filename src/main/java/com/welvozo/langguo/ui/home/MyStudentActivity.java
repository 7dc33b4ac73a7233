/*
 * Shows a list of students loaded through MyStudentPresenter, narrowed by a search keyword and by
 * the filter held in studentType. onResume, every text change in et_search and every choice in the
 * filter popup call qryMyStudentList with a keyword and studentType. The presenter hands the rows
 * back to qryMyStudentListSuccess, which replaces studentAdapter's data. studentAdapter is built
 * in initView and used without a null check, so results must not arrive before initView has run.
 * Taps on a row's avatar, detail link or price open the matching student screen with that row's
 * student_id.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.input.TextWatcherAdapter;
import app.course.manage.ItemSelectDialog;
import app.common.media.ImageLoader;
import app.common.media.PriceUtils;
import app.course.presenter.MyStudentPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.MyStudentResp;
import com.welvozo.langguo.common.decoration.DividerGridItemDecoration;
import com.welvozo.langguo.ui.mine.SetTryPriceActivity;

import java.util.List;

public class MyStudentActivity extends BaseActivity<MyStudentActivity, MyStudentPresenter> {

    @BindView(R.id.toolbar)
    public FrameLayout toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_search)
    public EditText et_search;

    /**
     * Assigned inside the setAdapter call in initView; both the list display and the child-click
     * lookup read from its data list.
     */
    public BaseQuickAdapter<MyStudentResp.DataBean.ListBean, BaseViewHolder> studentAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_studentlist;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        // The text is sent as typed, without trim, on every change, so deleting the last character
        // queries with an empty keyword.
        et_search.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().qryMyStudentList(s.toString(), getStudentType());
            }
        });

        // A new ItemSelectDialog is built on each tap and dropped below the toolbar at offset 0,0;
        // its item listener is set right after it is shown.
        findViewById(R.id.iv_right).setOnClickListener(v -> {
            final View itemContainer = LayoutInflater.from(this).inflate(R.layout.popup_score_list, null);
            ItemSelectDialog popupWindow = new ItemSelectDialog(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, itemContainer, MyStudentActivity.this);
            popupWindow.showAsDropDown(toolbar, 0, 0);
            popupWindow.setOnItemClickListener(new ItemSelectDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Position 0 sets filter "0" and position 1 sets "1"; any other position
                    // leaves studentType and the list unchanged. The field is written before the
                    // query, so later text changes and onResume keep the new filter.
                    switch (position) {
                        case 0:
                            studentType = "0";
                            getPresenter().qryMyStudentList(et_search.getText().toString().trim(), studentType);
                            break;
                        case 1:
                            studentType = "1";
                            getPresenter().qryMyStudentList(et_search.getText().toString().trim(), studentType);
                            break;
                    }
                }
            });

        });
    }

    /**
     * Current filter, either "0" or "1", starting at "0"; the text watcher and onResume read it
     * through getStudentType.
     */
    public String studentType = "0";

    /***
     * 获取学生筛选类型
     * **/
    private String getStudentType() {
        return studentType;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(this);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(studentAdapter = new BaseQuickAdapter<MyStudentResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_student, null) {
            @Override
            public void convert(BaseViewHolder helper, MyStudentResp.DataBean.ListBean item) {
                // Registering these child ids is what lets setOnItemChildClickListener below
                // receive taps on the price, detail and avatar views.
                helper.addOnClickListener(R.id.tv_price)
                        .addOnClickListener(R.id.tv_detail)
                        .addOnClickListener(R.id.ivHead);
                ImageLoader.loadImage(MyStudentActivity.this, item.getHead_img(), helper.getView(R.id.ivHead), R.mipmap.ic_default);
                helper.setText(R.id.tvName, item.getUsername())
                        .setText(R.id.tvLastClass, "上次上课：" + item.getLast())
                        .setText(R.id.tvCreateTime, item.getCreate_time())
                        .setText(R.id.tvPrice, "¥ " + PriceUtils.changeF2Y(MyStudentActivity.this, item.getPrice()))
                ;

                // Both branches set the colour because row views are recycled: without the else, a
                // row reused after an is_exclusive "1" row would keep #FF6565.
                if (item.getIs_exclusive().equals("1")) {
                    ((TextView) helper.getView(R.id.tvPrice)).setTextColor(Color.parseColor("#FF6565"));
                } else {
                    ((TextView) helper.getView(R.id.tvPrice)).setTextColor(Color.parseColor("#666666"));

                }


            }
        });
        // The adapter shows this whenever its data list is empty, including after setNewData with
        // an empty result.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        studentAdapter.setEmptyView(emptyView);
        studentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyStudentResp.DataBean.ListBean studentInfoBean = (MyStudentResp.DataBean.ListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ivHead:
                    // The "title" and "STUDENT_ID" keys are the ones
                    // StudentDetailActivity.initView reads.
                    startActivity(new Intent(this, StudentDetailActivity.class).putExtra("title", studentInfoBean.getUsername()).putExtra("STUDENT_ID", studentInfoBean.getStudent_id()));
                    break;
                case R.id.tv_detail:
                    startActivity(new Intent(this, StudentRecordActivity.class).putExtra("id", studentInfoBean.getStudent_id()));
                    break;
                case R.id.tv_price:
                    // SetTryPriceActivity receives is_private true, the student id and the row's
                    // current price; onResume reloads the list when the user comes back.
                    startActivity(new Intent(this, SetTryPriceActivity.class).putExtra("is_private", true).putExtra("student_id", studentInfoBean.getStudent_id()).putExtra("PRICE", studentInfoBean.getPrice()));

                    break;
            }
        });
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen with an empty keyword, even if et_search still
        // shows text, but with the current studentType.
        getPresenter().qryMyStudentList("", getStudentType());
    }

    public void qryMyStudentListSuccess(List<MyStudentResp.DataBean.ListBean> list) {
        studentAdapter.setNewData(list);
    }

    @NonNull
    @Override
    public MyStudentPresenter createPresenter() {
        return new MyStudentPresenter();
    }


}
