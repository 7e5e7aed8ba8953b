/*
 * Stand-in for Google's Mobile Ads SDK (com.google.android.gms:play-services-ads), which the
 * registry here does not serve. An empty view in the banner's place: it loads and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}
}
