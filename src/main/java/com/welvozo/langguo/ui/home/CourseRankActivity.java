/*
 * Shows two ranking lists in tabs. A ViewPager holds two CourseRankFragment pages, one created
 * with type "member" and one with "time", and a TabLayout follows the pager. The toolbar title
 * comes from the "title" intent extra. The presenter is created, but this class makes no call on
 * it.
 */
package com.welvozo.langguo.ui.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.course.presenter.CourseRankActivityPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.welvozo.langguo.R;
import com.welvozo.langguo.common.views.MyToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 班课榜单
 */
public class CourseRankActivity extends BaseActivity<CourseRankActivity, CourseRankActivityPresenter> {
    @BindView(R.id.toolbar)
    public MyToolbar toolbar;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;
    @BindView(R.id.tab)
    public TabLayout tab;
    /**
     * Tab labels by page index. This array must match the fragments list in order and length,
     * because getPageTitle indexes it with the pager's position.
     */
    public String[] titles = {"人气榜", "王牌榜"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public String initView() {
        String title = getIntent().getStringExtra("title");
        toolbar.setTitleName(title);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseRankFragment.newInstance("member"));
        fragments.add(CourseRankFragment.newInstance("time"));
        // getItem returns the prebuilt instances from the list rather than creating new ones, so
        // page 0 is always the "member" list.
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after setAdapter, so the tabs are built from the adapter's page count and titles.
        tab.setupWithViewPager(view_pager);
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    @NonNull
    public CourseRankActivityPresenter createPresenter() {
        return new CourseRankActivityPresenter();
    }

}
