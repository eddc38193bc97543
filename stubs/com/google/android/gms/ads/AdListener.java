// Stand-in for the Google Mobile Ads SDK (not served here): what an ad reports.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
