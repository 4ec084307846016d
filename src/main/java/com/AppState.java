/*
 * Holds a per-app background choice in a BehaviorSubject and writes each new value back to local
 * storage.
 */
package com;

import com.obvara._core.Keys;
import com.sydarex.fastlibrary.core.rx.EnableRx;
import com.sydarex.fastlibrary.local.LocalStorage;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class AppState {

    public BehaviorSubject<String> background = BehaviorSubject.createDefault("");

    void init() {

    }

    public AppState(String app_id, EnableRx rx) {
        final String group = app_id;
        // Restores the saved background for this app id before anything subscribes.
        String bg = LocalStorage.loadString(Keys._pick_image_bg, group);
        background.onNext(bg);
        // A BehaviorSubject replays its current value to a new subscriber, so the loaded value is
        // saved again at once; rx keeps the subscription.
        rx.addSubscrble(background.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                LocalStorage.saveString(Keys._pick_image_bg, group, s);
            }
        }));
    }
}
