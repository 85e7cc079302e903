/* Stand-in for the TapTap sign-in SDK, which is not rebuilt: the region the game is published in. */
package com.taptap.sdk;

public enum RegionType {
    CN
}
