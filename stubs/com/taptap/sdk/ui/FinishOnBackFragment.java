/* Stand-in for the TapTap sign-in SDK, which is not rebuilt: a screen that back closes with its activity. */
package com.taptap.sdk.ui;

import androidx.fragment.app.Fragment;

public class FinishOnBackFragment extends Fragment {
}
