/*
 * Gives login code one handle on the fragment currently on screen, so it can finish or set a
 * result on the host activity, start an activity for a result, swap the shown fragment and check
 * orientation. Each call except replaceFragment does nothing when the fragment or its activity is
 * missing. After a swap the controller points at the new fragment, so later calls act on it.
 */
package com.taptap.sdk;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * 用于Fragment的调用控制
 * 例如 setResult finish等等
 */
public class FragmentController {
    private Fragment fragment;

    public FragmentController(Fragment fragment) {
        this.fragment = fragment;
    }

    public void finish() {
        if (fragment != null && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    public void setResult(int code, Intent intent) {
        if (fragment != null && fragment.getActivity() != null) {
            fragment.getActivity().setResult(code, intent);
        }
    }

    public void startActivityForResult(Intent intent, int code) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, code);
        }
    }

    public void replaceFragment(Fragment fragment) {
        // The outgoing fragment supplies both the fragment manager and the activity used to find
        // the container, so the reassignment below must come after the commit.
        FragmentTransaction transaction = this.fragment.getFragmentManager().beginTransaction();
        transaction.replace(SdkUtils.getViewId(this.fragment.getActivity(), "taptap_sdk_container"), fragment);
        transaction.commit();
        this.fragment = fragment;
    }

    public boolean isPortrait() {
        // A missing fragment or activity counts as portrait, so callers always get an answer.
        return fragment == null || fragment.getActivity() == null || fragment.getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
