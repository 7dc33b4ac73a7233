/*
 * Edits a free-text introduction. The starting text comes from the "data" intent extra. Save sends
 * the trimmed text to the presenter, and updateInfoSuccess shows a toast and closes the screen.
 */
package com.welvozo.langguo.ui.mine;

import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import app.mine.presenter.TextIntroPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;

public class TextIntroActivity extends BaseActivity<TextIntroActivity, TextIntroPresenter> {

    @BindView(R.id.et_content)
    public EditText etContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_intro;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {
        // If the "data" extra is missing, getStringExtra returns null and the field starts out
        // empty.
        etContent.setText(getIntent().getStringExtra("data"));
        return null;
    }

    @OnClick({R.id.tv_save})
    public void onViewClicked() {
        // Leading and trailing whitespace is trimmed, so text made only of spaces is sent as an
        // empty string.
        getPresenter().updateInfo(etContent.getText().toString().trim());
    }

    public void updateInfoSuccess() {
        ToastUtils.showShort("修改成功");
        finish();
    }

    @NonNull
    @Override
    public TextIntroPresenter createPresenter() {
        return new TextIntroPresenter();
    }
}
