/*
 * The Application subclass sets up the networking, Bmob, LitePal and image libraries in onCreate.
 * It also restores the saved user from SharedPreferences, where it is stored as Gson JSON.
 * Lifecycle callbacks keep a static list of the activities that have been created and not yet
 * destroyed; exit() finishes each of them. The static fields are valid only after onCreate has
 * run.
 */
package com.garlario.thlottery.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import cn.bmob.v3.Bmob;

import com.garlario.thlottery.model.bmob.User;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.ninegrid.NineGridView;
import com.lzy.okgo.OkGo;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up the libraries, keeps the logged-in user and the open screens so that
 * exit() can close them all.
 */
public class App extends Application {

    /**
     * Set in onCreate; until then getmContext() returns null and getUserPrefs() fails.
     */
    private static App mContext;
    /**
     * Filled and emptied by the lifecycle callbacks registered in onCreate, not by the activities
     * themselves.
     */
    private static final List<Activity> mActivities = new ArrayList<>();
    private static User mUserInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mActivities.clear();
        // getString gives null when nothing is saved, and Gson returns null for a null string, so
        // a fresh install starts logged out.
        mUserInfo = new Gson().fromJson(getUserPrefs().getString("user", null), User.class);
        OkGo.getInstance().init(this);
        // The string given here is the key Bmob is set up with.
        Bmob.initialize(this, "thlottery");
        LitePal.initialize(this);
        // Sends the nine-grid library's image loading through the app's shared image loader.
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                ImageLoaderManager.LoadImage(context, url, imageView);
            }
        });
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getmContext() {
        return mContext;
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public static User getUserInfo() {
        return mUserInfo;
    }

    /**
     * Keeps the logged-in user across starts; null logs out.
     */
    public static void setUserInfo(User user) {
        mUserInfo = user;
        // A null user stores null, which SharedPreferences treats as removing the key, so the next
        // start restores no user.
        getUserPrefs().edit().putString("user", user == null ? null : new Gson().toJson(user)).apply();
    }

    private static SharedPreferences getUserPrefs() {
        // Must be called only after onCreate, because it dereferences the static mContext.
        return mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static ImagePicker getImagePickerInstance() {
        return ImagePicker.getInstance();
    }

    /**
     * Finishes every open screen.
     */
    public static void exit() {
        // Loops over a copy, so removals from mActivities by the destroy callback cannot disturb
        // the loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }
}
