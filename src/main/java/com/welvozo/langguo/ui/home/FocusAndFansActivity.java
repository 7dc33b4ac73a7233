/*
 * Hosts two tabs, teachers first and then students, each a FocusAndFansFragment for the same
 * IncomeType taken from the INCOME extra. The pager adapter serves the prebuilt fragments by
 * position, and tabTitles supplies the tab labels by the same position, so the two lists must keep
 * the same order and length.
 */
package com.welvozo.langguo.ui.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.course.presenter.FocusAndFansActivityPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.welvozo.langguo.R;

import java.util.ArrayList;
import java.util.List;

public class FocusAndFansActivity extends BaseActivity<FocusAndFansActivity, FocusAndFansActivityPresenter> {

    /**
     * Passed unchanged into each fragment and on to its presenter query; which list a value loads
     * is decided there.
     */
    public enum IncomeType {FANS, FOCUS}

    @BindView(R.id.view_pager)
    public ViewPager view_pager;
    @BindView(R.id.tab)
    public TabLayout tab;
    public String[] tabTitles = {"老师", "学生"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_focus_and_fans;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {
        // A missing extra yields null, which is passed to both fragments as it is.
        IncomeType incomeType = (IncomeType) getIntent().getSerializableExtra("INCOME");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FocusAndFansFragment.newInstance("teacher", incomeType));
        fragments.add(FocusAndFansFragment.newInstance("student", incomeType));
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
        tab.setupWithViewPager(view_pager);

        return null;
    }

    @NonNull
    @Override
    public FocusAndFansActivityPresenter createPresenter() {
        return new FocusAndFansActivityPresenter();
    }
}
