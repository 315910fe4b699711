/*
 * Nothing in the class assigns content, so getContent returns null until the field is filled from
 * outside.
 */
package com.gcssloop.adlibrary.bean;

/**
 * 广告接口返回的外层结构，数据在 content 中
 */
public class Result<T> {
    private T content;

    public T getContent() {
        return content;
    }
}
