// Stand-in for the ad SDK (AppLovin MAX), which no registry here serves: see README.md.
package com.applovin.mediation;

/** An ad that the stand-in passes to its listeners. */
public class MaxAd {
}
