/*
 * Shows two pages of MyInvitedFragment in a ViewPager with linked tabs, one page built with type
 * "0" and the other with "1". initView builds both fragments up front. The pager adapter serves
 * them by position, takes each tab title from tabTitles at that same position, and the TabLayout
 * is then wired to the pager.
 */
package com.welvozo.langguo.ui.mine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.mine.presenter.MyInvitedActivityPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.welvozo.langguo.R;

import java.util.ArrayList;
import java.util.List;

public class MyInvitedActivity extends BaseActivity<MyInvitedActivity, MyInvitedActivityPresenter> {

    @BindView(R.id.view_pager)
    public ViewPager view_pager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    /**
     * Positions must line up with the fragments list in initView: getPageTitle indexes this array
     * by page position, so a third page without a third title would throw
     * ArrayIndexOutOfBoundsException.
     */
    public String[] tabTitles = new String[]{"学生", "老师"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invited;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public String initView() {
        Fragment student = MyInvitedFragment.newInstance("0");
        Fragment teacher = MyInvitedFragment.newInstance("1");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(student);
        fragments.add(teacher);
        // The adapter returns the prebuilt instances, so each page keeps one fragment whose type
        // argument is fixed when it is created.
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
                return tabTitles[position];
            }
        });
        // Must follow setAdapter, because setupWithViewPager creates the tabs from the adapter's
        // page count and titles.
        tabLayout.setupWithViewPager(view_pager);

        return null;
    }

    @NonNull
    @Override
    public MyInvitedActivityPresenter createPresenter() {
        return new MyInvitedActivityPresenter();
    }
}
