package com.google.ads.consent;

/**
 * Stand-in for the Google ad-consent library's consent status.
 */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
