// Stand-in for the ad SDK (AppLovin MAX), which no registry here serves: see README.md.
package com.applovin.mediation;

/** The error that the stand-in passes when a load or a display fails. */
public class MaxError {
}
