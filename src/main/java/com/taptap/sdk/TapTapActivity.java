/*
 * Hosts the login flow. onCreate loads a container layout, starts tracking fragment lifecycles
 * and, when the intent carries a LoginRequest under "request", adds a LoginFragment holding that
 * request. The callbacks keep the most recently created fragment in a field, and back presses read
 * it. A FinishOnBackFragment closes the whole activity, while any other fragment gets the default
 * handling. The callbacks are removed in onDestroy. Most of the other overrides only call through
 * to the framework.
 */
package com.taptap.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taptap.sdk.ui.FinishOnBackFragment;
import com.taptap.sdk.ui.LoginFragment;

/**
 * 用于外部调用TapTap登录
 */
public class TapTapActivity extends FragmentActivity {

    /**
     * 用于存储当前的fragment实例
     */
    private Fragment fragment;

    /**
     * Only delegates, so FragmentController.finish and this method behave like the framework call.
     */
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The framework passes the result on to the fragment that started the request, which is
        // how FragmentController.startActivityForResult gets its answer.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // instanceof is false for null, so with no tracked fragment the default back handling
        // runs.
        if (fragment != null && fragment instanceof FinishOnBackFragment) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs only for changes the activity handles itself; other changes recreate it and run
        // onCreate again.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the taptap_sdk_container view, since both this method and
        // FragmentController.replaceFragment put fragments into it.
        setContentView(SdkUtils.getLayoutId(this, "sdk_activity_container"));
        // Registered before the transaction, so the first fragment's creation is already tracked.
        // false means nested child fragments are not tracked.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, false);
        if (getIntent() != null) {
            LoginRequest request = getIntent().getParcelableExtra("request");
            // Without a request nothing is added and the container stays empty.
            if (request != null) {
                //灌入参数
                Fragment fragment = new LoginFragment();
                Bundle args = new Bundle();
                // Arguments survive recreation of the fragment, unlike constructor fields.
                args.putParcelable("request", request);
                fragment.setArguments(args);
                //显示fragment
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(SdkUtils.getViewId(this, "taptap_sdk_container"), fragment, "SINGLE_FRAGMENT");
                // commit only schedules the transaction, so the fragment is created and tracked
                // later, on the main thread.
                transaction.commit();
            }
        }
    }

    /**
     * Only the created and destroyed callbacks do anything beyond calling super; the rest are
     * pass-throughs.
     */
    private FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentActivityCreated(FragmentManager
                                                          fm, Fragment f, Bundle savedInstanceState) {
            super.onFragmentActivityCreated(fm, f, savedInstanceState);
        }

        @Override
        public void onFragmentAttached(FragmentManager
                                                   fm, Fragment f, Context context) {
            super.onFragmentAttached(fm, f, context);
        }

        @Override
        public void onFragmentCreated(FragmentManager
                                                  fm, Fragment f, Bundle savedInstanceState) {
            super.onFragmentCreated(fm, f, savedInstanceState);
            // The newest fragment becomes current, so after replaceFragment the incoming fragment
            // takes over even before the old one is destroyed.
            fragment = f;
        }

        @Override
        public void onFragmentDestroyed(FragmentManager
                                                    fm, Fragment f) {
            super.onFragmentDestroyed(fm, f);
            // The identity check stops the old fragment's late destroy event from clearing a newer
            // one: with A replaced by B, B is set as current, and when A is destroyed after that,
            // B stays current.
            if (f == fragment) {
                fragment = null;
            }
        }

        @Override
        public void onFragmentDetached(FragmentManager
                                                   fm, Fragment f) {
            super.onFragmentDetached(fm, f);
        }

        @Override
        public void onFragmentPaused(FragmentManager
                                                 fm, Fragment f) {
            super.onFragmentPaused(fm, f);
        }

        @Override
        public void onFragmentPreAttached(FragmentManager
                                                      fm, Fragment f, Context context) {
            super.onFragmentPreAttached(fm, f, context);
        }

        @Override
        public void onFragmentPreCreated(FragmentManager
                                                     fm, Fragment f, Bundle savedInstanceState) {
            super.onFragmentPreCreated(fm, f, savedInstanceState);
        }

        @Override
        public void onFragmentResumed(FragmentManager
                                                  fm, Fragment f) {
            super.onFragmentResumed(fm, f);
        }

        @Override
        public void onFragmentSaveInstanceState(FragmentManager
                                                            fm, Fragment f, Bundle outState) {
            super.onFragmentSaveInstanceState(fm, f, outState);
        }

        @Override
        public void onFragmentStarted(FragmentManager
                                                  fm, Fragment f) {
            super.onFragmentStarted(fm, f);
        }

        @Override
        public void onFragmentStopped(FragmentManager
                                                  fm, Fragment f) {
            super.onFragmentStopped(fm, f);
        }

        @Override
        public void onFragmentViewCreated(FragmentManager
                                                      fm, Fragment f, View v, Bundle savedInstanceState) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager
                                                        fm, Fragment f) {
            super.onFragmentViewDestroyed(fm, f);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed once the activity is destroyed, so no callbacks reach this activity's fragment
        // field afterwards.
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
    }

    @Override
    protected void onPause() {
        // Only delegates to the framework.
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Only delegates to the framework.
        super.onResume();
    }
}
