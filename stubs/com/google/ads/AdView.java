// Stand-in for the old AdMob SDK (an ad service, served by no registry): a banner as big as its
// AdSize, one solid colour so that its place shows. loadAd logs and shows no ad.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private final AdSize adSize;
	private final String adUnitId;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		this.adUnitId = adUnitId;
		setBackgroundColor(Color.rgb(255, 160, 0));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(adSize.getWidth(), adSize.getHeight());
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd " + adUnitId + " " + adSize.getWidth() + "x" + adSize.getHeight()
				+ " (stand-in: no ad is shown)");
	}
}
