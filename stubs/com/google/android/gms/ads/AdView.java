// Stand-in for Google Mobile Ads' AdView, which no registry here serves; only what CodeActivity
// calls. There is no ad service, so every load fails and the listener hides the banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

  private AdListener adListener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    if (adListener != null) {
      // 3: no fill, as no ad service answers.
      adListener.onAdFailedToLoad(3);
    }
  }
}
