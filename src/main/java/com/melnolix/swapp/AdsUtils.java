package com.melnolix.swapp;

public interface AdsUtils {




    boolean enable_mp3_foreground = true;
    boolean enable_strap = true;         // ON/OFF STARTAPP ADS
                 //GANTI BERDASARKAN datadiri APP ANDA
    boolean enable_strap_SplahScreen = false;        // ON/OFF STARTAPP ADS (Splash Screen)
    boolean ads_on_exit_dialog = true;

    /**
     * Per-call thresholds. CInterstitial uses INTERS_COUNT and show_inters_mainmenu uses
     * INTERS_COUNT_WEB. Both are modulo divisors and must not be zero.
     */
    int INTERS_COUNT_WEB = 4;
    int INTERS_COUNT = 1;

    String KEY_I = "YOUR_PUBLISHER_ID/YOUR_INTERSTITIAL_UNIT_ID";   //INTERs LIVE, iklan di generate oleh admob
    String KEY_B = "3940256099942544/6300978111_biarkan jagn diganti"; //BANNER DUMMY = SAMPLE ID ITU SENDIRI
    String KEY_S = "xxxxx";                        // STARAPP APP ID


}
