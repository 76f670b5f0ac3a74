/*
 * Marks classes, functions and constructors; kept in class files, invisible to reflection.
 */
package com.yandex.mobile.ads.retailmedia

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
)
annotation class RetailMediaApi
