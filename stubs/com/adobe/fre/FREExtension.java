// Stand-in for the AIR runtime's Java API (a host program's, served by no registry): the
// initializer of a native extension, which the runtime constructs and calls.
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String contextType);

	void dispose();

	void initialize();
}
