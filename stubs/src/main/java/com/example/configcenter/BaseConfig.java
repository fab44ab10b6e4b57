/*
 * Stand-in for the config center's client, written from its callers: a config and the data
 * its parser made.
 */
package com.example.configcenter;

public abstract class BaseConfig<T> {

    T data;

    public T getData() {
        return data;
    }
}
