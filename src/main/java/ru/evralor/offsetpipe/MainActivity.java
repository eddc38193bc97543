/*
 * Menu that opens the calculator screens behind an interstitial ad, after first handling ad
 * consent. onCreate asks the consent SDK for the user's status. In the EEA or an unknown region,
 * it either builds a non-personalized request right away or loads a consent form whose choice may
 * produce that request. A menu click stores the target Intent and calls showInterstitial, which
 * opens the screen at once when no ad is ready, or leaves it to onAdClosed after the ad.
 */
package ru.evralor.offsetpipe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Screen chosen by the last onClick. It is a field because onAdClosed opens it later, after
     * the ad is dismissed.
     */
    Intent intent;

    /**
     * One interstitial, reused for every menu click and reloaded after each show.
     */
    InterstitialAd mInterstitialAd;

    private ConsentForm form;

    /**
     * Non-personalized request, set once the user has chosen non-personalized ads; null until then.
     */
    private AdRequest npaRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {"pub-0000000000000000"};

        // The listener fires once the consent status arrives. Outside the EEA, or with
        // PERSONALIZED consent, it does nothing, and loads keep the default request.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {

                    if (consentStatus != ConsentStatus.PERSONALIZED) {
                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                            // The "npa" extra set to "1" asks the AdMob adapter for
                            // non-personalized ads. Keeping the request in npaRequest makes every
                            // later reload reuse it.
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");

                            npaRequest = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                    .build();
                            mInterstitialAd.loadAd(npaRequest);
                        } else {

                            // The URL constructor declares the checked MalformedURLException, so
                            // it must be caught; if it were thrown, privacyUrl would stay null.
                            URL privacyUrl = null;
                            try {
                                privacyUrl = new URL("https://privacy.example/privacy-policy");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // Reached for any status other than PERSONALIZED or NON_PERSONALIZED.
                            // The form offers both options and shows itself from
                            // onConsentFormLoaded, which fires only after the load() call below.
                            form = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Consent form loaded successfully.
                                            form.show();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            // Consent form was displayed.
                                        }

                                        @Override
                                        public void onConsentFormClosed(
                                                ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            // Only a non-personalized choice changes the request.
                                            // A personalized choice leaves requestNewInterstitial
                                            // on the default request.
                                            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                                                Bundle extras = new Bundle();
                                                extras.putString("npa", "1");

                                                npaRequest = new AdRequest.Builder()
                                                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                        .build();
                                                mInterstitialAd.loadAd(npaRequest);
                                            }
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            // Consent form error.
                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();
                            form.load();
                        }
                    }
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });



        // Initialises the ads SDK before the interstitial below is created and first loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // When the user dismisses an ad, a fresh one starts loading and the screen picked in
        // onClick opens.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                startActiv();
            }
        });
        requestNewInterstitial();
    }

    private void startActiv(){
        startActivity(intent);
    }

    /**
     * Shows the ad if one is ready. Otherwise it starts a load for next time and opens the screen
     * at once, so a missing ad does not hold up navigation.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            requestNewInterstitial();
            startActiv();
        }
    }

    private void requestNewInterstitial() {
        // Skips when a load is already running or an ad is waiting, so calls from both onAdClosed
        // and showInterstitial do not start overlapping loads.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = npaRequest != null ? npaRequest : new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onClick(View v) {
        // Each calculator button assigns intent before calling showInterstitial, which reads it.
        // The stars button instead opens the store listing through an ACTION_VIEW market URI and
        // shows no ad.
        switch (v.getId()) {
            case R.id.btParallelPipes:
                intent = new Intent(this, ParallelPipesActivity.class);
                showInterstitial();
                break;
            case R.id.btDuck:
                intent = new Intent(this, DuckActivity.class);
                showInterstitial();
                break;
            case R.id.btOffsetXyx:
                intent = new Intent(this, OffsetXyxActivity.class);
                showInterstitial();
                break;
            case R.id.btOffsetXyz:
                intent = new Intent(this, OffsetXyzActivity.class);
                showInterstitial();
                break;
            case R.id.btOffsetYyx:
                intent = new Intent(this, OffsetYyxActivity.class);
                showInterstitial();
                break;
            case R.id.btOffsetYyy:
                intent = new Intent(this, OffsetYyyActivity.class);
                showInterstitial();
                break;
            case R.id.btOffsetZyz:
                intent = new Intent(this, OffsetZyzActivity.class);
                showInterstitial();
                break;
            case R.id.btOffsetZyy:
                intent = new Intent(this, OffsetZyyActivity.class);
                showInterstitial();
                break;
            case R.id.btDuckMin:
                intent = new Intent(this, DuckMinActivity.class);
                showInterstitial();
                break;
            case R.id.btDuckMin90:
                intent = new Intent(this, DuckMin90Activity.class);
                showInterstitial();
                break;
            case R.id.ibStars:
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(Uri.parse("market://details?id=com.example.offsetpipe"));
                startActivity(marketIntent);
                break;
        }
    }


}
