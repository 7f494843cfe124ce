/*
 * Tests RedeemFragment on the home screen: the balance with its dollar and rupee values, and the
 * withdraw flow. In that flow a card opens a dialog asking for the payment number, and its
 * positive button writes WithdrawRequest/Withdraw/<user> and takes the card's points. open sets
 * the balance and clears any pending request before building home, so each test starts from a
 * known state.
 */
package com.cyroBex.watch_To_earN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.reward.RedeemFragment;

import org.junit.Test;

public class RedeemFragmentTest extends AppTest {

    RedeemFragment open(String userName, Integer points) {
        put("UserDetails/" + userName + "/Amount", points);
        put("WithdrawRequest/Withdraw/" + userName, null);
        HomeActivity activity = home(userName);
        activity.bottomNavigation.setSelectedItemId(R.id.BottomNavigation_redeem);
        idle();
        return (RedeemFragment) shown(activity);
    }

    /** Clicks the card and answers its dialog with the payment number. */
    static void withdraw(RedeemFragment fragment, int card, String number) {
        fragment.getView().findViewById(card).performClick();
        AlertDialog ask = (AlertDialog) dialog();
        // The dialog's single input is found as the first EditText, with no text to match.
        find(ask.getWindow().getDecorView(), EditText.class, null).setText(number);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aWithdrawRequestIsWrittenAndItsPointsTaken() {
        RedeemFragment fragment = open("payee", 6000);
        assertEquals("6000", fragment.withdrawPoints.getText().toString());
        // 6000 points show as 6.00 dollars, so 1000 points make a dollar; the rupee figure is
        // checked as shown, trailing space included.
        assertEquals("$ 6.00 ", fragment.totalDollar.getText().toString());
        assertEquals("\u20B9 441.12 ", fragment.totalRupee.getText().toString());

        // The method background sets the payout text before the card is chosen, and that text is
        // what lands in Way.
        fragment.paytmBackground.performClick();
        assertEquals("5$ PAYTM Payout", fragment.methodText1.getText().toString());
        withdraw(fragment, R.id.dollarCardButtonId5, "01700");
        assertEquals("01700", value("WithdrawRequest/Withdraw/payee/Method"));
        assertEquals("5$ PAYTM Payout", value("WithdrawRequest/Withdraw/payee/Way"));
        // The 5 dollar card costs 5000 points: 6000 - 5000 = 1000, both in the database and on
        // screen.
        assertEquals("1000", value("UserDetails/payee/Amount"));
        assertEquals("1000", fragment.withdrawPoints.getText().toString());
        assertTrue(texts(dialog()).contains("Withdraw Success"));
    }

    @Test
    public void aWithdrawIsRefusedWhenTheBalanceFellAfterTheCardWasChosen() {
        RedeemFragment fragment = open("spender", 6000);
        fragment.card5Button.performClick();
        AlertDialog ask = (AlertDialog) dialog();
        find(ask.getWindow().getDecorView(), EditText.class, null).setText("01900");
        // The balance drops to 1000 between opening the dialog and confirming, so the confirm must
        // read the balance again.
        put("UserDetails/spender/Amount", 1000);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1000", value("UserDetails/spender/Amount"));
        assertNull(value("WithdrawRequest/Withdraw/spender"));
        assertTrue(texts(fragment.getActivity()).contains("Not enough balance"));
    }

    @Test
    public void aWithdrawIsRefusedWithoutThePointsTheNumberOrWhileOneIsPending() {
        // A null Amount must show as 0, and a card click must then answer with Not enough balance.
        RedeemFragment fragment = open("saver", null);
        assertEquals("0", fragment.withdrawPoints.getText().toString());
        fragment.card5Button.performClick();
        idle();
        assertTrue(texts(fragment.getActivity()).contains("Not enough balance"));

        put("UserDetails/saver/Amount", 12000);
        assertEquals("12000", fragment.withdrawPoints.getText().toString());

        // An empty number is refused before any request is written.
        withdraw(fragment, R.id.dollarCardButtonId10, "");
        assertTrue(texts(fragment.getActivity()).contains("Faild!  Please fill payment method"));
        assertNull(value("WithdrawRequest/Withdraw/saver"));

        // A pending request must block a new one, leaving that request and the 12000 balance
        // unchanged.
        put("WithdrawRequest/Withdraw/saver/Method", "earlier");
        withdraw(fragment, R.id.dollarCardButtonId10, "01800");
        assertTrue(texts(dialog()).contains("The withdrawals you have made before will be completed first"));
        assertEquals("earlier", value("WithdrawRequest/Withdraw/saver/Method"));
        assertEquals("12000", value("UserDetails/saver/Amount"));
    }
}
