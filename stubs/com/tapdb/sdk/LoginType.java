/* Stand-in for TapDB analytics, which is not rebuilt: how a user signed in. */
package com.tapdb.sdk;

public enum LoginType {
    NONE,
    TapTap,
    WeiXin,
    QQ,
    Tourist,
    Apple,
    Alipay,
    Facebook,
    Google,
    Twitter,
    PhoneNumber,
    Email,
    Custom;

    String type = name();

    public LoginType changeType(String type) {
        this.type = type;
        return this;
    }
}
