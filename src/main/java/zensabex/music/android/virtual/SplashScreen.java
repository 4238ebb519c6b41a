/*
 * Splash activity that, when created, builds the ad configuration and app info through AppSetup,
 * runs Initializer, and then either opens BeforeSplashScreen for a result or finishes at once.
 * When that result comes back OK under request code 1212, it opens ZensabexActivity without
 * animation unless the exit extra is present, and finishes in both cases.
 */
package zensabex.music.android.virtual;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.AdActivity;

import initialization.Initializer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import setup.AppSetup;

public final class SplashScreen
  extends AdActivity
{
  public Map<Integer, View> views;
  
   public SplashScreen() {
    views = new LinkedHashMap<Integer, View>();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Result of BeforeSplashScreen; the "exit" extra skips opening the home screen
    if ((requestCode == 1212) && (resultCode == RESULT_OK))
    {
      boolean exitRequested;
      if ((data != null) && (data.hasExtra("exit"))) {
        exitRequested = true;
      } else {
        exitRequested = false;
      }
      if (!exitRequested)
      {
        Intent homeIntent = new Intent(this, ZensabexActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(homeIntent);
      }
      // Finishing on every OK result keeps the splash off the back stack whether or not home was
      // opened.
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    AppSetup setup = AppSetup.INSTANCE;
    setup.createConfig(this, getAdmobId(), getBannerId(), getInterstitialId(), getRewardId(), getRewardInterstitialId(), "").apply();
    String appName = getString(R.string.app_name);
    setup.setAppInfo(this, 8, "1.8", appName, "data_json", "#FFFFFF", false);
    Initializer.initialize(this);
    // The second comparison is between two identical literals, so the branch depends only on
    // app_name being "Zensabex"; any other name finishes immediately.
    if ((Intrinsics.areEqual(getString(R.string.app_name), "Zensabex") 
        && (Intrinsics.areEqual("zensabex.music.android.virtual", "zensabex.music.android.virtual")))) {
      startActivityForResult(new Intent(this, BeforeSplashScreen.class), 1212);
    } else {
      finish();
    }
  }
}
