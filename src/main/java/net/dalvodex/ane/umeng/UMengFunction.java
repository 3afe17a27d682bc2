/*
 * Dispatches a command name from ActionScript to the Umeng update and analytics agents for the
 * calling activity, and always returns null.
 */
package net.dalvodex.ane.umeng;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class UMengFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// This activity is passed to every agent call below.
		Activity activity = context.getActivity();

		
		try {
			// Each check is a separate if, so an unknown command does nothing, and a missing first
			// argument throws and is caught below.
			if(args[0].getAsString().equals("onUpdate")){
				//自动更新
				UmengUpdateAgent.update(activity);
				System.out.println("Android_onUpdate");
			}
			if(args[0].getAsString().equals("onResume")){
				System.out.println("Android_onResume");
				MobclickAgent.onResume(activity);
			}
			if(args[0].getAsString().equals("onPause")){
				//调用统计SDK
				MobclickAgent.onPause(activity);
				System.out.println("Android_onPause");
			}
			if(args[0].getAsString().equals("onError")){
				//错误提交
				MobclickAgent.onError(activity);
				System.out.println("Android_onError");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
