package app.reward;

import android.content.DialogInterface;
import android.content.Intent;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.e;
import c.d.c.h.h;
import c.d.c.h.s;

import com.cyroBex.watch_To_earN.AdViewActivity;
import com.cyroBex.watch_To_earN.R;

public class RewardClaimClickListener implements android.content.DialogInterface.OnClickListener {

    public final RewardAdHost host;

    public RewardClaimClickListener(RewardAdHost context) {
        host = context;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        e writer = h.b().d("UserDetails");

        writer.b(new s() {
            @Override
            public void b(a_2 snapshot) {
                if (snapshot.a(host.userName).a("Amount").b() == (null)) {
                    writer.d(host.userName).d("Amount").runTransaction(new IncrementTransaction(host.rewardAmount));
                    Intent next = new Intent(host.getContext(), AdViewActivity.class);
                    next.putExtra("ActivityName", "RewardWatchActivity");
                    host.startActivity(next);
                    host.getActivity().finish();
                    host.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    if (host.interstitialAd.isLoaded()) {
                        host.interstitialAd.show();
                    }
                } else {
                    writer.d(host.userName).d("Amount").runTransaction(
                            new IncrementTransaction(host.rewardAmount)
                    );
                    Intent next = new Intent(host.getContext(), AdViewActivity.class);
                    next.putExtra("ActivityName", "RewardWatchActivity");
                    host.startActivity(next);
                    host.getActivity().finish();
                    host.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    if (host.interstitialAd.isLoaded()) {
                        host.interstitialAd.show();
                    }
                }
            }

            @Override
            public void a(b_2 error) {}
        });
    }
}
