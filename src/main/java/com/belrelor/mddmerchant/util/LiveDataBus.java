package com.belrelor.mddmerchant.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * App-wide events between screens that do not hold each other: a group buy moved between the
 * online / checking / offline / draft lists (the add and del pairs), and a mass message sent.
 * The events are not sticky: an observer only gets values posted after it started observing.
 */
public final class LiveDataBus {

    private LiveDataBus() {
    }

    /** A group buy entered the checking (under review) list. */
    public static final EventLiveData<GroupBuy> checkingGroupBuyListLiveData = new EventLiveData<>();
    /** A group buy entered the offline list. */
    public static final EventLiveData<GroupBuy> offlineGroupBuyListLiveData = new EventLiveData<>();
    /** A group buy entered the draft list. */
    public static final EventLiveData<GroupBuy> draftGroupBuyListLiveData = new EventLiveData<>();
    /** A group buy left the online list. */
    public static final EventLiveData<GroupBuy> delOnlineGroupBuyListLiveData = new EventLiveData<>();
    /** A group buy left the checking list. */
    public static final EventLiveData<GroupBuy> delCheckingGroupBuyListLiveData = new EventLiveData<>();
    /** A group buy left the offline list. */
    public static final EventLiveData<GroupBuy> delOfflineGroupBuyListLiveData = new EventLiveData<>();
    /** A group buy left the draft list. */
    public static final EventLiveData<GroupBuy> delDraftGroupBuyListLiveData = new EventLiveData<>();
    /** A mass message was sent (or scheduled) successfully. */
    public static final EventLiveData<Object> massMsgSuccessLiveData = new EventLiveData<>();

    /**
     * MutableLiveData that does not replay its last value to observers added later.
     */
    public static class EventLiveData<T> extends MutableLiveData<T> {
        private final AtomicInteger version = new AtomicInteger();

        @Override
        public void setValue(T value) {
            version.incrementAndGet();
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new SkipStaleObserver<>(observer, version));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(new SkipStaleObserver<>(observer, version));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            if (!(observer instanceof SkipStaleObserver)) {
                // find the wrappers of this observer on this bus
                for (SkipStaleObserver<?> wrapper : SkipStaleObserver.wrappers(observer, version)) {
                    removeWrapper(wrapper);
                }
                return;
            }
            SkipStaleObserver.forget((SkipStaleObserver<?>) observer);
            super.removeObserver(observer);
        }

        @SuppressWarnings("unchecked")
        private void removeWrapper(SkipStaleObserver<?> wrapper) {
            super.removeObserver((Observer<? super T>) (Observer<?>) wrapper);
        }
    }

    private static class SkipStaleObserver<T> implements Observer<T> {
        private static final java.util.Map<Observer<?>, java.util.List<SkipStaleObserver<?>>> WRAPPERS = new java.util.WeakHashMap<>();
        private final Observer<? super T> target;
        private final AtomicInteger version;
        private final int startVersion;

        SkipStaleObserver(Observer<? super T> target, AtomicInteger version) {
            this.target = target;
            this.version = version;
            this.startVersion = version.get();
            synchronized (WRAPPERS) {
                java.util.List<SkipStaleObserver<?>> list = WRAPPERS.get(target);
                if (list == null) {
                    list = new java.util.ArrayList<>();
                    WRAPPERS.put(target, list);
                }
                list.add(this);
            }
        }

        private static java.util.List<SkipStaleObserver<?>> wrappers(Observer<?> target, AtomicInteger version) {
            synchronized (WRAPPERS) {
                java.util.List<SkipStaleObserver<?>> found = new java.util.ArrayList<>();
                java.util.List<SkipStaleObserver<?>> list = WRAPPERS.get(target);
                if (list != null) {
                    for (SkipStaleObserver<?> wrapper : list) {
                        if (wrapper.version == version) {
                            found.add(wrapper);
                        }
                    }
                    list.removeAll(found);
                    if (list.isEmpty()) {
                        WRAPPERS.remove(target);
                    }
                }
                return found;
            }
        }

        private static void forget(SkipStaleObserver<?> wrapper) {
            synchronized (WRAPPERS) {
                java.util.List<SkipStaleObserver<?>> list = WRAPPERS.get(wrapper.target);
                if (list != null) {
                    list.remove(wrapper);
                    if (list.isEmpty()) {
                        WRAPPERS.remove(wrapper.target);
                    }
                }
            }
        }

        @Override
        public void onChanged(T t) {
            if (version.get() > startVersion) {
                target.onChanged(t);
            }
        }
    }
}
