/*
 * Tests the refer tab for a user with no referral count. The tab shows the user key as the refer
 * code, a 50 POINT bonus and a count of 0, which it also writes back to the database. It copies
 * the code to the clipboard and shares it through a chooser whose text starts with the code.
 */
package com.cyroBex.watch_To_earN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import app.reward.ReferFragment;

import org.junit.Test;

public class ReferFragmentTest extends AppTest {

    @Test
    public void referScreenShowsTheCodeCopiesAndSharesIt() {
        // Cleared so that reading 0 back proves the tab wrote the missing count.
        put("UserDetails/sharer/TotalReferral", null);
        HomeActivity activity = home("sharer");
        activity.bottomNavigation.setSelectedItemId(R.id.BottomNavigation_refer);
        idle();
        ReferFragment fragment = (ReferFragment) shown(activity);
        assertEquals("sharer", fragment.referCodeView.getText().toString());
        assertEquals("50 POINT", fragment.pointsView.getText().toString());
        assertEquals("0", fragment.totalReferView.getText().toString());
        assertEquals("0", value("UserDetails/sharer/TotalReferral"));

        fragment.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("sharer", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        fragment.shareCard.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Your Refer Code : sharer "));
    }
}
