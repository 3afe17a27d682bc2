// Stand-in for the AIR runtime's Java API (a host program's, served by no registry): a function
// that ActionScript calls through ExtensionContext.call.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
