// Stand-in for the Google consent SDK (not served here): the consent states MainActivity checks.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
