/* Stand-in for the iFlytek speech SDK, which is not here: the dictation dialog, which IatDemo declares and never shows. */
package com.iflytek.cloud.ui;

public class RecognizerDialog {
}
