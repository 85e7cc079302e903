/* Stand-in for the iFlytek speech SDK, which is not here: its result codes. */
package com.iflytek.cloud;

public class ErrorCode {

    public static final int SUCCESS = 0;
}
