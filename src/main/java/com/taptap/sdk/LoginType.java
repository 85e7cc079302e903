/*
 * Login methods, each carrying a mutable type string that starts as the constant's name. The base
 * changeType returns the constant unchanged. NONE, Alipay and Custom first overwrite type, Custom
 * with the argument, and then return themselves.
 */
package com.taptap.sdk;

public enum LoginType {

    NONE {
        @Override
        public LoginType changeType(String type) {
            this.type = "";
            return super.changeType(type);
        }
    },
    TapTap,
    WeiXin,
    QQ,
    Tourist,
    Apple,
    Alipay{
        @Override
        public LoginType changeType(String type) {
            this.type = "ZhiFuBao";
            return super.changeType(type);
        }
    },
    Facebook,
    Google,
    Twitter,

    PhoneNumber,
    Email,

    Custom{
        @Override
        public LoginType changeType(String type) {
            this.type = type;
            return super.changeType(type);
        }
    };

    /**
     * Each constant has one instance per process, so a value set through changeType is seen by
     * every later reader.
     */
    protected String type = name();

    public LoginType changeType(String type){
       return this;
    }
}
