// Stand-in for an AppLovin MAX error, handed to a listener when a load or a display fails.
package com.applovin.mediation;

public class MaxError {
}
