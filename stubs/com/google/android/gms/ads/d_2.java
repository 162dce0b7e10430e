package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request; f builds one.
 */
public class d_2 {
}
