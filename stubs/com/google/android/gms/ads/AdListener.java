// Stand-in for Google Mobile Ads' AdListener, which no registry here serves; only the callbacks
// that CodeActivity overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdLoaded() {
  }
}
