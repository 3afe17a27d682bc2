// Stand-in for the old AdMob SDK (an ad service, served by no registry): a request for an ad.
package com.google.ads;

public class AdRequest {
}
