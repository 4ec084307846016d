/*
 * Base fragment that inflates its ViewBinding by reflection in onCreateView, with attach set to
 * false. The event bus is registered there and unregistered in onDestroy. Rx subscriptions are
 * released in onDestroy through EnableRx. The initRegisterForActivityResult hook runs in onCreate,
 * before any view exists. UI-thread and toast helpers go through the host activity or context and
 * skip their work when the fragment is detached.
 */
package com.sydarex.fastlibrary.core.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.core.rx.EnableRx;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BaseFragment<T extends ViewBinding> extends Fragment implements EnableRx {
    public static String TAG = "BaseFragment";
    private List<Disposable> disposableList;

    public BaseFragment() {
        disposableList = new ArrayList<>();
    }
    public void startActivity(Class<?>cls,Bundle extras){

        Intent intent = new Intent(getContext(), cls);

        intent.putExtras(extras);
        startActivity(intent);

    }
    public void startActivity(Class<?>cls){

        Intent intent = new Intent(getContext(), cls);

        startActivity(intent);
    }
    protected  T vs;
    public void finish(){
        if(getActivity()!=null){
            // Closes the whole host activity, not just this fragment, and does nothing while
            // detached.
            getActivity().finish();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRegisterForActivityResult();

    }

    public void bindFinish(View view){
        finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Type genericSuperclass = getClass().getGenericSuperclass();
        // Unlike BaseActivity, which silently skips binding, a missing type argument fails hard
        // here, so subclasses without one must override onCreateView.
        if (!(genericSuperclass instanceof ParameterizedType)) {
            throw  new RuntimeException("需要设置类型参数，否则 重写此方法");
        }

        //获取父类的泛型参数
        Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        Class<T> aClass = (Class<T>) actualTypeArguments[0];

        Method inflate = null;
        try {
            inflate = aClass.getDeclaredMethod("inflate",
                    LayoutInflater.class, ViewGroup.class, boolean.class);
            // The container is passed only for layout parameters. attach false leaves adding the
            // root to the fragment manager.
            vs = (T) inflate.invoke(null, inflater, container, false);

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "onCreateView: "+getClass().getName());
            throw new RuntimeException(e);
        }
        // Registration happens on each view creation, while the matching unregistration happens
        // only in onDestroy.
        if(this instanceof EnableEventBus){
            ((EnableEventBus) this).registerEventBus();
        }

        return vs.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
    public void runOnBackgroundThread(Runnable runnable) {
        new Thread(runnable).start();
    }
    public void runOnBackgroundThread(Runnable runnable, long sleepTime) {
        // Sleeps and then runs the task on the same new thread. An interrupt just prints the trace
        // and runs it early.
        new Thread(()->{
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            runnable.run();

        }).start();

    }
    public void runOnUiThread(Runnable runnable) {
        // While the fragment is detached, the runnable is dropped without notice.
        if(getActivity()==null){
            return;
        }
        getActivity().runOnUiThread(runnable);
    }
    public void runOnUiThread(Runnable runnable, long sleepTime) {
        new Thread(()-> {
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Delegates to the one-argument overload, so the task is dropped if the fragment has
            // detached during the delay.
            this.runOnUiThread(runnable);
        }).start();
    }

    @Override
    public List<Disposable> getDisposableList() {
        return disposableList;
    }

    @Override
    public void onDestroy() {
        //取消RX监听
        unSubscrble();
        if(this instanceof EnableEventBus){
            ((EnableEventBus) this).unregisterEventBus();
        }
        super.onDestroy();

    }
    public void showMsg(String msg){
        Context ctx = getContext();
        // The context is null when the fragment is detached, in which case the toast is skipped.
        if(ctx!=null){
            Toast.makeText(ctx,msg,Toast.LENGTH_SHORT).show();
        }
    }
    public void showMsg(int msgId){
        // Fragment.getString needs an attached context and throws when the fragment is detached.
        showMsg(getString(msgId));
    }
    public void addFragment(int containViewId, Fragment fragment) {
        // The child manager nests the new fragment inside this one, so it follows this fragment's
        // lifecycle.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(containViewId, fragment);
        transaction.commit();
    }
    public void initRegisterForActivityResult(){



    }
}
