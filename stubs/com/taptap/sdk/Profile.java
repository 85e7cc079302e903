/* Stand-in for the TapTap sign-in SDK, which is not rebuilt: the account of the last login. */
package com.taptap.sdk;

public class Profile {

    private static Profile currentProfile;

    private final String openid;
    private final String name;
    private final String avatar;

    Profile(String openid, String name, String avatar) {
        this.openid = openid;
        this.name = name;
        this.avatar = avatar;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    static void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
