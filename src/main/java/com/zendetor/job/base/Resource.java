/*
 * Result of a load: a null message means success with data, otherwise failure. handler dispatches
 * on that and then always calls onComplete.
 */
package com.zendetor.job.base;

public class Resource<T> {
    private final T data;
    private final String message;

    public Resource(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public void handler(BaseActivity<?, ?>.OnCallback<T> callback) {
        if (message == null) callback.onSuccess(data);
        else callback.onFailure(message);
        callback.onComplete();
    }
}
