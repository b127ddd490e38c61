package com.lorlemex.mitomato.ui;

import android.content.Context;
import android.content.ServiceConnection;
import android.support.v4.app.Fragment;

import com.lorlemex.mitomato.service.TomatoService;

/**
 * Just a mock Fragment, which retains the TomatoService
 */

public class TomatoServiceFragment extends Fragment {

    /**
     * Kept on the retained fragment, so these references outlive a recreated Activity.
     */
    public TomatoService mService;
    public ServiceConnection mConnection;


    /**
     * A retained fragment must keep a public no-argument constructor so the FragmentManager can
     * create it.
     */
    public TomatoServiceFragment() {
        setRetainInstance(true);
        /**
         * 这个方法, 只对 Fragment 有效, 该方法实际上是告知 FragmentManager:
         * 1. 当 Activity 被销毁时, 暂留该 Fragment
         * 2. 当 Activity 被重建时, 恢复该 Fragment, 而不是重新生成.
         */
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
