/*
 * Holds the ad unit ID plus the banner view and layout that AdmobFunction commands act on.
 * addAdView must run first, since layout and adView stay null until it does.
 */
package net.norlerio.ane.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class AdmobContext extends FREContext {
	/**
	 * Key that ActionScript calls; all ad commands share this one function.
	 */
	public static final String ADMOB_FUNCTION = "admob_function";
	public RelativeLayout layout;
	public String adViewId;
	public AdView adView;

	public AdmobContext(String adId) {
		super();
		this.adViewId = adId;
	}

	@Override
	public void dispose() {
	}

	public void addAdView(int width, int height) {
		Activity app = getActivity();
		adView = new AdView(app, new AdSize(width, height), this.adViewId);
		// A full-screen layout wraps the banner so gravity and padding can place it anywhere over
		// the activity's content.
		this.layout = new RelativeLayout(app);
		this.layout.addView(this.adView);
		app.addContentView(this.layout, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

		adView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		adView.loadAd(new AdRequest());
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(ADMOB_FUNCTION, new AdmobFunction());

		return functionMap;
	}
}
