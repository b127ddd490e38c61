package com.lorlemex.mitomato.service;

import rx.Observable;

public interface ITomatoService {

    /**
     * 该方法返回一个 Observable, 用于返回番茄钟状态
     */
    public Observable<Integer> getStateObservable();

    /**
     * Emits the remaining time of the current tomato timer as a Long.
     */
    public Observable<Long> getRemainTimeObservable();

}
