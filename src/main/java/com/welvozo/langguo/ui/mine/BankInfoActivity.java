/*
 * Lets the user enter or edit bank card details and submit them, choosing the bank from a separate
 * list screen. initView fills the fields from the extras that BankCardActivity sends. Tapping the
 * bank field starts BankListActivity for a result with request code 111, and onActivityResult
 * copies the chosen name back. Submit passes the trimmed field values to the presenter, which
 * answers through postBankSuccess; the protocol link loads its text and shows it in a web screen.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import app.mine.presenter.BankInfoPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.common.base.BaseWebActivity;

public class BankInfoActivity extends BaseActivity<BankInfoActivity, BankInfoPresenter> {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_number)
    public EditText etNumber;
    @BindView(R.id.et_idNumber)
    public EditText et_idNumber;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.tv_bank)
    public TextView tvBank;

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {
        String name = getIntent().getStringExtra("NAME");
        String bank = getIntent().getStringExtra("BANK");
        String number = getIntent().getStringExtra("NUMBER");
        String idNumber = getIntent().getStringExtra("ID_NUMBER");
        String phone = getIntent().getStringExtra("PHONE");
        // Missing extras come back as null, and setText with null shows an empty field, so a new
        // card starts blank.
        etName.setText(name);
        tvBank.setText(bank);
        etNumber.setText(number);
        et_idNumber.setText(idNumber);
        et_phone.setText(phone);

        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only the request code is compared; BankListActivity returns the chosen bank name
            // under the data key.
            if (requestCode == 111) {
                tvBank.setText(data.getStringExtra("data"));

            }
        }
    }

    @OnClick({R.id.tv_bank, R.id.tv_submit, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bank:
                startActivityForResult(new Intent(this, BankListActivity.class), 111);
                break;
            case R.id.tv_submit:
                // Values are trimmed and then passed in the order name, bank, number, ID number,
                // phone.
                String userName = etName.getText().toString().trim();
                String bankName = tvBank.getText().toString().trim();
                String bankNumber = etNumber.getText().toString().trim();
                String idNumber = et_idNumber.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                getPresenter().postBank(userName,bankName,bankNumber,idNumber,phone);

                break;
            case R.id.tv_protocol:
                tipDialog.show();
                // The dialog shown here is closed in qryProtocolSuccess.
                getPresenter().qryProtocol("1");
                break;
        }
    }

    public void qryProtocolSuccess(ProtocolResp.DataBean data) {
        tipDialog.dismiss();
        // The title and the rich-text content are passed under the keys the web screen reads.
        startActivity(new Intent(this, BaseWebActivity.class)
                .putExtra("EXTRA_TITLE", data.getTitle())
                .putExtra("EXTRA_RICH_TEXT", data.getContent()));
    }

    public void postBankSuccess() {
        ToastUtils.showShort("提交成功");
        // When the form was opened from BankCardActivity, finishing returns there, and its
        // onResume reloads the status.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_info;
    }

    @Override
    @NonNull
    public BankInfoPresenter createPresenter() {
        return new BankInfoPresenter();
    }
}
