// Stand-in for an AppLovin MAX ad. No ad server is here, so none is ever loaded.
package com.applovin.mediation;

public interface MaxAd {
}
