/*
 * Stand-in for the TapTap sign-in SDK, which is not rebuilt: what TapTapActivity is asked for, the
 * client id, the permissions and the PKCE verifier with its challenge.
 */
package com.taptap.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginRequest implements Parcelable {

    public final String clientId;
    public final String[] permissions;
    public final String codeVerifier;
    public final String codeChallenge;

    LoginRequest(String clientId, String[] permissions, String codeVerifier, String codeChallenge) {
        this.clientId = clientId;
        this.permissions = permissions;
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientId);
        dest.writeStringArray(permissions);
        dest.writeString(codeVerifier);
        dest.writeString(codeChallenge);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel in) {
            return new LoginRequest(in.readString(), in.createStringArray(), in.readString(), in.readString());
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
}
