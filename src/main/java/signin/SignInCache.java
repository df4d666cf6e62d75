/*
 * Keeps one process-wide object around the private SharedPreferences file used for sign-in data.
 * getInstance creates it lazily under a static lock, and a per-instance lock is declared to guard
 * access to the preferences.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

/**
 * 登录缓存类，使用 SharedPreferences 存储登录相关的数据。
 */
public final class SignInCache {
    // ReentrantLock 用于防止多个线程同时访问共享资源
    public static final ReentrantLock sInstanceLock;

    @GuardedBy("sInstanceLock")
    public static SignInCache sInstance;
    /**
     * Per-instance lock named in the GuardedBy annotation on preferences.
     */
    public final ReentrantLock lock = new ReentrantLock();

    @GuardedBy("lock")
    public final SharedPreferences preferences;

    static {
        sInstanceLock = new ReentrantLock();
    }

    /**
     * MODE_PRIVATE limits the preferences file to this app's own user id.
     */
    public SignInCache(Context context) {
        // 初始化 SharedPreferences，用于存储登录相关的信息
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * 获取 SignInCache 的单例实例，使用线程安全的方式
     */
    public static SignInCache getInstance(Context context) {
        // A null context throws here, before the lock is taken.
        Preconditions.checkNotNull(context);
        ReentrantLock instanceLock = sInstanceLock;
        // The lock is held across the null check and the creation, so two threads cannot both see
        // null and build separate instances.
        instanceLock.lock();
        try {
            // 如果没有 sInstance 实例，则创建一个
            if (sInstance == null) {
                // The application context is stored instead of the caller's, so the cached
                // instance does not keep an Activity alive.
                sInstance = new SignInCache(context.getApplicationContext());
            }
            // 返回单例对象
            return sInstance;
        } finally {
            // 释放锁
            instanceLock.unlock();
        }
    }
}
