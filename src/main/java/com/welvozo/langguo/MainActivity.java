package com.welvozo.langguo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 主界面
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
