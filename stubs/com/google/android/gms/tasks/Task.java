// Stand-in for Google Play Services Tasks (com.google.android.gms.tasks.Task): a task that has
// already succeeded, with the members this project calls. Success listeners run at once.
package com.google.android.gms.tasks;

public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }

    /** The stand-in's tasks never fail, so the listener is kept out. */
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
