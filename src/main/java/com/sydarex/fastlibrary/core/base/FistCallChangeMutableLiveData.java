/*
 * MutableLiveData whose observeFistCall just delegates to observe. As with any LiveData observer,
 * it receives the current value, if one is set, once the owner becomes active.
 */
package com.sydarex.fastlibrary.core.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class FistCallChangeMutableLiveData<T> extends MutableLiveData<T> {
    public static String TAG = "FistCallChangeMutableLiveData";
    public void observeFistCall(LifecycleOwner owner
            , Observer<? super T>observer){
        super.observe(owner, observer);
    }

}
