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

    /**
     * Idle to working, with the whole work duration left.
     */
    public void start();

    /**
     * Working to break, or break to working, with the whole duration of the next period left.
     */
    public void skip();

    /**
     * Back to idle, showing the work duration again.
     */
    public void stop();

}
