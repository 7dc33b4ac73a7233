/*
 * Edits one text value of the user's profile: nickname, real name or phone number, chosen by the
 * InfoType passed in the intent. initView reads the title, the current value and the type from the
 * extras, sets a matching hint and, for phone only, shows a tip. Confirm sends the type and the
 * trimmed text to the presenter, and updateInfoSuccess shows a toast and closes.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.mine.presenter.FixInfoPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;
import com.welvozo.langguo.common.views.MyNoPaddingToolbar;

/**
 * 功能：修改个人信息
 **/
public class FixInfoActivity extends BaseActivity<FixInfoActivity, FixInfoPresenter> {

    @BindView(R.id.toolbar)
    public MyNoPaddingToolbar toolbar;
    @BindView(R.id.et_text)
    public EditText etText;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_phoneTip)
    public TextView tv_phoneTip;
    /**
     * Replaced in initView by the "type_extra" intent value, so the default only holds until then.
     */
    public InfoType infoType = InfoType.NICK_NAME;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_info;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {
        String title = getIntent().getStringExtra("title");
        String text = getIntent().getStringExtra("data");
        // The caller must put an InfoType under "type_extra"; the switch just below dereferences
        // it.
        infoType = (InfoType) getIntent().getSerializableExtra("type_extra");
        toolbar.setTitleName(title);
        // Each type sets its own hint. PHONE alone also reveals tv_phoneTip, which otherwise keeps
        // its layout visibility.
        switch (infoType) {
            case NICK_NAME:
                etText.setHint("请填写昵称");
                break;
            case NAME:
                etText.setHint("请填写真实姓名");
                break;
            case PHONE:
                etText.setHint("请填写手机号");
                tv_phoneTip.setVisibility(View.VISIBLE);
                break;
        }
        // Prefills the current value after the hint is set, so the hint shows only when the passed
        // data is empty or null.
        etText.setText(text);
        return null;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Trimmed text goes to the presenter together with the type, which decides which profile
        // field changes.
        getPresenter().updateInfo(infoType, etText.getText().toString().trim());
    }

    @NonNull
    @Override
    public FixInfoPresenter createPresenter() {
        return new FixInfoPresenter();
    }

    /**
     * The three editable fields, passed between screens as a Serializable extra.
     */
    public enum InfoType {
        NICK_NAME, NAME, PHONE
    }

    // 修改成功
    public void updateInfoSuccess() {
        ToastUtils.showShort("修改成功");
        finish();
    }
}
