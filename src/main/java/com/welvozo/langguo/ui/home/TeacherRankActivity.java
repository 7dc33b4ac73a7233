/*
 * Shows teacher rankings in three tabs, one TeacherRankFragment per period ("day", "month",
 * "all"), in a ViewPager linked to a TabLayout. initView builds the fragments and the pager
 * adapter. The listener and data hooks are empty because each fragment loads its own list.
 */
package com.welvozo.langguo.ui.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.course.presenter.TeacherRankActivityPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import com.welvozo.langguo.R;

public class TeacherRankActivity extends BaseActivity<TeacherRankActivity, TeacherRankActivityPresenter> {

    @BindView(R.id.view_pager)
    public ViewPager view_pager;
    @BindView(R.id.tab)
    public TabLayout tab;

    /**
     * Tab titles are matched to the fragments by position, so this array and the fragment list
     * must stay the same length and order.
     */
    public String[] tabTitles = new String[]{"日榜","月榜","总榜"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TeacherRankFragment.newInstance("day"));
        fragments.add(TeacherRankFragment.newInstance("month"));
        fragments.add(TeacherRankFragment.newInstance("all"));

        // FragmentPagerAdapter calls getItem only for a position whose fragment the fragment
        // manager does not already hold. After recreation, the restored fragments are used instead
        // of these new ones.
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Creates one tab per page, titled by getPageTitle, and keeps the selected tab and page in
        // step.
        tab.setupWithViewPager(view_pager);
        return null;
    }

    @NonNull
    @Override
    public TeacherRankActivityPresenter createPresenter() {
        return new TeacherRankActivityPresenter();
    }
}
