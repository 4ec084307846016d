/*
 * Base activity that builds its ViewBinding by reflection from the subclass's generic argument.
 * onCreate binds the view, reads the key_source extra, registers the event bus for EnableEventBus
 * subclasses and then calls the initRegisterForActivityResult hook. onDestroy unregisters the
 * event bus and unsubscribes Rx work. Other helpers cover toasts, delayed threads, JSON extras and
 * fragment adding. BaseEvent compares its stored source with an id.
 */
package com.sydarex.fastlibrary.core.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.core.rx.EnableRx;
import com.sydarex.fastlibrary.ex.JSONEx;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscription;

public class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements EnableRx {
    protected String ID_CODE;

    protected String TAG ;
    protected List<Disposable> disposableList;
    public T vs;
    public static String key_source="key_source";
    public String source;

    /**
     * 启动一个 Activity
     */
    public void startActivity(Class<?> cls, Bundle extras) {

        Intent intent = new Intent(BaseActivity.this, cls);
        intent.putExtras(extras);
        startActivity(intent);

    }

    protected void startActivity(Class<?> cls) {

        Intent intent = new Intent(BaseActivity.this, cls);
        startActivity(intent);
    }


    public BaseActivity() {
        // The default toString of this instance serves as the identity string that
        // BaseEvent.isNotHere compares against.
        ID_CODE  = this.toString();
        disposableList = new ArrayList<>();
        TAG = this.getClass().getName();
    }

    List<Subscription> subscriptionList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding runs before anything else, so a subclass can use vs right after calling
        // super.onCreate.
        bindView();
        source = getIntent().getStringExtra(key_source);
        if (this instanceof EnableEventBus) {
            ((EnableEventBus) this).registerEventBus();
        }
        initRegisterForActivityResult();
    }

    private void bindView() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if(genericSuperclass==null) return;
        // Only the direct superclass is checked. For example, class Main extends
        // BaseActivity<ActivityMainBinding> gets a binding, but a class extending Main sees a raw
        // superclass, returns here and leaves vs null with no content view set.
        if (!(genericSuperclass instanceof ParameterizedType)) return;
        ParameterizedType superClass = (ParameterizedType) genericSuperclass;
        //如果没有ViewBinding的子类
        if (superClass.getActualTypeArguments().length <= 0) return;
        Class<T> aClass = (Class<T>) superClass.getActualTypeArguments()[0];
        Method inflate = null;
        try {
            // Requires the binding type's static inflate(LayoutInflater). If it is missing or
            // fails, the exception is rethrown as a RuntimeException, which aborts onCreate.
            inflate = aClass.getDeclaredMethod("inflate",
                    LayoutInflater.class);
            vs = (T) inflate.invoke(null, getLayoutInflater());
            // Data bindings get this activity as lifecycle owner so that LiveData expressions in
            // the layout refresh.
            if (vs instanceof ViewDataBinding) {
                ((ViewDataBinding) vs).setLifecycleOwner(this);
            }
            setContentView(vs.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }


    }
    @Override
    protected void onDestroy() {
        if(this instanceof EnableEventBus){
            ((EnableEventBus) this).unregisterEventBus();
        }
        // BaseActivity itself implements EnableRx, so this branch runs for every subclass.
        if(this instanceof EnableRx){
            unSubscrble();
            Log.d(TAG, "onDestroy: "+"((EnableRx) this).unSubscrble();");
        }
        super.onDestroy();
    }

    public void runOnBackgroundThread(Runnable runnable) {
        new Thread(runnable).start();
    }
    /**
     * Sleeps on a new thread and then runs the task there. If the thread is interrupted, the trace
     * is printed and the task runs early.
     */
    public void runOnBackgroundThread(Runnable runnable, long sleepTime) {
        new Thread(()->{
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            runnable.run();

        }).start();

    }
    /**
     * Waits on a helper thread and then posts the runnable to the UI thread. Nothing checks
     * whether the activity is still alive.
     */
    public void runOnUiThread(Runnable runnable, long sleepTime) {
        new Thread(()-> {
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.runOnUiThread(runnable);
        }).start();
    }

    public void showMsg(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();

    }
    public void showMsg(int msgId){
        showMsg(getString(msgId));
    }
    @Override
    public List<Disposable> getDisposableList(){
        return disposableList;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 清空要保存的状态
        outState.clear();
    }


    /**
     * An event stamped with the parent activity's source extra. isNotHere returns true unless the
     * given id equals that source, so a null source counts as "not here" for every id.
     */
    public static class BaseEvent<T>{
        public BaseEvent(BaseActivity<?> parent) {
            source = parent.source;
        }
        public T para;
        public String source;
        public boolean isNotHere(BaseActivity<?> activity){
            return ! activity.ID_CODE.equals(source);
        }
        public boolean isNotHere(String id){
            // A null id throws here because equals is called on it.
            return ! id.equals(source);
        }
    }
    public<T> List<T> getObjectListByIntent(String key,Class<T>cls){
        // The extra is expected to hold JSON text, which JSONEx turns into a list of cls.
        String jsonstr = getIntent().getStringExtra(key);

        return JSONEx.toObjectList(jsonstr,cls);
    }
    public<T> T getObjectByIntent(String key,Class<T>cls){
        String jsonstr = getIntent().getStringExtra(key);

        return JSONEx.toObject(jsonstr,cls);
    }

    /**
     * Empty hook run at the end of onCreate, after the binding and event bus registration exist.
     */
    public void initRegisterForActivityResult(){


    }
    public void addFragment(int containViewId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containViewId, fragment);
        // commit() schedules the transaction instead of applying it at once.
        transaction.commit();
    }

    protected AppCompatActivity getActivity(){
        return this;
    }
    protected Activity getContext(){
        return this;
    }
    public LifecycleOwner getViewLifecycleOwner(){
        return this;
}

}
