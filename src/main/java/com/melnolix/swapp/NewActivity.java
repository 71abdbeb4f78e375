/*
 * Builds the base activity for showing full-screen ads: an AdMob interstitial with StartApp as the
 * fallback. requestInterstitial must run first, because loadInterstitial, showintersLANGSUNG and
 * inter_prepare all use the interstitial field and it stays null until then. The two counter
 * methods share one static loadCount, so calls to either one move the other's schedule.
 */
package com.melnolix.swapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class NewActivity extends AppCompatActivity implements AdsUtils {

    public static final String TAG = "NewActivity";
    private InterstitialAd interstitial;

    /**
     * Static, so it is shared by every instance and by both CInterstitial and
     * show_inters_mainmenu.
     */
    private static int loadCount = 1;   //count start load interstitial ads

    /**
     * Index 0 is the interstitial unit, 1 the banner and 2 the StartApp id; only 0 and 2 are read
     * here.
     */
    public static String[] key = {KEY_I, KEY_B,KEY_S};    //mengambil id dari key_admob di AdsUtils

    int clickcount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    // builds the "ca-app-pub-" prefix of the AdMob unit id
    public String ID(){
        return TextUtils.join( "", new String[]{"c","a","-","a","p","p","-","p","u","b","-"});
    }


    //IMPLEMENTASI INI UNTUK STARTAPP
    public void initStartApp() {

        StartAppSDK.init(this, key[2], true);
        StartAppAd.disableSplash();   //STARTAPP SPLASH DIMATIKAN
    }


    public void requestInterstitial(){

        interstitial = new InterstitialAd(this);
        // The unit id is the prefix from ID() followed by KEY_I.
        interstitial.setAdUnitId(ID() +key[0]);
        interstitial.loadAd(new AdRequest.Builder().build());
    }


    public void loadInterstitial(){
        if (interstitial.isLoaded()){
            interstitial.show();    //jika ADs Interstitial nya ready
            Toast.makeText(getApplicationContext(), "Thankyou :)", Toast.LENGTH_SHORT).show();
        }else{
            StartAppAd.showAd(this);    // JIKA Interstitial via instertitial GAGAL DI TAMPILKAN
            Toast.makeText(getApplicationContext(), "Sorry ;)", Toast.LENGTH_SHORT).show();
        }
    }



    public void showintersLANGSUNG(){
        if (interstitial.isLoaded()){
            interstitial.show();    //jika ADs Interstitial nya ready, jika tidak, INTERS GAGAL DI TAMPILKAN
            Toast.makeText(getApplicationContext(), "Thankyou :)", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getApplicationContext(), "Sorry ;)", Toast.LENGTH_SHORT).show();
        }
    }

    public void showInterstitial() {

        loadInterstitial();  //jika admob belum siap, pakai STARTAPP

    }


    /**
     * With INTERS_COUNT at 1, loadCount % 1 is always 0, so every call shows an ad. Unlike
     * show_inters_mainmenu, it never requests a new interstitial afterwards.
     */
    public void CInterstitial() {
        if (loadCount % INTERS_COUNT == 0) {
            loadCount = 1;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadInterstitial();

                }
            });

        } else {
            loadCount++;
        }
    }




    public void show_inters_mainmenu(){
        // Starting from 1, calls go 1→2, 2→3, 3→4, and the fourth call shows an ad and resets the
        // count to 1.
        if ( loadCount% INTERS_COUNT_WEB == 0){
            loadCount = 1;
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    loadInterstitial();    //jika admob gagal, masuk startapp
                    // A fresh interstitial is requested after each showing so the next turn can
                    // use AdMob again.
                    requestInterstitial();
                }
            });
        }else
        {
            loadCount++;
        }

    }

    public void inter_prepare(){

        // The listener sits on the current object only; the new InterstitialAd made by
        // requestInterstitial does not have it.
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                Toast.makeText(getApplicationContext(), "Ready Ads", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void clickcount_delay_2click(){

        clickcount++;

        // The first click only shows a toast; from the second click on, each click counts toward
        // show_inters_mainmenu.
        if ( clickcount == 1)
        {
            Toast.makeText(getApplicationContext(), "Button clicked first time!",
                    Toast.LENGTH_LONG).show();

        } else {

            show_inters_mainmenu();
            Toast.makeText(getApplicationContext(), "Button clicked count is" + clickcount,
                    Toast.LENGTH_LONG).show();

        }



    }



}
