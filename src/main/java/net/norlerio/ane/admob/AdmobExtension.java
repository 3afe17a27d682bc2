/*
 * Entry point that the runtime constructs, initializes and asks for contexts. Each createContext
 * call builds a new AdmobContext from the given context type, while initialize and dispose only
 * write a line to the Android log.
 */
package net.norlerio.ane.admob;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AdmobExtension implements FREExtension {

	public AdmobExtension() {
	}


	@Override
	public FREContext createContext(String contextType) {
		// The context type is the ad unit id.
		return new AdmobContext(contextType);
	}

	@Override
	public void dispose() {
		Log.i("tag", "dispose()");
	}

	@Override
	public void initialize() {
		Log.i("tag", "initialize()");
	}

}
