// Stand-in for Google Mobile Ads' AdRequest, which no registry here serves; it carries nothing,
// as the AdView stand-in has no ad service to send it to.
package com.google.android.gms.ads;

public class AdRequest {

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
