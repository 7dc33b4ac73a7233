/*
 * Lets the user choose tag categories and up to five recommended tags, then sends the chosen ids
 * to the presenter. initView builds three flexbox lists, and initData asks the presenter for tag
 * data. The response comes back through qryTagsSuccess, which fills the lists and pre-selects
 * entries found in teacher_classify and teacher_tag. Selection lives in each bean's isSelect flag.
 * selectedTagNames mirrors the names of the selected recommended tags and is the same list object
 * that backs the "my tags" list. Saving gathers the ids of the flagged beans, and
 * updateInfoTagsSuccess shows a toast and closes the screen.
 */
package com.welvozo.langguo.ui.mine;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import app.common.media.ListUtils;
import app.mine.presenter.TagsPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.TagsResp;

import java.util.ArrayList;
import java.util.List;

public class TagsActivity extends BaseActivity<TagsActivity, TagsPresenter> {


    /**
     * Filled in by TagsActivity_ViewBinding. These lists show the categories, the chosen tag names
     * and the recommended tags.
     */
    @BindView(R.id.rv_types)
    public RecyclerView rvTypes;
    @BindView(R.id.rv_my)
    public RecyclerView rvMy;
    @BindView(R.id.rv_recommend)
    public RecyclerView rvRecommend;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_tags;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // qryTagsSuccess writes into the adapters created in initView, so those adapters must
        // exist before this response arrives.
        getPresenter().qryTags();
    }

    public BaseQuickAdapter<TagsResp.DataBean.ClassifyBean, BaseViewHolder> classifyAdapter;
    public BaseQuickAdapter<TagsResp.DataBean.TagBean, BaseViewHolder> recommendTagsAdapter;
    public BaseQuickAdapter<String, BaseViewHolder> myTagsAdapter;
    /**
     * Names of the selected recommended tags. The click handler refuses a sixth entry, but
     * qryTagsSuccess adds every preselected tag without a cap. This list is also the data list of
     * myTagsAdapter, so changes to it show there after a notify.
     */
    public List<String> selectedTagNames = new ArrayList<>();

    /**
     * 推荐标签
     */
    public final void setupRecommendTags() {
        FlexboxLayoutManager recommendLayoutManager = new FlexboxLayoutManager(this);
        //flexDirection 属性决定主轴的方向（即项目的排列方向）。类似于 LinearLayout 的 orientation。
        recommendLayoutManager.setFlexDirection(FlexDirection.ROW); // 主轴为水平方向，起点在左端。
        recommendLayoutManager.setJustifyContent(JustifyContent.FLEX_START);   //主轴的起点对齐。
        rvRecommend.setLayoutManager(recommendLayoutManager);
        // Starts with no data. qryTagsSuccess supplies the list later.
        recommendTagsAdapter = new BaseQuickAdapter<TagsResp.DataBean.TagBean, BaseViewHolder>(R.layout.item_tag, null) {
            @Override
            public void convert(BaseViewHolder helper, TagsResp.DataBean.TagBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // Both branches set the state explicitly, so a recycled holder never keeps the
                // previous row's selection.
                if (item.isSelect) {
                    helper.getView(R.id.tv_name).setSelected(true);
                } else {
                    helper.getView(R.id.tv_name).setSelected(false);
                }
            }
        };
        rvRecommend.setAdapter(recommendTagsAdapter);
        //设置选中的标签，最多选 5 个
        recommendTagsAdapter.setOnItemClickListener((adapter, view, position) -> {
            TagsResp.DataBean.TagBean tagBean = (TagsResp.DataBean.TagBean) adapter.getData().get(position);
            boolean isSelect = !tagBean.isSelect;
            tagBean.isSelect = isSelect;
            // Example: five tags are already chosen and a sixth, unselected tag is tapped. Its
            // flag flips to true, then is reset to false, and no name is added. Tapping a chosen
            // tag removes the first matching name from the list.
            if (isSelect) {
                if (selectedTagNames.size() >= 5) {
                    tagBean.isSelect = false;
                } else {
                    selectedTagNames.add(tagBean.getName());
                }
            } else {
                selectedTagNames.remove(tagBean.getName());
            }
            adapter.notifyDataSetChanged();
            // The "my tags" list shares selectedTagNames, so it must be refreshed after every
            // toggle to stay in step.
            myTagsAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 我的标签
     */
    public final void setupMyTags() {
        FlexboxLayoutManager myTagsLayoutManager = new FlexboxLayoutManager(this);
        myTagsLayoutManager.setFlexDirection(FlexDirection.ROW);
        myTagsLayoutManager.setJustifyContent(JustifyContent.FLEX_START);   //主轴的起点对齐。
        rvMy.setLayoutManager(myTagsLayoutManager);
        // Hands over selectedTagNames itself rather than a copy, so edits made by the
        // recommend-tag click handler reach this list.
        myTagsAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag, selectedTagNames) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
                // Every entry here is a chosen tag, so each one is always drawn as selected.
                helper.getView(R.id.tv_name).setSelected(true);
            }
        };
        rvMy.setAdapter(myTagsAdapter);
    }

    /**
     * 标签类别
     */
    public final void setupClassifyTags() {
        FlexboxLayoutManager managerTypes = new FlexboxLayoutManager(this);
        //flexDirection 属性决定主轴的方向（即项目的排列方向）。类似于 LinearLayout 的 orientation。
        managerTypes.setFlexDirection(FlexDirection.ROW);
        managerTypes.setJustifyContent(JustifyContent.FLEX_START);   //主轴的起点对齐。
        rvTypes.setLayoutManager(managerTypes);
        classifyAdapter = new BaseQuickAdapter<TagsResp.DataBean.ClassifyBean, BaseViewHolder>(R.layout.item_tag, null) {
            @Override
            public void convert(BaseViewHolder helper, TagsResp.DataBean.ClassifyBean item) {
                helper.setText(R.id.tv_name, item.getTitle());
                if (item.isSelect) {
                    helper.getView(R.id.tv_name).setSelected(true);
                } else {
                    helper.getView(R.id.tv_name).setSelected(false);
                }
            }
        };
        rvTypes.setAdapter(classifyAdapter);
        //切换标签类别的选中状态
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            TagsResp.DataBean.ClassifyBean classifyBean = (TagsResp.DataBean.ClassifyBean) adapter.getData().get(position);
            boolean isSelect = !classifyBean.isSelect;
            classifyBean.isSelect = isSelect;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public String initView() {
        //分类列表
        setupClassifyTags();
        //我的标签
        setupMyTags();
        //推荐标签
        setupRecommendTags();
        return null;
    }

    /**
     * Ids are read from the beans' isSelect flags, not from selectedTagNames, because the
     * presenter needs ids rather than names.
     */
    @OnClick({R.id.tv_save})
    public void onViewClicked() {
        List<String> typesList = new ArrayList<>();
        for (int i = 0; i < classifyAdapter.getData().size(); i++) {
            if (classifyAdapter.getData().get(i).isSelect) {
                typesList.add(classifyAdapter.getData().get(i).getId());
            }
        }

        List<String> tagList = new ArrayList<>();
        for (int i = 0; i < recommendTagsAdapter.getData().size(); i++) {
            if (recommendTagsAdapter.getData().get(i).isSelect) {
                tagList.add(recommendTagsAdapter.getData().get(i).getId());
            }
        }

        // Each id list is passed to ListUtils.getStringFromList with a comma separator.
        getPresenter().updateInfoTags(ListUtils.getStringFromList(typesList,","), ListUtils.getStringFromList(tagList,","));
    }

    /**
     * 修改标签
     */
    public void updateInfoTagsSuccess() {
        ToastUtils.showShort("修改成功");
        finish();
    }

    /**
     * 查询标签数据
     */
    public void qryTagsSuccess(TagsResp.DataBean dataBean) {
        // 类别
        List<TagsResp.DataBean.ClassifyBean> classifies = dataBean.getClassify();
        // The flags below are set on the same bean objects the adapter now holds, so later binds
        // pick up the marks.
        classifyAdapter.setNewData(classifies);
        for (int i = 0; i < classifies.size(); i++) {
            String classifyId = classifies.get(i).getId();
            // Categories whose id appears in teacher_classify start out selected.
            if (dataBean.getTeacher_classify().contains(classifyId)) {
                classifies.get(i).isSelect = true;
            }
        }

        // 推荐标签
        selectedTagNames.clear();
        List<TagsResp.DataBean.TagBean> recommendTags = dataBean.getTag();
        recommendTagsAdapter.setNewData(recommendTags);
        for (int i = 0; i < recommendTags.size(); i++) {
            String tagId = recommendTags.get(i).getId();
            if (dataBean.getTeacher_tag().contains(tagId)) {
                recommendTags.get(i).isSelect = true;
                selectedTagNames.add(recommendTags.get(i).getName());
            }
        }
        //我的标签
        myTagsAdapter.setNewData(selectedTagNames);
    }

    @NonNull
    @Override
    public TagsPresenter createPresenter() {
        return new TagsPresenter();
    }
}
