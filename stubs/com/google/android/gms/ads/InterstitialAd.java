// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here). No ad network is reached, so
// no ad ever loads: a() (is an ad loaded) answers false and b() (show it) has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean a() {
		return false;
	}

	public void b() {
	}
}
