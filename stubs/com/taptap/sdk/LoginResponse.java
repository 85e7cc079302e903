/*
 * Stand-in for the TapTap sign-in SDK, which is not rebuilt: the answer to a successful login. The
 * shell reads the account from Profile.getCurrentProfile().
 */
package com.taptap.sdk;

public class LoginResponse {
}
