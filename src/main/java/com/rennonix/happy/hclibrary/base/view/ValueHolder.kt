/*
 * Abstract holder of one nullable value, null until set; subclasses supply load and may override
 * release, which does nothing by default.
 */
package com.rennonix.happy.hclibrary.base.view

/**
 *  持有一个值，由子类负责加载与释放
 */
abstract class ValueHolder<T> {
    private var value: T? = null

    open fun setValue(value: T?) {
        this.value = value
    }

    open fun getValue(): T? = value

    /**
     * 加载
     */
    abstract fun load()

    /**
     * 释放资源
     */
    open fun release() {}
}
