/*
 * Drives the wallet screens against TestServer, checking both what the views show and what the
 * server has stored. setUp resets the server's seeded data, logs in, opens the wallet from the
 * Mine tab, and waits until the wallet's first answers have arrived. Each test then opens one
 * sub-screen with open or click and polls with idleUntil until the asynchronous request has been
 * rendered. Assertions read views, toasts and started intents, and some read TestServer's JSON
 * state directly. The expected numbers come from the seed: a balance of 1250.00, one earlier
 * withdrawal, three trade records and a 中国银行 card.
 */
package com.welvozo.langguo.ui.mine;

import static com.welvozo.langguo.Screens.back;
import static com.welvozo.langguo.Screens.click;
import static com.welvozo.langguo.Screens.open;
import static com.welvozo.langguo.Screens.text;
import static com.welvozo.langguo.Screens.toastText;
import static com.welvozo.langguo.TestServer.idleUntil;
import static com.welvozo.langguo.TestServer.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import app.common.media.UserSession;
import app.network.RetrofitManager;

import com.google.gson.JsonObject;
import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The wallet (Mine → 钱包): balance, withdrawing, the records and the bank card. */
@RunWith(ScreenTestRunner.class)
public class WalletTest {
    /**
     * Opened anew by every setUp, so no test sees another test's wallet instance.
     */
    private WalletActivity wallet;

    @Before
    public void setUp() {
        // Resetting comes before login and before any screen opens, so every test starts from the
        // same seeded balance, records and card.
        TestServer.reset();
        TestServer.login("wx_code_alice");
        MineFragment mine = Screens.mineTab();
        wallet = (WalletActivity) open(mine.getActivity(), mine.getView().findViewById(R.id.go_wallet));
        // The add-account button reads 修改 only once the bank card has loaded, so passing this
        // point means the wallet has finished its loading.
        idleUntil(() -> "修改".equals(wallet.btn_addAccount.getText().toString()));
    }

    @Test
    public void walletShowsTheBalanceAndItsProtocol() {
        assertEquals("¥1250.00", wallet.tvPrice.getText().toString());
        // The protocol link opens a screen whose title travels as the EXTRA_TITLE extra.
        click(wallet, R.id.tv_protocol);
        idleUntil(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals("提现协议", shadowOf(wallet).getNextStartedActivity().getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void withdrawRefusesWrongAmountsAndPaysOutAnother() {
        WithdrawActivity withdraw = (WithdrawActivity) open(wallet, wallet.findViewById(R.id.withdraw));
        assertEquals("您当前余额1250.00元", withdraw.tvBalance.getText().toString());
        // An empty amount is refused on the client with a toast.
        click(withdraw, R.id.btn_submit);
        assertEquals("请输入提现金额", toastText());
        // 6000 draws a notice dialog instead of a toast, and its OK button must close it.
        withdraw.etPrice.setText("6000");
        click(withdraw, R.id.btn_submit);
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.btn_ok).performClick();
        assertFalse(notice.isShowing());
        // One cent over the balance of 1250.00 gives the 余额不足 toast.
        withdraw.etPrice.setText("1250.01");
        click(withdraw, R.id.btn_submit);
        assertEquals("余额不足", toastText());
        // None of the three refused attempts reached the server: withdraws still holds only its
        // single seeded entry.
        assertEquals(1, TestServer.get().state().getAsJsonArray("withdraws").size());

        // Worked amounts: 100.5 yuan is stored as del_price 10050, and the account drops from
        // 125000 to 114950, so the server keeps money in hundredths.
        withdraw.etPrice.setText("100.5");
        click(withdraw, R.id.btn_submit);
        idleUntil(withdraw::isFinishing);
        assertEquals("114950", state("teachers", 0).get("account").getAsString());
        assertEquals("10050", state("withdraws", 1).get("del_price").getAsString());
        // The success screen is only recorded as an intent, so it has to be started here by hand.
        Activity done = Screens.start(shadowOf(withdraw).getNextStartedActivity());
        // The amount is echoed as typed, 100.5, without being padded to two decimals.
        assertEquals("¥100.5", text(done, R.id.tv_price));
        click(done, R.id.btn_confirm);
        assertTrue(done.isFinishing());
        // Confirming on the success screen also closes the wallet underneath it.
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void withdrawRecordsShowEveryWithdrawal() {
        // Adds 21 withdrawals straight through the API. Together with the seeded one, the list
        // must show 22 rows.
        for (int i = 0; i < 21; i++) {
            RetrofitManager.getService().postWithdraw(UserSession.getUserId(), UserSession.getUserToken(), "100").blockingGet();
        }
        WithdrawDetailActivity records = (WithdrawDetailActivity) open(wallet, wallet.findViewById(R.id.withdrawDetail));
        idleUntil(() -> records.adapter.getData().size() == 22);
        TextView first = records.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cash);
        // Each posted amount "100" shows as +1.00, again in hundredths.
        assertEquals("+1.00", first.getText().toString());
        records.recyclerView.scrollToPosition(21);
        // findViewHolderForAdapterPosition gives null for a row that is not bound. Scrolling and
        // then draining the main looper gets row 21 laid out first.
        shadowOf(Looper.getMainLooper()).idle();
        TextView last = records.recyclerView.findViewHolderForAdapterPosition(21).itemView.findViewById(R.id.tv_status);
        // The last row is the seeded withdrawal, whose status reads 审核失败.
        assertEquals("审核失败", last.getText().toString());
    }

    @Test
    public void tradingRecordsShowIncomeAndWithdrawals() {
        TradingDetailActivity trades = (TradingDetailActivity) open(wallet, wallet.findViewById(R.id.tradingDetail));
        // Three seeded records: row 0 is a withdrawal and row 1 is income.
        idleUntil(() -> trades.listAdapter.getData().size() == 3);
        TextView out = trades.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money);
        TextView in = trades.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_money);
        assertEquals("-50.00", out.getText().toString());
        // Money going out is red #FD6464 with a minus sign. Income uses colorPrimary with a plus
        // sign.
        assertEquals(Color.parseColor("#FD6464"), out.getCurrentTextColor());
        assertEquals("+120.00", in.getText().toString());
        assertEquals(wallet.getColor(R.color.colorPrimary), in.getCurrentTextColor());
    }

    @Test
    public void bankCardIsChangedWithABankFromTheList() {
        BankCardActivity card;
        // Holding TestServer's monitor keeps the card screen's request unanswered until the block
        // ends, so the button is tested before the card arrives.
        synchronized (TestServer.get()) {
            card = (BankCardActivity) open(wallet, wallet.btn_addAccount);
            // Held, the server has not answered yet: the button opens nothing.
            assertNull(Screens.startedBy(card, card.btnFixBank));
        }
        // Once the lock is released, the card request completes and bankcard is filled in.
        idleUntil(() -> card.bankcard != null);
        assertEquals("中国银行", card.tvName.getText().toString());
        assertEquals("修改银行卡", card.btnFixBank.getText().toString());
        BankInfoActivity info = (BankInfoActivity) open(card, card.btnFixBank);
        // The edit screen is prefilled with the stored card number.
        assertEquals("6217000000000001", info.etNumber.getText().toString());
        BankListActivity banks = (BankListActivity) open(info, info.tvBank);
        // The full list has 7 banks. Typing 招商 filters it to a single match.
        idleUntil(() -> banks.bankAdapter.getData().size() == 7);
        banks.et_search.setText("招商");
        idleUntil(() -> banks.bankAdapter.getData().size() == 1);
        banks.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not hand results back on its own. The list screen's result code and
        // intent are passed to the edit screen by hand.
        shadowOf(info).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("招商银行", info.tvBank.getText().toString());

        click(info, R.id.tv_submit);
        idleUntil(info::isFinishing);
        assertEquals("提交成功", toastText());
        JsonObject saved = state("bankcards", 0);
        assertEquals("招商银行", saved.get("open_account_bank").getAsString());
        // After a submit the stored card has audit_status "2", which the card screen shows as
        // under review.
        assertEquals("2", saved.get("audit_status").getAsString());
        // Clearing bankcard lets idleUntil tell the reload that follows back(card) apart from the
        // value loaded earlier.
        card.bankcard = null;
        back(card);
        idleUntil(() -> card.bankcard != null);
        assertEquals("审核中...", card.btnFixBank.getText().toString());
        // While under review the button reads 审核中... and cannot be clicked.
        assertFalse(card.btnFixBank.isClickable());
    }
}
