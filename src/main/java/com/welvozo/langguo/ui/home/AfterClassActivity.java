/*
 * Hosts two AfterClassFragment pages in a ViewPager2, switched by a DoubleTab header, with a back
 * arrow that finishes the activity. initView builds both pages up front, with types "1" and "0",
 * and serves them from a fixed list. initListeners maps the left and right tab checks to pages 0
 * and 1. Swiping is disabled, so the tab is the only way to change page. The fragments call
 * setTabTitle to show their pending count on the left tab.
 */
package com.welvozo.langguo.ui.home;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import app.course.presenter.AfterClassActivityPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;
import com.welvozo.langguo.common.custom.DoubleTab;

import java.util.ArrayList;
import java.util.List;

public class AfterClassActivity extends BaseActivity<AfterClassActivity, AfterClassActivityPresenter> {
    @BindView(R.id.tab)
    public DoubleTab tab;
    @BindView(R.id.viewPager2)
    public ViewPager2 viewPager2;
    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @NonNull
    @Override
    public AfterClassActivityPresenter createPresenter() {
        return new AfterClassActivityPresenter();
    }

    @Override
    public void initListeners() {
        iv_back.setOnClickListener(v -> finish());
        tab.setOnTabCheckListener(new DoubleTab.OnTabCheckListener() {
            @Override
            public void onCheckedLeft() {
                // Passing false skips the scroll animation and jumps straight to the page.
                viewPager2.setCurrentItem(0, false);
            }

            @Override
            public void onCheckedRight() {
                viewPager2.setCurrentItem(1, false);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_class;
    }

    @Override
    public String initView() {
        tab.setTitle("待处理", "全部");
        viewPager2.setUserInputEnabled(false);
        // The left page gets type "1" and the right page "0". AfterClassFragment uses this string
        // to decide how each row's comment button is shown.
        Fragment pending = AfterClassFragment.newInstance("1");
        Fragment all = AfterClassFragment.newInstance("0");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(pending);
        fragments.add(all);
        // createFragment hands back the instances built above rather than new ones, so positions
        // must stay within the two-element list.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        return null;
    }

    /**
     * Only the left label carries new text. The right label is passed again with its fixed text
     * because setTitle is called with both labels.
     */
    public void setTabTitle(String title) {
        tab.setTitle(title, "全部");
    }
}
