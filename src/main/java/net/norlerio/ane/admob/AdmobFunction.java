/*
 * Reads args[0] as a command and applies it to the context's banner: create it, align, show, hide,
 * move or fade it. Errors, including calls made before AddAdView, are caught and printed, and null
 * is always returned.
 */
package net.norlerio.ane.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdView;

public class AdmobFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		AdmobContext admobContext = (AdmobContext) context;

		try {
			System.out.println(args[0].getAsString()+"==========FREFunction================="+admobContext.adViewId);
			if(args[0].getAsString().equals("AddAdView")){
				//创做新的广告视图，XY为广告框的大小
				admobContext.addAdView(args[1].getAsInt(), args[2].getAsInt());
			}else if(args[0].getAsString().equals("Gravity")){
				//设置对齐屏幕方式
				if(args[2].getAsInt()==0){
					System.out.println("Gravity1");
					admobContext.layout.setGravity(args[1].getAsInt());
				}else{
					System.out.println("Gravity2");
					// Two flag values merge by bitwise OR; for example, Android's
					// CENTER_HORIZONTAL 1 and BOTTOM 80 give 81, which centres the banner at the
					// bottom.
					admobContext.layout.setGravity(args[1].getAsInt()|args[2].getAsInt());
				}
			}else if(args[0].getAsString().equals("Show")){
				//显示广告
				if(admobContext.adView.getVisibility()!=AdView.VISIBLE){
					admobContext.adView.setVisibility(AdView.VISIBLE);
				}
			}else if(args[0].getAsString().equals("Hide")){
				//隐藏广告
				admobContext.adView.setVisibility(AdView.GONE);
			}else if(args[0].getAsString().equals("Location")){
				//传递XY坐标位置，以内边距定位
				System.out.println(args[1].getAsInt()+"================Location=================="+args[2].getAsInt());
				// Left and top padding of x and y offset the banner inside the full-screen layout,
				// while right and bottom padding stay zero.
				admobContext.layout.setPadding(args[1].getAsInt(), args[2].getAsInt(), 0, 0);
			}else if(args[0].getAsString().equals("Alpha")){
				//设置广告透明
				admobContext.adView.setAlpha((float) args[1].getAsDouble());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
