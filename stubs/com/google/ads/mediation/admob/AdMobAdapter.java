// Stand-in for the Google Mobile Ads SDK (not served here): the AdMob adapter that ad request
// extras are addressed to.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
