/*
 * Stand-in for the ad SDK (com.google.android.gms:play-services-ads, which no registry serves):
 * the state the SDK was started in.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
