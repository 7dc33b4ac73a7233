/*
 * Hosts the two tabs in one container and starts the video-call presence clients. showTab marks
 * exactly one tab selected and asks the FragmentSwitcher for that container to show the chosen
 * fragment. Both fragment instances are created once with the activity and reused on every switch.
 */
package com.welvozo.langguo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.common.media.UserSession;
import app.fragment.FragmentSwitcher;
import app.net.videocall.primary.CallClient;
import app.net.videocall.secondary.RelayClient;

import com.welvozo.langguo.ui.home.HomeFragment;
import com.welvozo.langguo.ui.mine.MineFragment;

/**
 * 主界面：首页和我的两个标签，切换时隐藏而不销毁，各自保留状态
 */
public class MainActivity extends AppCompatActivity {
    public final Fragment homeFragment = new HomeFragment();
    public final Fragment mineFragment = new MineFragment();
    private View tabHome;
    private View tabMine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabHome = findViewById(R.id.tab_home);
        tabMine = findViewById(R.id.tab_mine);
        tabHome.setOnClickListener(v -> showTab(tabHome, homeFragment));
        tabMine.setOnClickListener(v -> showTab(tabMine, mineFragment));
        // Home is shown first, so the home tab starts selected.
        showTab(tabHome, homeFragment);
        // Only a signed-in teacher reaches this screen: both video-call presence clients announce
        // that teacher's user id.
        CallClient.getInstance(UserSession.getUserId());
        // RelayClient takes no id; its handler reads the id from UserSession each time it sends a
        // keep-alive.
        RelayClient.getInstance();
    }

    private void showTab(View tab, Fragment fragment) {
        // Both flags are set on every call, so the previous tab is cleared without being tracked.
        tabHome.setSelected(tab == tabHome);
        tabMine.setSelected(tab == tabMine);
        FragmentSwitcher.getInstance(R.id.fl_container).switchFragment(this, fragment);
    }
}
