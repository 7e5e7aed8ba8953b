/*
 * Stand-in for Google's Mobile Ads SDK (com.google.android.gms:play-services-ads), which the
 * registry here does not serve. A request that no ad service ever receives.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
